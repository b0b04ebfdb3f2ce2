/*
 * Holds the submit button, username edit text and top bar of the fragment_username layout, plus
 * two bindable variables. mClick is a UserNameFragment.ProxyClick that receives the button click,
 * and mViewmodel is an InfoViewModel whose userName feeds the edit text. Both setters are abstract
 * so the subclass can mark its own dirty flags and schedule a rebind; the getters return the
 * stored references. Static inflate and bind factories build or wrap the layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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

public abstract class FragmentUsernameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.view.View topbar;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.UserNameFragment.ProxyClick mClick;
    /**
     * Null until setViewmodel is called; with a null view model, the subclass binds null text to
     * the edit text whenever it rebinds.
     */
    @Bindable
    protected com.telrolin.lessonpre.viewmodel.InfoViewModel mViewmodel;

    /**
     * The three views come in as btnSubmit, etUsername and topbar. _localFieldCount is the number
     * of observable slots; the subclass passes one, for the userName LiveData.
     */
    protected FragmentUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.EditText etUsername
        , android.view.View topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etUsername = etUsername;
        this.topbar = topbar;
    }

    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.UserNameFragment.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.fragment.UserNameFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Setting a new view model makes the subclass re-read userName and move its LiveData
     * observation to the new instance on the next rebind.
     */
    public abstract void setViewmodel(@Nullable com.telrolin.lessonpre.viewmodel.InfoViewModel viewmodel);

    @Nullable
    public com.telrolin.lessonpre.viewmodel.InfoViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUsernameBinding>inflateInternal(inflater, R.layout.fragment_username, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUsernameBinding>inflateInternal(inflater, R.layout.fragment_username, null, false, component);
    }
    public static FragmentUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUsernameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUsernameBinding)bind(component, view, R.layout.fragment_username);
    }
}
