/*
 * Concrete binding for the fragment_aboutus layout: it collects the layout's 26 views into a slot
 * array, passes them to the parent constructor, and routes clicks on four text views to the
 * current ProxyClick. One long, mDirtyFlags, records what must be rebound; invalidateAll and
 * setClick set bits and request a rebind, and executeBindings reads and clears them under the
 * object's lock. Listeners are attached on the pass that follows invalidateAll, and each reports a
 * fixed source id to _internalCallbackOnClick. That method reads mClick only when a click happens,
 * so a later setClick needs no listener change.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentAboutusBindingImpl extends FragmentAboutusBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 25 of the bindings array; slot 0 (the root) and slots 1 to 4
     * (the four clickable text views) are not listed here and are the views whose tags the
     * constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_isbn, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.iv_agreement, 10);
        sViewsWithIds.put(R.id.view_line2, 11);
        sViewsWithIds.put(R.id.iv_policy, 12);
        sViewsWithIds.put(R.id.view_line3, 13);
        sViewsWithIds.put(R.id.iv_telus, 14);
        sViewsWithIds.put(R.id.view_line4, 15);
        sViewsWithIds.put(R.id.iv_complaints, 16);
        sViewsWithIds.put(R.id.view_line5, 17);
        sViewsWithIds.put(R.id.iv_bottomlogo, 18);
        sViewsWithIds.put(R.id.tv_bottomtext, 19);
        sViewsWithIds.put(R.id.iv_bottomlogo2, 20);
        sViewsWithIds.put(R.id.tv_bottomtext2, 21);
        sViewsWithIds.put(R.id.iv_bottomlogo3, 22);
        sViewsWithIds.put(R.id.tv_bottomtext3, 23);
        sViewsWithIds.put(R.id.tv_bottom_and, 24);
        sViewsWithIds.put(R.id.tv_bottom_publish, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id, set in the
     * constructor: mCallback57 uses 1, mCallback58 uses 2, mCallback59 uses 3 and mCallback60 uses
     * 4.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the root and fills an array of 26 slots, one for each view the binding
     * holds, placing views that have ids according to sViewsWithIds.
     */
    public FragmentAboutusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects, in the parent's parameter order; for example
     * slot 10 becomes ivAgreement and slot 1 becomes tvAgreement. The 0 passed as the local field
     * count means no observable fields are watched, which is why onFieldChange always returns
     * false.
     */
    private FragmentAboutusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The root ConstraintLayout is kept only in this class and is not exposed through the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the four clickable text views are cleared once their slots are
        // filled, and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvTelus.setTag(null);
        this.tvComplaints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 bit, so the first executeBindings pass attaches all four listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in, so a pending click bit 0x1 is dropped;
     * executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; reading under the lock matches how the flags are written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.click is recognised; any other id returns false, so the caller can tell the variable
     * was not taken. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.AboutUsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before setting bit 0x1, then notifies BR.click and schedules a rebind;
     * because executeBindings acts only on 0x2, the listeners stay as they are and the new handler
     * is used from the next click.
     */
    @Override
    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.AboutUsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock so that bits set while this pass runs stay for
     * the next one. After construction the flags hold 0x2 and the four listeners are attached;
     * after setClick alone they hold 0x1 and no view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrolin.lessonpre.ui.fragment.AboutUsFragment.ProxyClick click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAgreement.setOnClickListener(mCallback57);
            this.tvPolicy.setOnClickListener(mCallback58);
            this.tvTelus.setOnClickListener(mCallback59);
            this.tvComplaints.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 calls toAgreement (tvAgreement), 2 toPolicy
        // (tvPolicy), 3 toTelUs (tvTelus) and 4 toComplaint (tvComplaints); any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.telrolin.lessonpre.ui.fragment.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local, so the null check and the call use the same
                // object even if setClick runs meanwhile; with no handler set, the click is
                // ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toAgreement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.telrolin.lessonpre.ui.fragment.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toPolicy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.telrolin.lessonpre.ui.fragment.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toTelUs();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.telrolin.lessonpre.ui.fragment.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toComplaint();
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
