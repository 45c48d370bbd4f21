/*
 * Declares the typed handle for the gift statistics row layout: nine public view references, set
 * once by the subclass constructor, plus a bindable StockAccountListResponseBean that the subclass
 * turns into text. Callers get an instance from one of the inflate overloads, which all end in
 * inflateInternal with R.layout.item_stock_gift_statistics_adapter, or from bind for a view that
 * is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it
 * explicitly.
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

public abstract class ItemStockGiftStatisticsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentType;

  @NonNull
  public final TextView tvGifted;

  @NonNull
  public final TextView tvGiftedValue;

  @NonNull
  public final TextView tvNotGifted;

  @NonNull
  public final TextView tvNotGiftedValue;

  @NonNull
  public final TextView tvTotalHistoricalInventory;

  @NonNull
  public final TextView tvTotalHistoricalInventoryValue;

  @NonNull
  public final View view;

  /**
   * Holds the current row bean. The subclass setBean writes it and getBean reads it back, so it is
   * null until a bean is set.
   */
  @Bindable
  protected StockAccountListResponseBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the subclass bindings array and must keep this parameter order.
   */
  protected ItemStockGiftStatisticsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgentName, TextView tvAgentType, TextView tvGifted,
      TextView tvGiftedValue, TextView tvNotGifted, TextView tvNotGiftedValue,
      TextView tvTotalHistoricalInventory, TextView tvTotalHistoricalInventoryValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgentName = tvAgentName;
    this.tvAgentType = tvAgentType;
    this.tvGifted = tvGifted;
    this.tvGiftedValue = tvGiftedValue;
    this.tvNotGifted = tvNotGifted;
    this.tvNotGiftedValue = tvNotGiftedValue;
    this.tvTotalHistoricalInventory = tvTotalHistoricalInventory;
    this.tvTotalHistoricalInventoryValue = tvTotalHistoricalInventoryValue;
    this.view = view;
  }

  /**
   * The generated subclass implements this by storing the bean, raising its dirty bit and
   * requesting a rebind.
   */
  public abstract void setBean(@Nullable StockAccountListResponseBean Bean);

  @Nullable
  public StockAccountListResponseBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemStockGiftStatisticsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockGiftStatisticsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockGiftStatisticsAdapterBinding>inflateInternal(inflater, R.layout.item_stock_gift_statistics_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemStockGiftStatisticsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockGiftStatisticsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockGiftStatisticsAdapterBinding>inflateInternal(inflater, R.layout.item_stock_gift_statistics_adapter, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_stock_gift_statistics_adapter, using the default
   * component; the result is cast to this type.
   */
  public static ItemStockGiftStatisticsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockGiftStatisticsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStockGiftStatisticsAdapterBinding)bind(component, view, R.layout.item_stock_gift_statistics_adapter);
  }
}
