/*
 * Base type for the policy screen's binding. It exposes a topbar view and a WebView and declares
 * no variables. Static factories inflate fragment_policy or bind to an existing view, each handing
 * the layout id to ViewDataBinding, which constructs the matching concrete class with both views
 * already located.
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

public abstract class FragmentPolicyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View topbar;
    /**
     * The WebView is public so the fragment can load content into it directly; no binding
     * expression touches it.
     */
    @NonNull
    public final android.webkit.WebView webview;

    protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topbar
        , android.webkit.WebView webview
        ) {
        // The base class gets the local field count, which the subclass passes as 0, before the
        // two view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.webview = webview;
    }

    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached view tree; the caller is responsible for placing the root in a
        // container.
        return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
    }
    public static FragmentPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_policy.
        return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
    }
}
