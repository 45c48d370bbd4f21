/*
 * Fills a balance flow item from a FlowRecordData: money, description and a formatted time.
 * setBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits, reads the three values once and writes them to three text views. Nothing inside
 * the bean is observed, so the item updates only through setBean or invalidateAll.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBalanceAdapterBindingImpl extends ItemBalanceAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: all four views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBalanceAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBalanceAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes tvOptDesc and bindings[1] becomes tvTime; the money view at index 3
        // has no public field and is kept in mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOptDesc.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; with the bean bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // Only id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.FlowRecordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.FlowRecordData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        // localize variables for thread safety
        // bean.money
        java.lang.String beanMoney = null;
        // bean.optDesc
        java.lang.String beanOptDesc = null;
        // bean
        com.fentelor.manage.model.bean.FlowRecordData Bean = mBean;
        // bean.time
        long beanTime = 0L;
        // tsBeanTime
        java.lang.String tsBeanTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the texts stay null and beanTime stays 0L, and that 0L is still
                // passed to the formatter.
                if (Bean != null) {
                    // read bean.money
                    beanMoney = Bean.getMoney();
                    // read bean.optDesc
                    beanOptDesc = Bean.getOptDesc();
                    // read bean.time
                    beanTime = Bean.getTime();
                }


                // format bean.time
                tsBeanTime = com.fentelor.manage.utils.TimeUtils.INSTANCE.formatDataTimeEndWithMin(beanTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 shows the money string as the bean returns it, with no formatting here.
            TextViewBindingAdapter.setText(this.mboundView3, beanMoney);
            TextViewBindingAdapter.setText(this.tvOptDesc, beanOptDesc);
            TextViewBindingAdapter.setText(this.tvTime, tsBeanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
