/*
 * Keeps the views of the withdraw-record detail layout in step with the LiveData fields of a
 * WithdrawRecordDetailVM. Ten LiveData values are observed in numbered slots. A change in any of
 * them, a new view model, or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the instance lock, reads only the
 * LiveData whose bits are set, and writes strings, drawables and visibilities into the views. The
 * integer state picks the step icons, shows or hides two view groups, and decides whether the
 * detail line shows stateDesc or actualArrivalMoney; the included title bar binding is
 * invalidated, given the lifecycle owner and executed alongside.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bit layout of mDirtyFlags: 0x1 realName, 0x2 serviceFee, 0x4 state, 0x8 cashOutAmount, 0x10
 * applyTime, 0x20 contactPhone, 0x40 stateDesc, 0x80 actualArrivalMoney, 0x100 bankPayDate, 0x200
 * failureReason, 0x800 view model replaced, 0x1000 full invalidation. Every update mask in
 * executeBindings ORs its field bits with 0x800 and 0x1000, so a new view model or invalidateAll
 * refreshes every view.
 */
public class FragmentSalesmanWithdrawRecordDetailBindingImpl extends FragmentSalesmanWithdrawRecordDetailBinding {

    /**
     * Tells mapBindings that the root (slot 0) contains one include, the title_bar layout, whose
     * binding is stored in slot 15 of the 31-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {15},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Views that are looked up by id only, with no expression bound to them, are mapped to
        // slots 16 to 30; slots 1 to 14 hold the views that carry expressions, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tiv_step_done, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_first_step_divider, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_second_step_divider, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_actual_arrival_amount, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.tiv_cash_out_failure, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.box_top, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_cash_out_top_layout, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_cash_out_failure, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_service_fee, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commission_way, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commission_way_value, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_real_name, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_wechat_bind_phone, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_apply_time, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_complete_time, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Holds the included title bar's binding from slot 15, not a view; it shares this binding's
     * invalidation, lifecycle owner and execution.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Shows the contactPhone value (dirty bit 0x20).
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the applyTime value (dirty bit 0x10).
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the bankPayDate value (dirty bit 0x100).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Made VISIBLE only when state is 3, otherwise GONE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Shows the cashOutAmount value (dirty bit 0x8).
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree once and fills a 31-slot array, using sIncludes for the
     * title bar and sViewsWithIds for id-only views; the private constructor then picks its views
     * out of that array.
     */
    public FragmentSalesmanWithdrawRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSalesmanWithdrawRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots, one for each index 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange; the casts follow the base class
        // constructor's parameter order, so the slot numbers must match the layout mapping above.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[20]
            , (com.fentelor.manage.view.TextImageView) bindings[1]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (com.fentelor.manage.view.TextImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            );
        // Clears the tag each expression-bound view carried for lookup during mapping, leaving the
        // tag free once the view is held in a field.
        this.groupCashOutSuccess.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[15];
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tivStepDoing.setTag(null);
        this.tivStepUndone.setTag(null);
        this.tvActualArrivalAmountValue.setTag(null);
        this.tvActualReceive.setTag(null);
        this.tvActualReceiveValue.setTag(null);
        this.tvFailureReason.setTag(null);
        this.tvRealNameValue.setTag(null);
        this.tvServiceFeeValue.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass; this replaces the all-ones initial value of mDirtyFlags
        // with just 0x1000, which is enough because 0x1000 is in every update mask.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x1000 rather than ORing, since that one bit already forces
     * every block in executeBindings to run; the title bar is invalidated too so both refresh in
     * the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title bar still has
     * bindings pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 8 goes to setFragment and id 12 to setViewModel; any other id returns false so
     * the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.SalesWithdrawRecordDetailFragment) variable);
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
     * Only stores the reference; no dirty bit is set and no rebind is requested, so setting it
     * recomputes nothing.
     */
    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.SalesWithdrawRecordDetailFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Bit 0x800 is part of every update mask, so the next pass re-reads all ten LiveData from the
     * new model and moves each observer to it. With a null model every read yields null and state
     * unboxes to 0.
     */
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.WithdrawRecordDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the title bar so its LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, e.g. slot
     * 2 is state; a true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCashOutAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelApplyTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContactPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStateDesc((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActualArrivalMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBankPayDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFailureReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows this pattern: only fieldId 0, a change of the LiveData's own value,
     * sets the field's dirty bit and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashOutAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCashOutAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApplyTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered only while state is 3 (see the 0x10000 branch in executeBindings), so
     * stateDesc changes arrive here only after that registration.
     */
    private boolean onChangeViewModelStateDesc(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActualArrivalMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActualArrivalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankPayDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankPayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFailureReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads are grouped under masks made of field bits plus 0x800 and 0x1000, and all view writes
     * follow all reads. Extra bits from 0x2000 upward are added to the local dirtyFlags copy only,
     * to record which branch of a state test was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.vm.funds.WithdrawRecordDetailVM viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelStateDesc = null;
        java.lang.String viewModelBankPayDateValue = null;
        android.graphics.drawable.Drawable tivStepDoingAndroidDrawableIcStepDoingDrawableTivStepDoingDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelServiceFee1 = null;
        java.lang.String viewModelGetContactPhone = null;
        java.lang.String actualReceiveDataUtilFromResourceTvActualReceiveGetResourcesGetStringTvActualReceiveTvActualReceiveResourcesGetStringActualArrivalActualReceiveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetContactPhone1 = null;
        java.lang.String viewModelServiceFeeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetApplyTime = null;
        android.graphics.drawable.Drawable tivStepUndoneAndroidDrawableIcStepDoneDrawableTivStepDoingAndroidDrawableIcStepUndone = null;
        java.lang.String viewModelStateDescValue = null;
        java.lang.String viewModelCashOutAmountValue = null;
        java.lang.String viewModelFailureReasonValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankPayDate1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActualArrivalMoney = null;
        java.lang.String viewModelActualArrivalMoneyValue = null;
        int viewModelStateInt3ViewModelStateInt2ViewModelState = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFailureReason = null;
        boolean viewModelState1Int3 = false;
        java.lang.String viewModelRealName = null;
        int viewModelState1Int1 = 0;
        boolean viewModelState1Int1Int1 = false;
        boolean viewModelState1Int1Int2 = false;
        boolean viewModelState1Int1Int3 = false;
        int viewModelStateInt1ViewModelStateInt1DrawableIcStepDoingDrawableIcStepDone = 0;
        int viewModelStateInt2ViewModelStateInt2DrawableIcStepDoingDrawableIcStepUndone = 0;
        int viewModelState1Int1Int3ViewModelState1Int3ViewModelState1Int1Int3 = 0;
        java.lang.String viewModelStateInt3ViewModelStateDescValueViewModelActualArrivalMoneyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCashOutAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName1 = null;
        java.lang.String viewModelApplyTimeValue = null;

        // 0x1bff is 0x1000 | 0x800 | 0x3ff, covering the ten field bits 0x1 to 0x200 plus the two
        // global bits.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 = 0x1000 | 0x800 | 0x1, so realName is re-read when it changes, when the view
            // model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName1 = viewModel.getRealName();
                    }
                    // Registering the LiveData (or null when there is no view model) in slot 0
                    // keeps the observer pointed at the current source, so later value changes
                    // reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelRealName1);


                    if (viewModelRealName1 != null) {
                        // read viewModel.realName.getValue()
                        viewModelRealName = viewModelRealName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFee
                        viewModelServiceFee1 = viewModel.getServiceFee();
                    }
                    updateLiveDataRegistration(1, viewModelServiceFee1);


                    if (viewModelServiceFee1 != null) {
                        // read viewModel.serviceFee.getValue()
                        viewModelServiceFeeGetValue = viewModelServiceFee1.getValue();
                    }
            }
            // 0x18c4 adds the stateDesc (0x40) and actualArrivalMoney (0x80) bits to the state
            // bit, because the detail line chooses between those two values by state; a change in
            // either re-reads state too.
            if ((dirtyFlags & 0x18c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState1 = viewModel.getState();
                    }
                    updateLiveDataRegistration(2, viewModelState1);


                    // read viewModel.state.getValue()
                    viewModelState1Int1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelState1 != null ? viewModelState1.getValue() : null);
                // 0x1804 limits icon, visibility and label work to changes in state itself or a
                // full refresh, so a stateDesc or actualArrivalMoney change skips it.
                if((dirtyFlags & 0x1804L) != 0) {
                    // read (viewModel.state.getValue()) == (1)
                    viewModelState1Int1Int1 = (viewModelState1Int1) == (1);
                    // read (viewModel.state.getValue()) != (3)
                    viewModelState1Int1Int3 = (viewModelState1Int1) != (3);
                    // read (viewModel.state.getValue()) == (2)
                    viewModelState1Int1Int2 = (viewModelState1Int1) == (2);
                    // These branch bits go into the local copy only and never reach mDirtyFlags.
                    if(viewModelState1Int1Int1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    if(viewModelState1Int1Int3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    if(viewModelState1Int1Int2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }


                    // read ((viewModel.state.getValue()) == (1)) ? (@drawable/ic_step_doing) : (@drawable/ic_step_done)
                    viewModelStateInt1ViewModelStateInt1DrawableIcStepDoingDrawableIcStepDone = ((viewModelState1Int1Int1) ? (com.fentelor.manage.R.drawable.ic_step_doing) : (com.fentelor.manage.R.drawable.ic_step_done));
                    // For state 1 tivStepDoing gets ic_step_doing; for any other value, including
                    // 0 from a null state, it gets ic_step_done.
                    tivStepDoingAndroidDrawableIcStepDoingDrawableTivStepDoingDrawable = getDrawableFromResource(tivStepDoing, viewModelStateInt1ViewModelStateInt1DrawableIcStepDoingDrawableIcStepDone);
                    // read ((viewModel.state.getValue()) != (3)) ? (View.VISIBLE) : (View.GONE)
                    viewModelState1Int1Int3ViewModelState1Int3ViewModelState1Int1Int3 = ((viewModelState1Int1Int3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((viewModel.state.getValue()) == (2)) ? (@drawable/ic_step_doing) : (@drawable/ic_step_undone)
                    viewModelStateInt2ViewModelStateInt2DrawableIcStepDoingDrawableIcStepUndone = ((viewModelState1Int1Int2) ? (com.fentelor.manage.R.drawable.ic_step_doing) : (com.fentelor.manage.R.drawable.ic_step_undone));
                    // For state 2 tivStepUndone gets ic_step_doing; otherwise it gets
                    // ic_step_undone. So state 2 shows the second icon as doing and the first as
                    // done.
                    tivStepUndoneAndroidDrawableIcStepDoneDrawableTivStepDoingAndroidDrawableIcStepUndone = getDrawableFromResource(tivStepUndone, viewModelStateInt2ViewModelStateInt2DrawableIcStepDoingDrawableIcStepUndone);
                }

                // read (viewModel.state.getValue()) == (3)
                viewModelState1Int3 = (viewModelState1Int1) == (3);
                // 0x10000 makes stateDesc be read below, 0x8000 makes actualArrivalMoney be read instead
                if((dirtyFlags & 0x18c4L) != 0) {
                    // Computed whenever the 0x18c4 block runs, because the choice of detail text
                    // below depends on it even when only stateDesc or actualArrivalMoney changed.
                    if(viewModelState1Int3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Like the earlier branch bits, these are recorded in the local copy only.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelState1Int3) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // State 3 makes mboundView6 VISIBLE and labels tvActualReceive with
                // withdraw_state; any other state hides that group and uses actual_arrival.
                if((dirtyFlags & 0x1804L) != 0) {
                    // read ((viewModel.state.getValue()) == (3)) ? (View.VISIBLE) : (View.GONE)
                    viewModelStateInt3ViewModelStateInt2ViewModelState = ((viewModelState1Int3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((viewModel.state.getValue()) == (3)) ? (@string/withdraw_state) : (@string/actual_arrival)
                    actualReceiveDataUtilFromResourceTvActualReceiveGetResourcesGetStringTvActualReceiveTvActualReceiveResourcesGetStringActualArrivalActualReceiveValue = ((viewModelState1Int3) ? (tvActualReceive.getResources().getString(com.fentelor.manage.R.string.withdraw_state)) : (tvActualReceive.getResources().getString(com.fentelor.manage.R.string.actual_arrival)));
                }
            }
            // Same pattern as realName: 0x1808 re-reads cashOutAmount on its own change, a new
            // view model, or invalidateAll.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashOutAmount
                        viewModelCashOutAmount = viewModel.getCashOutAmount();
                    }
                    updateLiveDataRegistration(3, viewModelCashOutAmount);


                    if (viewModelCashOutAmount != null) {
                        // read viewModel.cashOutAmount.getValue()
                        viewModelCashOutAmountValue = viewModelCashOutAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyTime
                        viewModelGetApplyTime = viewModel.getApplyTime();
                    }
                    updateLiveDataRegistration(4, viewModelGetApplyTime);


                    if (viewModelGetApplyTime != null) {
                        // read viewModel.applyTime.getValue()
                        viewModelApplyTimeValue = viewModelGetApplyTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactPhone()
                        viewModelGetContactPhone1 = viewModel.getContactPhone();
                    }
                    updateLiveDataRegistration(5, viewModelGetContactPhone1);


                    if (viewModelGetContactPhone1 != null) {
                        // read viewModel.getContactPhone().getValue()
                        viewModelGetContactPhone = viewModelGetContactPhone1.getValue();
                    }
            }
            // Feeds tvActualArrivalAmountValue; the same LiveData may be read again under 0x8000
            // below for the detail line.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actualArrivalMoney
                        viewModelActualArrivalMoney = viewModel.getActualArrivalMoney();
                    }
                    updateLiveDataRegistration(7, viewModelActualArrivalMoney);


                    if (viewModelActualArrivalMoney != null) {
                        // read viewModel.actualArrivalMoney.getValue()
                        viewModelActualArrivalMoneyValue = viewModelActualArrivalMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankPayDate
                        viewModelBankPayDate1 = viewModel.getBankPayDate();
                    }
                    updateLiveDataRegistration(8, viewModelBankPayDate1);


                    if (viewModelBankPayDate1 != null) {
                        // read viewModel.bankPayDate.getValue()
                        viewModelBankPayDateValue = viewModelBankPayDate1.getValue();
                    }
            }
            // 0x1a00 = 0x1000 | 0x800 | 0x200 for failureReason.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failureReason
                        viewModelFailureReason = viewModel.getFailureReason();
                    }
                    updateLiveDataRegistration(9, viewModelFailureReason);


                    if (viewModelFailureReason != null) {
                        // read viewModel.failureReason.getValue()
                        viewModelFailureReasonValue = viewModelFailureReason.getValue();
                    }
            }
        }
        // Reached only when state is 3, so stateDesc is read and its observer in slot 6 is
        // registered only in that case.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateDesc
                    viewModelStateDesc = viewModel.getStateDesc();
                }
                updateLiveDataRegistration(6, viewModelStateDesc);


                if (viewModelStateDesc != null) {
                    // read viewModel.stateDesc.getValue()
                    viewModelStateDescValue = viewModelStateDesc.getValue();
                }
        }
        // Reached when state is not 3; actualArrivalMoney is read here for the detail line even if
        // its own 0x1880 block did not run, and re-registering slot 7 keeps the same observer.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actualArrivalMoney
                    viewModelActualArrivalMoney = viewModel.getActualArrivalMoney();
                }
                updateLiveDataRegistration(7, viewModelActualArrivalMoney);


                if (viewModelActualArrivalMoney != null) {
                    // read viewModel.actualArrivalMoney.getValue()
                    viewModelActualArrivalMoneyValue = viewModelActualArrivalMoney.getValue();
                }
        }

        // Example: state 3 with stateDesc "x" puts "x" into tvActualReceiveValue; state 2 puts the
        // actualArrivalMoney value there instead.
        if ((dirtyFlags & 0x18c4L) != 0) {

                // read ((viewModel.state.getValue()) == (3)) ? (viewModel.stateDesc.getValue()) : (viewModel.actualArrivalMoney.getValue())
                viewModelStateInt3ViewModelStateDescValueViewModelActualArrivalMoneyValue = ((viewModelState1Int3) ? (viewModelStateDescValue) : (viewModelActualArrivalMoneyValue));
        }
        // groupCashOutSuccess is VISIBLE for every state except 3, so it and mboundView6 are never
        // shown together.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.groupCashOutSuccess.setVisibility(viewModelState1Int1Int3ViewModelState1Int3ViewModelState1Int1Int3);
            this.mboundView6.setVisibility(viewModelStateInt3ViewModelStateInt2ViewModelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tivStepDoing, tivStepDoingAndroidDrawableIcStepDoingDrawableTivStepDoingDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tivStepUndone, tivStepUndoneAndroidDrawableIcStepDoneDrawableTivStepDoingAndroidDrawableIcStepUndone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualReceive, actualReceiveDataUtilFromResourceTvActualReceiveGetResourcesGetStringTvActualReceiveTvActualReceiveResourcesGetStringActualArrivalActualReceiveValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGetContactPhone);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelApplyTimeValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBankPayDateValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCashOutAmountValue);
        }
        // Uses the value read under 0x1880 or, when only 0x8000 applied, the one read there.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualArrivalAmountValue, viewModelActualArrivalMoneyValue);
        }
        if ((dirtyFlags & 0x18c4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualReceiveValue, viewModelStateInt3ViewModelStateDescValueViewModelActualArrivalMoneyValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailureReason, viewModelFailureReasonValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealNameValue, viewModelRealName);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeeValue, viewModelServiceFeeGetValue);
        }
        // Runs the title bar's own pending bindings after this binding's views have been written.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
