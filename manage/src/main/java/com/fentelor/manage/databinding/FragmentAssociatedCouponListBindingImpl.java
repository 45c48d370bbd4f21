/*
 * Maps the associated-coupon list layout's views into typed fields, includes a title bar, and
 * shows or hides the XRecyclerContentLayout's loading indicator from GroupBuyVM.isLoading().
 * setViewModel and ObservableBoolean updates set dirty bits under the lock and request a rebind.
 * executeBindings copies and clears those bits, re-registers the observable and maps true to
 * View.VISIBLE and false to View.GONE. setFragment only stores its reference, and executeBindings
 * does not read it.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAssociatedCouponListBindingImpl extends FragmentAssociatedCouponListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the recycler layout at 1 (located by its binding tag, so it
        // has no id entry), the title_bar include at 2, and the id-mapped views at 3 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_coupon_num, 3);
        sViewsWithIds.put(com.fentelor.manage.R.id.rg_type, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_all, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_special_coupon, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_discount_coupon, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_privilege_coupon, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentAssociatedCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a ten-element array at the indices given by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAssociatedCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observable field, viewModel.isLoading, registered at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Makes the title bar a child binding so that invalidation, lifecycle and execution reach
        // it through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Clears the binding tag that was used to find the recycler layout during mapping.
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xd is non-zero, so a full invalidation recomputes the loading visibility
                // on the next pass.
                mDirtyFlags = 0x8L;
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
        // A pending rebind in the included title bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.groupbuy.AssociatedCouponListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.groupbuy.GroupBuyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.groupbuy.AssociatedCouponListFragment Fragment) {
        // Only the field is assigned: no dirty bit, no notifyPropertyChanged and no rebind
        // request.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.groupbuy.GroupBuyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so a new view model makes the next pass read its
            // isLoading.
            mDirtyFlags |= 0x4L;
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
                // Local field 0 is the ObservableBoolean passed to updateRegistration(0, ...)
                // during binding.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change ObservableBoolean sends on set(); returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.vm.groupbuy.GroupBuyVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingBooleanGet = false;

        // 0xd = 0x1 | 0x4 | 0x8: the loading value changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null unregisters any observable from an earlier view model.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingBooleanGet = viewModelIsLoading.get();
                }
            // 0x20 and 0x10 mark the true and false branches of the visibility conditional, and
            // they are set only in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingBooleanGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLoading true gives View.VISIBLE; a null view model or null observable
            // leaves the value false, so View.GONE.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The included title bar runs its own bindings after this binding's values are applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
