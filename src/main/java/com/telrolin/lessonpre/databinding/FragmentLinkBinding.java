/*
 * Declares the binding type for the link screen. It holds five public view references fixed at
 * construction, a bindable LinkFragment stored in mClick, and static factories that inflate or
 * bind the fragment_link layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_link, so the object returned is the concrete binding the library
 * registers for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.telrolin.lessonpre.R;

/**
 * Binding for the fragment_link layout.
 */
public abstract class FragmentLinkBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivGif;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llLink;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTips;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTips2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.LinkFragment mClick;

    /**
     * Only subclasses call this, handing over views already located from the layout;
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGif
        , android.widget.LinearLayout llLink
        , android.widget.TextView tvTips
        , android.widget.TextView tvTips2
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGif = ivGif;
        this.llLink = llLink;
        this.tvTips = tvTips;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass stores the value and schedules a rebind; getClick returns that stored field,
     * which is null until something is set.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.LinkFragment Click);
    @Nullable
    public com.telrolin.lessonpre.ui.fragment.LinkFragment getClick() {
        return mClick;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; a null root gives the layout
     * no parent to take layout parameters from.
     */
    @NonNull
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, because the overload it reaches passes null and
     * false.
     */
    @NonNull
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, null, false, component);
    }
    /**
     * Binds to a view that already exists; the cast expects that view to come from fragment_link.
     */
    public static FragmentLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLinkBinding)bind(component, view, R.layout.fragment_link);
    }
}
