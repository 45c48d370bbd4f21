/*
 * Keeps the withdraw screen in step with a WithdrawVM and sends two clicks to a
 * SalesManWithdrawFragment. Setters and LiveData changes only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits in one locked step, reads only the
 * view-model values whose bits are set, re-registers observers for them and writes the matching
 * views. Text typed into etAmountForCashOut flows back through an inverse listener into the
 * amountForCashOut LiveData, whose change sets that bit again and rewrites the field. The included
 * title bar binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so both click listeners can report back here with a source id,
 * handled in _internalCallbackOnClick.
 */
public class FragmentSalesmanWithdrawBindingImpl extends FragmentSalesmanWithdrawBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen view slots, with the title_bar layout included at slot 5 under the root (slot
        // 0); mapBindings puts a TitleBarBinding there instead of a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Views without expressions are found by id and placed at slots 6 to 16; slots 0 to 4 hold
        // the tagged views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_cash_out_to, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.layout_card_type, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_card_type, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_wechat_avatar, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_card_content, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_go_bind, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.nsv, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.layout_withdraw_hint, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_gray_divider, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_most_amount_can_cash_out, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_frozen_money, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Wraps the click listeners so each reports its source id: 2 for btnCashOut and 1 for
     * mboundView1, as wired in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountForCashOutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once setTextWatcher installs it. If the view model or its
        // amountForCashOut LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountForCashOut
            //         is viewModel.getAmountForCashOut().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmountForCashOut);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAmountForCashOut()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountForCashOut = null;
            // viewModel.getAmountForCashOut() != null
            boolean viewModelAmountForCashOutJavaLangObjectNull = false;
            // viewModel
            com.fentelor.manage.vm.funds.WithdrawVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is read fresh on each change rather than cached, so a newly set view
                // model receives input at once.
                viewModelAmountForCashOut = viewModel.getAmountForCashOut();

                viewModelAmountForCashOutJavaLangObjectNull = (viewModelAmountForCashOut) != (null);
                if (viewModelAmountForCashOutJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because text watchers fire
                    // there. The resulting change marks bit 0x4, and the rebind writes the same
                    // text back; TextViewBindingAdapter.setText skips equal text, so the loop
                    // stops there.
                    viewModelAmountForCashOut.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure of includes
    //--- bindings for included item
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView5;
    
    /**
     * Bits: 0x1 serviceFeePrompt, 0x2 serviceFeeVisibility, 0x4 amountForCashOut, 0x8
     * cashBtnEnable, 0x10 fragment, 0x20 viewModel, 0x40 full refresh. The initial -1 is replaced
     * by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentSalesmanWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array from the view tags, from sViewsWithIds and from the
        // include entry at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSalesmanWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here reserves local field ids 0 to 3, the same ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.fentelor.manage.view.TextImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to locate these views, so the tags are free for other
        // use after binding.
        this.btnCashOut.setTag(null);
        this.clRootView.setTag(null);
        this.etAmountForCashOut.setTag(null);
        this.mboundView5 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        // Registers the included binding as a child, so it is rebound with this one.
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCashOutPrompt.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it instead
        // of building another.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Forces a first complete pass: 0x40 makes every block in executeBindings run, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x40 alone passes every mask
                // that executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so its first pass happens with this one.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding as well.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 are the only ones accepted; any other id returns false and stores nothing.
        // The cast throws ClassCastException if the value has the wrong type.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.SalesManWithdrawFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.WithdrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.funds.SalesManWithdrawFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests, so this only schedules a
            // pass; clicks pick up the new fragment because they read mFragment when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.WithdrawVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new view model re-reads and re-registers all
            // four LiveData values, moving the observers off the previous model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData expressions are observed only when a lifecycle owner is set, so the included
        // binding needs the same owner as this one.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot: 0 prompt, 1 visibility, 2 amount, 3 button
        // state. An unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceFeePrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceFeeVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountForCashOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCashBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceFeePrompt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceFeePrompt, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceFeeVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelServiceFeeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountForCashOut(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountForCashOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCashBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceFeePromptGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCashBtnEnable = false;
        com.fentelor.manage.ui.funds.SalesManWithdrawFragment fragment = mFragment;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelServiceFeeVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelServiceFeeVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelServiceFeePromptJavaLangObjectNull = null;
        java.lang.String viewModelAmountForCashOutGetValue = null;
        java.lang.Integer viewModelServiceFeeVisibilityGetValue = null;
        com.fentelor.manage.vm.funds.WithdrawVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCashBtnEnableJavaLangObjectNull = null;
        java.lang.Boolean viewModelCashBtnEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountForCashOutJavaLangObjectNull = null;

        // 0x6f covers every bit except 0x10, so a pass caused only by setFragment reads no
        // view-model values.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a new serviceFeePrompt value sets 0x1, and 0x1 & 0x61 is non-zero while 0x1
            // & 0x62, 0x64 and 0x68 are zero, so only this read and the prompt text update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFeePrompt
                        viewModelServiceFeePromptJavaLangObjectNull = viewModel.getServiceFeePrompt();
                    }
                    // Registering slot 0 replaces the previous observer. A null LiveData drops the
                    // registration, so nothing drives the prompt until a model supplies one.
                    updateLiveDataRegistration(0, viewModelServiceFeePromptJavaLangObjectNull);


                    if (viewModelServiceFeePromptJavaLangObjectNull != null) {
                        // read viewModel.serviceFeePrompt.getValue()
                        viewModelServiceFeePromptGetValue = viewModelServiceFeePromptJavaLangObjectNull.getValue();
                    }
            }
            // Mask 0x62: a visibility change (0x2), a new view model (0x20) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFeeVisibility
                        viewModelServiceFeeVisibility = viewModel.getServiceFeeVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelServiceFeeVisibility);


                    if (viewModelServiceFeeVisibility != null) {
                        // read viewModel.serviceFeeVisibility.getValue()
                        viewModelServiceFeeVisibilityGetValue = viewModelServiceFeeVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serviceFeeVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelServiceFeeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceFeeVisibilityGetValue);
            }
            // Mask 0x64: an amount change, a new view model or a full refresh; the value read here
            // feeds the EditText below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountForCashOut
                        viewModelAmountForCashOutJavaLangObjectNull = viewModel.getAmountForCashOut();
                    }
                    updateLiveDataRegistration(2, viewModelAmountForCashOutJavaLangObjectNull);


                    if (viewModelAmountForCashOutJavaLangObjectNull != null) {
                        // read viewModel.amountForCashOut.getValue()
                        viewModelAmountForCashOutGetValue = viewModelAmountForCashOutJavaLangObjectNull.getValue();
                    }
            }
            // safeUnbox below turns a null Boolean into false, so a missing cashBtnEnable value
            // leaves btnCashOut disabled.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashBtnEnable
                        viewModelCashBtnEnableJavaLangObjectNull = viewModel.getCashBtnEnable();
                    }
                    updateLiveDataRegistration(3, viewModelCashBtnEnableJavaLangObjectNull);


                    if (viewModelCashBtnEnableJavaLangObjectNull != null) {
                        // read viewModel.cashBtnEnable.getValue()
                        viewModelCashBtnEnableGetValue = viewModelCashBtnEnableJavaLangObjectNull.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cashBtnEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCashBtnEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCashBtnEnableGetValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnCashOut.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCashBtnEnable);
        }
        // Only a full refresh sets 0x40, so listeners and the text watcher are attached on the
        // first pass and after invalidateAll, not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCashOut.setOnClickListener(mCallback2);
            // Only the inverse listener is given; the three null callbacks mean no other text
            // hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountForCashOut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountForCashOutandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setText skips text equal to what is shown, so echoing typed input back does not
            // reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountForCashOut, viewModelAmountForCashOutGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashOutPrompt, viewModelServiceFeePromptGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null visibility unboxes to 0, which is View.VISIBLE, so the prompt shows until the
            // view model says otherwise.
            this.tvCashOutPrompt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelServiceFeeVisibility);
        }
        // Runs the included title bar's pending bindings after this binding's own views are
        // written.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.fentelor.manage.ui.funds.SalesManWithdrawFragment fragment = mFragment;



        // sourceId comes from the wrapper listeners built in the constructor; unknown ids fall
        // through and do nothing.
        switch(sourceId) {
            // Source 2 is btnCashOut's listener.
            case 2: {
                // fragment.withdraw()
                if (fragment != null) {



                    fragment.withdraw();
                }
                break;
            }
            // Source 1 is the listener on the TextView at slot 1.
            case 1: {
                // fragment.cashOutAllMoney()
                if (fragment != null) {



                    fragment.cashOutAllMoney();
                }
                break;
            }
        }
    }
}
