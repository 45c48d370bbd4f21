/*
 * Connects the order-submission screen's next button to
 * DirectWriteOffSubmitOrderFragment.submitOrder and gives the superclass typed references to the
 * mapped views. mapBindings fills 16 slots from the root, and the constructor passes them to the
 * superclass in its parameter order. setFragment and setViewModel each store their reference, set
 * a dirty bit, notify listeners and request a rebind. executeBindings acts only on bit 0x4, which
 * only invalidateAll sets, and that is when it attaches the single click callback.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_direct_writeoff_submit_order: the next button's click goes to the fragment's
 * submitOrder(); the other mapped views are exposed as fields only (those the layout leaves out stay
 * null).
 */
public class FragmentDirectWriteoffSubmitOrderBindingImpl extends FragmentDirectWriteoffSubmitOrderBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the next button; 2 to 15 the views that have only an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.fentelor.manage.R.id.ctl, 3);
        sViewsWithIds.put(com.fentelor.manage.R.id.toolBar, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.recycler_view_product_info, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.expand_rv, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.show_tx, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.show_img, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_total_num, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_total_amount, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.layout_address, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_name_value, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_phone_value, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_address_value, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_money_value, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDirectWriteoffSubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0, the next button in slot 1 and the 14 ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDirectWriteoffSubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument fills the superclass field in the same position, and each cast must match
        // the view type found in that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , null
            , (android.widget.Button) bindings[1]
            , null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[14]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , null
            , null
            , null
            );
        this.btnNext.setTag(null);
        // The root LinearLayout also gets its own field here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directsales.DirectWriteOffSubmitOrderFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.SellVM) variable);
        }
        else {
            // An unknown id leaves everything unchanged and returns false, telling the caller this
            // layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.directsales.DirectWriteOffSubmitOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind requested here does no view
            // work; the click handler reads mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested either, so no view reads the view model through this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during the pass below are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set on a full invalidation; the fragment is read on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            // The same mCallback1 is attached each time; it holds only this binding and source id
            // 1.
            this.btnNext.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference.
        com.fentelor.manage.ui.directsales.DirectWriteOffSubmitOrderFragment fragment = mFragment;
        // A click with no fragment set is dropped.
        if (fragment != null) {
            // sourceId is not checked because the next button is the only view with a callback.
            fragment.submitOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
