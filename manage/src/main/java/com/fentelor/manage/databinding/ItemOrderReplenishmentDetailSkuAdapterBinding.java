/*
 * Declares the typed handle for the replenishment-detail SKU row layout. It holds final references
 * to the row's group and text views, keeps the SkuVo shown in the row, and offers static factories
 * that either inflate the layout or attach to a view inflated elsewhere. Every factory ends in the
 * data binding library's inflateInternal or bind with this layout's resource id, so the object
 * returned is the concrete subclass the library maps to that layout. Calling setBean on that
 * object is what fills the views.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SkuVo;

public abstract class ItemOrderReplenishmentDetailSkuAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Group groupProductSn;

  @NonNull
  public final TextView tvOrderNums;

  @NonNull
  public final TextView tvProductSn;

  @NonNull
  public final TextView tvProductSnValue;

  @NonNull
  public final TextView tvPurchasePriceValue;

  @NonNull
  public final TextView tvSkuNo;

  @NonNull
  public final TextView tvSoldQuantityValue;

  /**
   * Backing field for the bean variable, written only by the Impl class's setBean and returned as
   * is by getBean, so it stays null until a bean is set.
   */
  @Bindable
  protected SkuVo mBean;

  /**
   * Takes the views already found by the subclass in the fixed order of this parameter list;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemOrderReplenishmentDetailSkuAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupProductSn, TextView tvOrderNums, TextView tvProductSn,
      TextView tvProductSnValue, TextView tvPurchasePriceValue, TextView tvSkuNo,
      TextView tvSoldQuantityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupProductSn = groupProductSn;
    this.tvOrderNums = tvOrderNums;
    this.tvProductSn = tvProductSn;
    this.tvProductSnValue = tvProductSnValue;
    this.tvPurchasePriceValue = tvPurchasePriceValue;
    this.tvSkuNo = tvSkuNo;
    this.tvSoldQuantityValue = tvSoldQuantityValue;
  }

  /**
   * The Impl class stores the bean, ORs dirty bit 0x1 into its flags and schedules a rebind.
   */
  public abstract void setBean(@Nullable SkuVo bean);

  @Nullable
  public SkuVo getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component so callers need not supply one.
   */
  @NonNull
  public static ItemOrderReplenishmentDetailSkuAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReplenishmentDetailSkuAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderReplenishmentDetailSkuAdapterBinding>inflateInternal(inflater, R.layout.item_order_replenishment_detail_sku_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static ItemOrderReplenishmentDetailSkuAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReplenishmentDetailSkuAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderReplenishmentDetailSkuAdapterBinding>inflateInternal(inflater, R.layout.item_order_replenishment_detail_sku_adapter, null, false, component);
  }

  /**
   * Builds a binding over a view inflated elsewhere; the layout id tells the library which binding
   * class to create for it.
   */
  public static ItemOrderReplenishmentDetailSkuAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderReplenishmentDetailSkuAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderReplenishmentDetailSkuAdapterBinding)bind(component, view, R.layout.item_order_replenishment_detail_sku_adapter);
  }
}
