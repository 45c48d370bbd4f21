/*
 * Declares the typed handles for a stock commodity row: twelve text views, a plain View named
 * view, and three bindable variables, a Constants, a StockSpuListResponseBean and a UserModel. The
 * constructor only stores the views supplied by a subclass, and that subclass also implements the
 * abstract setters. Instances therefore come from the static inflate and bind factories, which
 * hand R.layout.item_commodity_adapter to ViewDataBinding. The overloads without a component first
 * fetch DataBindingUtil's default component. Each getter returns the last value its setter stored,
 * and null until the setter is called.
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
import com.fentelor.manage.constants.Constants;
import com.fentelor.manage.model.UserModel;
import com.fentelor.manage.model.bean.StockSpuListResponseBean;

public abstract class ItemCommodityAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNameTitle;

  @NonNull
  public final TextView tvQuantityReceived;

  @NonNull
  public final TextView tvQuantityReceivedValue;

  @NonNull
  public final TextView tvQuantityShipped;

  @NonNull
  public final TextView tvQuantityShippedValue;

  @NonNull
  public final TextView tvSpuNo;

  @NonNull
  public final TextView tvSpuNoValue;

  @NonNull
  public final TextView tvStorageQuantity;

  @NonNull
  public final TextView tvStorageQuantityValue;

  @NonNull
  public final TextView tvTotalHistoricalInventory;

  @NonNull
  public final TextView tvTotalHistoricalInventoryValue;

  @NonNull
  public final View view;

  /**
   * Bindable fields: a subclass setter writes them and the getters below read them back.
   */
  @Bindable
  protected Constants mConstants;

  /**
   * Source of the row's displayed values; the subclass reads its id, name and counts when it
   * rebinds.
   */
  @Bindable
  protected StockSpuListResponseBean mBean;

  @Bindable
  protected UserModel mUserModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * must arrive in this exact parameter order, which is alphabetical by field name rather than
   * their order in the layout.
   */
  protected ItemCommodityAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommodityName, TextView tvCommodityNameTitle, TextView tvQuantityReceived,
      TextView tvQuantityReceivedValue, TextView tvQuantityShipped,
      TextView tvQuantityShippedValue, TextView tvSpuNo, TextView tvSpuNoValue,
      TextView tvStorageQuantity, TextView tvStorageQuantityValue,
      TextView tvTotalHistoricalInventory, TextView tvTotalHistoricalInventoryValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNameTitle = tvCommodityNameTitle;
    this.tvQuantityReceived = tvQuantityReceived;
    this.tvQuantityReceivedValue = tvQuantityReceivedValue;
    this.tvQuantityShipped = tvQuantityShipped;
    this.tvQuantityShippedValue = tvQuantityShippedValue;
    this.tvSpuNo = tvSpuNo;
    this.tvSpuNoValue = tvSpuNoValue;
    this.tvStorageQuantity = tvStorageQuantity;
    this.tvStorageQuantityValue = tvStorageQuantityValue;
    this.tvTotalHistoricalInventory = tvTotalHistoricalInventory;
    this.tvTotalHistoricalInventoryValue = tvTotalHistoricalInventoryValue;
    this.view = view;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setBean(@Nullable StockSpuListResponseBean bean);

  @Nullable
  public StockSpuListResponseBean getBean() {
    return mBean;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static ItemCommodityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any binding adapters registered on it take part in
    // this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityAdapterBinding>inflateInternal(inflater, R.layout.item_commodity_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root view itself.
    return ViewDataBinding.<ItemCommodityAdapterBinding>inflateInternal(inflater, R.layout.item_commodity_adapter, null, false, component);
  }

  @NonNull
  public static ItemCommodityAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_commodity_adapter and casts it to
    // this type.
    return (ItemCommodityAdapterBinding)bind(component, view, R.layout.item_commodity_adapter);
  }
}
