/*
 * Typed holder for the item_stock_detail_sku_adapter row layout. It has public final fields for an
 * image, a divider View and eight text views, a bindable Sku1 slot and static factories. Every
 * inflate and bind overload reaches the library's inflateInternal or bind with this layout id,
 * filling in the default binding component when none is passed. setBean is abstract and left to a
 * subclass.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.Sku1;

public abstract class ItemStockDetailSkuAdapterBinding extends ViewDataBinding {
  /**
   * An ImageView, unlike the other text fields; nothing here loads an image into it.
   */
  @NonNull
  public final ImageView imgSku;

  @NonNull
  public final View spuLine;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvSkuAttribute;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockNumTitle;

  @NonNull
  public final TextView tvStockNumUnit;

  @NonNull
  public final TextView tvTotalHistoricalInventory;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final TextView tvWaitDelivery;

  /**
   * Null until a subclass's setBean stores a value; getBean returns it as is.
   */
  @Bindable
  protected Sku1 mBean;

  /**
   * Parameters come alphabetically, so a subclass must pass its located views in this order.
   */
  protected ItemStockDetailSkuAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSku, View spuLine, TextView tvPurchaseNum,
      TextView tvSkuAttribute, TextView tvStockNum, TextView tvStockNumTitle,
      TextView tvStockNumUnit, TextView tvTotalHistoricalInventory, TextView tvViewDetail,
      TextView tvWaitDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSku = imgSku;
    this.spuLine = spuLine;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvSkuAttribute = tvSkuAttribute;
    this.tvStockNum = tvStockNum;
    this.tvStockNumTitle = tvStockNumTitle;
    this.tvStockNumUnit = tvStockNumUnit;
    this.tvTotalHistoricalInventory = tvTotalHistoricalInventory;
    this.tvViewDetail = tvViewDetail;
    this.tvWaitDelivery = tvWaitDelivery;
  }

  /**
   * Whether storing the bean also queues a rebind is up to the subclass.
   */
  public abstract void setBean(@Nullable Sku1 bean);

  @Nullable
  public Sku1 getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStockDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the row to root at once.
    return ViewDataBinding.<ItemStockDetailSkuAdapterBinding>inflateInternal(inflater, R.layout.item_stock_detail_sku_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockDetailSkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemStockDetailSkuAdapterBinding>inflateInternal(inflater, R.layout.item_stock_detail_sku_adapter, null, false, component);
  }

  public static ItemStockDetailSkuAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockDetailSkuAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (ItemStockDetailSkuAdapterBinding)bind(component, view, R.layout.item_stock_detail_sku_adapter);
  }
}
