/*
 * Binds a PayDetail and a Context to three value text views. setData sets dirty bit 0x1,
 * setContext sets bit 0x2, and invalidateAll sets bit 0x4; executeBindings swaps the flags out
 * under the lock and recomputes only what the set bits affect. The pay-type text depends on both
 * variables and is rebuilt under mask 0x7, while time and amount depend only on data and are
 * rebuilt under mask 0x5 (data or invalidate). Slot 0 is the root and slots 1–3 are the bound
 * value views; the unbound views in sViewsWithIds fill slots 4–7.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class ItemOrderPayTypeAdapterBindingImpl extends ItemOrderPayTypeAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_divider, 4);
        sViewsWithIds.put(R.id.tv_pay_type, 5);
        sViewsWithIds.put(R.id.tv_pay_time, 6);
        sViewsWithIds.put(R.id.tv_pay_amount, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderPayTypeAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the parent constructor's order: for example, tvPayAmountValue gets
     * bindings[3] and tvPayTypeValue gets bindings[1].
     */
    private ItemOrderPayTypeAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayAmountValue.setTag(null);
        this.tvPayTimeValue.setTag(null);
        this.tvPayTypeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, a bit no setter uses, which falls inside both masks, so every view is
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setData((com.fentelor.manage.model.bean.PayDetail) variable);
        }
        else if (10 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in both masks, so new data rewrites all three value views.
     */
    public void setData(@Nullable com.fentelor.manage.model.bean.PayDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set; since 0x2 & 0x5 is 0, a context change alone rewrites just the pay-type
     * text.
     */
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.model.bean.PayDetail data = mData;
        int dataPaySubtype = 0;
        long dataPayMoney = 0;
        java.lang.String payMoney = null;
        java.lang.String modifyTime = null;
        int dataPayType = 0;
        java.lang.String treatModifyTime = null;
        // Both variables are read once so that all views in this pass use the same values.
        android.content.Context context = mContext;
        java.lang.String parsePayType = null;

        // With a null data object, pay type and subtype stay 0 and are still passed to
        // parsePayType with the current context.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.paySubtype
                    dataPaySubtype = data.getPaySubtype();
                    // read data.payType
                    dataPayType = data.getPayType();
                }


                // read com.fentelor.manage.utils.ExtUtilsKt.parsePayType(dataPayType, dataPaySubtype, context)
                parsePayType = com.fentelor.manage.utils.ExtUtilsKt.parsePayType(dataPayType, dataPaySubtype, context);
            // Nested inside the 0x7 block because 0x5 is a subset of 0x7; with null data, the
            // modify time stays null and the amount stays 0 before formatting.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.modifyTime
                    modifyTime = data.getModifyTime();
                    // read data.payMoney
                    dataPayMoney = data.getPayMoney();
                }


                // read com.fentelor.manage.utils.ExtUtilsKt.formatDataTime(modifyTime)
                treatModifyTime = com.fentelor.manage.utils.ExtUtilsKt.formatDataTime(modifyTime);
                // read com.fentelor.manage.utils.ExtUtilsKt.pennyToYuanString(dataPayMoney,false)
                payMoney = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuanString(dataPayMoney, false);
            }
        }
        // After setContext alone the flags are 0x2, this test fails, and the amount and time views
        // keep their earlier text even though their locals are null here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountValue, payMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTimeValue, treatModifyTime);
        }
        // Runs for any of the three bits, matching the mask under which parsePayType was computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTypeValue, parsePayType);
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4. All access is
     * inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
