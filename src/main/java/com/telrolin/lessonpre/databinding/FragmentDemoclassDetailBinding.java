/*
 * Declares the typed binding for the demo class detail layout, exposing its views as final fields.
 * These are a video area with an IjkVideoView, a progress bar and a control view, a speed panel
 * with four speed text views, title and name texts, a back button, and a SwipeRecyclerView list
 * with an empty view. No bindable variables are declared. The static inflate and bind methods all
 * resolve to the fragment_democlass_detail layout resource. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.telrolin.lessonpre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;
import com.telrolin.lessonpre.media.IjkVideoView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The eighteen view fields are set once in the constructor and never reassigned.
 */
public abstract class FragmentDemoclassDetailBinding extends ViewDataBinding {

        @NonNull
        public final ConstraintLayout clSpeedlayout;
        @NonNull
        public final ConstraintLayout clVideo;
        @NonNull
        public final ImageView ivBack;
        @NonNull
        public final LinearLayout llVideoview;
        @NonNull
        public final ProgressBar pb;
        @NonNull
        public final SwipeRecyclerView rv;
        @NonNull
        public final TextView tvMore;
        @NonNull
        public final TextView tvName;
        @NonNull
        public final TextView tvSpeed1;
        @NonNull
        public final TextView tvSpeed12;
        @NonNull
        public final TextView tvSpeed15;
        @NonNull
        public final TextView tvSpeed20;
        @NonNull
        public final TextView tvTitle;
        @NonNull
        public final View videoControl;
        /**
         * Typed as the app's own IjkVideoView, so the layout must declare that class at video_view
         * for the cast in the implementation to succeed.
         */
        @NonNull
        public final IjkVideoView videoView;
        @NonNull
        public final View viewEmpty;
        @NonNull
        public final View viewLine;
        @NonNull
        public final View viewStatusbar;

    /**
     * Parameters arrive in field order, not in the order of the layout's slots; the implementation
     * reorders them from its bindings array.
     */
    protected FragmentDemoclassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSpeedlayout, ConstraintLayout clVideo, ImageView ivBack,
        LinearLayout llVideoview, ProgressBar pb, SwipeRecyclerView rv, TextView tvMore,
        TextView tvName, TextView tvSpeed1, TextView tvSpeed12, TextView tvSpeed15,
        TextView tvSpeed20, TextView tvTitle, View videoControl, IjkVideoView videoView,
        View viewEmpty, View viewLine, View viewStatusbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSpeedlayout = clSpeedlayout;
        this.clVideo = clVideo;
        this.ivBack = ivBack;
        this.llVideoview = llVideoview;
        this.pb = pb;
        this.rv = rv;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed12 = tvSpeed12;
        this.tvSpeed15 = tvSpeed15;
        this.tvSpeed20 = tvSpeed20;
        this.tvTitle = tvTitle;
        this.videoControl = videoControl;
        this.videoView = videoView;
        this.viewEmpty = viewEmpty;
        this.viewLine = viewLine;
        this.viewStatusbar = viewStatusbar;
    }
        @NonNull
    public static FragmentDemoclassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDemoclassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_democlass_detail under the given parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentDemoclassDetailBinding>inflateInternal(inflater, R.layout.fragment_democlass_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDemoclassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDemoclassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller places the returned root.
        return ViewDataBinding.<FragmentDemoclassDetailBinding>inflateInternal(inflater, R.layout.fragment_democlass_detail, null, false, component);
    }
    public static FragmentDemoclassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDemoclassDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_democlass_detail.
        return (FragmentDemoclassDetailBinding)bind(component, view, R.layout.fragment_democlass_detail);
    }
}
