/*
 * Gives typed access to the fragment_video_directory layout through androidx data binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind on an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The binding runtime picks the concrete
 * subclass that is returned.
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

public abstract class FragmentVideoDirectoryBinding extends ViewDataBinding {

    protected FragmentVideoDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentVideoDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoDirectoryBinding>inflateInternal(inflater, R.layout.fragment_video_directory, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a container, and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<FragmentVideoDirectoryBinding>inflateInternal(inflater, R.layout.fragment_video_directory, null, false, component);
    }
    public static FragmentVideoDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_video_directory layout; the binding
        // runtime maps that layout id to this type.
        return (FragmentVideoDirectoryBinding)bind(component, view, R.layout.fragment_video_directory);
    }
}
