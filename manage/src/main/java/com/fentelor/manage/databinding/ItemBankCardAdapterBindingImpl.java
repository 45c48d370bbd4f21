/*
 * Connects a bank card row layout to its views. A static table maps seven view ids to slots in an
 * eight-entry array, and the constructor casts those slots into the typed fields of
 * ItemBankCardAdapterBinding. A long of dirty bits tracks pending work: the constructor marks
 * everything dirty through invalidateAll, which asks the framework to rebind, and executeBindings
 * then clears the bits. setVariable routes a BankBean in by its variable id, and setBean only
 * stores it.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class ItemBankCardAdapterBindingImpl extends ItemBankCardAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362284, 1);
        sViewsWithIds.put(2131363065, 2);
        sViewsWithIds.put(2131362946, 3);
        sViewsWithIds.put(2131363063, 4);
        sViewsWithIds.put(2131363385, 5);
        sViewsWithIds.put(2131361836, 6);
        sViewsWithIds.put(R.id.tv_delete_public, 7);
    }

    public ItemBankCardAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the largest slot in sViewsWithIds (7) plus one, so all seven mapped views
        // and the root fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBankCardAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag on the root view at slot 0 before setRootTag attaches this binding to
        // root.
        this.clBottom.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, and it is assigned rather than OR-ed, so it
                // replaces the bean bit 0x1 and any other pending bit.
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
        // Id 14 is the only id this layout takes; any other id returns false, which tells the
        // caller the variable went nowhere.
        if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.BankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.BankBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags under the lock, so hasPendingBindings reports false once
            // this has run.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
