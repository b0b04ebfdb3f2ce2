/*
 * Gives the district fragment a typed binding base that exposes one RecyclerView. It provides
 * static inflate and bind overloads for the fragment_district layout. The overloads without a
 * component fill in DataBindingUtil's default and delegate to the deprecated ones. Those pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass resolves the
 * list view and hands it to the protected constructor.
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

public abstract class FragmentDistrictBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * The concrete subclass passes the resolved RecyclerView here, after it maps the layout.
     */
    protected FragmentDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: true with a non-null root adds the view to
        // root.
        return ViewDataBinding.<FragmentDistrictBinding>inflateInternal(inflater, R.layout.fragment_district, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is left detached.
        return ViewDataBinding.<FragmentDistrictBinding>inflateInternal(inflater, R.layout.fragment_district, null, false, component);
    }
    public static FragmentDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDistrictBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from the district layout.
        return (FragmentDistrictBinding)bind(component, view, R.layout.fragment_district);
    }
}
