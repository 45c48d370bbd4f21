/*
 * Fills the submit-order SKU row from a SkuVo bean. The order quantity goes into
 * editSoldQuantityValue, the stock amount into tvNowStockValue, and the attribute, passed through
 * ExtUtilsKt.dealWithAttribute, into tvTaste. setBean raises flag 0x2 and requests a rebind, and
 * invalidateAll sets flag 0x4. executeBindings recomputes and writes the three texts whenever
 * either bit is pending. setAdapter only stores the adapter; its flag 0x1 lies outside the mask
 * executeBindings tests, so the adapter takes no part in binding here.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SkuVo;

public class ItemSubmitOrderSkuAdapterBindingImpl extends ItemSubmitOrderSkuAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 are views without expressions. Slots 1 to 3 (tvTaste, tvNowStockValue,
        // editSoldQuantityValue) are found by mapBindings through their layout tags, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.ivMain, 5);
        sViewsWithIds.put(R.id.tv_sku_no, 6);
        sViewsWithIds.put(R.id.tv_purchase_price, 7);
        sViewsWithIds.put(R.id.tv_purchase_price_value, 8);
        sViewsWithIds.put(R.id.tv_now_stock, 9);
        sViewsWithIds.put(2131363718, 10);
        sViewsWithIds.put(2131363190, 11);
        sViewsWithIds.put(R.id.tv_plus, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubmitOrderSkuAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slot 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSubmitOrderSkuAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the binding markers on the three bound views and the root once mapping has used
        // them.
        this.editSoldQuantityValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNowStockValue.setTag(null);
        this.tvTaste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, which lies inside the 0x6 mask and so forces every
                // text to be rewritten on the next pass.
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
        // Id 3 routes to setAdapter and id 14 to setBean; any other id returns false.
        if (3 == variableId) {
            setAdapter((com.fentelor.manage.adapter.sell.SubmitOrderSkuAdapter) variable);
        }
        else if (14 == variableId) {
            setBean((SkuVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.fentelor.manage.adapter.sell.SubmitOrderSkuAdapter Adapter) {
        // Raises no flag and requests no rebind, so a new adapter alone leaves the row as it is.
        this.mAdapter = Adapter;
    }

    @Override
    public void setBean(@Nullable SkuVo Bean) {
        // The bean is stored before flag 0x2 is raised, so the pass scheduled by requestRebind
        // reads the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String beanAttribute = null;
        java.lang.String tvTasteJavaLangObjectNullSkuVoDealWi = null;
        java.lang.String editSoldQuantityValueJavaLangObjectNullBe = null;
        java.lang.String tvNowStockValueJavaLangObjectNullBeanSt = null;
        com.fentelor.manage.model.bean.SkuVo bean = mBean;
        java.lang.Integer beanStockAmount = null;
        int beanOrderQuantity = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x6 covers the bean flag and the invalidateAll flag but not the adapter flag 0x1.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, the quantity stays 0 and the attribute and stock amount stay
                // null.
                if (bean != null) {
                    // read bean.orderQuantity
                    beanOrderQuantity = bean.getOrderQuantity();
                    // read bean.attribute
                    beanAttribute = bean.getAttribute();
                    // read bean.stockAmount
                    beanStockAmount = bean.getStockAmount();
                }


                // read ExtUtilsKt.toString(bean.orderQuantity)
                editSoldQuantityValueJavaLangObjectNullBe = com.fentelor.manage.utils.ExtUtilsKt.toString(beanOrderQuantity);
                // read ExtUtilsKt.dealWithAttribute(bean.attribute)
                tvTasteJavaLangObjectNullSkuVoDealWi = com.fentelor.manage.utils.ExtUtilsKt.dealWithAttribute(beanAttribute);
                // read ExtUtilsKt.toString(safeUnbox(bean.stockAmount))
                tvNowStockValueJavaLangObjectNullBeanSt = com.fentelor.manage.utils.ExtUtilsKt.toString(androidx.databinding.ViewDataBinding.safeUnbox(beanStockAmount));
        }
        // Example: orderQuantity 3 and stockAmount null give ExtUtilsKt.toString(3) in the
        // EditText and ExtUtilsKt.toString(0) in tvNowStockValue, because safeUnbox maps a null
        // Integer to 0. Each such pass replaces whatever text the EditText currently holds.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSoldQuantityValue, editSoldQuantityValueJavaLangObjectNullBe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowStockValue, tvNowStockValueJavaLangObjectNullBeanSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaste, tvTasteJavaLangObjectNullSkuVoDealWi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
