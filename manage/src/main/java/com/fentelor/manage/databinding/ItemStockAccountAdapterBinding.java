/*
 * Typed holder for the item_stock_account_adapter row layout. It has public final fields for ten
 * text views and one plain View, a bindable StockAccountListResponseBean slot and static
 * factories. The inflate and bind overloads all reach the library's inflateInternal or bind with
 * this layout id, using the default binding component unless one is passed. The concrete subclass
 * supplies setBean and turns the bean into the row's value texts.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.StockAccountListResponseBean;

public abstract class ItemStockAccountAdapterBinding extends ViewDataBinding {
  /**
   * Filled from the bean's position name by the subclass, alongside tvAgentType, which shows one
   * of two labels.
   */
  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentType;

  /**
   * A label; the subclass writes only its partner tvQuantityReceivedValue, and the shipped,
   * storage and historical pairs split the same way.
   */
  @NonNull
  public final TextView tvQuantityReceived;

  @NonNull
  public final TextView tvQuantityReceivedValue;

  @NonNull
  public final TextView tvQuantityShipped;

  @NonNull
  public final TextView tvQuantityShippedValue;

  @NonNull
  public final TextView tvStorageQuantity;

  @NonNull
  public final TextView tvStorageQuantityValue;

  @NonNull
  public final TextView tvTotalHistoricalInventory;

  @NonNull
  public final TextView tvTotalHistoricalInventoryValue;

  /**
   * Located through the layout id table and never written by the subclass.
   */
  @NonNull
  public final View view;

  /**
   * Set and read back through setBean and getBean; it is null until set, and a null bean still
   * renders, with every count read as 0.
   */
  @Bindable
  protected StockAccountListResponseBean mBean;

  /**
   * Parameters arrive in alphabetical order, so the subclass passes its mapped slots out of
   * sequence to fit them.
   */
  protected ItemStockAccountAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgentName, TextView tvAgentType, TextView tvQuantityReceived,
      TextView tvQuantityReceivedValue, TextView tvQuantityShipped, TextView tvQuantityShippedValue,
      TextView tvStorageQuantity, TextView tvStorageQuantityValue,
      TextView tvTotalHistoricalInventory, TextView tvTotalHistoricalInventoryValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgentName = tvAgentName;
    this.tvAgentType = tvAgentType;
    this.tvQuantityReceived = tvQuantityReceived;
    this.tvQuantityReceivedValue = tvQuantityReceivedValue;
    this.tvQuantityShipped = tvQuantityShipped;
    this.tvQuantityShippedValue = tvQuantityShippedValue;
    this.tvStorageQuantity = tvStorageQuantity;
    this.tvStorageQuantityValue = tvStorageQuantityValue;
    this.tvTotalHistoricalInventory = tvTotalHistoricalInventory;
    this.tvTotalHistoricalInventoryValue = tvTotalHistoricalInventoryValue;
    this.view = view;
  }

  /**
   * The subclass marks the bean dirty and queues a rebind here, so views change on the next pass,
   * not during this call.
   */
  public abstract void setBean(@Nullable StockAccountListResponseBean bean);

  @Nullable
  public StockAccountListResponseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStockAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockAccountAdapterBinding>inflateInternal(inflater, R.layout.item_stock_account_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockAccountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's XML layout params are not resolved against a container
    // until it is added to one.
    return ViewDataBinding.<ItemStockAccountAdapterBinding>inflateInternal(inflater, R.layout.item_stock_account_adapter, null, false, component);
  }

  public static ItemStockAccountAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockAccountAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the existing view.
    return (ItemStockAccountAdapterBinding)bind(component, view, R.layout.item_stock_account_adapter);
  }
}
