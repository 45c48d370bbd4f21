/*
 * Fills the item_pull_new_list_adapter row from a PullNewListResponseBean. setBean stores the
 * bean, ORs bit 0x1 into mDirtyFlags and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the bits under the lock and, if either is set, reads six
 * bean properties and writes five value text views. The constructor maps fifteen view slots, with
 * slots 1 to 5 holding the bound values, and ends with invalidateAll so the first pass always
 * runs.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class ItemPullNewListAdapterBindingImpl extends ItemPullNewListAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 6 to 14 are the labels and dividers found by id; slot 0 (the root) and slots 1 to 5
    // (the five value views) are found by their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pull_new_time, 6);
    sViewsWithIds.put(R.id.line_user_id, 7);
    sViewsWithIds.put(R.id.tv_user_id, 8);
    sViewsWithIds.put(R.id.line1, 9);
    sViewsWithIds.put(R.id.tv_user_mobile, 10);
    sViewsWithIds.put(R.id.line2, 11);
    sViewsWithIds.put(R.id.tv_merchant_name, 12);
    sViewsWithIds.put(R.id.line3, 13);
    sViewsWithIds.put(R.id.tv_binding_commodity, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * A value of -1 sets all bits, so a pass is reported pending from creation.
   */
  private long mDirtyFlags = -1L;

  public ItemPullNewListAdapterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots, indices 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemPullNewListAdapterBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array slot must line up with the parent's parameter order; for example slot 1 goes to
    // tvPullNewTimeValue and slot 5 to tvBindingCommodityValue.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the root and the five bound views once they sit in the array.
    this.mboundView0.setTag(null);
    this.tvBindingCommodityValue.setTag(null);
    this.tvMerchantNameValue.setTag(null);
    this.tvPullNewTimeValue.setTag(null);
    this.tvUserIdValue.setTag(null);
    this.tvUserMobileValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 alone suffices, since any bit in 0x3 rebuilds all five texts.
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
      setBean((com.fentelor.manage.model.bean.PullNewListResponseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.fentelor.manage.model.bean.PullNewListResponseBean Bean) {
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
      // Flags are swapped out in one locked step, so a setBean during this pass schedules another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fentelor.manage.model.bean.PullNewListResponseBean bean = mBean;
    java.lang.String beanAttribute = null;
    java.lang.String attributeText = null;
    java.lang.String beanSpuName = null;
    int beanUserId = 0;
    java.lang.String commodityText = null;
    java.lang.String userIdText = null;
    java.lang.String beanPosName = null;
    java.lang.String beanMobile = null;
    java.lang.String beanCreateTime = null;
    java.lang.String createTimeText = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean all the strings stay null and beanUserId stays 0, so the user id
            // text is built from 0.
            if (bean != null) {
                // read bean.attribute
                beanAttribute = bean.getAttribute();
                // read bean.spuName
                beanSpuName = bean.getSpuName();
                // read bean.userId
                beanUserId = bean.getUserId();
                // read bean.posName
                beanPosName = bean.getPosName();
                // read bean.mobile
                beanMobile = bean.getMobile();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
            }

        // dealWithAttribute receives the raw attribute, which is null when the bean is null; with
        // a spu name of Tea and an attribute text of Large the commodity line reads "Tea Large",
        // and a null spu name shows as "null".
        attributeText = com.fentelor.manage.utils.ExtUtilsKt.dealWithAttribute(beanAttribute);
        // spu name and attribute are separated by a space
        commodityText = beanSpuName + " " + attributeText;
        // The int goes through ExtUtilsKt.toString rather than being concatenated.
        userIdText = com.fentelor.manage.utils.ExtUtilsKt.toString(beanUserId);
        // The raw createTime string passes through formatDataTime before it is shown.
        createTimeText = com.fentelor.manage.utils.ExtUtilsKt.formatDataTime(beanCreateTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindingCommodityValue, commodityText);
        // Merchant name and mobile are shown as read from the bean, with no formatting; a null
        // value is passed to setText as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantNameValue, beanPosName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPullNewTimeValue, createTimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserIdValue, userIdText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobileValue, beanMobile);
    }
  }
}
