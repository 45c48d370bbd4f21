/*
 * Binds the order detail layout to its fragment and OrderDetailVM. It maps the inflated views into
 * the parent class's fields, embeds the title_bar and layout_pb included bindings, and wires the
 * cancel and next buttons to fragment callbacks. Setters and observable changes set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. The view model's isLoading ObservableBoolean is
 * observed through local field 0 and drives setPbEnable on the progress include.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;
import com.fentelor.manage.vm.order.OrderDetailVM;

public class FragmentRetailSupplementOrderDetailBindingImpl extends FragmentRetailSupplementOrderDetailBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {3, 4},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        // Views found by id are keyed to their slot in the bindings array. For example,
        // R.id.tv_operating_time goes to slot 5, which the constructor passes on as
        // tvOperatingTime. The root in slot 0 and the two buttons in slots 1 and 2 are not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_operating_time, 5);
        sViewsWithIds.put(R.id.tv_operating_time_value, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tv_operation_account, 8);
        sViewsWithIds.put(R.id.tv_operation_account_value, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tv_merchant_name, 11);
        sViewsWithIds.put(R.id.tv_merchant_name_value, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.tv_order_amount, 14);
        sViewsWithIds.put(R.id.tv_order_amount_value, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.tv_order_status, 17);
        sViewsWithIds.put(R.id.tv_order_status_value, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.tv_commodity_info, 20);
        sViewsWithIds.put(R.id.recycler_view_product_info, 21);
        sViewsWithIds.put(R.id.view_pay, 22);
        sViewsWithIds.put(R.id.tv_pay_info, 23);
        sViewsWithIds.put(R.id.recycler_view_payment, 24);
        sViewsWithIds.put(R.id.tv_prompt_transfer, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback54;

    public FragmentRetailSupplementOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRetailSupplementOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 because only viewModel.isLoading is observed, under
        // local field 0. Each cast must match the view type that sits in that slot of the layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (com.fentelor.manage.view.TextImageView) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        this.btnCancel.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on. Id 1 is attached to
        // btnCancel and id 2 to btnNext in executeBindings.
        mCallback54 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. mDirtyFlags starts with every
                // bit set, and this leaves only 0x8, which lies in the 0xd mask and also gates
                // listener attachment, so one pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 8 and 12 are routed to the two setters. Any other id leaves state untouched
        // and returns false, so the caller knows the variable was not accepted.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.retail.RetailSupplementOrderDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((OrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings tests no mask that contains 0x2, so
     * a new fragment updates no view. Clicks still pick it up, because the callback reads
     * mFragment at the moment it fires.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.retail.RetailSupplementOrderDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in the 0xd mask. The next pass therefore reads isLoading from the new view
     * model, points the observer at its boolean and updates the progress include.
     */
    public void setViewModel(@Nullable OrderDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which lies in the 0xd mask, so the next pass re-reads the
            // boolean. Returning true reports that the bindings are now stale.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter or observable change that
        // arrives mid-pass then sets fresh bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.retail.RetailSupplementOrderDetailFragment fragment = mFragment;
        boolean ViewModelIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        OrderDetailVM viewModel = mViewModel;

        // Mask 0xd covers bits 0x1 (isLoading changed), 0x4 (new view model) and 0x8 (full
        // invalidation). For example, after only setViewModel, dirtyFlags is 0x4 and 0x4 & 0xd is
        // nonzero, so the loading state is refreshed while the 0x8 listener block is skipped. With
        // a null view model, false reaches setPbEnable.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points local field 0 at the current boolean, so later changes to it come back
                // through onFieldChange.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    ViewModelIsLoading = viewModelIsLoading.get();
                }
        }
        // Bit 0x8 comes only from invalidateAll and the all-ones starting value. Listeners are
        // therefore attached on the first pass and after explicit invalidation, not on each
        // variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback54);
            this.btnNext.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(ViewModelIsLoading);
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.retail.RetailSupplementOrderDetailFragment fragment = mFragment;



        // Reads mFragment into a local once, then dispatches on the source id given to each
        // OnClickListener: 1 calls cancel and 2 calls pay. A click that arrives while no fragment
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.cancel();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.pay();
                }
                break;
            }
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
