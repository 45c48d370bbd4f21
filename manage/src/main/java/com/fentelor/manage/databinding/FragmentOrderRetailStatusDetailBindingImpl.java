/*
 * Concrete binding for the retail order status detail screen. The static table maps 35 view ids to
 * slots 1..35 of the array that mapBindings fills. The constructor hands those views to the base
 * class in its field order, passing null where the layout has no view. Only the fragment variable
 * drives a binding: setFragment marks bit 1, invalidateAll marks bit 4, and executeBindings
 * attaches the two button listeners when either bit is set.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;

/**
 * Binds fragment_order_retail_status_detail: the views with ids in slots 1..35 (root in slot 0, views
 * the layout does not hold are null), the fragment and view model variables (8 and 12), and the
 * state buttons' taps, which go to the fragment's cancel() and next().
 */
public class FragmentOrderRetailStatusDetailBindingImpl extends FragmentOrderRetailStatusDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.group_pay, 3);
        sViewsWithIds.put(R.id.group_profit_share, 4);
        sViewsWithIds.put(R.id.group_refund, 5);
        sViewsWithIds.put(R.id.recycler_bind_info, 6);
        sViewsWithIds.put(R.id.tv_actually_paid_amount_value, 7);
        sViewsWithIds.put(R.id.tv_commodity_profit_value, 8);
        sViewsWithIds.put(R.id.tv_coupon_amount_value, 9);
        sViewsWithIds.put(R.id.tv_coupon_profit, 10);
        sViewsWithIds.put(R.id.tv_coupon_profit_value, 11);
        sViewsWithIds.put(R.id.tv_industry_value, 12);
        sViewsWithIds.put(R.id.tv_merchant_address_value, 13);
        sViewsWithIds.put(R.id.tv_my_income_value, 14);
        sViewsWithIds.put(R.id.tv_order_account, 15);
        sViewsWithIds.put(R.id.tv_order_account_value, 16);
        sViewsWithIds.put(R.id.tv_order_amount_value, 17);
        sViewsWithIds.put(R.id.tv_order_status_value, 18);
        sViewsWithIds.put(R.id.tv_order_time_value, 19);
        sViewsWithIds.put(R.id.tv_order_user_nick_value, 20);
        sViewsWithIds.put(R.id.tv_platform_order_no, 21);
        sViewsWithIds.put(R.id.tv_platform_order_no_value, 22);
        sViewsWithIds.put(R.id.tv_purchase_order_value, 23);
        sViewsWithIds.put(R.id.tv_refund_account_value, 24);
        sViewsWithIds.put(R.id.tv_refund_amount_value, 25);
        sViewsWithIds.put(R.id.tv_refund_reason_value, 26);
        sViewsWithIds.put(R.id.tv_refund_time, 27);
        sViewsWithIds.put(R.id.tv_refund_time_value, 28);
        sViewsWithIds.put(R.id.tv_refund_type_value, 29);
        sViewsWithIds.put(R.id.tv_repurchase_reward_value, 30);
        sViewsWithIds.put(R.id.tv_retail_store_name_value, 31);
        sViewsWithIds.put(R.id.tv_retail_store_no_value, 32);
        sViewsWithIds.put(R.id.tv_scan_reward_value, 33);
        sViewsWithIds.put(R.id.tv_sub_income, 34);
        sViewsWithIds.put(R.id.tv_sub_income_value, 35);
    }

    /**
     * Bit 1 stands for the fragment and bit 4 for a full invalidation. Every bit is set at first,
     * until invalidateAll in the constructor overwrites the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderRetailStatusDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentOrderRetailStatusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter list exactly. Each null
        // fills a field whose view this layout lacks, so code that reads those fields has to
        // expect null.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , null
                , null
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , null
                , null
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , null
                , null
                , null
                , (android.widget.TextView) bindings[7]
                , null
                , null
                , null
                , (android.widget.TextView) bindings[8]
                , null
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , null
                , (android.widget.TextView) bindings[12]
                , null
                , null
                , null
                , (android.widget.TextView) bindings[13]
                , null
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , null
                , (android.widget.TextView) bindings[17]
                , null
                , (android.widget.TextView) bindings[18]
                , null
                , (android.widget.TextView) bindings[19]
                , null
                , (android.widget.TextView) bindings[20]
                , null
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , null
                , null
                , (android.widget.TextView) bindings[23]
                , null
                , (android.widget.TextView) bindings[24]
                , null
                , (android.widget.TextView) bindings[25]
                , null
                , null
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , null
                , (android.widget.TextView) bindings[29]
                , null
                , (android.widget.TextView) bindings[30]
                , null
                , null
                , (android.widget.TextView) bindings[31]
                , null
                , (android.widget.TextView) bindings[32]
                , null
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
        );
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so a later bind of the same view returns it
        // instead of mapping the hierarchy again.
        setRootTag(root);
        // Schedules the first bind. That bind sets the button listeners even if no fragment has
        // been set yet, in which case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 is outside the fragment bit but inside the 0x5 mask that executeBindings
            // checks, so a full invalidation still rebinds the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setFragment call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id: 8 is the fragment and 12 is the view model. A value of
        // another type throws ClassCastException at the cast, and an unknown id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.order.OrderRetailStateDetailFragment) variable);
        } else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderDetailVM ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because no
        // binding reads this variable.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.order.OrderRetailStateDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 1 is set under the lock, so a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 1L;
        }
        // Tells observers of property 8 that it changed, then schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works from the copy. Bits that are set
        // during the bind stay for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local, so both lambdas keep the instance that was
        // current at this pass even if setFragment runs later.
        com.fentelor.manage.ui.order.OrderRetailStateDetailFragment fragment = mFragment;
        // After setFragment the flags are 1, and 1 & 0x5 = 1. After invalidateAll they are 4, and
        // 4 & 0x5 = 4. Either way both listeners are set. With a null fragment the listeners are
        // removed rather than left pointing at an earlier fragment.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCancel.setOnClickListener(fragment == null ? null : v -> fragment.cancel());
            this.btnNext.setOnClickListener(fragment == null ? null : v -> fragment.next());
        }
    }
}
