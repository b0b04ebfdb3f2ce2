/*
 * Connects the "mine" layout to a MineViewModel and a click handler. The view model supplies four
 * PublicMutableLiveData strings: gender, name, school and mobile. executeBindings registers each
 * one as local field 0 to 3, so that a change sets the matching dirty bit through onFieldChange.
 * It then writes the values into an avatar ImageView and three TextViews. Three other views get
 * listeners with source ids 1 to 3, which _internalCallbackOnClick maps to toInfo, toAddBook and
 * toSetting on the current handler. The bit layout is: bits 0 to 3 for the live fields, 4 for
 * click, 5 for vm and 6 for the constant bindings.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Topbar is the only view located by id and takes slot 7; slots 0 to 6 and 8 are found
        // through binding tags.
        sViewsWithIds.put(R.id.topbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, with slot 7 passed to the base class as topbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are the LiveData slots 0 to 3 used with updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every field branch runs, because each mask includes
                // it: for example 0x40 & 0x61 = 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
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
            setClick((com.telrolin.lessonpre.ui.fragment.MineFragment.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrolin.lessonpre.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in none of the masks tested in executeBindings, so a new handler changes
            // no view; the callback picks it up by reading mClick on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setVm(@Nullable com.telrolin.lessonpre.viewmodel.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in all four field masks (0x61, 0x62, 0x64, 0x68), so a new view model
            // causes all four values to be re-read and their observers to be re-registered on the
            // new LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The field slot becomes a bit: a name change on slot 1 sets 0x2, so the next
                    // pass runs only the 0x62 branches and updates only the name TextView.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Notices for any other property id are ignored and reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so that every branch of this pass works on the same object,
        // even if setVm runs meanwhile.
        com.telrolin.lessonpre.viewmodel.MineViewModel vm = mVm;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> vmGender = null;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> vmName = null;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> vmSchool = null;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> vmMobile = null;
        java.lang.String vmMobileGetValue = null;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmSchoolGetValue = null;
        android.graphics.drawable.Drawable vmUtilsGetDefAvatarVmGenderGetValue = null;

        // 0x61 combines the gender bit 0x1, the vm bit 0x20 and the constant bit 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.gender
                    vmGender = vm.getGender();
                }
                // When vm is null, vmGender stays null and slot 0 is registered with null, which
                // drops any observer on a previous gender LiveData.
                updateLiveDataRegistration(0, vmGender);
                // read VmUtils.getDefAvatar(vm.gender.getValue())
                vmUtilsGetDefAvatarVmGenderGetValue = com.telrolin.lessonpre.utils.VmUtils.getDefAvatar(vmGender != null ? vmGender.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(1, vmName);
                // Without a name LiveData, vmNameGetValue stays null, and null is what the
                // TextView receives.
                if (vmName != null) {
                    vmNameGetValue = vmName.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.school
                    vmSchool = vm.getSchool();
                }
                updateLiveDataRegistration(2, vmSchool);
                if (vmSchool != null) {
                    vmSchoolGetValue = vmSchool.getValue();
                }
        }
        // Mobile is shown in mboundView8; views 5 and 6 hold no text binding and serve only as
        // click targets.
        if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.getMobile();
                }
                updateLiveDataRegistration(3, vmMobile);
                if (vmMobile != null) {
                    vmMobileGetValue = vmMobile.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // The views are written only after all values have been read, so each view is updated
            // once per pass, using the same masks that guarded the reads.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmUtilsGetDefAvatarVmGenderGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSchoolGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmMobileGetValue);
        }
        // The listeners depend on no variable, so they are attached only when bit 0x40 is set,
        // which happens at construction or on invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback95);
            this.mboundView5.setOnClickListener(mCallback96);
            this.mboundView6.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.fragment.MineFragment.ProxyClick click = mClick;
        // The null test is done once and shared by all three cases; a press with no handler does
        // nothing.
        boolean clickJavaLangObjectNull = (click) != (null);
        // A source id other than 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.toInfo();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.toAddBook();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.toSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.school
        flag 3 (0x8L): vm.mobile
        flag 4 (0x10L): click
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
