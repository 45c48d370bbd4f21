/*
 * Declares the typed handle for the item_pull_new_list_adapter row. The row has labels and values
 * for the time, user id, user mobile, merchant name and bound commodity, four divider views, and
 * the PullNewListResponseBean behind them. The static inflate and bind methods pass this layout's
 * resource id to the data binding library, which returns the concrete subclass. That subclass's
 * setBean is what fills the five value text views.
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
import com.fentelor.manage.model.bean.PullNewListResponseBean;

public abstract class ItemPullNewListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineUserId;

  @NonNull
  public final TextView tvBindingCommodity;

  @NonNull
  public final TextView tvBindingCommodityValue;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNameValue;

  @NonNull
  public final TextView tvPullNewTime;

  @NonNull
  public final TextView tvPullNewTimeValue;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdValue;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserMobileValue;

  /**
   * Null until setBean runs; getBean hands back the same reference.
   */
  @Bindable
  protected PullNewListResponseBean mBean;

  /**
   * The fourteen view parameters are assigned one to one; the Impl class decides which array slot
   * feeds each.
   */
  protected ItemPullNewListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, View line3, View lineUserId,
      TextView tvBindingCommodity, TextView tvBindingCommodityValue, TextView tvMerchantName,
      TextView tvMerchantNameValue, TextView tvPullNewTime, TextView tvPullNewTimeValue,
      TextView tvUserId, TextView tvUserIdValue, TextView tvUserMobile,
      TextView tvUserMobileValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineUserId = lineUserId;
    this.tvBindingCommodity = tvBindingCommodity;
    this.tvBindingCommodityValue = tvBindingCommodityValue;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameValue = tvMerchantNameValue;
    this.tvPullNewTime = tvPullNewTime;
    this.tvPullNewTimeValue = tvPullNewTimeValue;
    this.tvUserId = tvUserId;
    this.tvUserIdValue = tvUserIdValue;
    this.tvUserMobile = tvUserMobile;
    this.tvUserMobileValue = tvUserMobileValue;
  }

  /**
   * The Impl class stores the bean, sets dirty bit 0x1, notifies property 14 and schedules a
   * rebind.
   */
  public abstract void setBean(@Nullable PullNewListResponseBean bean);

  @Nullable
  public PullNewListResponseBean getBean() {
    return mBean;
  }

  /**
   * Adds the row under root only when attachToRoot is true, using the default binding component.
   */
  @NonNull
  public static ItemPullNewListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullNewListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPullNewListAdapterBinding>inflateInternal(inflater, R.layout.item_pull_new_list_adapter, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view; the row is inflated detached.
   */
  @NonNull
  public static ItemPullNewListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPullNewListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPullNewListAdapterBinding>inflateInternal(inflater, R.layout.item_pull_new_list_adapter, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this layout; the default component is used.
   */
  public static ItemPullNewListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPullNewListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPullNewListAdapterBinding)bind(component, view, R.layout.item_pull_new_list_adapter);
  }
}
