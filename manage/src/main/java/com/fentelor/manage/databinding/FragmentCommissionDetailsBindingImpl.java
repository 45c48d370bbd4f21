/*
 * Binds a commission details screen to a BalanceVM and its fragment. Two LiveData strings fill the
 * expense and income text views, an ObservableBoolean drives the loading indicator of the recycler
 * content layout, and a click on the time view calls the fragment's showCalendar. Setters and
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass binds everything, including the one-time click listener.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentCommissionDetailsBindingImpl extends FragmentCommissionDetailsBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 11 of the array that mapBindings fills; slot 0 is the root, and
     * slots 1 to 4 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_layout, 5);
        sViewsWithIds.put(2131363457, 6);
        sViewsWithIds.put(R.id.head_layout, 7);
        sViewsWithIds.put(2131363320, 8);
        sViewsWithIds.put(R.id.barrier_count, 9);
        sViewsWithIds.put(R.id.divider_count, 10);
        sViewsWithIds.put(2131363233, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, built once in the constructor with source id 1; it routes clicks
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    /**
     * Collects the 12 views of the layout into an array, then hands that array to the private
     * constructor.
     */
    public FragmentCommissionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCommissionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: 0 for expends, 1 for income and 2 for isLoading, the same
        // numbering onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the four bound views.
        this.mboundView0.setTag(null);
        this.recyclerContentLayout.setTag(null);
        this.tvExpendValue.setTag(null);
        this.tvIncomeValue.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit 0x20, which is the only bit that installs the click
        // listener, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing into them; 0x20 alone matches every mask in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones setFragment and setViewModel pass to notifyPropertyChanged;
        // any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.CommissionDetailsFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.BalanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.funds.CommissionDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 falls outside every mask in executeBindings, so a new fragment changes no
            // view; the click handler reads mFragment only when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.BalanceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks for all three view-model values, so a new view model
            // refreshes both texts and the loading state together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration or
        // updateRegistration; any unknown slot reports no change.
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
        // Only field id 0 sets the expends bit; any other id returns false and leaves the flags
        // alone.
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
        // Same rule for isLoading: it sets 0x4, which reaches the loading indicator through mask
        // 0x34.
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
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.funds.CommissionDetailsFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.funds.BalanceVM viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExpendsGetValue = null;
        boolean viewModelIsLoadingInt0Boolean1Booleanfalse = false;
        java.lang.String viewModelIncomeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpends = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIncome = null;

        // 0x37 is the union of the three value masks below, so a fragment-only change (0x8) skips
        // all reads. Example: if only income changed, the flags are 0x2, which hits 0x32 but not
        // 0x31 or 0x34, so only tvIncomeValue is set.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expends
                        viewModelExpends = viewModel.getExpends();
                    }
                    // Moves the slot 0 observer to the current expends LiveData, or drops it when
                    // the view model is null; in that case the text is set to null.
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
                    updateRegistration(2, viewModelIsLoading);

                    // A missing view model or observable leaves the flag false, which yields
                    // View.GONE below.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingInt0Boolean1Booleanfalse = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsLoadingInt0Boolean1Booleanfalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingInt0Boolean1Booleanfalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpendValue, viewModelExpendsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeValue, viewModelIncomeGetValue);
        }
        // Only the invalidate-all bit installs the listener, so it is set after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvTime.setOnClickListener(mCallback150);
        }
    }
    /**
     * Receives clicks from mCallback150; sourceId is ignored because that is the only listener. A
     * null fragment makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.funds.CommissionDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Reading mFragment once into a local means a concurrent setFragment(null) cannot slip in
        // between the null check and the call.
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
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
