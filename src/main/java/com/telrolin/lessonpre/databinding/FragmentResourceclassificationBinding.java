/*
 * Holds the seven id-tagged views of the fragment_resourceclassification layout, with no data
 * variables. These are ivLast and ivNext as ImageViews, tvChapter as a TextView, a MagicIndicator,
 * a ViewPager2, and two plain Views, topbar and layoutAudio. The inflate and bind overloads meet
 * in the data binding library with this layout's id. Overloads without a component use
 * DataBindingUtil's default one. The views come into the constructor already resolved and stay
 * fixed in final fields.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrolin.lessonpre.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentResourceclassificationBinding extends ViewDataBinding {

    public final ImageView ivLast;

    public final ImageView ivNext;

    /**
     * Typed as a plain View, so callers that need a more specific type must cast it.
     */
    public final View layoutAudio;

    public final MagicIndicator magicIndicator;

    public final View topbar;

    public final TextView tvChapter;

    public final ViewPager2 vp;

    /**
     * Parameters are in alphabetical field order, not the slot order of the subclass's id map. The
     * subclass must pass each slot to the matching parameter.
     */
    protected FragmentResourceclassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView ivLast, ImageView ivNext, View layoutAudio, MagicIndicator magicIndicator, View topbar, TextView tvChapter, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.layoutAudio = layoutAudio;
        this.magicIndicator = magicIndicator;
        this.topbar = topbar;
        this.tvChapter = tvChapter;
        this.vp = vp;
    }

    @NonNull
    public static FragmentResourceclassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceclassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceclassificationBinding>inflateInternal(inflater, R.layout.fragment_resourceclassification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResourceclassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @NonNull
    @Deprecated
    public static FragmentResourceclassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResourceclassificationBinding>inflateInternal(inflater, R.layout.fragment_resourceclassification, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_resourceclassification and creates no views.
     */
    public static FragmentResourceclassificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection Deprecation
    @Deprecated
    public static FragmentResourceclassificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResourceclassificationBinding)bind(component, view, R.layout.fragment_resourceclassification);
    }
}
