/*
 * Gives typed access to the views of item_order_batch_detail_sku_adapter plus one bindable SkuVo
 * variable, mBean. Instances come from the inflate or bind overloads, each passing
 * R.layout.item_order_batch_detail_sku_adapter to ViewDataBinding. A concrete subclass supplies
 * the views and implements setBean, which stores the bean and schedules a rebind that fills the
 * SKU number, taste, purchase price and sold quantity text views from it.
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

public abstract class ItemOrderBatchDetailSkuAdapterBinding extends ViewDataBinding {
  /**
   * Group of views the layout ties to the product serial-number row; only a reference is held
   * here, and no binding code changes it.
   */
  @NonNull
  public final Group groupProductSn;

  @NonNull
  public final TextView tvProductSn;

  @NonNull
  public final TextView tvProductSnValue;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvPurchasePriceValue;

  @NonNull
  public final TextView tvSkuNo;

  @NonNull
  public final TextView tvSoldQuantity;

  @NonNull
  public final TextView tvSoldQuantityValue;

  @NonNull
  public final TextView tvTaste;

  @NonNull
  public final View view;

  /**
   * Read by getBean and by the subclass's executeBindings; when null the subclass binds defaults
   * (null attribute and SKU id, price 0, amount 0).
   */
  @Bindable
  protected SkuVo mBean;

  /**
   * View arguments are stored in declaration order, so the subclass must pass each mapped slot in
   * this exact order.
   */
  protected ItemOrderBatchDetailSkuAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupProductSn, TextView tvProductSn, TextView tvProductSnValue,
      TextView tvPurchasePrice, TextView tvPurchasePriceValue, TextView tvSkuNo,
      TextView tvSoldQuantity, TextView tvSoldQuantityValue, TextView tvTaste, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupProductSn = groupProductSn;
    this.tvProductSn = tvProductSn;
    this.tvProductSnValue = tvProductSnValue;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchasePriceValue = tvPurchasePriceValue;
    this.tvSkuNo = tvSkuNo;
    this.tvSoldQuantity = tvSoldQuantity;
    this.tvSoldQuantityValue = tvSoldQuantityValue;
    this.tvTaste = tvTaste;
    this.view = view;
  }

  /**
   * The subclass also sets a dirty bit, notifies property 14 and requests a rebind.
   */
  public abstract void setBean(@Nullable SkuVo bean);

  @Nullable
  public SkuVo getBean() {
    return mBean;
  }

  /**
   * Uses the default component; attachToParent decides whether the root is added to parent or the
   * parent only supplies layout params.
   */
  @NonNull
  public static ItemOrderBatchDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBatchDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBatchDetailSkuAdapterBinding>inflateInternal(inflater, R.layout.item_order_batch_detail_sku_adapter, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemOrderBatchDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBatchDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBatchDetailSkuAdapterBinding>inflateInternal(inflater, R.layout.item_order_batch_detail_sku_adapter, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the deprecated overload casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static ItemOrderBatchDetailSkuAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBatchDetailSkuAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderBatchDetailSkuAdapterBinding)bind(component, view, R.layout.item_order_batch_detail_sku_adapter);
  }
}
