/*
 * Declares the typed binding for the book modules layout: three clickable ConstraintLayout
 * sections, a ScrollView, a top bar and an ISBN text view, all exposed as final fields. It also
 * holds a bindable click handler of type BookModuleslFragment.ProxyClick that subclasses store
 * through setClick. The static inflate and bind methods all resolve to the fragment_book_modules
 * layout resource. The overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;
import com.telrolin.lessonpre.ui.fragment.BookModuleslFragment;

public abstract class FragmentBookModulesBinding extends ViewDataBinding {

        @NonNull
        public final ConstraintLayout clExam;
        @NonNull
        public final ConstraintLayout clPage;
        @NonNull
        public final ConstraintLayout clVideo;
        @NonNull
        public final ScrollView sv;
        @NonNull
        public final View topbar;
        @NonNull
        public final TextView tvIsbn;
        /**
         * Handler read when a section is tapped; it stays null until setClick is called, and the
         * getter returns it as is.
         */
        @Bindable
        protected BookModuleslFragment.ProxyClick mClick;

    /**
     * Views arrive already resolved from the layout, and the local field count is passed through
     * to ViewDataBinding unchanged.
     */
    protected FragmentBookModulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clExam, ConstraintLayout clPage, ConstraintLayout clVideo, ScrollView sv,
        View topbar, TextView tvIsbn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clExam = clExam;
        this.clPage = clPage;
        this.clVideo = clVideo;
        this.sv = sv;
        this.topbar = topbar;
        this.tvIsbn = tvIsbn;
    }
        /**
         * Implementations store the handler, flag it dirty and request a rebind.
         */
        public abstract void setClick(@Nullable BookModuleslFragment.ProxyClick click);

    @Nullable
    public BookModuleslFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentBookModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both inflate paths
        // end in the same call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_book_modules under the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentBookModulesBinding>inflateInternal(inflater, R.layout.fragment_book_modules, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBookModulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root view has no parent until
        // the caller adds it.
        return ViewDataBinding.<FragmentBookModulesBinding>inflateInternal(inflater, R.layout.fragment_book_modules, null, false, component);
    }
    public static FragmentBookModulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookModulesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the cast assumes the view was inflated from
        // fragment_book_modules.
        return (FragmentBookModulesBinding)bind(component, view, R.layout.fragment_book_modules);
    }
}
