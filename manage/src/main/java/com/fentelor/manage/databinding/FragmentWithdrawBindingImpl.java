/*
 * Connects the withdraw screen's views to a WithdrawFragment and a WithdrawVM view model. Setting
 * either one through setVariable or its setter adds a bit to mDirtyFlags and requests a rebind.
 * Changes to the six LiveData fields reach onFieldChange, which maps each local field id to its
 * own bit. executeBindings takes and clears the flags under the lock, re-reads only the LiveData
 * whose bits are set, and pushes the values into texts, visibility and the button's enabled state.
 * Typed amount text flows back into amountForCashOut through an inverse listener, and three click
 * callbacks are routed by id to fragment methods.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click Listener so the three callback OnClickListener instances can report clicks
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root layout, includes the title_bar layout, and its binding lands at index 8 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 16 must match the 16 passed to mapBindings in the public constructor,
        // because both describe the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {8},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Maps the ids of views that have no binding expressions to their array indexes 9 to 15,
        // so that mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_cash_out_to, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_wechat_avatar, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.nsv, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.guideline, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_cash_out_amount, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_service_fee, 15);
    }
    // views
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * The view at index 4 only gets a click listener, so it is kept here rather than being exposed
     * by the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The callbacks are paired by source id: 108 (id 2) is set on mboundView4 and calls
     * cashOutAllMoney, 107 (id 1) is set on layoutCardType and calls selectCard, and 109 (id 3) is
     * set on btnCashOut and calls withdraw.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // listeners
    private InverseBindingListener etAmountForCashOutandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to etAmountForCashOut. It
        // copies the current text into viewModel.amountForCashOut and does nothing if the view
        // model or its LiveData is null. The setValue then reaches onFieldChange as local field 3
        // (bit 0x8), so the next rebind writes the value back into the same EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountForCashOut.getValue()
            //         is viewModel.amountForCashOut.setValue((java.lang.String) ((java.lang.Object)(callbackArg_0)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmountForCashOut);
            // localize variables for thread safety
            // viewModel
            com.fentelor.manage.vm.funds.WithdrawVM viewModel = mViewModel;
            // viewModel.amountForCashOut != null
            boolean viewModelAmountForCashOutJavaLangObjectNull = false;
            // viewModel.amountForCashOut
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountForCashOut = null;
            // viewModel.amountForCashOut.setValue((java.lang.String) ((java.lang.Object)(callbackArg_0)))
            boolean viewModelAmountForCashOutJavaLangObjectNull1 = false;
            viewModelAmountForCashOutJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAmountForCashOutJavaLangObjectNull) {




                viewModelAmountForCashOut = viewModel.getAmountForCashOut();

                viewModelAmountForCashOutJavaLangObjectNull1 = (viewModelAmountForCashOut) != (null);
                if (viewModelAmountForCashOutJavaLangObjectNull1) {




                    // The listener runs from a TextWatcher on the UI thread, which satisfies
                    // LiveData's rule that setValue is called on the main thread.
                    viewModelAmountForCashOut.setValue(((java.lang.String) ((java.lang.Object) (callbackArg_0))));
                }
            }
        }
    };



    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x100, and
     * the bit meanings are listed in the block comment at the end of the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree of root and fills a 16-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot into its field.
     */
    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 is the number of LiveData local fields, matching ids 0 to 5 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Views found through their layout binding tags have those tags cleared once they have
        // been mapped.
        this.btnCashOut.setTag(null);
        this.clRootView.setTag(null);
        this.etAmountForCashOut.setTag(null);
        this.layoutCardType.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[8];
        // Registers the included title bar binding as a child of this binding, so that it is
        // handled together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCardContent.setTag(null);
        this.tvCardType.setTag(null);
        this.tvCashOutPrompt.setTag(null);
        // Ties this binding to root so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback108 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Each callback holds this binding and a fixed source id, and on a click it hands that id
        // back to _internalCallbackOnClick.
        mCallback107 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        // Makes the first executeBindings pass attach every listener and push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x1ff, 0x181 to 0x1a0,
                // 0x100), so it forces every branch to run. The included title bar is invalidated
                // as well.
                mDirtyFlags = 0x100L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 selects the fragment and id 12 selects the view model. Any other id
        // returns false, meaning the variable does not belong to this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.WithdrawFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.WithdrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which no view-update branch tests. The click callbacks read mFragment only
     * when a click happens, so a new fragment takes effect without any view change.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.WithdrawFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of all six LiveData masks, so a new view model makes every one of them be
     * re-read and re-registered on the next pass.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.WithdrawVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings only observe while a lifecycle owner is set, so the owner is also
        // passed on to the included title bar.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A
        // return of true tells the caller that a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceFeePrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceFeeVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBankNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountForCashOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCashBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceFeePrompt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceFeePrompt, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports, and it marks serviceFeePrompt
        // dirty with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * serviceFeeVisibility is a MediatorLiveData, but it is tracked in the same way as the others,
     * here with bit 0x2.
     */
    private boolean onChangeViewModelServiceFeeVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelServiceFeeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountForCashOut(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountForCashOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the enabled state of btnCashOut.
     */
    private boolean onChangeViewModelCashBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCashBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.funds.WithdrawFragment fragment = mFragment;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelServiceFeeVisibility = null;
        java.lang.Integer viewModelServiceFeeVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCashBtnEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountForCashOut = null;
        java.lang.String viewModelBankNoGetValue = null;
        java.lang.String viewModelAmountForCashOutGetValue = null;
        com.fentelor.manage.vm.funds.WithdrawVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelServiceFeePrompt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankType = null;
        int viewModelServiceFeeVisibilityGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBankTypeGetValue = null;
        java.lang.Boolean viewModelCashBtnEnableGetValue = null;
        java.lang.String viewModelServiceFeePromptGetValue = null;

        // 0x1ff covers all nine bits. If none of them is set, all of the reads below are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, a serviceFeePrompt change sets 0x1, and 0x1 & 0x181 is nonzero. So only
            // this block and the matching setText further down run, and the other LiveData are
            // neither read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFeePrompt
                        viewModelServiceFeePrompt = viewModel.getServiceFeePrompt();
                    }
                    // This is called even when the value is null, which drops the observer on the
                    // previous LiveData when the view model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelServiceFeePrompt);


                    if (viewModelServiceFeePrompt != null) {
                        // read viewModel.serviceFeePrompt.getValue()
                        viewModelServiceFeePromptGetValue = viewModelServiceFeePrompt.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFeeVisibility
                        viewModelServiceFeeVisibility = viewModel.getServiceFeeVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelServiceFeeVisibility);


                    if (viewModelServiceFeeVisibility != null) {
                        // read viewModel.serviceFeeVisibility.getValue()
                        viewModelServiceFeeVisibilityGetValue = viewModelServiceFeeVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.serviceFeeVisibility.getValue())
                    viewModelServiceFeeVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceFeeVisibilityGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankNo
                        viewModelBankNo = viewModel.getBankNo();
                    }
                    updateLiveDataRegistration(2, viewModelBankNo);


                    if (viewModelBankNo != null) {
                        // read viewModel.bankNo.getValue()
                        viewModelBankNoGetValue = viewModelBankNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountForCashOut
                        viewModelAmountForCashOut = viewModel.getAmountForCashOut();
                    }
                    updateLiveDataRegistration(3, viewModelAmountForCashOut);


                    if (viewModelAmountForCashOut != null) {
                        // read viewModel.amountForCashOut.getValue()
                        viewModelAmountForCashOutGetValue = viewModelAmountForCashOut.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankType
                        viewModelBankType = viewModel.getBankType();
                    }
                    updateLiveDataRegistration(4, viewModelBankType);


                    if (viewModelBankType != null) {
                        // read viewModel.bankType.getValue()
                        viewModelBankTypeGetValue = viewModelBankType.getValue();
                    }
            }
            // A null Boolean unboxes to false, so btnCashOut is disabled while the view model or
            // its cashBtnEnable value is missing.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashBtnEnable
                        viewModelCashBtnEnable = viewModel.getCashBtnEnable();
                    }
                    updateLiveDataRegistration(5, viewModelCashBtnEnable);


                    if (viewModelCashBtnEnable != null) {
                        // read viewModel.cashBtnEnable.getValue()
                        viewModelCashBtnEnableGetValue = viewModelCashBtnEnable.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.btnCashOut.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCashBtnEnableGetValue));
        }
        // The listeners and the text watcher do not depend on data, so they are attached only on
        // the 0x100 pass that follows invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.btnCashOut.setOnClickListener(mCallback109);
            // Only the after-text-change hook is given, through the inverse listener, so text
            // edits update the view model and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountForCashOut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountForCashOutandroidTextAttrChanged);
            this.layoutCardType.setOnClickListener(mCallback107);
            this.mboundView4.setOnClickListener(mCallback108);
        }
        // amountForCashOut is both written by the EditText through the inverse listener and
        // written into it here.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountForCashOut, viewModelAmountForCashOutGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardContent, viewModelBankNoGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardType, viewModelBankTypeGetValue);
        }
        // tvCashOutPrompt gets its text from serviceFeePrompt (bit 0x1) and, in the next branch,
        // its visibility from serviceFeeVisibility (bit 0x2), so the two update independently.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashOutPrompt, viewModelServiceFeePromptGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.tvCashOutPrompt.setVisibility(viewModelServiceFeeVisibilityGetValueViewVISIBLEViewGONE);
        }
        // The included title bar's bindings run after this layout's own bindings.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.funds.WithdrawFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.cashOutAllMoney();
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectCard();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.withdraw();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceFeePrompt
        flag 1 (0x2L): viewModel.serviceFeeVisibility
        flag 2 (0x4L): viewModel.bankNo
        flag 3 (0x8L): viewModel.amountForCashOut
        flag 4 (0x10L): viewModel.bankType
        flag 5 (0x20L): viewModel.cashBtnEnable
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
