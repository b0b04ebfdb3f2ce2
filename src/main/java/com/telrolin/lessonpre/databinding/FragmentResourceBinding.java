/*
 * Gives typed access to the views of the fragment_resource layout and holds one ResourceViewModel
 * variable for it. Every static inflate and bind overload ends in the data binding library with
 * the fragment_resource layout id. The shorter overloads fill in DataBindingUtil's default
 * component. The constructor receives the four views already found in the tree and keeps them in
 * final fields, so they stay fixed for the binding's lifetime. setVm is left to
 * FragmentResourceBindingImpl, which writes the shared mVm field that getVm here reads back.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrolin.lessonpre.R;
import com.telrolin.lessonpre.viewmodel.ResourceViewModel;

public abstract class FragmentResourceBinding extends ViewDataBinding {

    public final View layoutTopbar;

    public final RecyclerView rv;

    public final SwipeRefreshLayout swipeLayout;

    public final View viewEmpty;

    @Bindable
    protected ResourceViewModel mVm;

    /**
     * The views arrive already resolved from the layout. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected FragmentResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View layoutTopbar, RecyclerView rv, SwipeRefreshLayout swipeLayout, View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTopbar = layoutTopbar;
        this.rv = rv;
        this.swipeLayout = swipeLayout;
        this.viewEmpty = viewEmpty;
    }

    /**
     * The subclass decides how a new model is stored. getVm returns whatever was last stored, or
     * null before any call.
     */
    public abstract void setVm(ResourceViewModel Vm);

    @Nullable
    public ResourceViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater. When true, the inflated view is added to root. When
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceBinding>inflateInternal(inflater, R.layout.fragment_resource, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceBinding>inflateInternal(inflater, R.layout.fragment_resource, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_resource instead of creating new views.
     */
    public static FragmentResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @Deprecated
    public static FragmentResourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResourceBinding)bind(component, view, R.layout.fragment_resource);
    }
}
