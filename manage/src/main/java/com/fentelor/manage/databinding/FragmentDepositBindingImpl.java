/*
 * Concrete deposit-screen binding: it maps the view tree into fields, routes four text-view clicks
 * to the fragment, and shows the deposit amount from the view model's LiveData as a formatted
 * string. A long dirty-flag mask links these parts. Setters and the LiveData callback set bits
 * under the object's lock, and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears the mask and updates only what those bits affect. The included title bar is a child
 * binding that receives forwarded invalidation, pending checks, lifecycle owner and execution.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentDepositBindingImpl extends FragmentDepositBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1, the inner ConstraintLayout, not at the root;
        // its binding fills slot 7 of the 17 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {R.layout.title_bar});
        // Id-only views fill slots 8 to 16. Slots 0 to 6 are not listed here, and the constructor
        // clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_toolbar, 8);
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_deposit, 10);
        sViewsWithIds.put(R.id.v_gray_divider, 11);
        sViewsWithIds.put(R.id.tv_unpaid_deposit, 12);
        sViewsWithIds.put(R.id.tv_unpaid_deposit_value, 13);
        sViewsWithIds.put(R.id.group_unpaid_deposit, 14);
        sViewsWithIds.put(R.id.v_gray_gap, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final TitleBarBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    /**
     * mapBindings walks root once into a 17-slot array; the private constructor casts each slot to
     * its field.
     */
    public FragmentDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses for the deposit
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TitleBarBinding) bindings[7];
        // Making the title bar a contained binding puts its rebinds and lifecycle under this
        // binding.
        setContainedBinding(this.mboundView11);
        this.tvAdditionalDeposit.setTag(null);
        this.tvCancelPay.setTag(null);
        this.tvDepositValue.setTag(null);
        this.tvPay.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 4);
        mCallback142 = new OnClickListener(this, 2);
        mCallback143 = new OnClickListener(this, 3);
        mCallback141 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which executeBindings treats as both the one-time listener setup
                // and, through the 0xd mask, a rebind of the amount text.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own dirty state and is invalidated on its own.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.deposit.DepositFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.DepositVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested by any mask, so a new fragment changes no view; clicks see it because
     * the handler reads mFragment when a click happens.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.deposit.DepositFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside 0xd, so the next pass reads the LiveData from the new view model and moves
     * the observer to it.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.DepositVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDepositResponseBean((androidx.lifecycle.MutableLiveData<com.fentelor.manage.model.bean.DepositResponseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDepositResponseBean(androidx.lifecycle.MutableLiveData<com.fentelor.manage.model.bean.DepositResponseBean> ViewModelMDepositResponseBean, int fieldId) {
        // Only field id 0 sets 0x1 and returns true to request a rebind; any other id is ignored.
        if (fieldId == 0) {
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
        // Snapshot and clear happen under one lock, so a concurrent setter's bits survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fentelor.manage.ui.funds.deposit.DepositFragment fragment = mFragment;
        java.lang.String stringValueOfViewModelMDepositResponseBeanGetDepositAmountToPennyStringFalse = null;
        androidx.lifecycle.MutableLiveData<com.fentelor.manage.model.bean.DepositResponseBean> viewModelMDepositResponseBean = null;
        com.fentelor.manage.model.bean.DepositResponseBean viewModelMDepositResponseBeanGetValue = null;
        java.lang.Long viewModelMDepositResponseBeanGetDepositAmount = null;
        com.fentelor.manage.vm.funds.DepositVM viewModel = mViewModel;

        // 0xd covers a LiveData change (0x1), a new view model (0x4) and full invalidation (0x8).
        // For example, a LiveData update yields mask 0x1, and 0x1 & 0xd = 0x1, so the text is
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDepositResponseBean
                    viewModelMDepositResponseBean = viewModel.getMDepositResponseBean();
                }
                // Observes the current LiveData, replacing any earlier registration, or
                // unregisters when it is null, so a replaced view model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelMDepositResponseBean);


                // Each read is null-guarded. A missing view model, LiveData or value leaves the
                // amount null, and pennyToYuanString is still called with that null.
                if (viewModelMDepositResponseBean != null) {
                    // read viewModel.mDepositResponseBean.getValue()
                    viewModelMDepositResponseBeanGetValue = viewModelMDepositResponseBean.getValue();
                }


                // getDepositAmount returns a Long that may itself be null. The result of
                // pennyToYuanString with false becomes the deposit text.
                if (viewModelMDepositResponseBeanGetValue != null) {
                    // read viewModel.mDepositResponseBean.getValue().getDepositAmount()
                    viewModelMDepositResponseBeanGetDepositAmount = viewModelMDepositResponseBeanGetValue.getDepositAmount();
                }


                // read com.fentelor.manage.utils.ExtUtilsKt.pennyToYuanString(viewModel.mDepositResponseBean.getValue().getDepositAmount(), false)
                stringValueOfViewModelMDepositResponseBeanGetDepositAmountToPennyStringFalse = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuanString(viewModelMDepositResponseBeanGetDepositAmount, false);
        }
        // Set only by invalidateAll, so the four listeners are attached once rather than on each
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAdditionalDeposit.setOnClickListener(mCallback142);
            this.tvCancelPay.setOnClickListener(mCallback144);
            this.tvPay.setOnClickListener(mCallback143);
            this.tvTitleRight.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The view is updated only when a bit in the 0xd mask was set; a change to the
            // fragment alone leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositValue, stringValueOfViewModelMDepositResponseBeanGetDepositAmountToPennyStringFalse);
        }
        // The title bar runs its pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment into a local once and ignores the click when no fragment is
        // set; an unknown source id does nothing.
        switch(sourceId) {
            // Source 1 comes from tvTitleRight.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.funds.deposit.DepositFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onTitleRightBtnClick();
                }
                break;
            }
            // Source 2 comes from tvAdditionalDeposit.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.funds.deposit.DepositFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.appendDeposit();
                }
                break;
            }
            // Source 3 comes from tvPay.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.funds.deposit.DepositFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.payDeposit();
                }
                break;
            }
            // Source 4 comes from tvCancelPay.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.funds.deposit.DepositFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.cancelPayDeposit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDepositResponseBean
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
