/*
 * Declares the typed binding for the city layout: a RecyclerView and an "all" text view exposed as
 * final fields, with no bindable variables. The static inflate and bind methods all resolve to the
 * fragment_city layout resource. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.lessonpre.R;

public abstract class FragmentCityBinding extends ViewDataBinding {

        @NonNull
        public final RecyclerView rv;
        @NonNull
        public final TextView tvAll;

    /**
     * Views arrive already resolved from the layout and are kept as non-null final fields.
     */
    protected FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, TextView tvAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvAll = tvAll;
    }
        @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both inflate paths end in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_city under the given parent, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller places the returned root.
        return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, null, false, component);
    }
    public static FragmentCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_city.
        return (FragmentCityBinding)bind(component, view, R.layout.fragment_city);
    }
}
