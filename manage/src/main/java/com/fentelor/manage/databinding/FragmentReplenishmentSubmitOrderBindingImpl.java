/*
 * Binds the replenishment submit-order layout to a ReplenishSubmitOrderFragment and a SellVM. The
 * constructor casts views from the inflated hierarchy into fields. Setters and observable changes
 * then raise bits in mDirtyFlags and request a rebind, and executeBindings reads and clears those
 * bits. It attaches the submit button's click listener and pushes viewModel.isLoading into the
 * included progress layout through setPbEnable. A submit click goes through the shared
 * OnClickListener callback to _internalCallbackOnClick, which calls fragment.submitOrder().
 */
package com.fentelor.manage.databinding;

import android.view.View;

public class FragmentReplenishmentSubmitOrderBindingImpl extends FragmentReplenishmentSubmitOrderBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the bindings array that mapBindings fills, so every slot index used
        // below (0 to 38) must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Inside the view at slot 1, the layout_pb layout is included, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_pb"},
            new int[] {3},
            new int[] {com.fentelor.manage.R.layout.layout_pb});
        // Maps each view id to its slot in the bindings array, slots 4 to 38. The private
        // constructor reads the views back out of those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361881, 4);
        sViewsWithIds.put(2131362046, 5);
        sViewsWithIds.put(2131362910, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_indicate_commodity_info, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commodity_info, 8);
        sViewsWithIds.put(2131362737, 9);
        sViewsWithIds.put(2131362180, 10);
        sViewsWithIds.put(2131362824, 11);
        sViewsWithIds.put(2131362823, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_product_total, 13);
        sViewsWithIds.put(2131363832, 14);
        sViewsWithIds.put(2131363827, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_address, 16);
        sViewsWithIds.put(2131362434, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_indicate, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_delivery_info, 19);
        sViewsWithIds.put(2131362356, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_address_1, 21);
        sViewsWithIds.put(2131363407, 22);
        sViewsWithIds.put(2131363497, 23);
        sViewsWithIds.put(2131362998, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_update_img, 25);
        sViewsWithIds.put(2131362382, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_certificate_store, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_screenshot, 28);
        sViewsWithIds.put(2131362354, 29);
        sViewsWithIds.put(2131362659, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_screenshot, 31);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_remark, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_indicate_remark, 33);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_remark_title, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_remark1, 35);
        sViewsWithIds.put(2131362145, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.group_certificate, 37);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_1, 38);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included layout_pb from slot 3. Invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @androidx.annotation.Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback99;

    /**
     * mapBindings walks root once and returns the 39-slot array. The private constructor casts
     * each slot to a view type, so a slot whose view does not match its cast fails with
     * ClassCastException.
     */
    public FragmentReplenishmentSubmitOrderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentReplenishmentSubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the view model's isLoading,
        // is ever registered, and that happens in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.EditText) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[28]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (com.fentelor.manage.view.TextImageView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[25]
            );
        // The button came from slot 2 and is now held in btnSubmitOrder, so its view tag is
        // cleared.
        this.btnSubmitOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        // Records the included progress-layout binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback99 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8 set, which executeBindings treats as a full refresh. 0x8 & 0xd is
        // non-zero, so isLoading is read, and 0x8 & 0x8 is non-zero, so the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both masks tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included binding reports
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than fragment or viewModel leaves variableSet false, so the caller learns
        // the variable was ignored.
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.replenishment.ReplenishSubmitOrderFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.SellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.fentelor.manage.ui.replenishment.ReplenishSubmitOrderFragment Fragment) {
        // Flag 0x2 matches neither mask (0x2 & 0xd = 0, 0x2 & 0x8 = 0), so a new fragment updates
        // no view. The click handler reads mFragment at click time instead.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next pass reads isLoading from the new view model and moves
            // the observer registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateRegistration(0, ...) fills. No other local id is
        // observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Setting 0x1 and returning true reports the change as relevant to the base class.
            // Because 0x1 & 0xd is non-zero, the next pass re-reads the boolean.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported for a specific property id, rather than 0, causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass raises a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.replenishment.ReplenishSubmitOrderFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.abstract1.SellVM viewModel = mViewModel;
        // Stays false when the view model or its isLoading is null, so the progress layout is then
        // passed false.
        boolean viewModelIsLoadingGet = false;

        // 0xd covers flag 0x1 (isLoading changed), flag 0x4 (view model replaced) and flag 0x8
        // (full refresh). Flag 0x2, the fragment, is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points local field 0 at the current observable. When viewModelIsLoading is null
                // the old observer is dropped, so a replaced view model no longer triggers rebinds
                // here.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on a full refresh and not on
        // every isLoading change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmitOrder.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView11.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs the included binding's pending work in this same pass, after its pbEnable value has
        // been set.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fentelor.manage.ui.replenishment.ReplenishSubmitOrderFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id used. If the fragment is null,
        // the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {






            fragment.submitOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
