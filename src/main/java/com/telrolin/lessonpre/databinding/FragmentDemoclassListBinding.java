/*
 * Declares the typed binding for the demo class list layout: a top bar view, a SwipeRecyclerView
 * and an empty-state view, exposed as final fields with no bindable variables. The static inflate
 * and bind methods all resolve to the fragment_democlass_list layout resource. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDemoclassListBinding extends ViewDataBinding {

        /**
         * Typed as a plain View, so callers reach its children through the view itself rather than
         * through typed fields.
         */
        @NonNull
        public final View layoutTopbar;
        @NonNull
        public final SwipeRecyclerView rv;
        @NonNull
        public final View viewEmpty;

    /**
     * Views arrive already resolved from the layout; the local field count is passed through to
     * ViewDataBinding unchanged.
     */
    protected FragmentDemoclassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutTopbar, SwipeRecyclerView rv, View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTopbar = layoutTopbar;
        this.rv = rv;
        this.viewEmpty = viewEmpty;
    }
        @NonNull
    public static FragmentDemoclassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both inflate paths end in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDemoclassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_democlass_list under the given parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentDemoclassListBinding>inflateInternal(inflater, R.layout.fragment_democlass_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDemoclassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDemoclassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<FragmentDemoclassListBinding>inflateInternal(inflater, R.layout.fragment_democlass_list, null, false, component);
    }
    public static FragmentDemoclassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDemoclassListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the cast assumes it came from fragment_democlass_list.
        return (FragmentDemoclassListBinding)bind(component, view, R.layout.fragment_democlass_list);
    }
}
