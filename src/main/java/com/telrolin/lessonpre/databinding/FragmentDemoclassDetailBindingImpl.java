/*
 * Binds the demo class detail layout, which has a LinearLayoutCompat root and no variables or
 * expressions. The constructor gathers nineteen views through mapBindings, passes eighteen of them
 * to the base class in its parameter order, clears the tags of the root and the video container,
 * and schedules a pass. That pass only clears the single dirty flag, so the class only resolves
 * the views.
 */
package com.telrolin.lessonpre.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.R;

public class FragmentDemoclassDetailBindingImpl extends FragmentDemoclassDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 2 to 18; slot 1 is the tagged clVideo container and slot 0
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_control, 2);
        sViewsWithIds.put(R.id.view_empty, 3);
        sViewsWithIds.put(R.id.view_statusbar, 4);
        sViewsWithIds.put(R.id.ll_videoview, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.pb, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_speedlayout, 10);
        sViewsWithIds.put(R.id.tv_speed_20, 11);
        sViewsWithIds.put(R.id.tv_speed_15, 12);
        sViewsWithIds.put(R.id.tv_speed_12, 13);
        sViewsWithIds.put(R.id.tv_speed_1, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.tv_more, 17);
        sViewsWithIds.put(R.id.rv, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentDemoclassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 covers slots 0 to 18 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDemoclassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, clSpeedlayout, comes from slot 10 and the second,
        // clVideo, from slot 1, because arguments follow the base parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (com.telrolin.lessonpre.media.IjkVideoView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            );
        // Only clVideo and the root carry binding tags, so only these two are cleared.
        this.clVideo.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag stands for a full rebind and keeps hasPendingBindings true until
                // the pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
