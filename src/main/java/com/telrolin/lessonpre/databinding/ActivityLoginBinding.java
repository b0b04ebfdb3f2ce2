/*
 * Gives typed access to the views of the login layout and holds one bindable
 * LoginActivity.ProxyClick handler for it. A caller gets an instance from inflate, which builds
 * R.layout.activity_login, or from bind, which wraps a view that is already inflated. The class is
 * abstract, so the object returned is a subclass that finds the views and implements setClick.
 * Each view field is set once in the constructor and never changes, while the handler sits in
 * mClick and is read back through getClick.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPsw;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivPhoneClear;
    @NonNull
    public final android.widget.ImageView ivPswClear;
    @NonNull
    public final android.widget.ImageView ivShowpsw;
    @NonNull
    public final android.widget.TextView tvArr;
    @NonNull
    public final android.view.View viewPhoneLine;
    @NonNull
    public final android.view.View viewPswLine;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.activity.LoginActivity.ProxyClick mClick;

    /**
     * The subclass finds these views in the inflated tree and passes them in this order. Two views
     * of the same type given in swapped order would still compile, but would land in the wrong
     * fields. _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.EditText etPhone
        , android.widget.EditText etPsw
        , android.widget.ImageView ivCheck
        , android.widget.ImageView ivPhoneClear
        , android.widget.ImageView ivPswClear
        , android.widget.ImageView ivShowpsw
        , android.widget.TextView tvArr
        , android.view.View viewPhoneLine
        , android.view.View viewPswLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.ivCheck = ivCheck;
        this.ivPhoneClear = ivPhoneClear;
        this.ivPswClear = ivPswClear;
        this.ivShowpsw = ivShowpsw;
        this.tvArr = tvArr;
        this.viewPhoneLine = viewPhoneLine;
        this.viewPswLine = viewPswLine;
    }

    /**
     * The subclass stores the handler in mClick and requests a rebind. Passing null makes every
     * later click do nothing.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.activity.LoginActivity.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.activity.LoginActivity.ProxyClick getClick() {
        // Returns the value last given to setClick, or null before the first call.
        return mClick;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's current default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the returned
        // tree is detached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_login, whose id is
        // passed so the base class can find the matching binding.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
