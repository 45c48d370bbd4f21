/*
 * Binds a SkuVo to four text views of a SKU row. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock; when either bit (mask 0x3) is set, it reads attribute, price, skuId and amount
 * from the bean, converts them through ExtUtilsKt helpers and writes the results to the views.
 * Slot 0 is the root and slots 1–4 are the four bound text views; the views listed in
 * sViewsWithIds fill slots 5–10.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class ItemOrderBatchDetailSkuAdapterBindingImpl extends ItemOrderBatchDetailSkuAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_purchase_price, 6);
        sViewsWithIds.put(R.id.tv_sold_quantity, 7);
        sViewsWithIds.put(R.id.tv_product_sn, 8);
        sViewsWithIds.put(R.id.tv_product_sn_value, 9);
        sViewsWithIds.put(R.id.group_product_sn, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[11] from the view tree, using view tags for slots 0–4 and
     * sViewsWithIds for the rest.
     */
    public ItemOrderBatchDetailSkuAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the parent constructor's argument order: for example, tvPurchasePriceValue
     * gets bindings[3] and tvSkuNo gets bindings[1].
     */
    private ItemOrderBatchDetailSkuAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used on the root and the four bound views, then setRootTag
        // stores this binding on root.
        this.mboundView0.setTag(null);
        this.tvPurchasePriceValue.setTag(null);
        this.tvSkuNo.setTag(null);
        this.tvSoldQuantityValue.setTag(null);
        this.tvTaste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, so any pending flags are replaced; 0x2 still falls inside
     * the 0x3 mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBean((com.fentelor.manage.model.bean.SkuVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set and before requestRebind, so the next
     * executeBindings reads the new bean; notifyPropertyChanged(14) tells observers of this
     * binding about the change.
     */
    public void setBean(@Nullable com.fentelor.manage.model.bean.SkuVo Bean) {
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
        // The bean is read once so that every view in this pass uses the same instance.
        com.fentelor.manage.model.bean.SkuVo bean = mBean;
        java.lang.String beanAttribute = null;
        long beanPrice = 0;
        int beanAmount = 0;
        java.lang.String stringValueofSoldQuantity = null;
        double formatPrice = 0;
        java.lang.String beanSkuId = null;
        java.lang.String dealAttribute = null;
        java.lang.String stringValueofPrice = null;

        // Mask 0x3 covers both setBean (0x1) and invalidateAll (0x2). The price text is the double
        // from pennyToYuan concatenated with the R.string.price text, so 12.5 prints as "12.5" and
        // a whole value 3.0 prints as "3.0" before that text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: attribute and skuId null, price
                // 0, amount 0, and these still go through the helper calls below.
                if (bean != null) {
                    // read bean.attribute
                    beanAttribute = bean.getAttribute();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.skuId
                    beanSkuId = bean.getSkuId();
                    // read bean.amount
                    beanAmount = bean.getAmount();
                }


                // read com.fentelor.manage.utils.ExtUtilsKt.dealWithAttribute(beanAttribute)
                dealAttribute = com.fentelor.manage.utils.ExtUtilsKt.dealWithAttribute(beanAttribute);
                // read com.fentelor.manage.utils.ExtUtilsKt.pennyToYuan(beanPrice)
                formatPrice = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuan(beanPrice);
                // read com.fentelor.manage.utils.ExtUtilsKt.toString(beanAmount)
                stringValueofSoldQuantity = com.fentelor.manage.utils.ExtUtilsKt.toString(beanAmount);


                // read (formatPrice)+(tvPurchasePriceValue.getResources().getString(R.string.price))
                stringValueofPrice = (formatPrice) + (tvPurchasePriceValue.getResources().getString(R.string.price));
        }
        // Same mask as above, so all four views are written whenever any bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchasePriceValue, stringValueofPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuNo, beanSkuId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldQuantityValue, stringValueofSoldQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaste, dealAttribute);
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2. All access is
     * inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
