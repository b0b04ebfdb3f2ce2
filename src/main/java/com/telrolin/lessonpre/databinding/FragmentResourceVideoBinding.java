/*
 * Binds the fragment_resource_video layout, which exposes no view fields and no variables. So the
 * class only offers ways to create or attach a binding. The inflate forms without a component and
 * bind(view) fill in DataBindingUtil's default component. All of them reach the library with the
 * fragment_resource_video layout id.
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

public abstract class FragmentResourceVideoBinding extends ViewDataBinding {

    /**
     * Only the root and the field count reach the base class, since the layout gives no views to
     * store.
     */
    protected FragmentResourceVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceVideoBinding>inflateInternal(inflater, R.layout.fragment_resource_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceVideoBinding>inflateInternal(inflater, R.layout.fragment_resource_video, null, false, component);
    }

    /**
     * Use this when the view was inflated from fragment_resource_video elsewhere.
     */
    public static FragmentResourceVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @Deprecated
    public static FragmentResourceVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResourceVideoBinding)bind(component, view, R.layout.fragment_resource_video);
    }
}
