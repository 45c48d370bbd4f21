/*
 * Declares the typed handle for the subordinate inbound list row: two plain Views (line1, line2)
 * and six TextViews, held as public final fields set once by the subclass constructor, plus a
 * bindable SubordinateInboundResponseBean. The inflate overloads all reach inflateInternal with
 * R.layout.item_subordinate_inbound_list_adapter, and bind wraps a view already inflated from that
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.fentelor.manage.model.bean.SubordinateInboundResponseBean;

public abstract class ItemSubordinateInboundListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNameValue;

  @NonNull
  public final TextView tvPullNewTime;

  @NonNull
  public final TextView tvPullNewTimeValue;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserMobileValue;

  /**
   * Null until a bean is stored; getBean returns it as it is.
   */
  @Bindable
  protected SubordinateInboundResponseBean mBean;

  /**
   * The subclass passes the view arguments in this order, cast from fixed slots of its bindings
   * array, so the parameter order must match it.
   */
  protected ItemSubordinateInboundListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, TextView tvMerchantName,
      TextView tvMerchantNameValue, TextView tvPullNewTime, TextView tvPullNewTimeValue,
      TextView tvUserMobile, TextView tvUserMobileValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameValue = tvMerchantNameValue;
    this.tvPullNewTime = tvPullNewTime;
    this.tvPullNewTimeValue = tvPullNewTimeValue;
    this.tvUserMobile = tvUserMobile;
    this.tvUserMobileValue = tvUserMobileValue;
  }

  /**
   * Abstract, so the generated subclass decides how a new bean reaches the views.
   */
  public abstract void setBean(@Nullable SubordinateInboundResponseBean Bean);

  @Nullable
  public SubordinateInboundResponseBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot decides whether the new view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSubordinateInboundListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubordinateInboundListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubordinateInboundListAdapterBinding>inflateInternal(inflater, R.layout.item_subordinate_inbound_list_adapter, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the new root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemSubordinateInboundListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubordinateInboundListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubordinateInboundListAdapterBinding>inflateInternal(inflater, R.layout.item_subordinate_inbound_list_adapter, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component; the result of ViewDataBinding.bind
   * is cast to this type.
   */
  public static ItemSubordinateInboundListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubordinateInboundListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubordinateInboundListAdapterBinding)bind(component, view, R.layout.item_subordinate_inbound_list_adapter);
  }
}
