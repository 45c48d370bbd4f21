/*
 * Declares the typed handles for a delivery SKU row: an ImageView, a separator View, five
 * TextViews, one TextImageView and a bindable SkuDeliveryInfo. The constructor only stores the
 * view references supplied by a subclass, and that subclass also implements setBean. Instances
 * therefore come from the static inflate and bind factories tied to
 * R.layout.item_delivery_sku_adapter. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones that take it.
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
import com.fentelor.manage.model.bean.SkuDeliveryInfo;
import com.fentelor.manage.view.TextImageView;

public abstract class ItemDeliverySkuAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSku;

  @NonNull
  public final View spuLine;

  @NonNull
  public final TextView tvCurrentStockName;

  @NonNull
  public final TextView tvDeliveryNum;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextImageView tvScanDelivery;

  @NonNull
  public final TextView tvSkuNoName;

  @NonNull
  public final TextView tvWaitDelivery;

  /**
   * Holds the last value passed to setBean; getBean returns it, or null before the first call.
   */
  @Bindable
  protected SkuDeliveryInfo mBean;

  /**
   * Views must be passed in this alphabetical field order, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemDeliverySkuAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSku, View spuLine, TextView tvCurrentStockName,
      TextView tvDeliveryNum, TextView tvPurchaseNum, TextImageView tvScanDelivery,
      TextView tvSkuNoName, TextView tvWaitDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSku = imgSku;
    this.spuLine = spuLine;
    this.tvCurrentStockName = tvCurrentStockName;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvScanDelivery = tvScanDelivery;
    this.tvSkuNoName = tvSkuNoName;
    this.tvWaitDelivery = tvWaitDelivery;
  }

  public abstract void setBean(@Nullable SkuDeliveryInfo bean);

  @Nullable
  public SkuDeliveryInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDeliverySkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliverySkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliverySkuAdapterBinding>inflateInternal(inflater, R.layout.item_delivery_sku_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliverySkuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliverySkuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row comes back detached for the caller
    // to place.
    return ViewDataBinding.<ItemDeliverySkuAdapterBinding>inflateInternal(inflater, R.layout.item_delivery_sku_adapter, null, false, component);
  }

  @NonNull
  public static ItemDeliverySkuAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliverySkuAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_delivery_sku_adapter and casts it to this
    // type.
    return (ItemDeliverySkuAdapterBinding)bind(component, view, R.layout.item_delivery_sku_adapter);
  }
}
