/*
 * Gives typed access to the fragment_school layout: public references to a submit Button and a
 * RecyclerView, plus a bindable click target of type SchoolFragment.ProxyClick. The inflate
 * overloads inflate the layout through the data binding runtime, and the bind overloads wrap an
 * already inflated view. Both use DataBindingUtil's default component when none is given. A
 * subclass supplies the two views to the constructor and implements setClick, which stores the
 * target. getClick returns whatever was last stored, or null before the first call.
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

public abstract class FragmentSchoolBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.SchoolFragment.ProxyClick mClick;

    /**
     * Both views come from the subclass's mapped array, slot 1 for the button and slot 2 for the
     * list, and are kept as final fields.
     */
    protected FragmentSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rv = rv;
    }

    /**
     * Implementations must assign mClick, because getClick returns it and the submit button's
     * click handler reads it when tapped.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.SchoolFragment.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.fragment.SchoolFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only lends layout
        // parameters.
        return ViewDataBinding.<FragmentSchoolBinding>inflateInternal(inflater, R.layout.fragment_school, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached.
        return ViewDataBinding.<FragmentSchoolBinding>inflateInternal(inflater, R.layout.fragment_school, null, false, component);
    }
    public static FragmentSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_school, the layout id
        // passed here.
        return (FragmentSchoolBinding)bind(component, view, R.layout.fragment_school);
    }
}
