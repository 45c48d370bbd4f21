/*
 * Concrete binding for the retail order list layout. It finds every view by tag or id, keeps a set
 * of dirty bits, and on each rebind copies the view model's loading flag into the loading
 * indicator of the list container. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings then reads the view model's ObservableBoolean, registers a listener on it in
 * slot 0, and converts its value to VISIBLE or GONE. Later changes to that observable come back
 * through onFieldChange, which sets another dirty bit and leads to the same evaluation, so the
 * indicator follows the flag without further calls.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentAbstractRetailListBindingImpl extends FragmentAbstractRetailListBinding {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
        // because those views are found by their binding tags. The constructor casts each slot to
        // its field type, so every slot number here must match the index read there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_toolbar, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.tv_all_sub, 6);
        sViewsWithIds.put(R.id.tv_filter_product, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.group_normal2, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.group_search2, 12);
        sViewsWithIds.put(R.id.tv_order_count_value, 13);
        sViewsWithIds.put(R.id.tv_order_count, 14);
        sViewsWithIds.put(R.id.barrier_count, 15);
        sViewsWithIds.put(R.id.divider_count, 16);
        sViewsWithIds.put(R.id.tv_order_amount_value, 17);
        sViewsWithIds.put(R.id.tv_order_amount, 18);
        sViewsWithIds.put(R.id.barrier_amount, 19);
        sViewsWithIds.put(R.id.divider_amount, 20);
        sViewsWithIds.put(2131363455, 21);
        sViewsWithIds.put(R.id.tv_order_refund_amount, 22);
        sViewsWithIds.put(R.id.layout_select_sub, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(com.google.android.material.R.id.container, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
    }

    public FragmentAbstractRetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: one slot for the root, one for the recycler container, and 25 for
        // the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAbstractRetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single updateRegistration(0, ...) call
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.Button) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[8]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.layoutDrawer.setTag(null);
        this.recyclerContentLayout.setTag(null);
        // Associates this binding with the root view, so a later bind call on the same view can
        // find the existing binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the initial loading visibility
        // even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside the 0xd mask in executeBindings, so
                // the next pass re-reads the loading flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit remains. executeBindings zeroes the field at its
            // start.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids: 8 goes to the fragment and 12 to the view model. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.order.AbstractRetailListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.order.AbstractRetailListFragment Fragment) {
        // Only stores the fragment. No dirty bit is set, no rebind is requested, and
        // executeBindings reads no fragment value.
        this.mFragment = Fragment;
    }

    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as changed, so the next executeBindings reads its loading
            // flag again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with id 12, the same id setVariable uses for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the loading flag. A true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // An observable field reports fieldId 0 when its value changes. Any other id is ignored
        // and returns false, so no rebind follows.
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
        // Copying and clearing the bits under the lock means bits set by setters during this pass
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.vm.order.OrderListVM viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;
        int recyclerContentLayoutViewModelIsLoadingViewGONEViewVISIBLE = 0;

        // 0xd combines the loading flag (0x1), the view model (0x4) and full refresh (0x8). A
        // change that only sets the fragment bit (0x2) skips this branch.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registering the current observable, even when it is null, drops the listener on
                // a previous view model's flag, so an old model can no longer trigger rebinds.
                updateRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                recyclerContentLayoutViewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a view model whose flag is true yields VISIBLE. A null view model leaves
        // viewModelIsLoading false, so the indicator is set to GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(recyclerContentLayoutViewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before the
     * first pass. The mapping below names the input behind each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
