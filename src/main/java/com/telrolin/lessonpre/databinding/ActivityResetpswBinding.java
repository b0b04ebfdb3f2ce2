/*
 * Gives the reset-password screen a typed binding base. It exposes two image views directly and
 * keeps one bindable click holder. Static inflate and bind overloads load or wrap the
 * activity_resetpsw layout. Those without a component fill in DataBindingUtil's default and
 * delegate to the deprecated ones. The concrete subclass passes the resolved image views up
 * through the protected constructor, and it must implement setClick so a change schedules a
 * rebind.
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

public abstract class ActivityResetpswBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivShowpsw;
    /**
     * Both image views are public and final, and they are assigned once from the mapped array, so
     * callers can read them right after inflation.
     */
    @NonNull
    public final android.widget.ImageView ivShowpsw2;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.activity.ResetPswActivity.ProxyClick mClick;

    /**
     * The subclass supplies the views in this order. Swapping the two arguments would swap which
     * view each field names.
     */
    protected ActivityResetpswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShowpsw
        , android.widget.ImageView ivShowpsw2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowpsw = ivShowpsw;
        this.ivShowpsw2 = ivShowpsw2;
    }

    /**
     * Implementations must record the holder and raise a dirty flag, and null is accepted.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.activity.ResetPswActivity.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.activity.ResetPswActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityResetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library chooses the concrete binding from the layout id. The cast result is typed to
        // this base class.
        return ViewDataBinding.<ActivityResetpswBinding>inflateInternal(inflater, R.layout.activity_resetpsw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResetpswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached. The caller adds the root later.
        return ViewDataBinding.<ActivityResetpswBinding>inflateInternal(inflater, R.layout.activity_resetpsw, null, false, component);
    }
    public static ActivityResetpswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetpswBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that was inflated from the reset-password layout.
        return (ActivityResetpswBinding)bind(component, view, R.layout.activity_resetpsw);
    }
}
