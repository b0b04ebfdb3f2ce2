/*
 * Gives typed access to the three views of the registration-success layout and carries no bindable
 * variables. A caller gets an instance from inflate, which builds
 * R.layout.activity_register_success through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil's default. Because the class is abstract, the object returned is a subclass that
 * locates the views and passes them to the constructor.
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

public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvContent2;

    /**
     * Stores the views passed in by the subclass; they are final and never change afterwards.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.TextView tvContent
        , android.widget.TextView tvContent2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
    }

    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's current default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the new tree comes back detached.
        return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
    }
    public static ActivityRegisterSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_register_success,
        // whose id is passed so the base class can find the matching binding.
        return (ActivityRegisterSuccessBinding)bind(component, view, R.layout.activity_register_success);
    }
}
