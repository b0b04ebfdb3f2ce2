/*
 * Exposes the two id-tagged views of the fragment_resource_piclist layout, a SwipeRecyclerView and
 * a topbar View, with no bound variables. The inflate overloads without a component forward to the
 * ones that take DataBindingUtil's default component. Those call ViewDataBinding.inflateInternal
 * with the piclist layout id. bind works the same way for a view that already exists.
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

public abstract class FragmentResourcePiclistBinding extends ViewDataBinding {

    public final SwipeRecyclerView rv;

    public final View topbar;

    /**
     * Receives views already found in the tree. The base constructor records the root and the
     * count of observed fields.
     */
    protected FragmentResourcePiclistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             SwipeRecyclerView rv, View topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.topbar = topbar;
    }

    @NonNull
    public static FragmentResourcePiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourcePiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourcePiclistBinding>inflateInternal(inflater, R.layout.fragment_resource_piclist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResourcePiclistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourcePiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourcePiclistBinding>inflateInternal(inflater, R.layout.fragment_resource_piclist, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_resource_piclist and creates no views.
     */
    public static FragmentResourcePiclistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @Deprecated
    public static FragmentResourcePiclistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResourcePiclistBinding)bind(component, view, R.layout.fragment_resource_piclist);
    }
}
