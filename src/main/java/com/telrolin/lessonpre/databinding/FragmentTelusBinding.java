/*
 * Exposes the views of the fragment_telus layout as typed fields: a top bar view and the text view
 * tvTelCall. The static inflate methods create the layout and its binding together, while bind
 * wraps a root that is already inflated. Every overload ends in ViewDataBinding with
 * R.layout.fragment_telus, and those without a component argument pass DataBindingUtil's default
 * component. The fields are final and are filled once by the protected constructor from views a
 * subclass has located, so they are ready as soon as a factory returns.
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

public abstract class FragmentTelusBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View topbar;
    @NonNull
    public final android.widget.TextView tvTelCall;

    /**
     * Views arrive in a fixed order, topbar then tvTelCall, so a subclass must pass them in that
     * order; _localFieldCount is the number of observable slots the superclass tracks.
     */
    protected FragmentTelusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topbar
        , android.widget.TextView tvTelCall
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.tvTelCall = tvTelCall;
    }

    @NonNull
    public static FragmentTelusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTelusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTelusBinding>inflateInternal(inflater, R.layout.fragment_telus, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller adds the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentTelusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTelusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTelusBinding>inflateInternal(inflater, R.layout.fragment_telus, null, false, component);
    }
    public static FragmentTelusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTelusBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTelusBinding)bind(component, view, R.layout.fragment_telus);
    }
}
