/*
 * Typed holder for the item_stock_detail_adapter row layout. It has public final fields for a
 * nested RecyclerView, four text views and a plain View, a bindable SpuAndSkuResponseBean slot and
 * static factories. The factories reach the library's inflateInternal or bind with this layout id,
 * and the concrete subclass stores the bean without writing any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean;

public abstract class ItemStockDetailAdapterBinding extends ViewDataBinding {
  /**
   * Nested list; neither binding class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommodityName;

  /**
   * Value partner of the tvCommodityName label; tvSpuNoValue pairs with tvSpuNo the same way.
   */
  @NonNull
  public final TextView tvCommodityNameValue;

  @NonNull
  public final TextView tvSpuNo;

  @NonNull
  public final TextView tvSpuNoValue;

  @NonNull
  public final View view;

  /**
   * Read back by getBean; the subclass's setBean only stores it, so changing it does not refresh
   * the row.
   */
  @Bindable
  protected SpuAndSkuResponseBean mBean;

  /**
   * Parameters come in alphabetical order; the subclass maps its slots to fit.
   */
  protected ItemStockDetailAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCommodityName,
      TextView tvCommodityNameValue, TextView tvSpuNo, TextView tvSpuNoValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNameValue = tvCommodityNameValue;
    this.tvSpuNo = tvSpuNo;
    this.tvSpuNoValue = tvSpuNoValue;
    this.view = view;
  }

  public abstract void setBean(@Nullable SpuAndSkuResponseBean bean);

  @Nullable
  public SpuAndSkuResponseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStockDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; otherwise this follows the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockDetailAdapterBinding>inflateInternal(inflater, R.layout.item_stock_detail_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params from the XML are not resolved until the row is
    // added to a container.
    return ViewDataBinding.<ItemStockDetailAdapterBinding>inflateInternal(inflater, R.layout.item_stock_detail_adapter, null, false, component);
  }

  public static ItemStockDetailAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockDetailAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (ItemStockDetailAdapterBinding)bind(component, view, R.layout.item_stock_detail_adapter);
  }
}
