/*
 * Implements the fragment_ppt binding. The constructor walks the inflated tree once into a
 * five-slot array, keeps the root LinearLayout and three Buttons, and creates click callbacks
 * numbered 1 to 3. A two-bit dirty mask links setClick, invalidateAll and executeBindings, and
 * executeBindings attaches the callbacks only when bit 0x2 is set. A tap routes the callback's
 * number to _internalCallbackOnClick, which calls unLink, sendPicToPc or stopPptTeach on the
 * current click target, or does nothing when the target is null.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentPptBindingImpl extends FragmentPptBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_top is found by its id and put in slot 4. The root and buttons in slots 0 to 3 are
        // reached through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.rv_top, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentPptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, slots 0 to 4, matching the indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once the view is captured. setRootTag then records this
        // binding on the root, so DataBindingUtil.getBinding can find it there.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        // Source ids follow the buttons: 1 for mboundView1 (set on mCallback82 above), 2 here for
        // mboundView2, and 3 for mboundView3.
        mCallback83 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        // Until the pass this schedules runs executeBindings, the buttons have no listeners and
        // taps do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone marks the listener setup, and a pending
                // 0x1 from setClick is dropped with no effect because executeBindings never tests
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, but the constructor's invalidateAll replaces that with
            // 0x2, so this is true only until the scheduled pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.PptFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.PptFragment Click) {
        // Sets bit 0x1 so hasPendingBindings reports true until the next pass. Listeners are not
        // reattached, since each tap reads mClick afresh.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are told first, then a pass is scheduled, which here only clears
        // the mask.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock setClick and invalidateAll use. A
            // bit set while this pass runs therefore survives for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll. For example, after a lone setClick the mask is 0x1
            // and the same three callback objects stay attached, still valid for the new target.
            this.mboundView1.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback83);
            this.mboundView3.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.fragment.PptFragment click = mClick;
        // mClick is read once into a local, so the null test and the call see the same target even
        // if setClick runs meanwhile. A null target makes every tap a no-op.
        boolean clickJavaLangObjectNull = (click) != (null);
        // sourceId is the number the callback was built with; for example, a tap on mboundView2
        // arrives as 2 and calls sendPicToPc. An id outside 1 to 3 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.unLink();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.sendPicToPc();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.stopPptTeach();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
