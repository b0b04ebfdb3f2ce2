/*
 * Implements the fragment_setting binding. Four views in the layout, a LinearLayout, two TextViews
 * and a Button, each get a click callback numbered 1 to 4. A tap calls cleanCache, toAboutUs,
 * toLogout or signout on the current click target. The constructor maps eight slots, keeps the
 * root and the four clickable views, clears their binding tags and creates the callbacks.
 * invalidateAll then sets bit 0x2 so executeBindings attaches them on the next pass. setClick
 * stores the target and sets bit 0x1, which no pass acts on, because each tap reads mClick when it
 * happens.
 */
package com.telrolin.lessonpre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrolin.lessonpre.BR;
import com.telrolin.lessonpre.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.telrolin.lessonpre.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.tv_cache, 6);
        // The three views found by id take slots 5 to 7. Slots 0 to 4 are the root and the four
        // clickable views, eight slots in all.
        sViewsWithIds.put(R.id.sw_4g, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to an exact view class; if the layout changes a view's type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A LinearLayout rather than a button receives callback 1. It still responds to taps
        // because setOnClickListener also makes a view clickable.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // listeners
        mCallback86 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 1);
        // Source ids run 1 to 4 across mCallback86 to mCallback89, matching mboundView1 to
        // mboundView4. For example, a tap on the Button sends 4 and ends in signout.
        mCallback87 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.telrolin.lessonpre.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 so the next pass attaches all four listeners. A
                // pending 0x1 from setClick is dropped without effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the mask, and again after
            // each setClick or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and nothing changes.
        if (BR.click == variableId) {
            setClick((com.telrolin.lessonpre.ui.fragment.SettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.telrolin.lessonpre.ui.fragment.SettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only marks a pending pass; executeBindings does not test it, since the
            // attached callbacks read mClick themselves.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are notified, then a pass is scheduled that will just clear the
        // mask.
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
            // Copied and cleared under the lock setClick and invalidateAll also take, so a bit set
            // during this pass carries over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached only when 0x2 was set. After setClick alone (mask 0x1) the four callbacks
            // are left in place and simply act on the new target.
            this.mboundView1.setOnClickListener(mCallback86);
            this.mboundView2.setOnClickListener(mCallback87);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView4.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrolin.lessonpre.ui.fragment.SettingFragment.ProxyClick click = mClick;
        // mClick is read once into a local, so all four cases test and call the same target. A
        // null target makes every tap do nothing.
        boolean clickJavaLangObjectNull = (click) != (null);
        // An id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.cleanCache();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.toAboutUs();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.toLogout();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.signout();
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
