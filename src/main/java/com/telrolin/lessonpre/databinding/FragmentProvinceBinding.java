/*
 * Gives typed access to the fragment_province layout through two public view references, a
 * RecyclerView and a TextView, and declares no bindable variables. The inflate overloads inflate
 * the layout through the data binding runtime, optionally into a parent. The bind overloads wrap a
 * view that already holds it, and overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;

public abstract class FragmentProvinceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvGps;

    /**
     * The subclass hands in both views taken from its mapped array. They are stored as final
     * fields and never reassigned.
     */
    protected FragmentProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvGps
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvGps = tvGps;
    }

    @NonNull
    public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root gives neither.
        return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, null, false, component);
    }
    public static FragmentProvinceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build, and the cast relies on the view
        // holding fragment_province.
        return (FragmentProvinceBinding)bind(component, view, R.layout.fragment_province);
    }
}
