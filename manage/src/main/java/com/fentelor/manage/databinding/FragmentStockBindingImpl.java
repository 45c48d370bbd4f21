/*
 * Binds the fragment_stock layout's views; the layout has no expressions, so no view is ever
 * written. A static table maps nine view ids to slots 1–9, and mapBindings fills a ten-slot array
 * with the root ConstraintLayout in slot 0. The private constructor hands the nine views to the
 * superclass in its alphabetical parameter order. A single dirty-flag long only tracks whether a
 * pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentStockBindingImpl extends FragmentStockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so only the id table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 1);
        sViewsWithIds.put(R.id.tv_stock_title, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.stock_commodity, 5);
        sViewsWithIds.put(R.id.gift, 6);
        sViewsWithIds.put(R.id.replenish, 7);
        sViewsWithIds.put(R.id.direct_sales, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is ever registered; slots are reordered, for example
        // slot 8 goes to directSales and slot 5 to stockCommodity.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.fentelor.manage.utils.NoScrollViewPager) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root came from a binding tag, so only its tag is cleared; the other views were
        // found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs under the same lock that executeBindings uses to read
                // and clear the flags.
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
        // 8 is the generated id of the "fragment" variable
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.stock.StockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.stock.StockFragment Fragment) {
        // Sets no dirty bit and requests no rebind; no expression reads the fragment, so the
        // screen does not change.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables no change can arrive here, so nothing is ever scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-then-clear under the lock keeps any bit set during the pass for the next pass;
            // the copy is not used.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
