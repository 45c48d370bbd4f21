/*
 * Gives typed access to the views of item_order_pay_type_adapter with two bindable variables: a
 * Context and a PayDetail. Instances come from the inflate or bind overloads for
 * R.layout.item_order_pay_type_adapter. A concrete subclass implements setContext and setData;
 * each stores its value and schedules a rebind that writes the payment type, time and amount into
 * the three value text views.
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
import com.fentelor.manage.model.bean.PayDetail;

public abstract class ItemOrderPayTypeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountValue;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeValue;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeValue;

  @NonNull
  public final View vTopDivider;

  @Bindable
  protected Context mContext;

  @Bindable
  protected PayDetail mData;

  /**
   * View arguments are stored in declaration order; the subclass must cast its slots in exactly
   * this sequence.
   */
  protected ItemOrderPayTypeAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPayAmount, TextView tvPayAmountValue, TextView tvPayTime,
      TextView tvPayTimeValue, TextView tvPayType, TextView tvPayTypeValue, View vTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountValue = tvPayAmountValue;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvPayType = tvPayType;
    this.tvPayTypeValue = tvPayTypeValue;
    this.vTopDivider = vTopDivider;
  }

  /**
   * Setting only the context makes the subclass recompute the pay-type text and leaves time and
   * amount untouched.
   */
  public abstract void setContext(@Nullable Context context);

  public abstract void setData(@Nullable PayDetail data);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @Nullable
  public PayDetail getData() {
    return mData;
  }

  /**
   * Uses the default component; attachToParent decides whether the root is added to parent.
   */
  @NonNull
  public static ItemOrderPayTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPayTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPayTypeAdapterBinding>inflateInternal(inflater, R.layout.item_order_pay_type_adapter, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemOrderPayTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPayTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPayTypeAdapterBinding>inflateInternal(inflater, R.layout.item_order_pay_type_adapter, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the deprecated overload casts the
   * ViewDataBinding.bind result to this type.
   */
  public static ItemOrderPayTypeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPayTypeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderPayTypeAdapterBinding)bind(component, view, R.layout.item_order_pay_type_adapter);
  }
}
