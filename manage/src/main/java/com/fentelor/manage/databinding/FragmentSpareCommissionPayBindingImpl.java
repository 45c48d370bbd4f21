/*
 * Binds the spare-commission pay screen. The amount EditText is two-way bound to the view model's
 * amount LiveData, the progress include follows the view model's loading flag, and the button
 * calls the fragment's immediatelyPay. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and pushes only the
 * affected values to the views. The title bar and progress layouts are child bindings, so
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to them.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSpareCommissionPayBindingImpl extends FragmentSpareCommissionPayBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every view that mapBindings fills: 0 is the root, 1 the amount field,
        // 2 the button, 3 and 4 the two includes, and 5 to 11 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both included layouts sit under the root at slot 0 and are stored in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {3, 4},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        // These views have ids but no expressions, and each id maps to the slot the constructor
        // reads it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_top_up, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_top_up_tips, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_balance_value, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_clear, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.line, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_fee_tips, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_frozen_money, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    // listeners
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of the amount field and copies the text into the view model's amount
        // LiveData. If the view model or its LiveData is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mSpareCommissionPayAmount.getValue()
            //         is mViewModel.getMSpareCommissionPayAmount().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAmount);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.mSpareCommissionPayAmount != null
            boolean mViewModelMSpareCommissionPayAmountJavaLangObjectNull = false;
            // mViewModel.mSpareCommissionPayAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMSpareCommissionPayAmount = null;
            // mViewModel
            com.fentelor.manage.vm.abstract1.PayOrderVM mViewModel = FragmentSpareCommissionPayBindingImpl.this.mViewModel;

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {

                mViewModelMSpareCommissionPayAmount = mViewModel.getMSpareCommissionPayAmount();

                mViewModelMSpareCommissionPayAmountJavaLangObjectNull = (mViewModelMSpareCommissionPayAmount) != (null);
                if (mViewModelMSpareCommissionPayAmountJavaLangObjectNull) {

                    // Setting the value makes the LiveData observer set 0x1 and rebind.
                    // TextViewBindingAdapter.setText then leaves the field alone because the text
                    // is unchanged, which stops the round trip from looping.
                    mViewModelMSpareCommissionPayAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bits mean: 0x1 amount LiveData changed, 0x2 loading flag changed, 0x4 fragment set, 0x8
     * view model set, 0x10 full invalidate. The field starts as all ones until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpareCommissionPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 12-slot array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSpareCommissionPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the amount LiveData and 1 for the loading
        // flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            , (com.fentelor.manage.view.TextImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            );
        // Clearing the tag removes the marker the layout used to locate this view during
        // mapBindings.
        this.editAmount.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        // Registers the include as a child so it is rebound together with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Sets 0x10 so the first executeBindings reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setFragment, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 match the ids that setFragment and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false to report it was not handled.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.SpareCommissionPayFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.PayOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.SpareCommissionPayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is in none of the masks that executeBindings tests, so a new fragment updates no
            // view; the fragment is only read when the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.PayOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read,
            // re-register and re-apply both the amount and the loading flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so their LiveData observation follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSpareCommissionPayAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSpareCommissionPayAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSpareCommissionPayAmount, int fieldId) {
        // Field id 0 means the whole observable changed. Other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.funds.SpareCommissionPayFragment fragment = mFragment;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.abstract1.PayOrderVM viewModel = mViewModel;
        java.lang.String viewModelMSpareCommissionPayAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSpareCommissionPayAmount = null;

        // 0x1b is 0x10|0x8|0x2|0x1, covering every trigger that needs a view-model read. For
        // example, a change to only the loading flag gives 0x2, which passes here and at 0x1a but
        // fails 0x19, so the amount text is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mSpareCommissionPayAmount
                    viewModelMSpareCommissionPayAmount = viewModel.getMSpareCommissionPayAmount();
                }
                // Called even with null, so a LiveData observed from an earlier view model is
                // unregistered.
                updateLiveDataRegistration(0, viewModelMSpareCommissionPayAmount);


                if (viewModelMSpareCommissionPayAmount != null) {
                    // read ViewModel.mSpareCommissionPayAmount.getValue()
                    viewModelMSpareCommissionPayAmountGetValue = viewModelMSpareCommissionPayAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Also called with null, so the loading flag of a replaced view model stops
                // triggering rebinds.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read ViewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, from a missing view model or LiveData, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAmount, viewModelMSpareCommissionPayAmountGetValue);
        }
        // Only a full invalidate attaches the text watcher and the click listener, so they are set
        // once after construction rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAmountandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // viewModelIsLoadingGet stays false when the view model or its flag is null, so false
            // is passed in that case.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // The children execute after this binding's own views are updated.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.funds.SpareCommissionPayFragment fragment = mFragment;



        // A click with no fragment set does nothing. sourceId is not checked because mCallback8 is
        // the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.immediatelyPay();
        }
    }
}
