/*
 * Binds fragment_updatepsw and forwards clicks from four views to the ProxyClick held in mClick.
 * The constructor pulls ten slots from mapBindings, creates four listener objects with source IDs
 * 1 to 4, and calls invalidateAll, which sets flag 0x2. The first executeBindings sees that flag
 * and attaches the listeners to tvGetcode, ivShowpsw, ivShowpsw2 and btnRegister. A click comes
 * back through _internalCallbackOnClick, which picks the ProxyClick method by source ID. Because
 * the handler reads mClick at click time, setClick only raises flag 0x1 and never reattaches
 * listeners.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentUpdatepswBindingImpl extends FragmentUpdatepswBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the clickable views, which are found by their binding tags. Slots 5 to
        // 9 hold the views located through these ID entries, and slot 0 is the root, giving ten in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.et_psw, 8);
        sViewsWithIds.put(R.id.et_psw2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentUpdatepswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatepswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked the four clickable views for lookup, now that they are
        // stored in fields.
        this.btnRegister.setTag(null);
        this.ivShowpsw.setTag(null);
        this.ivShowpsw2.setTag(null);
        this.tvGetcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 covers the work that depends on no variable, here the listener
                // assignments; setting it alone makes the next executeBindings attach the
                // listeners and do nothing else.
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
        // Returns false for any id other than BR.click, signalling that the variable does not
        // belong to this layout.
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.UpdatePswFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.UpdatePswFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this only schedules a rebind. The new
            // value takes effect on the next click because the handler reads mClick directly.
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
            // Copying and clearing under the lock means a setClick that runs during this method
            // raises a fresh flag and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGetcode.setOnClickListener(mCallback90);
            this.ivShowpsw.setOnClickListener(mCallback91);
            this.ivShowpsw2.setOnClickListener(mCallback92);
            this.btnRegister.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.fragment.UpdatePswFragment.ProxyClick click = mClick;
        // A null click makes every case a no-op, and a sourceId outside 1 to 4 also does nothing
        // because no case matches.
        boolean clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.getCode();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.showPsw();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.showPsw2();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.submit();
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
