/*
 * Binds the commission screen layout to a FundsTemplateFragment and a BalanceVM, keeping its
 * texts, visibilities and click handlers in step with them. Setting either variable, or a change
 * in one of six watched LiveData fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the sources whose
 * bits are set, re-registers each LiveData observer in local slots 0–5, and writes the values into
 * the views. Clicks pass through three OnClickListener wrappers into _internalCallbackOnClick,
 * which forwards them to whatever fragment is set at click time.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

/**
 * Implements the listener interface of the click wrappers, so every bound click ends in
 * _internalCallbackOnClick with the wrapper's source id.
 */
public class FragmentCommissionBindingImpl extends FragmentCommissionBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only views with ids that carry no binding expression are listed;
        // each one maps to a slot from 12 to 21 of the array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 12);
        sViewsWithIds.put(2131362048, 13);
        sViewsWithIds.put(R.id.cl_top, 14);
        sViewsWithIds.put(2131361975, 15);
        sViewsWithIds.put(2131362307, 16);
        sViewsWithIds.put(R.id.barrier_outstanding_amount, 17);
        sViewsWithIds.put(2131363912, 18);
        sViewsWithIds.put(R.id.tv_commission_title, 19);
        sViewsWithIds.put(2131362874, 20);
        sViewsWithIds.put(2131363927, 21);
    }
    /**
     * The root CoordinatorLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 22 views. Slots 0–11 hold the
        // bound views found by tag, and slots 12–21 hold the views listed in sViewsWithIds. Any
        // index used below must stay under 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count. It must cover the LiveData slots 0–5 used by
        // updateLiveDataRegistration and onFieldChange. Each cast picks one slot, in the order the
        // superclass constructor takes its parameters.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.androidkun.xtablayout.XTabLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (com.fentelor.manage.utils.NoScrollViewPager) bindings[21]
            );
        // Clears the layout tags that mapBindings used to find the views bound in slots 0–11.
        this.btnPay.setTag(null);
        this.headLayout.setTag(null);
        this.imgDeposit.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvDepositValue.setTag(null);
        this.tvFreezeFunds.setTag(null);
        this.tvHistoricalTotalRevenue.setTag(null);
        this.tvHistoricalTotalRevenueValue.setTag(null);
        this.tvOutstandingAmount.setTag(null);
        this.tvOutstandingAmountValue.setTag(null);
        this.tvTitleRight.setTag(null);
        // Ties this binding to the root view, so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback74 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass, which sets the listeners and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings
                // and so already forces every section to run. Any other pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.FundsTemplateFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.BalanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.funds.FundsTemplateFragment Fragment) {
        // Stored before the flag is set, so the rebind reads the new fragment. Bit 0x40 triggers
        // only the 0x140 blocks: the four fragment strings. With a null fragment those texts
        // become null.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.BalanceVM ViewModel) {
        // Bit 0x80 is in every LiveData mask (0x181 to 0x1a0), so a new view model re-reads all
        // six fields and moves the observers onto its LiveData. With null, the observers are
        // dropped, texts become null and visibilities become 0, which setVisibility treats as
        // View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1
        // shifted left by n. Returning true tells the base class the change needs a rebind.
        // Unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreezeFundsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTopLeftPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopRightPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFreezeFundsIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelFreezeFunds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFreezeFundsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFreezeFundsVisibility, int fieldId) {
        // LiveData changes arrive with fieldId 0. Only then is this field's bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopLeftPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopRightPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreezeFundsIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFreezeFundsIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreezeFunds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFreezeFunds, int fieldId) {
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
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another rebind, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopLeftPrice = null;
        // The fragment and view model are read once into locals, so the whole pass uses one
        // consistent pair even if a setter runs meanwhile.
        com.fentelor.manage.ui.funds.FundsTemplateFragment fragment = mFragment;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFreezeFundsVisibilityGetValue = 0;
        int fragmentMTitleRight = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFreezeFundsIconVisibilityGetValue = 0;
        int fragmentMTopRightPrompt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFreezeFunds = null;
        com.fentelor.manage.vm.funds.BalanceVM viewModel = mViewModel;
        java.lang.String fragmentGetStringFragmentMTopRightPrompt = null;
        java.lang.String fragmentGetStringFragmentMTitleRight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopPrice = null;
        java.lang.String androidxLifecycleMutableLiveDataStringViewModelTopLeftPriceGetValue = null;
        java.lang.String fragmentGetStringFragmentMTopLeftPrompt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopRightPrice = null;
        java.lang.String fragmentGetStringFragmentMTopPrompt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFreezeFundsVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFreezeFundsIconVisibility = null;
        int fragmentMTopLeftPrompt = 0;
        java.lang.Integer androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsIconVisibilityGetValue = null;
        java.lang.Integer androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsVisibilityGetValue = null;
        java.lang.String androidxLifecycleMutableLiveDataStringViewModelTopRightPriceGetValue = null;
        java.lang.String androidxLifecycleMutableLiveDataStringViewModelFreezeFundsGetValue = null;
        int fragmentMTopPrompt = 0;
        java.lang.String androidxLifecycleMutableLiveDataStringViewModelTopPriceGetValue = null;

        // 0x1bf covers bits 0–5, 7 and 8: any LiveData field, the view model or a full refresh. It
        // leaves out 0x40, so a change to the fragment alone skips every view-model read.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // For example, after a topPrice change the flags are 0x4, and 0x4 & 0x181 is 0, so
            // this block is skipped. After setViewModel the flags are 0x80, which matches, so this
            // block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.freezeFundsVisibility
                    viewModelFreezeFundsVisibility = viewModel.getFreezeFundsVisibility();
                }
                // Runs even when the field or the view model is null, so an observer on a previous
                // view model's LiveData is replaced or dropped. Slot 0 must match case 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelFreezeFundsVisibility);


                if (viewModelFreezeFundsVisibility != null) {
                    // read viewModel.freezeFundsVisibility.getValue()
                    androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsVisibilityGetValue = viewModelFreezeFundsVisibility.getValue();
                }
                // A null value leaves the default 0, which is View.VISIBLE. Unboxing happens only
                // when the value is non-null.
                if(androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsVisibilityGetValue != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.freezeFundsVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFreezeFundsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsVisibilityGetValue);
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topLeftPrice
                    viewModelTopLeftPrice = viewModel.getTopLeftPrice();
                }
                // Slot 1 corresponds to bit 0x2 in onChangeViewModelTopLeftPrice.
                updateLiveDataRegistration(1, viewModelTopLeftPrice);


                if (viewModelTopLeftPrice != null) {
                    // read viewModel.topLeftPrice.getValue()
                    androidxLifecycleMutableLiveDataStringViewModelTopLeftPriceGetValue = viewModelTopLeftPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topPrice
                    viewModelTopPrice = viewModel.getTopPrice();
                }
                // Slot 2 corresponds to bit 0x4 in onChangeViewModelTopPrice.
                updateLiveDataRegistration(2, viewModelTopPrice);


                if (viewModelTopPrice != null) {
                    // read viewModel.topPrice.getValue()
                    androidxLifecycleMutableLiveDataStringViewModelTopPriceGetValue = viewModelTopPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topRightPrice
                    viewModelTopRightPrice = viewModel.getTopRightPrice();
                }
                // Slot 3 corresponds to bit 0x8 in onChangeViewModelTopRightPrice.
                updateLiveDataRegistration(3, viewModelTopRightPrice);


                if (viewModelTopRightPrice != null) {
                    // read viewModel.topRightPrice.getValue()
                    androidxLifecycleMutableLiveDataStringViewModelTopRightPriceGetValue = viewModelTopRightPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.freezeFundsIconVisibility
                    viewModelFreezeFundsIconVisibility = viewModel.getFreezeFundsIconVisibility();
                }
                // Slot 4 corresponds to bit 0x10. As with slot 0, a null value leaves the
                // visibility at 0, which is VISIBLE.
                updateLiveDataRegistration(4, viewModelFreezeFundsIconVisibility);


                if (viewModelFreezeFundsIconVisibility != null) {
                    // read viewModel.freezeFundsIconVisibility.getValue()
                    androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsIconVisibilityGetValue = viewModelFreezeFundsIconVisibility.getValue();
                }
                if(androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsIconVisibilityGetValue != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.freezeFundsIconVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFreezeFundsIconVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataIntegerViewModelFreezeFundsIconVisibilityGetValue);
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.freezeFunds
                    viewModelFreezeFunds = viewModel.getFreezeFunds();
                }
                // Slot 5 corresponds to bit 0x20 in onChangeViewModelFreezeFunds.
                updateLiveDataRegistration(5, viewModelFreezeFunds);


                if (viewModelFreezeFunds != null) {
                    // read viewModel.freezeFunds.getValue()
                    androidxLifecycleMutableLiveDataStringViewModelFreezeFundsGetValue = viewModelFreezeFunds.getValue();
                }
            }
        }

        // Runs on a fragment change or a full refresh. It reads four string resource ids from the
        // fragment and resolves them into label texts. If the fragment is null, all four labels
        // are set to null.
        if ((dirtyFlags & 0x140L) != 0) {

                if (fragment != null) {
                    // read fragment.mTitleRight
                    fragmentMTitleRight = fragment.getMTitleRight();
                    // read fragment.mTopPrompt
                    fragmentMTopPrompt = fragment.getMTopPrompt();
                    // read fragment.mTopRightPrompt
                    fragmentMTopRightPrompt = fragment.getMTopRightPrompt();
                    // read fragment.mTopLeftPrompt
                    fragmentMTopLeftPrompt = fragment.getMTopLeftPrompt();
                }

                if (fragment != null) {
                    // read fragment.getString(fragment.mTitleRight)
                    fragmentGetStringFragmentMTitleRight = fragment.getString(fragmentMTitleRight);
                    // read fragment.getString(fragment.mTopPrompt)
                    fragmentGetStringFragmentMTopPrompt = fragment.getString(fragmentMTopPrompt);
                    // read fragment.getString(fragment.mTopRightPrompt)
                    fragmentGetStringFragmentMTopRightPrompt = fragment.getString(fragmentMTopRightPrompt);
                    // read fragment.getString(fragment.mTopLeftPrompt)
                    fragmentGetStringFragmentMTopLeftPrompt = fragment.getString(fragmentMTopLeftPrompt);
                }
        }
        // Listeners are attached only on a full refresh, which the constructor triggers. Replacing
        // the fragment needs no re-attach, because the callbacks read mFragment only when a click
        // happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnPay.setOnClickListener(mCallback75);
            this.imgDeposit.setOnClickListener(mCallback74);
            this.tvTitleRight.setOnClickListener(mCallback76);
        }
        // Same mask as the read of freezeFundsIconVisibility, so the icon updates exactly when
        // that value was recomputed.
        if ((dirtyFlags & 0x190L) != 0) {

            this.imgDeposit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFreezeFundsIconVisibilityGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The labels come from the fragment, and the matching values come from the view model.
            // mTopPrompt/topPrice fill the deposit pair, mTopLeftPrompt/topLeftPrice fill the
            // outstanding-amount pair, and mTopRightPrompt/topRightPrice fill the
            // historical-revenue pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeposit, fragmentGetStringFragmentMTopPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoricalTotalRevenue, fragmentGetStringFragmentMTopRightPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingAmount, fragmentGetStringFragmentMTopLeftPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, fragmentGetStringFragmentMTitleRight);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositValue, androidxLifecycleMutableLiveDataStringViewModelTopPriceGetValue);
        }
        // tvFreezeFunds takes its text from freezeFunds (0x20) and its visibility from
        // freezeFundsVisibility (0x1). Each is guarded by its own mask, so one can change without
        // rewriting the other.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreezeFunds, androidxLifecycleMutableLiveDataStringViewModelFreezeFundsGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvFreezeFunds.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFreezeFundsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoricalTotalRevenueValue, androidxLifecycleMutableLiveDataStringViewModelTopRightPriceGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingAmountValue, androidxLifecycleMutableLiveDataStringViewModelTopLeftPriceGetValue);
        }
    }
    /**
     * Created once in the constructor and attached in executeBindings under the 0x100 mask.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fentelor.manage.ui.funds.FundsTemplateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onFreezeFundsIconClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fentelor.manage.ui.funds.FundsTemplateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onTitleRightBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fentelor.manage.ui.funds.FundsTemplateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.withdraw();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.freezeFundsVisibility
        flag 1 (0x2L): viewModel.topLeftPrice
        flag 2 (0x4L): viewModel.topPrice
        flag 3 (0x8L): viewModel.topRightPrice
        flag 4 (0x10L): viewModel.freezeFundsIconVisibility
        flag 5 (0x20L): viewModel.freezeFunds
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
