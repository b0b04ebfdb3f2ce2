/*
 * Declares the binding type for the logout screen. It holds seven public view references, among
 * them the AppCompatButton btnSubmit and three content text views, all set once in the
 * constructor. It also keeps a bindable LogoutFragment.ProxyClick in mClick. The static inflate
 * and bind overloads all route to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_logout. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.telrolin.lessonpre.R;

/**
 * Binding for the fragment_logout layout.
 */
public abstract class FragmentLogoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @androidx.annotation.NonNull
    public final android.view.View topbar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent1;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent2;
    @androidx.annotation.NonNull
    public final android.view.View viewLine;
    @androidx.annotation.NonNull
    public final android.view.View viewLine2;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.LogoutFragment.ProxyClick mClick;

    /**
     * Only subclasses construct this, passing views already found in the layout in the order of
     * the parameters; the fields never change afterwards.
     */
    protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , android.view.View topbar
        , android.widget.TextView tvContent
        , android.widget.TextView tvContent1
        , android.widget.TextView tvContent2
        , android.view.View viewLine
        , android.view.View viewLine2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.topbar = topbar;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }
    /**
     * Left to the subclass, which stores the handler and schedules a rebind; getClick returns null
     * until it has been called.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.LogoutFragment.ProxyClick Click);
    @Nullable
    public com.telrolin.lessonpre.ui.fragment.LogoutFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * Delegates to the deprecated four-argument form with the default component, so both paths
     * inflate fragment_logout the same way.
     */
    @NonNull
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
    }
    /**
     * Produces a detached hierarchy: the overload it reaches passes no parent and false for
     * attaching.
     */
    @NonNull
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
    }
    /**
     * Binds to an existing view, which must have been inflated from fragment_logout for the cast
     * to succeed.
     */
    public static FragmentLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
    }
}
