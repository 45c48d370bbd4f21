/*
 * Binds a StockAccountListResponseBean onto the stock-account row. setBean records the bean,
 * raises flag 0x1, notifies listeners of property 14 and requests a rebind, while invalidateAll
 * sets the refresh flag 0x2 instead. executeBindings takes and clears the flags under the instance
 * lock, reads the bean's name, ids and four counts, and turns the counts into text through
 * ExtUtilsKt.toString. It then picks a type label by comparing the position id with the merchant
 * id and writes six text views.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.StockAccountListResponseBean;
import com.fentelor.manage.utils.ExtUtilsKt;

public class ItemStockAccountAdapterBindingImpl extends ItemStockAccountAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the label views and the spacer are found by id, in slots 7 to 11; slots 1 to 6 hold the
    // six views the bean writes, which mapBindings locates through their layout tags.
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.tv_total_historical_inventory, 8);
    sViewsWithIds.put(R.id.tv_storage_quantity, 9);
    sViewsWithIds.put(R.id.tv_quantity_received, 10);
    sViewsWithIds.put(R.id.tv_quantity_shipped, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemStockAccountAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemStockAccountAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is tvAgentName, 1 tvAgentType, 5 and 6 the received and shipped values, 4 storage, 3
    // historical total, in the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (View) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags mapBindings used to find the six bound views.
    this.tvAgentName.setTag(null);
    this.tvAgentType.setTag(null);
    this.tvQuantityReceivedValue.setTag(null);
    this.tvQuantityShippedValue.setTag(null);
    this.tvStorageQuantityValue.setTag(null);
    this.tvTotalHistoricalInventoryValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the refresh bit, which the 0x3 test in executeBindings accepts
        // as well as the bean bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 14 maps to setBean; any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    if (14 == variableId) {
      setBean((StockAccountListResponseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable StockAccountListResponseBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // ORed in under the lock so a pending refresh bit from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the change before the rebind is queued; the views update later,
    // when executeBindings runs.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a setBean racing this pass leaves its bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanGetPosName = null;
    java.lang.String beanGetPosId = null;
    java.lang.String beanGetMchId = null;
    java.lang.String beanGetWaitingInboundToString = null;
    java.lang.String beanGetInboundTotalToString = null;
    java.lang.String beanGetStockAmountToString = null;
    java.lang.String beanGetChildWaitingInboundToString = null;
    int beanGetWaitingInbound = 0;
    int beanGetInboundTotal = 0;
    StockAccountListResponseBean bean = mBean;
    java.lang.String beanPosIdMchIdAgentType = null;
    int beanGetStockAmount = 0;
    int beanGetChildWaitingInbound = 0;
    boolean beanPosIdMchId = false;

    // Either the bean bit or the refresh bit triggers a full read; a pass with neither skips both
    // blocks and writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null bean every read is skipped: counts stay 0, name and ids stay null, and the
        // label falls to the second literal.
        if (bean != null) {
          // read bean.getWaitingInbound()
          beanGetWaitingInbound = bean.getWaitingInbound();
          // read bean.getInboundTotal()
          beanGetInboundTotal = bean.getInboundTotal();
          // read bean.getMchId()
          beanGetMchId = bean.getMchId();
          // read bean.getPosName()
          beanGetPosName = bean.getPosName();
          // read bean.getPosId()
          beanGetPosId = bean.getPosId();
          // read bean.getStockAmount()
          beanGetStockAmount = bean.getStockAmount();
          // read bean.getChildWaitingInbound()
          beanGetChildWaitingInbound = bean.getChildWaitingInbound();
        }
        // read ExtUtilsKt.toString(bean.getWaitingInbound())
        beanGetWaitingInboundToString = ExtUtilsKt.toString(beanGetWaitingInbound);
        // read ExtUtilsKt.toString(bean.getInboundTotal())
        beanGetInboundTotalToString = ExtUtilsKt.toString(beanGetInboundTotal);
        // read ExtUtilsKt.toString(bean.getStockAmount())
        beanGetStockAmountToString = ExtUtilsKt.toString(beanGetStockAmount);
        // read ExtUtilsKt.toString(bean.getChildWaitingInbound())
        beanGetChildWaitingInboundToString = ExtUtilsKt.toString(beanGetChildWaitingInbound);
        // equals is called on posId, so a null posId leaves the match false; a non-null posId
        // against a null mchId also gives false.
        if (beanGetPosId != null) {
          // read bean.getPosId().equals(bean.getMchId())
          beanPosIdMchId = beanGetPosId.equals(beanGetMchId);
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Records which label branch was taken in bit 0x8 or 0x4 of the local copy.
          if(beanPosIdMchId) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // a point of sale whose id equals the merchant id is an agent, otherwise a direct merchant
        beanPosIdMchIdAgentType =
            ((beanPosIdMchId) ? ("\u4ee3\u7406\u5546") : ("\u76f4\u8425\u5546\u6237"));
    }

    // Same test as the read block, so all six views are written together on every pass that read
    // the bean.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: posId P1 with mchId P1 puts the first literal in tvAgentType, while posId P1 with
      // mchId M9, or a null posId, gives the second; each count shows whatever ExtUtilsKt.toString
      // returns for it.
      TextViewBindingAdapter.setText(this.tvAgentName, beanGetPosName);
      TextViewBindingAdapter.setText(this.tvAgentType, beanPosIdMchIdAgentType);
      TextViewBindingAdapter.setText(this.tvQuantityReceivedValue, beanGetWaitingInboundToString);
      TextViewBindingAdapter.setText(this.tvQuantityShippedValue, beanGetChildWaitingInboundToString);
      TextViewBindingAdapter.setText(this.tvStorageQuantityValue, beanGetStockAmountToString);
      TextViewBindingAdapter.setText(this.tvTotalHistoricalInventoryValue, beanGetInboundTotalToString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
      flag 2 (0x4L): bean.posId.equals(bean.mchId) ? agent : direct merchant
      flag 3 (0x8L): bean.posId.equals(bean.mchId) ? agent : direct merchant
    flag mapping end*/
}
