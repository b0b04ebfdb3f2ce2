/*
 * Gives typed access to the fragment_resourcedetail layout: a RecyclerView and a topbar View, with
 * no bound variables. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component. They all end in the data binding library with the fragment_resourcedetail
 * layout id. Both views are handed in already resolved and kept in final fields.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.lessonpre.R;

public abstract class FragmentResourcedetailBinding extends ViewDataBinding {

    public final RecyclerView rv;

    public final View topbar;

    /**
     * Parameter order is rv then topbar, and the caller must pass views of the matching types in
     * that order.
     */
    protected FragmentResourcedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView rv, View topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.topbar = topbar;
    }

    @NonNull
    public static FragmentResourcedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. False uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourcedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourcedetailBinding>inflateInternal(inflater, R.layout.fragment_resourcedetail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResourcedetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourcedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourcedetailBinding>inflateInternal(inflater, R.layout.fragment_resourcedetail, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_resourcedetail instead of inflating a new one.
     */
    public static FragmentResourcedetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @Deprecated
    public static FragmentResourcedetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResourcedetailBinding)bind(component, view, R.layout.fragment_resourcedetail);
    }
}
