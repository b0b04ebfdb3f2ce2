/*
 * Gives typed access to the fragment_ppt layout. It exposes a public reference to the layout's top
 * RecyclerView and a bindable click target of type PptFragment. The static inflate overloads
 * inflate the layout through the data binding runtime, and the bind overloads wrap a view that
 * already holds it. Overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass supplies the view reference to the constructor and implements
 * setClick, which is the only place mClick is meant to be assigned.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;

public abstract class FragmentPptBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTop;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.PptFragment mClick;

    /**
     * The subclass passes the RecyclerView it pulled from its mapped view array, and rvTop keeps
     * that same object for the binding's lifetime because the field is final.
     */
    protected FragmentPptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTop = rvTop;
    }

    /**
     * Implementations must store the argument in mClick, because getClick returns that field
     * directly.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.PptFragment click);

    @Nullable
    public com.telrolin.lessonpre.ui.fragment.PptFragment getClick() {
        // Returns null until setClick has been called with a target.
        return mClick;
    }

    @NonNull
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root gives neither.
        return ViewDataBinding.<FragmentPptBinding>inflateInternal(inflater, R.layout.fragment_ppt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view has no layout parameters from a container until it
        // is added to one.
        return ViewDataBinding.<FragmentPptBinding>inflateInternal(inflater, R.layout.fragment_ppt, null, false, component);
    }
    public static FragmentPptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPptBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build for the view, and the cast relies
        // on it being fragment_ppt.
        return (FragmentPptBinding)bind(component, view, R.layout.fragment_ppt);
    }
}
