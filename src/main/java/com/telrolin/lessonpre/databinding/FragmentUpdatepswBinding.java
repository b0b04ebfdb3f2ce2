/*
 * Holds the views of the fragment_updatepsw layout: a button, four edit texts, two image views, a
 * top bar and a text view. It also holds one bindable variable, mClick, of type
 * UpdatePswFragment.ProxyClick. Clicks in the layout are routed through that object, so setClick
 * is abstract here and the subclass decides how storing it triggers a rebind; getClick returns the
 * stored reference. Static inflate and bind factories create or wrap the layout through
 * ViewDataBinding and return this type, using DataBindingUtil's default component unless one is
 * given.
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

public abstract class FragmentUpdatepswBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPsw;
    @NonNull
    public final android.widget.EditText etPsw2;
    @NonNull
    public final android.widget.ImageView ivShowpsw;
    @NonNull
    public final android.widget.ImageView ivShowpsw2;
    @NonNull
    public final android.view.View topbar;
    @NonNull
    public final android.widget.TextView tvGetcode;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.UpdatePswFragment.ProxyClick mClick;

    /**
     * Nine views come in a fixed order. etCode, etPhone, etPsw and etPsw2 share one type, and
     * ivShowpsw and ivShowpsw2 share another, so a swapped argument would still compile but bind
     * the wrong view.
     */
    protected FragmentUpdatepswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRegister
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.EditText etPsw
        , android.widget.EditText etPsw2
        , android.widget.ImageView ivShowpsw
        , android.widget.ImageView ivShowpsw2
        , android.view.View topbar
        , android.widget.TextView tvGetcode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.etPsw2 = etPsw2;
        this.ivShowpsw = ivShowpsw;
        this.ivShowpsw2 = ivShowpsw2;
        this.topbar = topbar;
        this.tvGetcode = tvGetcode;
    }

    /**
     * The subclass stores the value in mClick and raises a dirty flag; passing null turns every
     * wired click into a no-op.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.UpdatePswFragment.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.fragment.UpdatePswFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Attachment follows LayoutInflater: with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentUpdatepswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdatepswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdatepswBinding>inflateInternal(inflater, R.layout.fragment_updatepsw, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUpdatepswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdatepswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdatepswBinding>inflateInternal(inflater, R.layout.fragment_updatepsw, null, false, component);
    }
    public static FragmentUpdatepswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdatepswBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpdatepswBinding)bind(component, view, R.layout.fragment_updatepsw);
    }
}
