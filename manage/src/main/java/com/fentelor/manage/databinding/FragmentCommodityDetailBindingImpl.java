/*
 * Completes the commodity detail binding by locating the layout's views, most of them by id, and
 * by embedding a title_bar include as a child binding. Its own setters only store their values,
 * and no view here reads them, so executeBindings only runs the child binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the child, so the
 * title bar stays in step with this binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommodityDetailBindingImpl extends FragmentCommodityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 14 slots, matching the count given to mapBindings; slot 0 (the root) holds one
        // include, title_bar, which is placed at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"title_bar"}
            , new int[] {1}
            , new int[] {com.fentelor.manage.R.layout.title_bar});
        // Slots 2 to 13 are located by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.head_pro_mes_layout, 2);
        sViewsWithIds.put(2131363136, 3);
        sViewsWithIds.put(com.fentelor.manage.R.id.item_storage_quantity, 4);
        sViewsWithIds.put(2131363735, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.item_total_historical_inventory, 6);
        sViewsWithIds.put(2131363829, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.item_quantity_received, 8);
        sViewsWithIds.put(2131363548, 9);
        sViewsWithIds.put(2131363549, 10);
        sViewsWithIds.put(2131363550, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_commodity_info, 12);
        sViewsWithIds.put(cn.cyvivo.mvvm.R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included title bar, registered as a child through setContainedBinding.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;

    public FragmentCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 0 observable slots, so nothing here is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[13]
            , (com.fentelor.manage.view.FormTitle) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Registering the child lets its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full invalidation; the child is invalidated too, so both bind on
                // the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending work for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepted ids are 8, 6, 14, 12 and 7; any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.stock.CommodityDetailFragment) variable);
        }
        else if (6 == variableId) {
            setConstants((com.fentelor.manage.constants.Constants) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.StockSpuListResponseBean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.stock.StockVM) variable);
        }
        else if (7 == variableId) {
            setUserModel((com.fentelor.manage.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.stock.CommodityDetailFragment Fragment) {
        // Stores the value for getFragment; no dirty bit is set and no rebind is requested, since
        // nothing in executeBindings reads this value.
        this.mFragment = Fragment;
    }
    public void setConstants(@Nullable com.fentelor.manage.constants.Constants Constants) {
        this.mConstants = Constants;
    }
    public void setBean(@Nullable com.fentelor.manage.model.bean.StockSpuListResponseBean Bean) {
        this.mBean = Bean;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.stock.StockVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setUserModel(@Nullable com.fentelor.manage.model.UserModel UserModel) {
        this.mUserModel = UserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change callback returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData bound inside the title bar observe with the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags lets hasPendingBindings turn false once the child is also done.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
