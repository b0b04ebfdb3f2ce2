/*
 * Binds the info screen's views to an InfoViewModel and a ProxyClick handler. It locates 28 views
 * and observes three LiveData fields of the view model (gender, user and userName). It pushes
 * their values into two avatar images and four text views. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and ask for a rebind; executeBindings later copies and clears those bits and
 * refreshes only the views whose bits are set. Nine click listeners, installed only on a full
 * rebind, send taps through _internalCallbackOnClick to a ProxyClick method read from mClick at
 * tap time.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

/**
 * Implements the Listener interface so the nine click listeners built in the constructor, each
 * given this binding and an id from 1 to 9, can hand taps to _internalCallbackOnClick, whose
 * switch cases use those same ids.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, here slots 13 to 27; slot 0 is the root and slots 1 to 12 hold the views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 13);
        sViewsWithIds.put(R.id.tv_icon, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.iv_more2, 16);
        sViewsWithIds.put(R.id.view_line2, 17);
        sViewsWithIds.put(R.id.iv_more3, 18);
        sViewsWithIds.put(R.id.view_line3, 19);
        sViewsWithIds.put(R.id.iv_more4, 20);
        sViewsWithIds.put(R.id.view_line4, 21);
        sViewsWithIds.put(R.id.iv_more5, 22);
        sViewsWithIds.put(R.id.view_line5, 23);
        sViewsWithIds.put(R.id.tv_accounttext, 24);
        sViewsWithIds.put(R.id.view_line6, 25);
        sViewsWithIds.put(R.id.iv_more6, 26);
        sViewsWithIds.put(R.id.view_line7, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field's suffix is one more than the id it was built with, e.g. mCallback6
     * carries id 5, which _internalCallbackOnClick turns into setSchool.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills a 28-slot array (indices 0 to 27) from the root view; the private
     * constructor then casts each slot to the view type the base class expects.
     */
    public FragmentInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0, 1 and 2, which
        // updateLiveDataRegistration and onFieldChange use for gender, user and userName.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            );
        // The bound views' tags, used by mapBindings to find them, are reset to null once the
        // references are held.
        this.ivIcon.setTag(null);
        this.ivIcon2.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreatext.setTag(null);
        this.tvSchool.setTag(null);
        this.tvSchooltext.setTag(null);
        this.tvSubject.setTag(null);
        this.tvSubjecttext.setTag(null);
        this.tvUpdatepswtext.setTag(null);
        this.tvUsername.setTag(null);
        this.tvUsernametext.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with just 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any set bit, including 0x10 from setClick, even though no block in
        // executeBindings reacts to 0x10 alone.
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
            setVm((com.telrolin.lessonpre.viewmodel.InfoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrolin.lessonpre.viewmodel.InfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUser((com.telrolin.lessonpre.callback.PublicMutableLiveData<com.telrolin.lessonpre.model.bean.UserInfo>) object, fieldId);
            case 2 :
                return onChangeVmUserName((com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts. It marks bit 0x1 and returns true, which tells the base
     * class a rebind is due; other field ids are ignored and return false.
     */
    private boolean onChangeVmGender(com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> VmGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the gender handler, but marks bit 0x2 so only the user-derived text views are
     * refreshed.
     */
    private boolean onChangeVmUser(com.telrolin.lessonpre.callback.PublicMutableLiveData<com.telrolin.lessonpre.model.bean.UserInfo> VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4, which refreshes only tvUsername.
     */
    private boolean onChangeVmUserName(com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // vm and click are read once into locals so the whole pass works against one consistent
        // instance even if a setter runs meanwhile.
        com.telrolin.lessonpre.viewmodel.InfoViewModel vm = mVm;
        com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> vmGender = null;
        java.lang.String vmGenderGetValue = null;
        android.graphics.drawable.Drawable vmUtilsGetManAvatarVmGenderGetValue = null;
        android.graphics.drawable.Drawable vmUtilsGetWonManAvatarVmGenderGetValue = null;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<com.telrolin.lessonpre.model.bean.UserInfo> vmUser = null;
        com.telrolin.lessonpre.model.bean.UserInfo vmUserGetValue = null;
        java.lang.String vmUserGetValueMobile = null;
        com.telrolin.lessonpre.model.bean.UserInfoIdName vmUserGetValueDistrict = null;
        com.telrolin.lessonpre.model.bean.UserInfoIdName vmUserGetValueSchool = null;
        com.telrolin.lessonpre.model.bean.UserInfoIdName vmUserGetValueSubject = null;
        com.telrolin.lessonpre.model.bean.UserInfoIdName vmUserGetValueProvince = null;
        com.telrolin.lessonpre.model.bean.UserInfoIdName vmUserGetValueCity = null;
        com.telrolin.lessonpre.model.bean.UserInfoIdName vmUserGetValueSchoolStage = null;
        java.lang.String vmUserGetValueDistrictName = null;
        java.lang.String vmUserGetValueSchoolName = null;
        java.lang.String vmUserGetValueSubjectName = null;
        java.lang.String vmUserGetValueProvinceName = null;
        java.lang.String vmUserGetValueCityName = null;
        java.lang.String vmUserGetValueSchoolStageName = null;
        java.lang.String vmUserArea = null;
        java.lang.String vmUserSchoolStageSubject = null;
        com.telrolin.lessonpre.callback.PublicMutableLiveData<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGetValue = null;

        // 0x2f is the union of bits 0x1, 0x2, 0x4, 0x8 and 0x20, so the value reads are skipped
        // when the only change is the click bit 0x10.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1: a full rebind, a new vm, or a gender change. For example,
            // a gender update sets 0x1, and 0x1 & 0x29 is nonzero while 0x1 & 0x2a is 0, so only
            // the avatars are recomputed.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read Vm.gender
                        vmGender = vm.getGender();
                    }
                    // Runs even when vmGender is null, so an observer left on a previous view
                    // model's gender is replaced or dropped.
                    updateLiveDataRegistration(0, vmGender);


                    // Both avatars derive from the same gender string: getManAvatar feeds ivIcon
                    // and getWonManAvatar feeds ivIcon2. A null gender value is still passed to
                    // both.
                    if (vmGender != null) {
                        // read Vm.gender.getValue()
                        vmGenderGetValue = vmGender.getValue();
                    }


                    // read VmUtils.getManAvatar(Vm.gender.getValue())
                    vmUtilsGetManAvatarVmGenderGetValue = com.telrolin.lessonpre.utils.VmUtils.getManAvatar(vmGenderGetValue);
                    // read VmUtils.getWonManAvatar(Vm.gender.getValue())
                    vmUtilsGetWonManAvatarVmGenderGetValue = com.telrolin.lessonpre.utils.VmUtils.getWonManAvatar(vmGenderGetValue);
            }

            // 0x2a is 0x20, 0x8 and 0x2: a full rebind, a new vm, or a user change.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read Vm.user
                        vmUser = vm.getUser();
                    }
                    updateLiveDataRegistration(1, vmUser);


                    // With no LiveData or no current value, every user field below stays null.
                    if (vmUser != null) {
                        // read Vm.user.getValue()
                        vmUserGetValue = vmUser.getValue();
                    }


                    // All seven fields are read from one UserInfo snapshot taken just above.
                    if (vmUserGetValue != null) {
                        // read Vm.user.getValue().mobile
                        vmUserGetValueMobile = vmUserGetValue.getMobile();
                        // read Vm.user.getValue().district
                        vmUserGetValueDistrict = vmUserGetValue.getDistrict();
                        // read Vm.user.getValue().school
                        vmUserGetValueSchool = vmUserGetValue.getSchool();
                        // read Vm.user.getValue().subject
                        vmUserGetValueSubject = vmUserGetValue.getSubject();
                        // read Vm.user.getValue().province
                        vmUserGetValueProvince = vmUserGetValue.getProvince();
                        // read Vm.user.getValue().city
                        vmUserGetValueCity = vmUserGetValue.getCity();
                        // read Vm.user.getValue().school_stage
                        vmUserGetValueSchoolStage = vmUserGetValue.getSchool_stage();
                    }


                    // Each name is read only when its holder object is non-null; otherwise it
                    // stays null.
                    if (vmUserGetValueDistrict != null) {
                        vmUserGetValueDistrictName = vmUserGetValueDistrict.getName();
                    }
                    if (vmUserGetValueSchool != null) {
                        vmUserGetValueSchoolName = vmUserGetValueSchool.getName();
                    }
                    if (vmUserGetValueSubject != null) {
                        vmUserGetValueSubjectName = vmUserGetValueSubject.getName();
                    }
                    if (vmUserGetValueProvince != null) {
                        vmUserGetValueProvinceName = vmUserGetValueProvince.getName();
                    }
                    if (vmUserGetValueCity != null) {
                        vmUserGetValueCityName = vmUserGetValueCity.getName();
                    }
                    // The area string joins the province, city and district names with
                    // VmUtils.getSpace(), and the stage-subject string joins stage and subject the
                    // same way. String concatenation turns a null name into the text null; for
                    // example, a null city gives province + space + null + space + district.
                    if (vmUserGetValueSchoolStage != null) {
                        vmUserGetValueSchoolStageName = vmUserGetValueSchoolStage.getName();
                    }


                    // province, city and district joined by VmUtils.getSpace()
                    vmUserArea = vmUserGetValueProvinceName + com.telrolin.lessonpre.utils.VmUtils.getSpace() + vmUserGetValueCityName + com.telrolin.lessonpre.utils.VmUtils.getSpace() + vmUserGetValueDistrictName;
                    // school stage and subject joined by VmUtils.getSpace()
                    vmUserSchoolStageSubject = vmUserGetValueSchoolStageName + com.telrolin.lessonpre.utils.VmUtils.getSpace() + vmUserGetValueSubjectName;
            }

            // 0x2c is 0x20, 0x8 and 0x4: a full rebind, a new vm, or a userName change.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read Vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateLiveDataRegistration(2, vmUserName);


                    if (vmUserName != null) {
                        // read Vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
        }

        // The apply phase reuses the read-phase masks, so each view is written only in a pass
        // whose inputs could have changed it.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, vmUtilsGetManAvatarVmGenderGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon2, vmUtilsGetWonManAvatarVmGenderGetValue);
        }
        // tvAccount shows the mobile, tvArea the joined area, tvSchool the school name and
        // tvSubject the joined stage and subject.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, vmUserGetValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, vmUserArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, vmUserGetValueSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, vmUserSchoolStageSubject);
        }
        // Only a full rebind installs the listeners, so setVm and setClick never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvArea.setOnClickListener(mCallback5);
            this.tvAreatext.setOnClickListener(mCallback4);
            this.tvSchool.setOnClickListener(mCallback7);
            this.tvSchooltext.setOnClickListener(mCallback6);
            this.tvSubject.setOnClickListener(mCallback9);
            this.tvSubjecttext.setOnClickListener(mCallback8);
            this.tvUpdatepswtext.setOnClickListener(mCallback10);
            this.tvUsername.setOnClickListener(mCallback3);
            this.tvUsernametext.setOnClickListener(mCallback2);
        }
        // tvUsername comes from the separate userName LiveData, not from the user object read
        // above.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, vmUserNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 6 comes from tvSchool through mCallback7.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setSchool();
                }
                break;
            }
            // Id 1 comes from tvUsernametext through mCallback2.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setUserName();
                }
                break;
            }
            // Id 5 comes from tvSchooltext through mCallback6.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setSchool();
                }
                break;
            }
            // Id 8 comes from tvSubject through mCallback9.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setSubject();
                }
                break;
            }
            // Id 9 comes from tvUpdatepswtext through mCallback10.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toUpdatePsw();
                }
                break;
            }
            // Id 2 comes from tvUsername through mCallback3.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setUserName();
                }
                break;
            }
            // Id 4 comes from tvArea through mCallback5.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setArea();
                }
                break;
            }
            // Id 7 comes from tvSubjecttext through mCallback8.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setSubject();
                }
                break;
            }
            // Id 3 comes from tvAreatext through mCallback4.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.telrolin.lessonpre.ui.fragment.InfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.gender
        flag 1 (0x2L): Vm.user
        flag 2 (0x4L): Vm.userName
        flag 3 (0x8L): Vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
