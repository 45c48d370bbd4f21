/*
 * Exposes typed view fields of the fragment_pay_order_success layout plus one bindable
 * PayOrderSuccessFragment variable. The static inflate and bind overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass; that subclass passes every view into the
 * protected constructor and implements setFragment, while getFragment only reads the stored field.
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
import com.fentelor.manage.ui.result.PayOrderSuccessFragment;

public abstract class FragmentPayOrderSuccessBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the view the concrete
   * binding mapped.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The concrete binding attaches its click listener to this button, and a click calls close on
   * the bound fragment.
   */
  @NonNull
  public final Button orderId;

  @NonNull
  public final TextView tvPayAmount1;

  @NonNull
  public final TextView tvPayAmount2;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeValue;

  @NonNull
  public final TextView tvPayType1;

  @NonNull
  public final TextView tvPayType2;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyValue;

  @NonNull
  public final TextView tvViewOrderDetail;

  /**
   * Null until setFragment stores a fragment; getFragment returns this field directly.
   */
  @Bindable
  protected PayOrderSuccessFragment mFragment;

  /**
   * View arguments are assigned to fields in declaration order; two views of the same type passed
   * swapped would go unnoticed at compile time and at runtime.
   */
  protected FragmentPayOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group2, Group group3, ImageView imgResult, View line1, View line2,
      View line3, View line4, Button orderId, TextView tvPayAmount1, TextView tvPayAmount2,
      TextView tvPayTime, TextView tvPayTimeValue, TextView tvPayType1, TextView tvPayType2,
      TextView tvResult, TextView tvTotalMoney, TextView tvTotalMoneyValue,
      TextView tvViewOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group2 = group2;
    this.group3 = group3;
    this.imgResult = imgResult;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.orderId = orderId;
    this.tvPayAmount1 = tvPayAmount1;
    this.tvPayAmount2 = tvPayAmount2;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvPayType1 = tvPayType1;
    this.tvPayType2 = tvPayType2;
    this.tvResult = tvResult;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyValue = tvTotalMoneyValue;
    this.tvViewOrderDetail = tvViewOrderDetail;
  }

  /**
   * Each concrete binding defines what else happens when the fragment changes, such as flagging
   * and scheduling a rebind.
   */
  public abstract void setFragment(@Nullable PayOrderSuccessFragment fragment);

  @Nullable
  public PayOrderSuccessFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id into root, attaching only when attachToRoot is true, and returns the
    // binding created for the new tree.
    return ViewDataBinding.<FragmentPayOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_pay_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the inflated tree comes back detached.
    return ViewDataBinding.<FragmentPayOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_pay_order_success, null, false, component);
  }

  public static FragmentPayOrderSuccessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayOrderSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over view for this layout id; the cast relies on the view having been
    // inflated from fragment_pay_order_success.
    return (FragmentPayOrderSuccessBinding)bind(component, view, R.layout.fragment_pay_order_success);
  }
}
