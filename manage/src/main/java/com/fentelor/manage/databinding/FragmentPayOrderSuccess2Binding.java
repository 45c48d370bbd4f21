/*
 * Gives typed access to the views of the fragment_pay_order_success2 layout and to one bindable
 * fragment variable. The static inflate and bind overloads pass the layout id to ViewDataBinding,
 * which builds a concrete subclass that hands every view to the protected constructor. Callers
 * then read the public view fields and supply the fragment through setFragment, which each
 * subclass must implement, while getFragment only returns what was stored.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.receivemoney.PayOrderResultFragment;

public abstract class FragmentPayOrderSuccess2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnReceiveMoneyAgain;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final View lingAmountReceivable;

  @NonNull
  public final View lingOrder;

  @NonNull
  public final View lingPayAmount;

  @NonNull
  public final View lingPayTime;

  @NonNull
  public final View lingTvActualAmount;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvActualAmountValue;

  @NonNull
  public final TextView tvAmountReceivable;

  @NonNull
  public final TextView tvAmountReceivableValue;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoValue;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeValue;

  @NonNull
  public final TextView tvPayType1;

  @NonNull
  public final TextView tvPayTypeValue;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvViewOrderDetail;

  /**
   * Holds the fragment variable; subclasses write it in setFragment and getFragment returns it
   * unchanged, so it is null until a fragment is set.
   */
  @Bindable
  protected PayOrderResultFragment mFragment;

  /**
   * Views arrive in the same order as the fields. A subclass that swapped two arguments of the
   * same type, such as two TextViews, would compile and run with the wrong view in each field.
   */
  protected FragmentPayOrderSuccess2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReceiveMoneyAgain, Group groupResult, Group groupSuccess,
      ImageView imgResult, View lingAmountReceivable, View lingOrder, View lingPayAmount,
      View lingPayTime, View lingTvActualAmount, TextView tvActualAmount,
      TextView tvActualAmountValue, TextView tvAmountReceivable, TextView tvAmountReceivableValue,
      TextView tvCountDownTime, TextView tvOrderNo, TextView tvOrderNoValue, TextView tvPayTime,
      TextView tvPayTimeValue, TextView tvPayType1, TextView tvPayTypeValue, TextView tvReason,
      TextView tvResult, TextView tvViewOrderDetail) {
    // The base class receives the binding component, root view and count of observed local fields
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceiveMoneyAgain = btnReceiveMoneyAgain;
    this.groupResult = groupResult;
    this.groupSuccess = groupSuccess;
    this.imgResult = imgResult;
    this.lingAmountReceivable = lingAmountReceivable;
    this.lingOrder = lingOrder;
    this.lingPayAmount = lingPayAmount;
    this.lingPayTime = lingPayTime;
    this.lingTvActualAmount = lingTvActualAmount;
    this.tvActualAmount = tvActualAmount;
    this.tvActualAmountValue = tvActualAmountValue;
    this.tvAmountReceivable = tvAmountReceivable;
    this.tvAmountReceivableValue = tvAmountReceivableValue;
    this.tvCountDownTime = tvCountDownTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoValue = tvOrderNoValue;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvPayType1 = tvPayType1;
    this.tvPayTypeValue = tvPayTypeValue;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvViewOrderDetail = tvViewOrderDetail;
  }

  /**
   * Left abstract so each concrete binding decides what setting the fragment triggers, such as
   * marking bindings dirty or not.
   */
  public abstract void setFragment(@Nullable PayOrderResultFragment fragment);

  @Nullable
  public PayOrderResultFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPayOrderSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this behaves like the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id into root, attaching only when
    // attachToRoot is true, and returns the binding built for the new tree cast to this type.
    return ViewDataBinding.<FragmentPayOrderSuccess2Binding>inflateInternal(inflater, R.layout.fragment_pay_order_success2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayOrderSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached.
    return ViewDataBinding.<FragmentPayOrderSuccess2Binding>inflateInternal(inflater, R.layout.fragment_pay_order_success2, null, false, component);
  }

  public static FragmentPayOrderSuccess2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayOrderSuccess2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id over the given view; the cast assumes
    // the view really came from fragment_pay_order_success2.
    return (FragmentPayOrderSuccess2Binding)bind(component, view, R.layout.fragment_pay_order_success2);
  }
}
