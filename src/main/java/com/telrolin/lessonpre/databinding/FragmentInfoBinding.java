/*
 * Gives the info fragment a typed binding base. It exposes 27 views: image views, a top bar, text
 * views and divider views. It also declares two bindable variables, a view model and a click
 * holder. The concrete subclass maps the fragment_info layout and passes every view to the
 * protected constructor in declaration order. Static inflate and bind overloads load or wrap that
 * layout. Those without a component fill in DataBindingUtil's default and delegate to the
 * deprecated ones, which hand the layout id to ViewDataBinding. Subclasses must implement setVm
 * and setClick so that a change schedules a rebind.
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

public abstract class FragmentInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivIcon2;
    @NonNull
    public final android.widget.ImageView ivMore2;
    @NonNull
    public final android.widget.ImageView ivMore3;
    @NonNull
    public final android.widget.ImageView ivMore4;
    @NonNull
    public final android.widget.ImageView ivMore5;
    @NonNull
    public final android.widget.ImageView ivMore6;
    /**
     * This field is typed as a plain View, so callers must cast it before using any subtype
     * methods.
     */
    @NonNull
    public final android.view.View topbar;
    /**
     * The text views come in pairs, such as tvAccount and tvAccounttext. Each field is separate,
     * so setting one never changes its partner.
     */
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvAccounttext;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvAreatext;
    @NonNull
    public final android.widget.TextView tvIcon;
    @NonNull
    public final android.widget.TextView tvSchool;
    @NonNull
    public final android.widget.TextView tvSchooltext;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvSubjecttext;
    @NonNull
    public final android.widget.TextView tvUpdatepswtext;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.widget.TextView tvUsernametext;
    /**
     * The seven divider fields are typed as plain View, just like the top bar.
     */
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLine2;
    @NonNull
    public final android.view.View viewLine3;
    @NonNull
    public final android.view.View viewLine4;
    @NonNull
    public final android.view.View viewLine5;
    @NonNull
    public final android.view.View viewLine6;
    @NonNull
    public final android.view.View viewLine7;
    // variables
    @Bindable
    protected com.telrolin.lessonpre.viewmodel.InfoViewModel mVm;
    /**
     * This is stored by setClick and returned by getClick. It stays null until the first set.
     */
    @Bindable
    protected com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick mClick;

    /**
     * The arguments are positional. The subclass must pass views in exactly this order, because a
     * swap would go unnoticed whenever both types match, as with the many TextView slots.
     */
    protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivIcon2
        , android.widget.ImageView ivMore2
        , android.widget.ImageView ivMore3
        , android.widget.ImageView ivMore4
        , android.widget.ImageView ivMore5
        , android.widget.ImageView ivMore6
        , android.view.View topbar
        , android.widget.TextView tvAccount
        , android.widget.TextView tvAccounttext
        , android.widget.TextView tvArea
        , android.widget.TextView tvAreatext
        , android.widget.TextView tvIcon
        , android.widget.TextView tvSchool
        , android.widget.TextView tvSchooltext
        , android.widget.TextView tvSubject
        , android.widget.TextView tvSubjecttext
        , android.widget.TextView tvUpdatepswtext
        , android.widget.TextView tvUsername
        , android.widget.TextView tvUsernametext
        , android.view.View viewLine
        , android.view.View viewLine2
        , android.view.View viewLine3
        , android.view.View viewLine4
        , android.view.View viewLine5
        , android.view.View viewLine6
        , android.view.View viewLine7
        ) {
        // The superclass is set up first, and then the fields are assigned one for one from the
        // arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.ivMore2 = ivMore2;
        this.ivMore3 = ivMore3;
        this.ivMore4 = ivMore4;
        this.ivMore5 = ivMore5;
        this.ivMore6 = ivMore6;
        this.topbar = topbar;
        this.tvAccount = tvAccount;
        this.tvAccounttext = tvAccounttext;
        this.tvArea = tvArea;
        this.tvAreatext = tvAreatext;
        this.tvIcon = tvIcon;
        this.tvSchool = tvSchool;
        this.tvSchooltext = tvSchooltext;
        this.tvSubject = tvSubject;
        this.tvSubjecttext = tvSubjecttext;
        this.tvUpdatepswtext = tvUpdatepswtext;
        this.tvUsername = tvUsername;
        this.tvUsernametext = tvUsernametext;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewLine7 = viewLine7;
    }

    /**
     * Implementations must store the model and raise a dirty flag, and null is allowed.
     */
    public abstract void setVm(@Nullable com.telrolin.lessonpre.viewmodel.InfoViewModel vm);

    @Nullable
    public com.telrolin.lessonpre.viewmodel.InfoViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations must store the holder and raise a dirty flag, and null is allowed.
     */
    public abstract void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click);

    @Nullable
    public com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This resolves the default component, then delegates, so all inflate paths use the same
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new view is added to root, following
        // LayoutInflater rules.
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached. The caller adds the root later.
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
    }
    public static FragmentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from the info layout, since the library
        // picks the binding class by that layout id.
        return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
    }
}
