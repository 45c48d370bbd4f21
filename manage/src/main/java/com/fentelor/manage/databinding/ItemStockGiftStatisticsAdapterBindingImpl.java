/*
 * Fills the gift statistics row from a StockAccountListResponseBean. setBean, or setVariable with
 * id 14, stores the bean, raises dirty flag 0x1 and requests a rebind; invalidateAll instead sets
 * flag 0x2. When the runtime then runs executeBindings, it copies and clears the flags under the
 * lock and reads each getter once. It turns the three counts into strings with ExtUtilsKt.toString
 * and picks one of two type labels by comparing posId with mchId, then writes five TextViews. A
 * null bean still gives a full pass: the counts stay at 0 before conversion and the name strings
 * stay null.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.StockAccountListResponseBean;

public class ItemStockGiftStatisticsAdapterBindingImpl extends ItemStockGiftStatisticsAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here. Slots 1 to 5 hold the five bound
        // TextViews, which mapBindings finds through their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363923, 6);
        sViewsWithIds.put(2131363828, 7);
        sViewsWithIds.put(R.id.tv_gifted, 8);
        sViewsWithIds.put(R.id.tv_not_gifted, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStockGiftStatisticsAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 for the root plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStockGiftStatisticsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding markers the layout put on the five bound TextViews, now that
        // mapBindings has used them.
        this.tvAgentName.setTag(null);
        this.tvAgentType.setTag(null);
        this.tvGiftedValue.setTag(null);
        this.tvNotGiftedValue.setTag(null);
        this.tvTotalHistoricalInventoryValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone is enough to force a rewrite: executeBindings tests the mask 0x3,
                // so this bit recomputes every text even when no bean was ever set.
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
        if (14 == variableId) {
            setBean((StockAccountListResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised and the rebind is requested, so the pass that
     * follows reads the new bean. notifyPropertyChanged(14) tells listeners that the bean property
     * changed.
     */
    public void setBean(@Nullable StockAccountListResponseBean Bean) {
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
        java.lang.String beanGetMchId = null;
        java.lang.String tvAgentTypeJavaLangObjectNullMercha = null;
        java.lang.String beanGetPosName = null;
        int beanGetInboundTotal = 0;
        int beanGetRetailedAmount = 0;
        int beanGetStockAmount = 0;
        java.lang.String tvGiftedValueJavaLangObjectNullBeanGe = null;
        java.lang.String beanGetPosId = null;
        java.lang.String tvTotalHistoricalInventoryValueJavaLa = null;
        // The bean is read once into a local so that every getter below works on the same object.
        com.fentelor.manage.model.bean.StockAccountListResponseBean bean = mBean;
        java.lang.String tvNotGiftedValueJavaLangObjectNullBe = null;
        boolean beanGetPosIdBeanGetMchId = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either flag 0x1 (bean set) or flag 0x2 (invalidateAll) starts a recompute; with neither
        // set, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every getter is skipped, so the counts stay 0 and posName,
                // posId and mchId stay null; those defaults are what gets shown.
                if (bean != null) {
                    // read bean.inboundTotal
                    beanGetInboundTotal = bean.getInboundTotal();
                    // read bean.retailedAmount
                    beanGetRetailedAmount = bean.getRetailedAmount();
                    // read bean.mchId
                    beanGetMchId = bean.getMchId();
                    // read bean.posName
                    beanGetPosName = bean.getPosName();
                    // read bean.posId
                    beanGetPosId = bean.getPosId();
                    // read bean.stockAmount
                    beanGetStockAmount = bean.getStockAmount();
                }


                // read ExtUtilsKt.toString(bean.inboundTotal)
                tvTotalHistoricalInventoryValueJavaLa = com.fentelor.manage.utils.ExtUtilsKt.toString(beanGetInboundTotal);
                // read ExtUtilsKt.toString(bean.retailedAmount)
                tvGiftedValueJavaLangObjectNullBeanGe = com.fentelor.manage.utils.ExtUtilsKt.toString(beanGetRetailedAmount);
                // read ExtUtilsKt.toString(bean.stockAmount)
                tvNotGiftedValueJavaLangObjectNullBe = com.fentelor.manage.utils.ExtUtilsKt.toString(beanGetStockAmount);
                // read bean.posId.equals(bean.mchId)
                if (beanGetPosId != null) {
                    // The comparison runs only for a non-null posId. Example: posId "12" with
                    // mchId "12" gives true, while a null posId, or a set posId with a null mchId,
                    // gives false.
                    beanGetPosIdBeanGetMchId = beanGetPosId.equals(beanGetMchId);
                }

            // Records in the local flags which branch was taken, 0x8 for a match and 0x4 for no
            // match, as the flag mapping below lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetPosIdBeanGetMchId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.posId.equals(bean.mchId) ? agent label : direct merchant label
                tvAgentTypeJavaLangObjectNullMercha = ((beanGetPosIdBeanGetMchId) ? ("\u4ee3\u7406\u5546") : ("\u76f4\u8425\u5546\u6237"));
        }
        // Uses the same mask as above, so views are written only in a pass that also computed
        // their values. TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, beanGetPosName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentType, tvAgentTypeJavaLangObjectNullMercha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftedValue, tvGiftedValueJavaLangObjectNullBeanGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotGiftedValue, tvNotGiftedValueJavaLangObjectNullBe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalHistoricalInventoryValue, tvTotalHistoricalInventoryValueJavaLa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.posId.equals(bean.mchId) is false
        flag 3 (0x8L): bean.posId.equals(bean.mchId) is true
    flag mapping end*/
}
