/*
 * Binds the stock-detail SKU row layout by mapping the eleven view slots of the inflated layout
 * into the fields of ItemStockDetailSkuAdapterBinding, and keeps the dirty-flag bookkeeping the
 * data-binding runtime works with. A Sku1 bean can be passed in through setVariable or setBean.
 * executeBindings only takes and clears the pending flags, so no view text is set here. The
 * constructor ends with invalidateAll, which marks the binding dirty and asks the runtime to
 * schedule a pass.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.Sku1;

public class ItemStockDetailSkuAdapterBindingImpl extends ItemStockDetailSkuAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills; slots 1 to 10
     * are listed here, and slot 0 is the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362368, 1);
        sViewsWithIds.put(2131363706, 2);
        sViewsWithIds.put(2131363731, 3);
        sViewsWithIds.put(2131363730, 4);
        sViewsWithIds.put(2131363732, 5);
        sViewsWithIds.put(2131363828, 6);
        sViewsWithIds.put(2131363539, 7);
        sViewsWithIds.put(2131363872, 8);
        sViewsWithIds.put(2131363863, 9);
        sViewsWithIds.put(R.id.spu_line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns an array of 11 entries, slots 0 to 10. The private
     * constructor then casts them into typed fields in the order the superclass constructor
     * declares them.
     */
    public ItemStockDetailSkuAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemStockDetailSkuAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag and then calling setRootTag lets
        // the runtime find this binding again from root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 1 (the "null" flag) alone; executeBindings
                // reads and clears the whole word either way.
                mDirtyFlags = 0x2L;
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
        // 14 is the id that routes to setBean. Any other id returns false, so callers learn the
        // variable does not belong to this layout.
        if (14 == variableId) {
            setBean((Sku1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it raises no dirty bit and requests no rebind, so changing the
     * bean does not by itself lead to executeBindings.
     */
    public void setBean(@Nullable Sku1 Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a copy of the flags and resets them under the same lock hasPendingBindings uses, so
     * that method returns false afterwards; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
