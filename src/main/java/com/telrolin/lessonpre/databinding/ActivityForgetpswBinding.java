/*
 * Abstract binding for the activity_forgetpsw layout with one bindable variable, click, of type
 * ForgetPswActivity.ProxyClick, kept in mClick. setClick is abstract; ActivityForgetpswBindingImpl
 * stores the value, flags it dirty and notifies BR.click. The static inflate and bind overloads
 * pass DataBindingUtil's default component to their deprecated twins, which inflate or bind
 * R.layout.activity_forgetpsw.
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

public abstract class ActivityForgetpswBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.activity.ForgetPswActivity.ProxyClick mClick;

    protected ActivityForgetpswBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the Impl class, which also reaches it through setVariable when given
     * BR.click.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.activity.ForgetPswActivity.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.activity.ForgetPswActivity.ProxyClick getClick() {
        // Returns the last value set, or null until setClick or setVariable(BR.click, ...) has
        // run.
        return mClick;
    }

    @NonNull
    public static ActivityForgetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetpswBinding>inflateInternal(inflater, R.layout.activity_forgetpsw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetpswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: null root and attachToRoot false.
        return ViewDataBinding.<ActivityForgetpswBinding>inflateInternal(inflater, R.layout.activity_forgetpsw, null, false, component);
    }
    public static ActivityForgetpswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetpswBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from activity_forgetpsw; its layout id goes to
        // ViewDataBinding's protected bind(Object, View, int).
        return (ActivityForgetpswBinding)bind(component, view, R.layout.activity_forgetpsw);
    }
}
