/*
 * Typed holder for the item_sale_commission_adapter row layout. It exposes five views as public
 * final fields, keeps a bindable FlowRecordData slot and offers static factories. Every inflate
 * and bind overload either fills in the default binding component or passes the caller's. Each
 * then calls the library's inflateInternal or bind with this layout id and casts the result, while
 * setBean is left to the concrete subclass.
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
import com.fentelor.manage.model.bean.FlowRecordData;

public abstract class ItemSaleCommissionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOptDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Read back by getBean; it stays null until a subclass's setBean stores a value.
   */
  @Bindable
  protected FlowRecordData mBean;

  /**
   * Takes views already located in the inflated layout and keeps them; the local field count goes
   * unchanged to the base class.
   */
  protected ItemSaleCommissionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView statusValue, TextView tvMoney, TextView tvOptDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.statusValue = statusValue;
    this.tvMoney = tvMoney;
    this.tvOptDesc = tvOptDesc;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable FlowRecordData bean);

  @Nullable
  public FlowRecordData getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSaleCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleCommissionAdapterBinding>inflateInternal(inflater, R.layout.item_sale_commission_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemSaleCommissionAdapterBinding>inflateInternal(inflater, R.layout.item_sale_commission_adapter, null, false, component);
  }

  public static ItemSaleCommissionAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleCommissionAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (ItemSaleCommissionAdapterBinding)bind(component, view, R.layout.item_sale_commission_adapter);
  }
}
