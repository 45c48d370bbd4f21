/*
 * Binds the balance income/expense layout to a BalanceIncomeExpendFragment and a BalanceVM. It
 * shows the view model's expends and income strings in two text views and shows or hides the
 * recycler layout's loading indicator from isLoading. Clicks on the time view go to the fragment's
 * showCalendar. The setters and the observed-field callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * just the views whose bits are set. The constructor ends with invalidateAll so that the first
 * pass writes every view, including the click listener, which is attached only on that full pass.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentBalanceIncomeExpandBindingImpl extends FragmentBalanceIncomeExpandBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in slots 5 to 10
        // of the bindings array; slots 0 to 4 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_layout, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
        sViewsWithIds.put(R.id.tv_title_income, 7);
        sViewsWithIds.put(R.id.barrier_count, 8);
        sViewsWithIds.put(R.id.divider_count, 9);
        sViewsWithIds.put(R.id.tv_title_expends, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback140;

    public FragmentBalanceIncomeExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, one per referenced view, so the count must be
        // the highest slot used (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceIncomeExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked in onFieldChange (0 expends, 1 income,
        // 2 isLoading); the casts pick array slots in the order the base constructor expects its
        // parameters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views have their tags cleared once they have been mapped, so no lookup marker
        // stays on them.
        this.mboundView0.setTag(null);
        this.recyclerContentLayout.setTag(null);
        this.tvExpendValue.setTag(null);
        this.tvIncomeValue.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-refresh bit 0x20; every mask in executeBindings (0x31, 0x32, 0x34) contains
                // 0x20, so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until the next executeBindings zeroes the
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
        // variable ids: 8 = fragment, 12 = viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.BalanceIncomeExpendFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.BalanceVM) variable);
        }
        else {
            // An unknown id leaves both fields untouched and returns false, telling the caller
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.funds.BalanceIncomeExpendFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new fragment alone changes no view;
            // the click callback reads mFragment at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.BalanceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new view model makes the next pass reread
            // expends, income and isLoading and move their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true marks this binding dirty so a rebind follows.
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
        // A field id of 0 means the whole observable changed; any other id returns false and sets
        // no bit.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fentelor.manage.ui.funds.BalanceIncomeExpendFragment fragment = mFragment;
        com.fentelor.manage.vm.funds.BalanceVM viewModel = mViewModel;
        java.lang.String viewModelExpendsGetValue = null;
        java.lang.String viewModelIncomeGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int loadingVisibility = 0;
        // 0x37 is the union of the three masks below. For example, after only setViewModel the
        // flags are 0x10, which overlaps 0x31, 0x32 and 0x34, so all three reads run.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.expends
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpends = null;
                        if (viewModel != null) {
                            // read viewModel.expends
                            viewModelExpends = viewModel.getExpends();
                        }
                        // Registering under slot 0 moves the observer from the previous LiveData
                        // to this one, or drops it when this one is null, so later value changes
                        // reach onChangeViewModelExpends.
                        updateLiveDataRegistration(0, viewModelExpends);


                        // With no view model or no LiveData, the text stays null.
                        if (viewModelExpends != null) {
                            // read viewModel.expends.getValue()
                            viewModelExpendsGetValue = viewModelExpends.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.income
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIncome = null;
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
                        updateRegistration(2, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    // The 0x80 and 0x40 bits only record which branch of the visibility condition
                    // was taken; no later code in this class tests them.
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelIsLoadingGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        loadingVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
            // Each view is written only when its mask matches. If just income changed (0x2), only
            // tvIncomeValue is updated and the expends text is left as it was.
            if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpendValue, viewModelExpendsGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeValue, viewModelIncomeGetValue);
            }
            if ((dirtyFlags & 0x20L) != 0) {

                // The listener stays attached between passes, so it is set only on a full refresh.
                this.tvTime.setOnClickListener(mCallback140);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                this.recyclerContentLayout.setLoadingVisibility(loadingVisibility);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.funds.BalanceIncomeExpendFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click while no fragment is set does nothing.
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
