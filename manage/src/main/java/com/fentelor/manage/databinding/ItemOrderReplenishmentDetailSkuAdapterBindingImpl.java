/*
 * Fills the SKU row from a SkuVo. setBean or invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and, when
 * either bit is set, reads the bean, builds three strings and writes them to the SKU, purchase
 * price and sold quantity text views. The constructor maps the inflated views into an eight-slot
 * array, hands them to the parent, then invalidates so the first pass always runs.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class ItemOrderReplenishmentDetailSkuAdapterBindingImpl extends ItemOrderReplenishmentDetailSkuAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 7 are found by these ids, while slot 0 (the root) and slots 1 to 3 (the three
    // text views with bound text) are located by their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_order_nums, 4);
    sViewsWithIds.put(R.id.tv_product_sn, 5);
    sViewsWithIds.put(R.id.tv_product_sn_value, 6);
    sViewsWithIds.put(R.id.group_product_sn, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a pass counts as pending even before the constructor's
   * invalidateAll; bit 0x1 marks a new bean and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemOrderReplenishmentDetailSkuAdapterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, one more than the highest index used in the map and the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemOrderReplenishmentDetailSkuAdapterBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags on the root and the bound views removes the markers used to find them,
    // once the array already holds them.
    this.mboundView0.setTag(null);
    this.tvPurchasePriceValue.setTag(null);
    this.tvSkuNo.setTag(null);
    this.tvSoldQuantityValue.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them: 0x2 alone is enough, since any bit in 0x3
        // rebuilds every text.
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
    // 14 is the id of the "bean" variable
    if (14 == variableId) {
      setBean((com.fentelor.manage.model.bean.SkuVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.fentelor.manage.model.bean.SkuVo Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // ORing keeps a pending 0x2 while adding 0x1.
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
      // Copying and clearing in one locked step means a setBean arriving during this pass sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fentelor.manage.model.bean.SkuVo bean = mBean;
    java.lang.String beanSkuId = null;
    long beanPrice = 0;
    int beanAmount = 0;
    java.lang.String beanAttribute = null;
    java.lang.String attributeText = null;
    double priceYuan = 0;
    java.lang.String skuIdText = null;
    java.lang.String amountText = null;
    java.lang.String pricePrefixText = null;
    java.lang.String skuNoText = null;
    java.lang.String soldQuantityText = null;
    java.lang.String purchasePriceText = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean the locals keep their defaults: null id and attribute, price 0 and
            // amount 0.
            if (bean != null) {
                // read bean.skuId
                beanSkuId = bean.getSkuId();
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.amount
                beanAmount = bean.getAmount();
                // read bean.attribute
                beanAttribute = bean.getAttribute();
            }

        attributeText = com.fentelor.manage.utils.ExtUtilsKt.dealWithAttribute(beanAttribute);
        priceYuan = com.fentelor.manage.utils.ExtUtilsKt.pennyToYuan(Long.valueOf(beanPrice));
        // Java concatenation turns a null beanSkuId into the text "null" after the sku prefix.
        skuIdText = tvSkuNo.getResources().getString(R.string.sku) + beanSkuId;
        amountText = com.fentelor.manage.utils.ExtUtilsKt.toString(beanAmount);
        // The double is appended through Double.toString, so a priceYuan of 12.5 shows as "12.5"
        // and 3 shows as "3.0".
        pricePrefixText = tvPurchasePriceValue.getResources().getString(R.string.price2) + priceYuan;
        skuNoText = skuIdText + tvSkuNo.getResources().getString(R.string.empty);
        soldQuantityText = tvSoldQuantityValue.getResources().getString(R.string.x) + amountText;
        purchasePriceText = pricePrefixText + tvPurchasePriceValue.getResources().getString(R.string.pieces);
        // Final order of the SKU line is sku prefix, id, the R.string.empty resource, then the
        // attribute text; with id A1 and attribute text Red it is prefix + "A1" + empty + "Red".
        skuNoText = skuNoText + attributeText;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All three views are written together, since every string is rebuilt whenever any bit of
        // 0x3 is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchasePriceValue, purchasePriceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuNo, skuNoText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldQuantityValue, soldQuantityText);
    }
  }
}
