/*
 * Concrete binding for the fragment_addbook layout: it maps six views into slots, passes them to
 * the parent, and wires btnSubmit to a single listener that calls toAdd on the current ProxyClick.
 * Dirty state lives in mDirtyFlags; invalidateAll and setClick set bits and request a rebind, and
 * executeBindings clears the bits under the lock. The listener is attached only on the pass that
 * follows invalidateAll, and the handler is read at click time, so replacing it needs no listener
 * change.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentAddbookBindingImpl extends FragmentAddbookBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 5 come from view ids; slot 0 (the root) and slot 1 (btnSubmit) are not listed and
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes btnSubmit, 4 etCode, 2 topbar, 3 tvInfo and 5 viewLine, matching the parent's
     * parameter order; the local field count of 0 means no observable fields are watched.
     */
    private FragmentAddbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4, the bit that makes executeBindings attach the submit listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.telrolin.lessonpre.viewmodel.AddBookViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.AddBookFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model, with no dirty bit or property notification; executeBindings does
     * not read it.
     */
    @Override
    public void setVm(@Nullable com.telrolin.lessonpre.viewmodel.AddBookViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets bit 0x2 and notifies BR.click; the rebind leaves the listener in place, because it is
     * attached only under 0x4.
     */
    @Override
    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.AddBookFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With flags 0x4 after construction, the submit listener is set; with 0x2 after setClick
     * alone, no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrolin.lessonpre.ui.fragment.AddBookFragment.ProxyClick click = mClick;

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.telrolin.lessonpre.ui.fragment.AddBookFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback, with id 1; a
        // null handler means the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toAdd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
