/*
 * Binds fragment_username so that the edit text shows viewmodel.userName and the submit button
 * calls ProxyClick.submit. The dirty-flag word uses four bits: 0x1 when the userName LiveData
 * changes, 0x2 when click is set, 0x4 when viewmodel is set, and 0x8 for a full invalidation.
 * Setters and onFieldChange raise bits and request a rebind. executeBindings copies and clears the
 * bits, re-reads userName when any bit in 0xd is set, and attaches the click listener only on 0x8.
 * The text binding writes from the LiveData to the view; nothing here copies edits back.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentUsernameBindingImpl extends FragmentUsernameBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topbar needs an ID mapping. The edit text and the button are found by binding tags
        // at slots 1 and 2, and the root sits at 0, giving four slots.
        sViewsWithIds.put(R.id.topbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public FragmentUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, so one observable slot, index 0, exists for the
        // userName LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives both branches: 0x8 & 0xd is 8, so the text is refreshed, and
                // the 0x8 test attaches the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.UserNameFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telrolin.lessonpre.viewmodel.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.UserNameFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 lies outside both 0xd and 0x8, so changing click reruns no binding work; the
            // click handler reads mClick when the button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.telrolin.lessonpre.viewmodel.InfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // From clean flags, 0x4 & 0xd is 4, so the next rebind reads the new view model's
            // userName and re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the userName LiveData, whose value changes arrive with BR._all. Returning
        // true asks the superclass to schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrolin.lessonpre.viewmodel.InfoViewModel viewmodel = mViewmodel;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> viewmodelUserName = null;
        java.lang.String viewmodelUserNameGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.userName
                    viewmodelUserName = viewmodel.getUserName();
                }
                // Runs even when viewmodelUserName is null, which drops any observer left on a
                // previous view model's LiveData. With a LiveData present, updates reach the view
                // only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewmodelUserName);
                if (viewmodelUserName != null) {
                    // read viewmodel.userName.getValue()
                    viewmodelUserNameGetValue = viewmodelUserName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewmodelUserNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.fragment.UserNameFragment.ProxyClick click = mClick;
        // Only one listener exists, with source ID 1, so sourceId is not checked; a null click
        // ignores the tap.
        if ((click) != (null)) {
            click.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userName
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
