/*
 * Base type for the "mine" screen's binding. It exposes the topbar view and holds two bindable
 * variables: a MineFragment.ProxyClick handler and a MineViewModel. Both setters are abstract so
 * that the subclass can set its dirty bits and request a rebind; the getters just return the
 * stored fields. Static factories inflate fragment_mine or bind to a view already inflated from
 * it, and all of them route through ViewDataBinding with that layout id.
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

public abstract class FragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View topbar;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.MineFragment.ProxyClick mClick;
    /**
     * Set through setVm, which the subclass implements. The view model's LiveData fields supply
     * the displayed name, school, mobile and avatar.
     */
    @Bindable
    protected com.telrolin.lessonpre.viewmodel.MineViewModel mVm;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }

    /**
     * Implementations store the handler and mark the click bit; callers can also reach it through
     * setVariable with BR.click.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.MineFragment.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.fragment.MineFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Implementations store the view model and mark the vm bit, which leads every field-dependent
     * view to be re-read on the next pass.
     */
    public abstract void setVm(@Nullable com.telrolin.lessonpre.viewmodel.MineViewModel vm);

    @Nullable
    public com.telrolin.lessonpre.viewmodel.MineViewModel getVm() {
        // Null until setVm is called, and the bind pass then treats every view model field as
        // null.
        return mVm;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id fragment_mine to pick the concrete class; the component may be null.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_mine for the cast to hold.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
