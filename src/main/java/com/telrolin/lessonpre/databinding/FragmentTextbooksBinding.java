/*
 * Gives typed access to the fragment_textbooks layout: an image view, a top bar view, a ViewPager2
 * named textBooksVp, and a plain view named viewEmpty. Static inflate methods create the layout
 * and its binding in one step, and bind attaches a binding to a root that is already inflated.
 * Every path ends in ViewDataBinding with R.layout.fragment_textbooks, and the overloads without a
 * component pass DataBindingUtil's default component. The fields are final and are set once by the
 * protected constructor from views a subclass has found.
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

public abstract class FragmentTextbooksBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.view.View layoutTopbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 textBooksVp;
    @NonNull
    public final android.view.View viewEmpty;

    /**
     * The parameter order (ivImg, layoutTopbar, textBooksVp, viewEmpty) is the contract with
     * subclasses. layoutTopbar and viewEmpty share the type View, so the compiler cannot catch a
     * swap, and a swapped call would put the wrong view in each field.
     */
    protected FragmentTextbooksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImg
        , android.view.View layoutTopbar
        , androidx.viewpager2.widget.ViewPager2 textBooksVp
        , android.view.View viewEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.layoutTopbar = layoutTopbar;
        this.textBooksVp = textBooksVp;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentTextbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTextbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTextbooksBinding>inflateInternal(inflater, R.layout.fragment_textbooks, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTextbooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTextbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTextbooksBinding>inflateInternal(inflater, R.layout.fragment_textbooks, null, false, component);
    }
    /**
     * Expects the root view of an inflated fragment_textbooks layout; the superclass result is
     * cast to this type.
     */
    public static FragmentTextbooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTextbooksBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTextbooksBinding)bind(component, view, R.layout.fragment_textbooks);
    }
}
