/*
 * Gives typed access to the fragment_setting layout: public references to a SwitchCompat, a top
 * bar View and a cache TextView, plus a bindable click target of type SettingFragment.ProxyClick.
 * The inflate overloads inflate the layout through the data binding runtime, and the bind
 * overloads wrap an already inflated view. Both fill in DataBindingUtil's default component when
 * none is passed. A subclass supplies the three views to the constructor and implements setClick.
 * getClick returns the last stored target, or null if none has been set.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat sw4g;
    @NonNull
    public final android.view.View topbar;
    @NonNull
    public final android.widget.TextView tvCache;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.SettingFragment.ProxyClick mClick;

    /**
     * Parameter order is sw4g, topbar, tvCache, and the subclass passes slots 7, 5 and 6 in that
     * order. This order, not the slot numbers, decides which field gets which view.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat sw4g
        , android.view.View topbar
        , android.widget.TextView tvCache
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sw4g = sw4g;
        this.topbar = topbar;
        this.tvCache = tvCache;
    }

    /**
     * Implementations must store the target in mClick, because getClick returns that field.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.SettingFragment.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.fragment.SettingFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and nothing is attached.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view holding fragment_setting, the layout id passed here.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
