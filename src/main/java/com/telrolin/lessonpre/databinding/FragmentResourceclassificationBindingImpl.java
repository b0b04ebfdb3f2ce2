/*
 * Concrete binding for fragment_resourceclassification. One mapBindings pass over the root fills
 * an eight-slot array, and the private constructor casts seven of those slots into the parent's
 * view fields. It then tags the root with this binding and marks the binding dirty. There are no
 * variables or observed fields, so executeBindings only clears the flag word that invalidateAll
 * set.
 */
package com.telrolin.lessonpre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrolin.lessonpre.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentResourceclassificationBindingImpl extends FragmentResourceclassificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids take slots 1 to 7, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.layout_audio, 2);
        sViewsWithIds.put(R.id.iv_last, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.tv_chapter, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentResourceclassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResourceclassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot by its number in the id map: ivLast is slot 3, ivNext 4,
        // layoutAudio 2, magicIndicator 6, topbar 1, tvChapter 5 and vp 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[2]
            , (MagicIndicator) bindings[6]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0 (0x1), replacing the all-ones starting value.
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
        synchronized(this) {
            // No expressions are bound, so a rebind just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
