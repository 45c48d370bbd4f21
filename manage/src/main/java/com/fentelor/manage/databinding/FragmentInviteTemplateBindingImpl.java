/*
 * Keeps the invite-template screen's views in step with an InviteTemplateVM and an
 * InviteTemplateFragment. Setters and observer callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * LiveData and ObservableBoolean values whose bits are set, moves their observers to the current
 * objects and pushes the values into the views. Two included bindings, the title bar and the
 * progress layout, are invalidated, given the lifecycle owner and executed together with this one.
 * A click on btnModify goes through _internalCallbackOnClick to whatever fragment is set at click
 * time.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.vm.partner.InviteTemplateVM;

/**
 * Implements the callback Listener so that the click callback built in the constructor with source
 * id 1 calls back into _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentInviteTemplateBindingImpl extends FragmentInviteTemplateBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots in all: 0 and 1 are the two ConstraintLayouts that hold the
        // includes, 2 to 6 are the views that take bound values or listeners, 7 and 8 are the
        // included bindings, and 9 to 14 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include inside the root layout (slot 0) is title_bar, and its binding lands in slot
        // 7.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // The include inside the inner layout (slot 1) is layout_pb, and its binding lands in slot
        // 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_pb"},
            new int[] {8},
            new int[] {com.fentelor.manage.R.layout.layout_pb});
        // Views with an id but no binding expression are mapped from id to slot so mapBindings can
        // place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.gl_start, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.gl_end, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_current_apply, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.line1, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.banner, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.btn_submit, 14);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    /**
     * Bits follow the flag mapping at the end of the class. The constructor's invalidateAll
     * replaces this initial all-ones value with 0x80, which every mask in executeBindings
     * includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentInviteTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 15-slot array, using sIncludes and sViewsWithIds
        // to place the included bindings and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInviteTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching registration slots 0 to 4 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (com.zhpan.bannerview.BannerViewPager) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnModify.setTag(null);
        this.groupTopLayout.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[7];
        // Registers the title bar binding as contained in this one, so it takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.tvCreditAmount.setTag(null);
        this.tvCurrentGrade.setTag(null);
        this.tvDeposit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask in executeBindings includes it, so one pass
                // re-reads all five values and also reattaches the click listener.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too, because
        // executeBindings runs them.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 12 are the ids for fragment and viewModel, the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves nothing set and returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.partner.InviteTemplateFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((InviteTemplateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.partner.InviteTemplateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 appears in none of the masks in executeBindings, so a new fragment
            // refreshes no view. The click handler reads mFragment when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable InviteTemplateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
            // model re-reads all five values and moves every observer onto its objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner; LiveData-backed values only reach the views
        // while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopLayoutVisibilityLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDepositLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreditAmountLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPartnerLevelDescLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopLayoutVisibilityLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopLayoutVisibilityLiveData, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, marks the bit. Returning true
        // makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDepositLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditAmountLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCreditAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerLevelDescLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPartnerLevelDescLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepositLiveDataGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDepositLiveData = null;
        com.fentelor.manage.ui.partner.InviteTemplateFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopLayoutVisibilityLiveData = null;
        int viewModelTopLayoutVisibilityLiveDataGetValueSafeUnboxViewModelTopLayoutVisibilityLiveDataGetValueInt0 = 0;
        java.lang.Integer viewModelTopLayoutVisibilityLiveDataGetValue = null;
        java.lang.String viewModelCreditAmountLiveDataGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCreditAmountLiveData = null;
        java.lang.String viewModelPartnerLevelDescLiveDataGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPartnerLevelDescLiveData = null;
        com.fentelor.manage.vm.partner.InviteTemplateVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xdf is every bit except the fragment bit 0x20, since no view value depends on the
        // fragment.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 combines full invalidation 0x80, a new view model 0x40 and a change to the
            // visibility LiveData 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topLayoutVisibilityLiveData
                        viewModelTopLayoutVisibilityLiveData = viewModel.getTopLayoutVisibilityLiveData();
                    }
                    // Slot 0 now observes the current view model's LiveData. With no view model,
                    // null is registered, which drops any earlier observer.
                    updateLiveDataRegistration(0, viewModelTopLayoutVisibilityLiveData);


                    // A null view model, LiveData or value leaves the Integer null, and safeUnbox
                    // then gives 0. That equals View.VISIBLE, so the group shows by default.
                    if (viewModelTopLayoutVisibilityLiveData != null) {
                        // read viewModel.topLayoutVisibilityLiveData.getValue()
                        viewModelTopLayoutVisibilityLiveDataGetValue = viewModelTopLayoutVisibilityLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topLayoutVisibilityLiveData.getValue())
                    viewModelTopLayoutVisibilityLiveDataGetValueSafeUnboxViewModelTopLayoutVisibilityLiveDataGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopLayoutVisibilityLiveDataGetValue);
            }
            // Same pattern for the deposit text in slot 1; a missing view model or value passes
            // null on to tvDeposit.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.depositLiveData
                        viewModelDepositLiveData = viewModel.getDepositLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelDepositLiveData);


                    if (viewModelDepositLiveData != null) {
                        // read viewModel.depositLiveData.getValue()
                        viewModelDepositLiveDataGet = viewModelDepositLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.creditAmountLiveData
                        viewModelCreditAmountLiveData = viewModel.getCreditAmountLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelCreditAmountLiveData);


                    if (viewModelCreditAmountLiveData != null) {
                        // read viewModel.creditAmountLiveData.getValue()
                        viewModelCreditAmountLiveDataGet = viewModelCreditAmountLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.partnerLevelDescLiveData
                        viewModelPartnerLevelDescLiveData = viewModel.getPartnerLevelDescLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPartnerLevelDescLiveData);


                    if (viewModelPartnerLevelDescLiveData != null) {
                        // read viewModel.partnerLevelDescLiveData.getValue()
                        viewModelPartnerLevelDescLiveDataGet = viewModelPartnerLevelDescLiveData.getValue();
                    }
            }

            // isLoading is an ObservableBoolean, so it uses updateRegistration rather than the
            // LiveData variant; a missing one reads as false.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // Done only on full invalidation, because the click listener and the title bar's
        // transparency never change after the first pass.
        if ((dirtyFlags & 0x80L) != 0) {

                this.btnModify.setOnClickListener(mCallback117);
                this.mboundView0.setIsTransparent(true);
        }
        // Each view is written only when its value's bits are dirty. For example, a deposit change
        // sets only 0x2, so of these blocks only the tvDeposit one runs.
        if ((dirtyFlags & 0xc1L) != 0) {

                this.groupTopLayout.setVisibility(viewModelTopLayoutVisibilityLiveDataGetValueSafeUnboxViewModelTopLayoutVisibilityLiveDataGetValueInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // The progress layout's enable flag follows isLoading and is false when there is
                // no view model.
                this.mboundView11.setPbEnable(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditAmount, viewModelCreditAmountLiveDataGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentGrade, viewModelPartnerLevelDescLiveDataGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeposit, viewModelDepositLiveDataGet);
        }
        // The included bindings run after this one, so values pushed into them above, such as
        // setIsTransparent, take effect in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    /**
     * sourceId is not checked because btnModify's listener is the only callback this binding
     * creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.partner.InviteTemplateFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read into a local once, so a concurrent setFragment cannot null it between
        // the check and the call. With no fragment, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.showPartnerLevelList();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topLayoutVisibilityLiveData
        flag 1 (0x2L): viewModel.depositLiveData
        flag 2 (0x4L): viewModel.creditAmountLiveData
        flag 3 (0x8L): viewModel.partnerLevelDescLiveData
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
