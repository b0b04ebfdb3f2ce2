/*
 * Implements the book modules binding by wiring three section views to one click handler. The
 * constructor maps views into a seven-slot array, builds three callback OnClickListener objects
 * with ids 1 to 3, and marks the binding for a full pass. The first executeBindings attaches those
 * listeners to the video, exam and page sections. On a tap, _internalCallbackOnClick reads the
 * current mClick and calls the method that matches the id. setClick and setVariable only replace
 * the handler, so later handler changes need no listener rewiring.
 */
package com.telrolin.lessonpre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentBookModulesBindingImpl extends FragmentBookModulesBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 4 to 6; slots 1 to 3 hold the tagged section views and slot 0
        // the root, which gives the array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_isbn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;

    public FragmentBookModulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBookModulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: clExam is slot 2, clPage
        // slot 3 and clVideo slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ScrollView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the three sections and the root once they are captured.
        this.clExam.setTag(null);
        this.clPage.setTag(null);
        this.clVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the scheduled pass has non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind and is the only flag that makes
                // executeBindings attach the listeners.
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
        // Only BR.click is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.BookModuleslFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.BookModuleslFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click flag. For example, flags 0x1 give 0x1 & 0x2 == 0 in
            // executeBindings, so listeners are not reattached, yet the next tap still reads the
            // new mClick.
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
            // Copies and clears the flags under the lock, so a setClick racing with this pass sets
            // a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrolin.lessonpre.ui.fragment.BookModuleslFragment.ProxyClick click = mClick;
        // True after construction or invalidateAll, so the listeners are attached on the first
        // pass and on each full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clExam.setOnClickListener(mCallback18);
            this.clPage.setOnClickListener(mCallback19);
            this.clVideo.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.fragment.BookModuleslFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // For example, tapping clExam fires mCallback18 with id 2, which calls toExamVideoList; a
        // null handler makes every case a no-op.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.toDemoClassList();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.toExamVideoList();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.toTextBooks();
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
