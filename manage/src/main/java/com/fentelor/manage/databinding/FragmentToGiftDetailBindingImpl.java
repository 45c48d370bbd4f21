/*
 * Binds the gift detail layout to a ToGiftDetailFragment, whose only effect on the views is the
 * mDisplayPayInfo ObservableBoolean driving groupPay's visibility. The constructor maps the
 * inflated tree into thirty slots, hands them to the base class in field order and links the
 * included title bar as a child binding. Setting the fragment, or a change in the flag, sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the mask,
 * re-registers on the current flag, applies VISIBLE or GONE to the group and runs the title bar's
 * bindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentToGiftDetailBindingImpl extends FragmentToGiftDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirty slots: 0 is the root ConstraintLayout, 1 groupPay, 2 the title_bar include placed
        // inside the root, and 3 to 29 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps layout ids to slots so mapBindings can place views that carry an id, such as
        // tv_prompt at slot 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.tv_operating_time, 4);
        sViewsWithIds.put(R.id.tv_operating_time_value, 5);
        sViewsWithIds.put(R.id.view_operating_time, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_amount_value, 8);
        sViewsWithIds.put(R.id.tv_view_detail, 9);
        sViewsWithIds.put(R.id.view_amount, 10);
        sViewsWithIds.put(R.id.tv_gift_fee, 11);
        sViewsWithIds.put(R.id.tv_gift_fee_value, 12);
        sViewsWithIds.put(R.id.view_gift_fee, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.tv_state_value, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.tv_pay_info, 17);
        sViewsWithIds.put(R.id.view_pay_1, 18);
        sViewsWithIds.put(R.id.tv_pay_type1, 19);
        sViewsWithIds.put(R.id.tv_pay_amount1, 20);
        sViewsWithIds.put(R.id.view_pay_type1, 21);
        sViewsWithIds.put(R.id.tv_pay_type2, 22);
        sViewsWithIds.put(R.id.tv_pay_amount2, 23);
        sViewsWithIds.put(R.id.view_pay_amount, 24);
        sViewsWithIds.put(R.id.group_pay_type2, 25);
        sViewsWithIds.put(R.id.tv_pay_time, 26);
        sViewsWithIds.put(R.id.tv_pay_time_value, 27);
        sViewsWithIds.put(R.id.view_pay_time, 28);
        sViewsWithIds.put(R.id.tv_prompt, 29);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentToGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentToGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its fields, not in slot
        // order: groupPayType2 is slot 25 yet comes second.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.fentelor.manage.view.TextImageView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[21]
            );
        // Clears the tag mapBindings read to find groupPay.
        this.groupPay.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Links the title bar so invalidateAll, hasPendingBindings and executeBindings here also
        // reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit, which lies inside 0x7, so the next
                // pass reads the flag.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setFragment notifies with; any other id stores nothing and returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.gift.ToGiftDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.gift.ToGiftDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 lies inside 0x7, so a new fragment makes the next pass read its flag and move
            // the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the fragment's mDisplayPayInfo, registered in executeBindings.
                return onChangeFragmentMDisplayPayInfo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMDisplayPayInfo(androidx.databinding.ObservableBoolean FragmentMDisplayPayInfo, int fieldId) {
        // Only a whole-value change marks the mask; other field ids return false.
        if (fieldId == com.fentelor.manage.BR._all) {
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
            // Zeroing under the lock lets a change during this pass set a new bit for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int fragmentMDisplayPayInfoViewVISIBLEViewGONE = 0;
        com.fentelor.manage.ui.gift.ToGiftDetailFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean fragmentMDisplayPayInfo = null;
        boolean fragmentMDisplayPayInfoGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.mDisplayPayInfo
                    fragmentMDisplayPayInfo = fragment.getMDisplayPayInfo();
                }
                // With a null fragment or flag, the slot ends up unregistered and the flag reads
                // false.
                updateRegistration(0, fragmentMDisplayPayInfo);


                if (fragmentMDisplayPayInfo != null) {
                    // read fragment.mDisplayPayInfo.get()
                    fragmentMDisplayPayInfoGet = fragmentMDisplayPayInfo.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentMDisplayPayInfoGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read fragment.mDisplayPayInfo.get() ? View.VISIBLE : View.GONE
            fragmentMDisplayPayInfoViewVISIBLEViewGONE = ((fragmentMDisplayPayInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hiding the group hides every view it references at once.
            this.groupPay.setVisibility(fragmentMDisplayPayInfoViewVISIBLEViewGONE);
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }

}
