/*
 * Implements the registration binding: it locates the layout's views, attaches a listener to eight
 * clickable views, and forwards each click to the ProxyClick handler in mClick. The constructor
 * fills 26 slots through mapBindings, passes 24 of them to the parent, keeps the root and one
 * unnamed text view itself, builds eight listeners numbered 1 to 8, and calls invalidateAll.
 * invalidateAll sets bit 0x2 so the next executeBindings pass attaches the listeners. Clicks reach
 * _internalCallbackOnClick, where the listener number picks the handler method. The handler is
 * read at click time, so changing it never requires reattaching listeners.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

/**
 * Implementing Listener lets each listener built here report clicks back to this object together
 * with its own number.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only looked up to slots 9 to 25. Slot 0 is the root, and
     * slots 1 to 8 are the eight views that get listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.tv_text1, 10);
        sViewsWithIds.put(R.id.tv_num2, 11);
        sViewsWithIds.put(R.id.tv_text2, 12);
        sViewsWithIds.put(R.id.cl_phone, 13);
        sViewsWithIds.put(R.id.et_phone, 14);
        sViewsWithIds.put(R.id.view_phone_line, 15);
        sViewsWithIds.put(R.id.et_code, 16);
        sViewsWithIds.put(R.id.view_code_line, 17);
        sViewsWithIds.put(R.id.cl_psw, 18);
        sViewsWithIds.put(R.id.iv_psw, 19);
        sViewsWithIds.put(R.id.et_psw, 20);
        sViewsWithIds.put(R.id.view_psw_line, 21);
        sViewsWithIds.put(R.id.tv_psw_describe, 22);
        sViewsWithIds.put(R.id.et_psw2, 23);
        sViewsWithIds.put(R.id.view_psw2_line, 24);
        sViewsWithIds.put(R.id.tv_arr, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A text view with no id, known only by slot 1. Its listener, number 1, calls toLogin.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    /**
     * mapBindings walks the tree and returns 26 slots, the highest index in sViewsWithIds plus
     * one.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds and the layout. For example, btnRegister comes from
        // slot 7 and ivArr from slot 8; a wrong index casts the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that mapBindings used to find the clickable views, leaving those tags
        // free.
        this.btnRegister.setTag(null);
        this.ivArr.setTag(null);
        this.ivCodeClear.setTag(null);
        this.ivPhoneClear.setTag(null);
        this.ivPswClean.setTag(null);
        this.ivPswClean2.setTag(null);
        this.tvGetcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later bind on the same root can return it.
        setRootTag(root);
        // listeners
        mCallback73 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback74 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 6);
        mCallback79 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 7);
        mCallback80 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 8);
        // Must follow the listener setup, because the pass it requests attaches them. It also
        // replaces the all-ones initial mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which executeBindings never acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 right after setClick, even though that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click id is accepted, and any other id returns false. A value that is not a
        // RegisterActivity.ProxyClick makes the cast throw ClassCastException.
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.activity.RegisterActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.activity.RegisterActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the change. executeBindings clears it but does nothing else for it,
            // since clicks read mClick directly.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the click property changed.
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
            // Copies and clears the flags under the lock, so a change made during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, on the first pass or after invalidateAll. The listeners
            // never change, so attaching them once is enough.
            this.mboundView1.setOnClickListener(mCallback73);
            this.ivPhoneClear.setOnClickListener(mCallback74);
            this.ivCodeClear.setOnClickListener(mCallback75);
            this.tvGetcode.setOnClickListener(mCallback76);
            this.ivPswClean.setOnClickListener(mCallback77);
            this.ivPswClean2.setOnClickListener(mCallback78);
            this.btnRegister.setOnClickListener(mCallback79);
            this.ivArr.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.activity.RegisterActivity.ProxyClick click = mClick;
        // Reads mClick once into a local, so the null test and the call see the same handler. A
        // null handler makes every click do nothing.
        boolean clickJavaLangObjectNull = (click) != (null);
        // The listener number selects the clicked view: 1 the unnamed text view, 2 ivPhoneClear, 3
        // ivCodeClear, 4 tvGetcode, 5 ivPswClean, 6 ivPswClean2, 7 btnRegister, 8 ivArr. Any other
        // number does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.toLogin();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.clearPhone();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.clearCode();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.checkMobile();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.clearPsw();
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNull) {
                    click.clearPsw2();
                }
                break;
            }
            case 7: {
                if (clickJavaLangObjectNull) {
                    click.register();
                }
                break;
            }
            case 8: {
                if (clickJavaLangObjectNull) {
                    click.checkRead();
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
