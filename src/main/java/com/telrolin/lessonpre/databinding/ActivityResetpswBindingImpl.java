/*
 * Connects three clickable views of the reset-password layout to the click holder. It uses
 * listeners tagged with source ids 1 to 3. The constructor finds the root, the two image views and
 * the button by tag. It then builds the listeners and raises the invalidate flag. A scheduled
 * executeBindings attaches all three listeners at once when that flag is in the snapshot. Each tap
 * routes through one switch on the source id. That switch reads the current holder, so replacing
 * it needs no re-attach.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;

public class ActivityResetpswBindingImpl extends ActivityResetpswBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ActivityResetpswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root LinearLayout is slot 0, the image views are slots 1 and 2,
        // and the button is slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResetpswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The superclass has already stored the image views, so their tags are cleared through
        // those fields.
        this.ivShowpsw.setTag(null);
        this.ivShowpsw2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is raised. The holder bit 0x1 does not have to be set for
                // listeners to attach.
                mDirtyFlags = 0x2L;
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
        // An unknown id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.activity.ResetPswActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.activity.ResetPswActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Or-ing keeps any pending 0x2, so a holder set before the first pass still leaves the
            // listeners due.
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and clear happen together under the lock, so a flag raised during the
            // pass survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivShowpsw.setOnClickListener(mCallback62);
            this.ivShowpsw2.setOnClickListener(mCallback63);
            this.mboundView3.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.activity.ResetPswActivity.ProxyClick click = mClick;
        // The null check is done once, before the switch, and holds for the holder read into the
        // local.
        boolean clickJavaLangObjectNull = (click) != (null);
        // For example, a tap on the button carries id 3 and calls next(), while ids 1 and 2 toggle
        // the two show-password actions. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.showPsw();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.showPsw2();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.next();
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
