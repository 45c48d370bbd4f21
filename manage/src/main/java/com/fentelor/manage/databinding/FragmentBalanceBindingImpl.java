/*
 * Connects a balance screen layout to a FundsTemplateFragment and a BalanceVM. The constructor
 * collects views from a 25-slot array that mapBindings fills, creates four click callbacks and
 * schedules a full first pass. Variable setters and the ten property-change handlers only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings copies and clears those bits,
 * reads only the values behind set bits, re-registers observers and writes the views. Clicks come
 * back through _internalCallbackOnClick, keyed by callback id, and reach the current fragment. The
 * included title bar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentBalanceBindingImpl extends FragmentBalanceBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in this layout. mapBindings needs it to create the title bar's own
     * binding instead of treating its views as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 here is the same slot count passed to mapBindings, so the include slot 17 and the
        // id slots 18–24 stay inside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The container in slot 1 holds one include, tagged "title_bar". Its binding goes into
        // slot 17 and is built from R.layout.title_bar.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {17},
            new int[] {R.layout.title_bar});
        // Views that have an id but no binding expression are found by id and put in slots 18–24.
        // This lets the superclass constructor receive them as fields, for example appBarLayout in
        // slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.img_deposit2, 19);
        sViewsWithIds.put(R.id.barrier_outstanding_amount, 20);
        sViewsWithIds.put(R.id.centerGuide, 21);
        sViewsWithIds.put(R.id.centerVerticalGuide, 22);
        sViewsWithIds.put(R.id.cl_base_info, 23);
        sViewsWithIds.put(R.id.dividerGuide, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Binding of the included title bar, taken from slot 17. Every invalidate, pending check,
     * lifecycle owner and execute call below is passed on to it.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills the slot array. It uses the
     * layout's binding tags, the include table and the id table, so each slot index used below
     * refers to one fixed view.
     */
    public FragmentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 is the number of observable slots this class watches, 0 to 9, which onFieldChange
     * dispatches. Every view cast here must match the view type at that slot in the layout.
     */
    private FragmentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            );
        // Clears the binding tag that mapBindings used to find each bound view, so the view's tag
        // is free again once binding is set up.
        this.btnPay.setTag(null);
        this.clTop.setTag(null);
        this.imgDeposit.setTag(null);
        // Slots 0 and 1 are kept only in this class: the root coordinator and the container that
        // holds the title bar include.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[17];
        // Registers the title bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.recyclerContentLayout.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvDepositValue.setTag(null);
        this.tvExpendValue.setTag(null);
        this.tvFreezeFunds.setTag(null);
        this.tvHistoricalTotalRevenue.setTag(null);
        this.tvHistoricalTotalRevenueValue.setTag(null);
        this.tvIncomeValue.setTag(null);
        this.tvOutstandingAmount.setTag(null);
        this.tvOutstandingAmountValue.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitleRight.setTag(null);
        // Stores this binding on the root view, so the library can look the binding up again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.fentelor.manage.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        // Called last, so the first rebind runs only after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flags and reading them in executeBindings both lock on this binding, so bits
        // set from another thread are not lost in between.
        synchronized(this) {
                // Sets only bit 12 and replaces any other bits. Every mask tested in
                // executeBindings includes 0x1000, so the next pass recomputes every view,
                // including attaching the click listeners.
                mDirtyFlags = 0x1000L;
        }
        // The title bar is invalidated as well, so a full refresh reaches the included views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the title bar binding still has work to
     * do. Otherwise it returns false.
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
     * Id 8 is the fragment variable and id 12 is the view model, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false. An object of the wrong type for a known
     * id fails with a ClassCastException in the cast.
     */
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

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.FundsTemplateFragment Fragment) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 10 only falls inside the 0x1400 masks. Changing the fragment re-reads its
            // strings and background but not the view-model values, because 0x1bff leaves bit 10
            // out.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding's property 8, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.BalanceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every view-model mask (0x1801 to 0x1a00). A new view model therefore
            // re-reads all ten properties and moves every observer to its LiveData and observable
            // fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreezeFundsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTopLeftPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWithdrawBtnVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelExpends((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTopPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTopRightPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFreezeFundsIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFreezeFunds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Only fieldId 0 is accepted; it sets bit 0x1, so the 0x1801 blocks re-read the
     * visibility of tvFreezeFunds. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelFreezeFundsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFreezeFundsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. Only the 0x1802 blocks run, and they rewrite tvOutstandingAmountValue.
     */
    private boolean onChangeViewModelTopLeftPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopLeftPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawBtnVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWithdrawBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpends(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is an ObservableBoolean, not a LiveData. It sets 0x20, which refreshes the loading
     * visibility of recyclerContentLayout.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopRightPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreezeFundsIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFreezeFundsIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which falls inside 0x1a00 only, so just the text of tvFreezeFunds is
     * redone.
     */
    private boolean onChangeViewModelFreezeFunds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFreezeFunds, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. With a null fragment or view model the views get
        // null text and null background. safeUnbox(null) gives 0, which is View.VISIBLE.
        java.lang.Integer viewModelWithdrawBtnVisibilityInteger = null;
        android.graphics.drawable.Drawable fragmentGetResourcesGetDrawableFragmentTopItemBackground = null;
        java.lang.Integer viewModelFreezeFundsVisibilityInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpends = null;
        com.fentelor.manage.ui.funds.FundsTemplateFragment Fragment = mFragment;
        com.fentelor.manage.vm.funds.BalanceVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIncome = null;
        java.lang.Integer viewModelFreezeFundsIconVisibilityInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFreezeFunds = null;
        int viewModelIsLoadingGetViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWithdrawBtnVisibility = null;
        int fragmentMTitleRightInt0 = 0;
        int fragmentMTopPromptInt = 0;
        java.lang.String fragmentGetStringFragmentMTitleRight = null;
        java.lang.String fragmentGetStringFragmentMTopPrompt = null;
        android.content.res.Resources fragmentGetResources = null;
        int fragmentMTopItemBackgroundInt0 = 0;
        int fragmentMTopRightPromptInt = 0;
        java.lang.String fragmentGetStringFragmentMTopRightPrompt = null;
        int fragmentMTopLeftPromptInt = 0;
        java.lang.String fragmentGetStringFragmentMTopLeftPrompt = null;
        boolean viewModelIsLoadingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopRightPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFreezeFundsVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopLeftPrice = null;
        java.lang.String viewModelTopLeftPriceGetValue = null;
        java.lang.String viewModelExpendsGetValue = null;
        java.lang.String viewModelIncomeGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopPrice = null;
        java.lang.String viewModelTopPriceGetValue = null;
        java.lang.String viewModelTopRightPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFreezeFundsIconVisibility = null;
        java.lang.String viewModelFreezeFundsGetValue = null;

        // Runs on a full invalidation (bit 12) or a fragment change (bit 10).
        if ((dirtyFlags & 0x1400L) != 0) {

            // The fragment getters return resource ids. The strings and the drawable are resolved
            // from those ids afterwards.
            if (Fragment != null) {
                // read fragment.mTitleRight
                fragmentMTitleRightInt0 = Fragment.getMTitleRight();
                // read fragment.mTopPrompt
                fragmentMTopPromptInt = Fragment.getMTopPrompt();
                // read fragment.mTopRightPrompt
                fragmentMTopRightPromptInt = Fragment.getMTopRightPrompt();
                // read fragment.mTopLeftPrompt
                fragmentMTopLeftPromptInt = Fragment.getMTopLeftPrompt();
                // read fragment.getResources()
                fragmentGetResources = Fragment.getResources();
                // read fragment.mTopItemBackground
                fragmentMTopItemBackgroundInt0 = Fragment.getMTopItemBackground();
            }
            if(Fragment != null) {
                // read fragment.getString(fragment.mTitleRight)
                fragmentGetStringFragmentMTitleRight = Fragment.getString(fragmentMTitleRightInt0);
                // read fragment.getString(fragment.mTopPrompt)
                fragmentGetStringFragmentMTopPrompt = Fragment.getString(fragmentMTopPromptInt);
                // read fragment.getString(fragment.mTopRightPrompt)
                fragmentGetStringFragmentMTopRightPrompt = Fragment.getString(fragmentMTopRightPromptInt);
                // read fragment.getString(fragment.mTopLeftPrompt)
                fragmentGetStringFragmentMTopLeftPrompt = Fragment.getString(fragmentMTopLeftPromptInt);
            }
            // fragmentGetResources is only non-null when the fragment was present. Without a
            // fragment the background stays null.
            if (fragmentGetResources != null) {
                // read fragment.getResources().getDrawable(fragment.mTopItemBackground)
                fragmentGetResourcesGetDrawableFragmentTopItemBackground = fragmentGetResources.getDrawable(fragmentMTopItemBackgroundInt0);
            }
        }
        // 0x1bff covers bits 0–9, 11 and 12. A fragment change on its own (0x400) skips every
        // view-model read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block below runs for its own property bit, for a new view model (0x800) or for
            // a full pass (0x1000). For example, a freezeFundsVisibility change sets 0x1, 0x1 &
            // 0x1801 is non-zero, so only this block runs.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFreezeFundsVisibility()
                        viewModelFreezeFundsVisibility = viewModel.getFreezeFundsVisibility();
                    }
                    // The slot is re-registered even when the value is null. This points observer
                    // slot 0 at the current LiveData and drops the watch on any earlier one.
                    updateLiveDataRegistration(0, viewModelFreezeFundsVisibility);


                    if (viewModelFreezeFundsVisibility != null) {
                        // read viewModel.freezeFundsVisibility.getValue()
                        viewModelFreezeFundsVisibilityInteger = viewModelFreezeFundsVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTopLeftPrice()
                        viewModelTopLeftPrice = viewModel.getTopLeftPrice();
                    }
                    updateLiveDataRegistration(1, viewModelTopLeftPrice);


                    if (viewModelTopLeftPrice != null) {
                        // read viewModel.topLeftPrice.getValue()
                        viewModelTopLeftPriceGetValue = viewModelTopLeftPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithdrawBtnVisibility()
                        viewModelWithdrawBtnVisibility = viewModel.getWithdrawBtnVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelWithdrawBtnVisibility);


                    if (viewModelWithdrawBtnVisibility != null) {
                        // read viewModel.withdrawBtnVisibility.getValue()
                        viewModelWithdrawBtnVisibilityInteger = viewModelWithdrawBtnVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpends()
                        viewModelExpends = viewModel.getExpends();
                    }
                    updateLiveDataRegistration(3, viewModelExpends);


                    if (viewModelExpends != null) {
                        // read viewModel.expends.getValue()
                        viewModelExpendsGetValue = viewModelExpends.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIncome()
                        viewModelIncome = viewModel.getIncome();
                    }
                    updateLiveDataRegistration(4, viewModelIncome);


                    if (viewModelIncome != null) {
                        // read viewModel.income.getValue()
                        viewModelIncomeGetValue = viewModelIncome.getValue();
                    }
            }
            // A true isLoading maps to View.VISIBLE. A false value, or no view model, maps to
            // View.GONE.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // ObservableBoolean uses updateRegistration, while the LiveData slots use
                        // updateLiveDataRegistration.
                        updateRegistration(5, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingGetViewVisibleViewGone = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTopPrice()
                        viewModelTopPrice = viewModel.getTopPrice();
                    }
                    updateLiveDataRegistration(6, viewModelTopPrice);


                    if (viewModelTopPrice != null) {
                        // read viewModel.topPrice.getValue()
                        viewModelTopPriceGetValue = viewModelTopPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTopRightPrice()
                        viewModelTopRightPrice = viewModel.getTopRightPrice();
                    }
                    updateLiveDataRegistration(7, viewModelTopRightPrice);


                    if (viewModelTopRightPrice != null) {
                        // read viewModel.topRightPrice.getValue()
                        viewModelTopRightPriceGetValue = viewModelTopRightPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFreezeFundsIconVisibility()
                        viewModelFreezeFundsIconVisibility = viewModel.getFreezeFundsIconVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelFreezeFundsIconVisibility);


                    if (viewModelFreezeFundsIconVisibility != null) {
                        // read viewModel.freezeFundsIconVisibility.getValue()
                        viewModelFreezeFundsIconVisibilityInteger = viewModelFreezeFundsIconVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFreezeFunds()
                        viewModelFreezeFunds = viewModel.getFreezeFunds();
                    }
                    updateLiveDataRegistration(9, viewModelFreezeFunds);


                    if (viewModelFreezeFunds != null) {
                        // read viewModel.freezeFunds.getValue()
                        viewModelFreezeFundsGetValue = viewModelFreezeFunds.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1
            this.btnPay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawBtnVisibilityInteger));
        }
        // Listeners are attached only on a full pass. The callbacks read mFragment when clicked,
        // so a later setFragment needs no re-attach.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1
            this.btnPay.setOnClickListener(mCallback3);
            this.imgDeposit.setOnClickListener(mCallback2);
            this.tvTime.setOnClickListener(mCallback4);
            this.tvTitleRight.setOnClickListener(mCallback1);
        }
        // Background and labels come from the fragment's resource ids. The values next to them
        // come from the view model further down.
        if ((dirtyFlags & 0x1400L) != 0) {
            // api target 1
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clTop, fragmentGetResourcesGetDrawableFragmentTopItemBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeposit, fragmentGetStringFragmentMTopPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoricalTotalRevenue, fragmentGetStringFragmentMTopRightPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingAmount, fragmentGetStringFragmentMTopLeftPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, fragmentGetStringFragmentMTitleRight);
        }
        // imgDeposit gets only its visibility here. Its click listener is set in the 0x1000 block.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1
            this.imgDeposit.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreezeFundsIconVisibilityInteger));
        }
        // The loading indicator lives inside recyclerContentLayout, and it gets the VISIBLE or
        // GONE value computed above.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositValue, viewModelTopPriceGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpendValue, viewModelExpendsGetValue);
        }
        // tvFreezeFunds is written by two independent blocks: its text from slot 9 here and its
        // visibility from slot 0 below.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreezeFunds, viewModelFreezeFundsGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1
            this.tvFreezeFunds.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreezeFundsVisibilityInteger));
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoricalTotalRevenueValue, viewModelTopRightPriceGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeValue, viewModelIncomeGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingAmountValue, viewModelTopLeftPriceGetValue);
        }
        // Runs after this binding's own views are done, so the title bar's pending work is applied
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor.
        switch(sourceId) {
            // tvTitleRight: mFragment is read into a local once, so a setFragment on another
            // thread cannot turn it null between the check and the call. If no fragment is set,
            // the click is ignored.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.funds.FundsTemplateFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onTitleRightBtnClick();
                }
                break;
            }
            // imgDeposit calls onFreezeFundsIconClick when a fragment is set.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.funds.FundsTemplateFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onFreezeFundsIconClick();
                }
                break;
            }
            // tvTime opens the fragment's calendar.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.funds.FundsTemplateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showCalendar();
                }
                break;
            }
            // btnPay calls withdraw on the fragment. Whether the button is shown depends on
            // withdrawBtnVisibility.
            case 3: {
                // localize variables for thread safety
                // fragment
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

    /* flag mapping
        flag 0 (0x1L): viewModel.freezeFundsVisibility
        flag 1 (0x2L): viewModel.topLeftPrice
        flag 2 (0x4L): viewModel.withdrawBtnVisibility
        flag 3 (0x8L): viewModel.expends
        flag 4 (0x10L): viewModel.income
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.topPrice
        flag 7 (0x80L): viewModel.topRightPrice
        flag 8 (0x100L): viewModel.freezeFundsIconVisibility
        flag 9 (0x200L): viewModel.freezeFunds
        flag 10 (0x400L): fragment
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
