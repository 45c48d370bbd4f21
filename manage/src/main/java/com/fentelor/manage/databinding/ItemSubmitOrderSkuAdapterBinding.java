/*
 * Declares the typed handle for the submit-order SKU row: twelve view references, among them an
 * EditText for the sold quantity and the ImageViews tvPlus and tvDecrement, plus two bindable
 * values, a SkuVo bean and a SubmitOrderSkuAdapter. The subclass constructor assigns the views
 * once and then turns the bean into text. The inflate and bind overloads create or wrap the
 * R.layout.item_submit_order_sku_adapter view, and the overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.adapter.sell.SubmitOrderSkuAdapter;
import com.fentelor.manage.model.bean.SkuVo;

public abstract class ItemSubmitOrderSkuAdapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSoldQuantityValue;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView tvDecrement;

  @NonNull
  public final TextView tvNowStock;

  @NonNull
  public final TextView tvNowStockValue;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvPurchasePriceValue;

  @NonNull
  public final TextView tvSkuNo;

  @NonNull
  public final TextView tvSoldQuantity;

  @NonNull
  public final TextView tvTaste;

  @NonNull
  public final View view;

  /**
   * Both bindable fields stay null until their setters run; getBean and getAdapter return them as
   * they are.
   */
  @Bindable
  protected SkuVo mBean;

  @Bindable
  protected SubmitOrderSkuAdapter mAdapter;

  /**
   * The arguments must arrive in this order. The subclass passes them as casts from fixed slots of
   * its bindings array, so reordering them here without changing the subclass would assign views
   * to the wrong fields.
   */
  protected ItemSubmitOrderSkuAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSoldQuantityValue, ImageView ivMain,
      ImageView tvDecrement, TextView tvNowStock, TextView tvNowStockValue, ImageView tvPlus,
      TextView tvPurchasePrice, TextView tvPurchasePriceValue, TextView tvSkuNo,
      TextView tvSoldQuantity, TextView tvTaste, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSoldQuantityValue = editSoldQuantityValue;
    this.ivMain = ivMain;
    this.tvDecrement = tvDecrement;
    this.tvNowStock = tvNowStock;
    this.tvNowStockValue = tvNowStockValue;
    this.tvPlus = tvPlus;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchasePriceValue = tvPurchasePriceValue;
    this.tvSkuNo = tvSkuNo;
    this.tvSoldQuantity = tvSoldQuantity;
    this.tvTaste = tvTaste;
    this.view = view;
  }

  /**
   * The subclass only stores the adapter; it feeds no view text.
   */
  public abstract void setAdapter(@Nullable SubmitOrderSkuAdapter Adapter);

  /**
   * The subclass raises a dirty flag and requests a rebind, so the quantity, stock and attribute
   * texts refresh.
   */
  public abstract void setBean(@Nullable SkuVo Bean);

  @Nullable
  public SkuVo getBean() {
    return mBean;
  }

  @Nullable
  public SubmitOrderSkuAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot decides whether the new view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSubmitOrderSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitOrderSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitOrderSkuAdapterBinding>inflateInternal(inflater, R.layout.item_submit_order_sku_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitOrderSkuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitOrderSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitOrderSkuAdapterBinding>inflateInternal(inflater, R.layout.item_submit_order_sku_adapter, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_submit_order_sku_adapter, using the default component,
   * and casts the result of ViewDataBinding.bind to this type.
   */
  public static ItemSubmitOrderSkuAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitOrderSkuAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubmitOrderSkuAdapterBinding)bind(component, view, R.layout.item_submit_order_sku_adapter);
  }
}
