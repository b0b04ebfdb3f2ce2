/*
 * Base type for the logout-success screen's binding. It exposes the topbar view, holds the click
 * handler variable, and offers static factories that either inflate fragment_logoutsuccess or
 * attach to a view already inflated from it. Every factory ends in a ViewDataBinding call keyed by
 * the layout id, and the concrete class is chosen from that id. setClick is abstract so that the
 * subclass can also mark itself dirty when the handler changes.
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

public abstract class FragmentLogoutsuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View topbar;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.LogoutSuccessFragment.ProxyClick mClick;

    protected FragmentLogoutsuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }

    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.LogoutSuccessFragment.ProxyClick click);

    /**
     * Returns the field the subclass writes in setClick, which is null until a handler is set.
     */
    @Nullable
    public com.telrolin.lessonpre.ui.fragment.LogoutSuccessFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentLogoutsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot lets the caller add the inflated view to the parent in
        // one step, as LayoutInflater does.
        return ViewDataBinding.<FragmentLogoutsuccessBinding>inflateInternal(inflater, R.layout.fragment_logoutsuccess, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLogoutsuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached, and its root layout
        // params are not resolved against any container.
        return ViewDataBinding.<FragmentLogoutsuccessBinding>inflateInternal(inflater, R.layout.fragment_logoutsuccess, null, false, component);
    }
    public static FragmentLogoutsuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutsuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_logoutsuccess, since the
        // layout id decides which class bind returns.
        return (FragmentLogoutsuccessBinding)bind(component, view, R.layout.fragment_logoutsuccess);
    }
}
