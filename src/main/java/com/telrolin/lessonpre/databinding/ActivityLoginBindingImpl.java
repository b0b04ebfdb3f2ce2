/*
 * Implements the login binding: it locates each view of the inflated layout, attaches a listener
 * to seven clickable views, and forwards their clicks to the ProxyClick handler in mClick. The
 * constructor fills a slot array through mapBindings, hands the slots to the parent, builds seven
 * listeners numbered 1 to 7, and calls invalidateAll. invalidateAll sets bit 0x2 in mDirtyFlags,
 * so the next executeBindings pass attaches the listeners. Each click reaches
 * _internalCallbackOnClick with its listener number, which picks the handler method. Because the
 * handler is read at click time, setClick never needs the listeners reattached.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that are only looked up to slots 8 to 12. Slot 0 holds the
     * root and slots 1 to 7 hold the seven views that get listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.view_phone_line, 9);
        sViewsWithIds.put(R.id.et_psw, 10);
        sViewsWithIds.put(R.id.view_psw_line, 11);
        sViewsWithIds.put(R.id.tv_arr, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two text views have no id and are known only by slots 5 and 6. Their listeners call
     * toRegister and forgetPsw.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    /**
     * mapBindings walks the root's tree and returns 13 slots, one per tracked view, which the
     * private constructor then unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot fixed by sViewsWithIds or the layout; a wrong index casts
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free.
        this.btnLogin.setTag(null);
        this.ivCheck.setTag(null);
        this.ivPhoneClear.setTag(null);
        this.ivPswClear.setTag(null);
        this.ivShowpsw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root, so a later bind on the same root can return it.
        setRootTag(root);
        // listeners
        mCallback66 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback67 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 7);
        // Must come after the listeners exist, because the pass it requests attaches them. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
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
        // LoginActivity.ProxyClick makes the cast throw ClassCastException.
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.activity.LoginActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.activity.LoginActivity.ProxyClick Click) {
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
            // new bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, that is on the first pass or after invalidateAll. The
            // listener objects never change, so attaching them once is enough.
            this.ivPhoneClear.setOnClickListener(mCallback66);
            this.ivPswClear.setOnClickListener(mCallback67);
            this.ivShowpsw.setOnClickListener(mCallback68);
            this.btnLogin.setOnClickListener(mCallback69);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback71);
            this.ivCheck.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.activity.LoginActivity.ProxyClick click = mClick;
        // Reads mClick once into a local, so the null test and the call use the same handler even
        // if setClick runs meanwhile. With a null handler every click does nothing.
        boolean clickJavaLangObjectNull = (click) != (null);
        // The listener number selects the view that was clicked: 1 ivPhoneClear, 2 ivPswClear, 3
        // ivShowpsw, 4 btnLogin, 5 and 6 the two text views, 7 ivCheck. Any other number falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.clearPhone();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.clearPsw();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.showPsw();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.toLogin();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.toRegister();
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNull) {
                    click.forgetPsw();
                }
                break;
            }
            case 7: {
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
