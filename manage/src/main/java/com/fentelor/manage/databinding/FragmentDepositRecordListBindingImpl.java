/*
 * Binds the deposit record list layout. Income and expense totals come from two LiveData strings,
 * the list's loading indicator follows an ObservableBoolean, and a click on the time label opens
 * the fragment's calendar. Three observable slots (0 expends, 1 income, 2 isLoading) feed
 * onFieldChange, which ORs one bit each into mDirtyFlags; the two setters and invalidateAll add
 * their own bits and call requestRebind. executeBindings then takes and clears the mask, and for
 * each expression it re-reads and writes only when that expression's mask bits are set. LiveData
 * values reach the views only after a lifecycle owner is set on the binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDepositRecordListBindingImpl extends FragmentDepositRecordListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes here. Eight slots: 0 is the root, 1–4 are views with expressions,
        // and 5–7 are found only by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_income, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_expend, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.v_gray_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public FragmentDepositRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDepositRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three registration slots used in executeBindings;
        // by slot, tvTime is 1, tvIncomeValue 2, tvExpendValue 3 and the list 4.
        super(bindingComponent, root, 3
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views with expressions were found through binding tags, which are cleared once
        // lookup is done.
        this.recyclerContentLayout.setTag(null);
        this.tvExpendValue.setTag(null);
        this.tvIncomeValue.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask in executeBindings, so this one bit refreshes both texts
                // and the visibility and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no child bindings, so only this binding's own mask decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 match those the setters notify; any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.deposit.DepositRecordListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.DepositRecordListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.deposit.DepositRecordListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 lies in none of the masks; the fragment is read only when tvTime is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.DepositRecordListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in 0x31, 0x32 and 0x34, so a new model re-reads and re-registers all three
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the first argument of the registration calls in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpends((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpends(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpends, int fieldId) {
        // A LiveData change arrives with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so a change during this pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.funds.deposit.DepositRecordListFragment fragment = mFragment;
        int viewModelIsLoadingBooleanViewVISIBLEViewGONE = 0;
        com.fentelor.manage.vm.funds.DepositRecordListVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpends = null;
        java.lang.String viewModelExpendsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIncome = null;
        java.lang.String viewModelIncomeGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;

        // 0x37 is the union of the three masks below; a lone 0x8 from setFragment skips all the
        // work.
        if ((dirtyFlags & 0x37L) != 0) {


            // Worked case: the income LiveData posts a value and onFieldChange(1) sets 0x2. Since
            // 0x2 & 0x31 = 0, expends is neither read nor written, while 0x2 & 0x32 = 0x2 re-reads
            // income and updates tvIncomeValue.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expends
                        viewModelExpends = viewModel.getExpends();
                    }
                    // With a null model this registers null, which drops the observer on the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelExpends);


                    if (viewModelExpends != null) {
                        // read viewModel.expends.getValue()
                        viewModelExpendsGetValue = viewModelExpends.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.income
                        viewModelIncome = viewModel.getIncome();
                    }
                    updateLiveDataRegistration(1, viewModelIncome);


                    if (viewModelIncome != null) {
                        // read viewModel.income.getValue()
                        viewModelIncomeGetValue = viewModelIncome.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Same for the loading flag; a null model leaves the boolean false.
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBoolean = viewModelIsLoading.get();
                    }
                // Records in the local mask which branch was taken: 0x80 for visible, 0x40 for
                // gone.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingBooleanViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Guarded by 0x34 like the read, so the 0 default is never applied. isLoading true gives
        // View.VISIBLE; false, or a null model, gives View.GONE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingBooleanViewVISIBLEViewGONE);
        }
        // A LiveData with no value yet yields null, which is passed straight to setText.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpendValue, viewModelExpendsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeValue, viewModelIncomeGetValue);
        }
        // Attached only on the full 0x20 pass, because mCallback105 never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvTime.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.fentelor.manage.ui.funds.deposit.DepositRecordListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before setFragment does nothing instead of throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.showCalendar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expends
        flag 1 (0x2L): viewModel.income
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
