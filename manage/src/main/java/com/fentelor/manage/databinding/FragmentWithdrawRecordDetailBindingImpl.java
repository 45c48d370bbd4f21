/*
 * Binds the withdraw record detail screen to a WithdrawRecordDetailVM. Ten LiveData values from
 * the view model fill text views, and its integer state picks two step icons and which of two
 * groups is shown. The constructor takes views from a 29-slot array built by mapBindings and calls
 * invalidateAll to schedule the first pass. After that, setViewModel or any observed LiveData
 * change ORs a bit into mDirtyFlags under the object lock and a rebind runs executeBindings.
 * executeBindings takes and clears the flags, re-reads only the dirty values, moves its LiveData
 * observers, and writes only the views those values feed. The included title bar binding gets the
 * same invalidation, lifecycle owner and execution as this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;

/**
 * Concrete binding: the views passed to the superclass are in fields inherited from
 * FragmentWithdrawRecordDetailBinding, and the views that only this class writes are held in the
 * private mboundView fields.
 */
public class FragmentWithdrawRecordDetailBindingImpl extends FragmentWithdrawRecordDetailBinding  {

    /**
     * Holds the included layout: the root in slot 0 includes the title_bar layout, and its binding
     * goes into slot 14 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to a slot from 15 to 28, so that
     * mapBindings can place it by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 29 must match the count passed to mapBindings in the public
        // constructor, or slots 15 to 28 would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {14},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tiv_step_done, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_first_step_divider, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_second_step_divider, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_actual_arrival_amount, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.tiv_cash_out_failure, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.space_cash_out_bottom_layout, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_cash_out_top_layout, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.space_cash_out_top_layout, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_service_fee, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_shui_fee, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.space_withdraw_detail_layout, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_account_name, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_bank_card_no, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_apply_time, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included title bar taken from slot 14. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each pass their call on to it.
     */
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Group shown only when state is 3. It is always the opposite of groupCashOutSuccess, so
     * exactly one of the two is visible after a state pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Public entry point: mapBindings walks the inflated root and fills the 29-slot array, and the
     * private constructor casts each slot to its view type.
     */
    public FragmentWithdrawRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local LiveData slots, ids 0 to 9, which
     * updateLiveDataRegistration and onFieldChange use.
     */
    private FragmentWithdrawRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[19]
            , (com.fentelor.manage.view.TextImageView) bindings[1]
            , (com.fentelor.manage.view.TextImageView) bindings[15]
            , (com.fentelor.manage.view.TextImageView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Views that carry binding expressions have their layout tags cleared once mapBindings has
        // found them. Views found by id in sViewsWithIds are not touched.
        this.groupCashOutSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[14];
        // Registers the title bar binding as a child, so that it is tied to this binding's
        // rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tivStepDoing.setTag(null);
        this.tivStepUndone.setTag(null);
        this.tvActualArrivalAmountValue.setTag(null);
        this.tvFailureReason.setTag(null);
        this.tvServiceFeeValue.setTag(null);
        this.tvShuiFeeValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until then the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 (0x1000) is part of every read and write mask in executeBindings, for
                // example 0x1801 & 0x1000 != 0. So this one bit makes the next pass re-read every
                // value. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.WithdrawRecordDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.WithdrawRecordDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. It sets no dirty bit and requests no rebind, because
     * executeBindings never reads mFragment.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.WithdrawRecordDetailFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Flag 11 (0x800) is in every mask in executeBindings, so a new view model, or null, causes
     * every value to be re-read. It also moves each LiveData observer from the old model's objects
     * to the new model's.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.WithdrawRecordDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Property id 12 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCashOutAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStateDesc((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActualArrivalMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFailureReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTaxFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts. It sets bit 0x1, so the next pass re-reads the
     * service fee and rewrites only tvServiceFeeValue.
     */
    private boolean onChangeViewModelServiceFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both groups and both step icons together, because all four are derived from
     * the one state value.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashOutAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCashOutAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The state description is a MediatorLiveData, but it is handled the same way as the others,
     * under slot 6 and bit 0x40.
     */
    private boolean onChangeViewModelStateDesc(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelStateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActualArrivalMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActualArrivalMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFailureReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass re-read the tax fee and rewrite tvShuiFeeValue.
     */
    private boolean onChangeViewModelTaxFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // views are being written sets a new bit in mDirtyFlags for the next pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceFeeGet = null;
        // A local copy is used so that a setViewModel call during the pass cannot switch models
        // between reads.
        com.fentelor.manage.vm.funds.WithdrawRecordDetailVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelCashOutAmountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelState = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt3 = false;
        java.lang.String viewModelStateDescGet = null;
        java.lang.String viewModelFailureReasonGet = null;
        android.graphics.drawable.Drawable tivStepDoingAndroidDrawableIcStepDoneTivStepDoingAndroidDrawableIcStepDoing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelServiceFee = null;
        android.graphics.drawable.Drawable tivStepUndoneAndroidDrawableIcStepDoingTivStepDoneAndroidDrawableIcStepUndone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCashOutAmount = null;
        java.lang.Integer viewModelStateGetValue = null;
        java.lang.String viewModelAccountNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxFee = null;
        java.lang.String viewModelBankCardNoGet = null;
        java.lang.String viewModelActualArrivalMoneyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
        int viewModelStateVISIBLEViewModelStateGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelStateDesc = null;
        java.lang.String viewModelTaxFeeGet = null;
        int viewModelStateGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActualArrivalMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankCardNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFailureReason = null;

        // 0x1bff covers bits 0 to 9, 11 and 12, which means any data change, a new view model or a
        // full invalidate.
        if ((dirtyFlags & 0x1bffL) != 0) {


                // Example: right after setViewModel the flags are 0x800, and 0x800 & 0x1801 != 0,
                // so the service fee is read again from the new model.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getServiceFee()
                            viewModelServiceFee = viewModel.getServiceFee();
                        }
                        // Called even when the LiveData is null, for example when there is no view
                        // model. Registering null drops the observer left on any previous LiveData
                        // in slot 0.
                        updateLiveDataRegistration(0, viewModelServiceFee);


                        if (viewModelServiceFee != null) {
                            // read viewModel.getServiceFee().getValue()
                            viewModelServiceFeeGet = viewModelServiceFee.getValue();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getState()
                            viewModelState = viewModel.getState();
                        }
                        updateLiveDataRegistration(1, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.getState().getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue())) == (1)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelState) == (1);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue())) == (3)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelState) == (3);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue())) == (2)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelState) == (2);
                    // safeUnbox turns a null state into 0, which matches none of 1, 2 or 3. For
                    // each comparison the branch taken is recorded as one of a pair of bits, named
                    // in the flag mapping at the end.
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt3) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt3) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // State 1 gives the doing icon above tivStepDoing, and any other state
                        // gives the done icon. With a null state (0) the icons are done and
                        // undone, groupCashOutSuccess is visible and mboundView6 is gone.
                        tivStepDoingAndroidDrawableIcStepDoneTivStepDoingAndroidDrawableIcStepDoing = androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt1 ? getDrawableFromResource(tivStepDoing, R.drawable.ic_step_doing) : getDrawableFromResource(tivStepDoing, R.drawable.ic_step_done);
                        // State 3 hides groupCashOutSuccess. Every other state, null included,
                        // shows it.
                        viewModelStateVISIBLEViewModelStateGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt3 ? View.GONE : View.VISIBLE;
                        // State 2 moves the doing icon to tivStepUndone. Otherwise it shows the
                        // undone icon.
                        tivStepUndoneAndroidDrawableIcStepDoingTivStepDoneAndroidDrawableIcStepUndone = androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt2 ? getDrawableFromResource(tivStepUndone, R.drawable.ic_step_doing) : getDrawableFromResource(tivStepUndone, R.drawable.ic_step_undone);
                        // The opposite of groupCashOutSuccess: mboundView6 is visible only for
                        // state 3.
                        viewModelStateGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelStateInt3 ? View.VISIBLE : View.GONE;
                }
                // Each remaining value follows the same order: fetch the LiveData from the view
                // model, move the observer slot, then read the current value, which stays null if
                // either step gives null.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCashOutAmount()
                            viewModelCashOutAmount = viewModel.getCashOutAmount();
                        }
                        updateLiveDataRegistration(2, viewModelCashOutAmount);


                        if (viewModelCashOutAmount != null) {
                            // read viewModel.getCashOutAmount().getValue()
                            viewModelCashOutAmountGet = viewModelCashOutAmount.getValue();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBankCardNo()
                            viewModelBankCardNo = viewModel.getBankCardNo();
                        }
                        updateLiveDataRegistration(3, viewModelBankCardNo);


                        if (viewModelBankCardNo != null) {
                            // read viewModel.getBankCardNo().getValue()
                            viewModelBankCardNoGet = viewModelBankCardNo.getValue();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAccountName()
                            viewModelAccountName = viewModel.getAccountName();
                        }
                        updateLiveDataRegistration(4, viewModelAccountName);


                        if (viewModelAccountName != null) {
                            // read viewModel.getAccountName().getValue()
                            viewModelAccountNameGet = viewModelAccountName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTime()
                            viewModelTime = viewModel.getTime();
                        }
                        updateLiveDataRegistration(5, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.getTime().getValue()
                            viewModelTimeGet = viewModelTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStateDesc()
                            viewModelStateDesc = viewModel.getStateDesc();
                        }
                        updateLiveDataRegistration(6, viewModelStateDesc);


                        if (viewModelStateDesc != null) {
                            // read viewModel.getStateDesc().getValue()
                            viewModelStateDescGet = viewModelStateDesc.getValue();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getActualArrivalMoney()
                            viewModelActualArrivalMoney = viewModel.getActualArrivalMoney();
                        }
                        updateLiveDataRegistration(7, viewModelActualArrivalMoney);


                        if (viewModelActualArrivalMoney != null) {
                            // read viewModel.getActualArrivalMoney().getValue()
                            viewModelActualArrivalMoneyGet = viewModelActualArrivalMoney.getValue();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFailureReason()
                            viewModelFailureReason = viewModel.getFailureReason();
                        }
                        updateLiveDataRegistration(8, viewModelFailureReason);


                        if (viewModelFailureReason != null) {
                            // read viewModel.getFailureReason().getValue()
                            viewModelFailureReasonGet = viewModelFailureReason.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTaxFee()
                            viewModelTaxFee = viewModel.getTaxFee();
                        }
                        updateLiveDataRegistration(9, viewModelTaxFee);


                        if (viewModelTaxFee != null) {
                            // read viewModel.getTaxFee().getValue()
                            viewModelTaxFeeGet = viewModelTaxFee.getValue();
                        }
                }
        }
        // Each write uses the same mask as the matching read. A local that was not read is still
        // null, so writing it would blank a view whose value did not change.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.groupCashOutSuccess.setVisibility(viewModelStateVISIBLEViewModelStateGONE);
            this.mboundView6.setVisibility(viewModelStateGONE);
            // The drawable is set as the top compound drawable of the TextImageView.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tivStepDoing, tivStepDoingAndroidDrawableIcStepDoneTivStepDoingAndroidDrawableIcStepDoing);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tivStepUndone, tivStepUndoneAndroidDrawableIcStepDoingTivStepDoneAndroidDrawableIcStepUndone);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // mboundView10 shows the state description, 11 the account name, 12 the bank card
            // number, 13 the time and 7 the cash out amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStateDescGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBankCardNoGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCashOutAmountGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualArrivalAmountValue, viewModelActualArrivalMoneyGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailureReason, viewModelFailureReasonGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // A null value, for example when there is no view model, is passed to setText and
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeeValue, viewModelServiceFeeGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShuiFeeValue, viewModelTaxFeeGet);
        }
        // The title bar's own pending bindings are run after this binding's views are written.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceFee
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.cashOutAmount
        flag 3 (0x8L): viewModel.bankCardNo
        flag 4 (0x10L): viewModel.accountName
        flag 5 (0x20L): viewModel.time
        flag 6 (0x40L): viewModel.stateDesc
        flag 7 (0x80L): viewModel.actualArrivalMoney
        flag 8 (0x100L): viewModel.failureReason
        flag 9 (0x200L): viewModel.taxFee
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) != 3 ? View.VISIBLE : View.GONE == false
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) != 3 ? View.VISIBLE : View.GONE == true
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) == 2 ? @drawable/ic_step_doing : @drawable/ic_step_undone == false
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) == 2 ? @drawable/ic_step_doing : @drawable/ic_step_undone == true
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) == 1 ? @drawable/ic_step_doing : @drawable/ic_step_done == false
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) == 1 ? @drawable/ic_step_doing : @drawable/ic_step_done == true
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) == 3 ? View.VISIBLE : View.GONE == false
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue()) == 3 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
