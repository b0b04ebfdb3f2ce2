/*
 * Exposes the top bar view and the RecyclerView list of the fragment_textbooks_catalog layout as
 * final fields. Factories come in two shapes: inflate creates the views and the binding together,
 * and bind wraps a root that is already inflated. Each funnels into ViewDataBinding with
 * R.layout.fragment_textbooks_catalog, and the overloads lacking a component supply
 * DataBindingUtil's default component. A subclass fills the fields through the protected
 * constructor before any factory returns.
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

public abstract class FragmentTextbooksCatalogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View layoutTopbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView textbooksRv;

    /**
     * Views arrive as layoutTopbar then textbooksRv. _localFieldCount tells the superclass how
     * many observed fields to track; the subclass in this package passes zero.
     */
    protected FragmentTextbooksCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutTopbar
        , androidx.recyclerview.widget.RecyclerView textbooksRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTopbar = layoutTopbar;
        this.textbooksRv = textbooksRv;
    }

    @NonNull
    public static FragmentTextbooksCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTextbooksCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTextbooksCatalogBinding>inflateInternal(inflater, R.layout.fragment_textbooks_catalog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTextbooksCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTextbooksCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTextbooksCatalogBinding>inflateInternal(inflater, R.layout.fragment_textbooks_catalog, null, false, component);
    }
    public static FragmentTextbooksCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTextbooksCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTextbooksCatalogBinding)bind(component, view, R.layout.fragment_textbooks_catalog);
    }
}
