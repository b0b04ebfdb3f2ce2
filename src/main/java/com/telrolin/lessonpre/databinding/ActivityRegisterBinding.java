/*
 * Gives typed access to the views of the registration layout and holds one bindable
 * RegisterActivity.ProxyClick handler. A caller gets an instance from inflate, which builds
 * R.layout.activity_register, or from bind, which wraps a view that is already inflated. The class
 * is abstract, so the object returned is a subclass that finds the views and implements setClick.
 * The twenty-four view fields are set once in the constructor and stay fixed, while the handler
 * lives in mClick and is read back through getClick.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final android.widget.LinearLayout clPhone;
    @NonNull
    public final android.widget.LinearLayout clPsw;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPsw;
    @NonNull
    public final android.widget.EditText etPsw2;
    /**
     * In the subclass a click on this view calls checkRead.
     */
    @NonNull
    public final android.widget.ImageView ivArr;
    @NonNull
    public final android.widget.ImageView ivCodeClear;
    @NonNull
    public final android.widget.ImageView ivPhoneClear;
    @NonNull
    public final android.widget.ImageView ivPsw;
    @NonNull
    public final android.widget.ImageView ivPswClean;
    @NonNull
    public final android.widget.ImageView ivPswClean2;
    @NonNull
    public final android.widget.TextView tvArr;
    /**
     * In the subclass a click on this view calls checkMobile.
     */
    @NonNull
    public final android.widget.TextView tvGetcode;
    @NonNull
    public final android.widget.TextView tvNum2;
    @NonNull
    public final android.widget.TextView tvPswDescribe;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvText1;
    @NonNull
    public final android.widget.TextView tvText2;
    @NonNull
    public final android.view.View viewCodeLine;
    @NonNull
    public final android.view.View viewPhoneLine;
    @NonNull
    public final android.view.View viewPsw2Line;
    @NonNull
    public final android.view.View viewPswLine;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.activity.RegisterActivity.ProxyClick mClick;

    /**
     * The subclass passes the views in this parameter order, which differs from the slot order in
     * which it found them. Two same-typed arguments given in swapped order would compile but mix
     * up the fields. _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRegister
        , android.widget.LinearLayout clPhone
        , android.widget.LinearLayout clPsw
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.EditText etPsw
        , android.widget.EditText etPsw2
        , android.widget.ImageView ivArr
        , android.widget.ImageView ivCodeClear
        , android.widget.ImageView ivPhoneClear
        , android.widget.ImageView ivPsw
        , android.widget.ImageView ivPswClean
        , android.widget.ImageView ivPswClean2
        , android.widget.TextView tvArr
        , android.widget.TextView tvGetcode
        , android.widget.TextView tvNum2
        , android.widget.TextView tvPswDescribe
        , android.widget.TextView tvRegister
        , android.widget.TextView tvText1
        , android.widget.TextView tvText2
        , android.view.View viewCodeLine
        , android.view.View viewPhoneLine
        , android.view.View viewPsw2Line
        , android.view.View viewPswLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.clPhone = clPhone;
        this.clPsw = clPsw;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.etPsw2 = etPsw2;
        this.ivArr = ivArr;
        this.ivCodeClear = ivCodeClear;
        this.ivPhoneClear = ivPhoneClear;
        this.ivPsw = ivPsw;
        this.ivPswClean = ivPswClean;
        this.ivPswClean2 = ivPswClean2;
        this.tvArr = tvArr;
        this.tvGetcode = tvGetcode;
        this.tvNum2 = tvNum2;
        this.tvPswDescribe = tvPswDescribe;
        this.tvRegister = tvRegister;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.viewCodeLine = viewCodeLine;
        this.viewPhoneLine = viewPhoneLine;
        this.viewPsw2Line = viewPsw2Line;
        this.viewPswLine = viewPswLine;
    }

    /**
     * The subclass stores the handler in mClick and requests a rebind. With null, every later
     * click does nothing.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.activity.RegisterActivity.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.activity.RegisterActivity.ProxyClick getClick() {
        // Returns the value last given to setClick, or null before the first call.
        return mClick;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's current default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_register, whose id
        // is passed so the base class can find the matching binding.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
