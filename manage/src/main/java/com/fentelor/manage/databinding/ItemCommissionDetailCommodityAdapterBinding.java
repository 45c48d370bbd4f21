/*
 * Declares the typed view and variable handles for the commission detail commodity row: two text
 * views, a top divider view, and two bindable variables, a Context and a CommissionSpu. The
 * constructor only stores the view references handed in by a subclass, and that subclass also
 * implements the abstract setters. Instances therefore come from the static inflate or bind
 * factories, which pass the layout resource to ViewDataBinding. Factory overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.fentelor.manage.databinding;

import android.content.Context;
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
import com.fentelor.manage.model.bean.CommissionSpu;

public abstract class ItemCommissionDetailCommodityAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final View vTopDivider;

  /**
   * Read by the layout's expressions; getContext returns whatever the last setContext stored, or
   * null before any call.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected CommissionSpu mData;

  protected ItemCommissionDetailCommodityAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommodityName, TextView tvCommodityPrice, View vTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.vTopDivider = vTopDivider;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setData(@Nullable CommissionSpu data);

  @Nullable
  public CommissionSpu getData() {
    return mData;
  }

  /**
   * Parent and attach flag pass straight through, so with attachToRoot true the row is added to
   * root as it is inflated.
   */
  @NonNull
  public static ItemCommissionDetailCommodityAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionDetailCommodityAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommissionDetailCommodityAdapterBinding>inflateInternal(inflater, R.layout.item_commission_detail_commodity_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionDetailCommodityAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionDetailCommodityAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCommissionDetailCommodityAdapterBinding>inflateInternal(inflater, R.layout.item_commission_detail_commodity_adapter, null, false, component);
  }

  @NonNull
  public static ItemCommissionDetailCommodityAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionDetailCommodityAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // item_commission_detail_commodity_adapter.
    return (ItemCommissionDetailCommodityAdapterBinding)bind(component, view, R.layout.item_commission_detail_commodity_adapter);
  }
}
