/*
 * Gives typed access to the fragment_resource_list layout: a SwipeRecyclerView and two TextViews,
 * with no data variables. Every inflate and bind overload ends in the data binding library with
 * the fragment_resource_list layout id. The overloads without a component pass DataBindingUtil's
 * default one. The three views are passed in already resolved and kept in final fields.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentResourceListBinding extends ViewDataBinding {

    public final SwipeRecyclerView rv;

    public final TextView tvMinePpt;

    public final TextView tvPublicPpt;

    /**
     * Parameter order is rv, tvMinePpt, tvPublicPpt. The subclass must pass views in this order,
     * which differs from their slot order in its id map.
     */
    protected FragmentResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SwipeRecyclerView rv, TextView tvMinePpt, TextView tvPublicPpt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvMinePpt = tvMinePpt;
        this.tvPublicPpt = tvPublicPpt;
    }

    @NonNull
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceListBinding>inflateInternal(inflater, R.layout.fragment_resource_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceListBinding>inflateInternal(inflater, R.layout.fragment_resource_list, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_resource_list rather than inflating a new one.
     */
    public static FragmentResourceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @Deprecated
    public static FragmentResourceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResourceListBinding)bind(component, view, R.layout.fragment_resource_list);
    }
}
