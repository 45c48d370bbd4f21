/*
 * Declares the typed view holder for the fragment_direct_pay_order layout. The pay button, the
 * price and order text views, and two payment-method rows, each paired with a radio button, become
 * public final fields set once in the constructor. A fragment and a view model are the bindable
 * variables, set through abstract setters and read back through getters. The static inflate and
 * bind overloads all pass the same layout resource to ViewDataBinding, so a concrete subclass is
 * created for it.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.abstract1.PayOrderVM;

/**
 * Views are assigned once in the constructor; only mFragment and mViewModel change afterwards.
 */
public abstract class FragmentDirectPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RadioButton radioQrReceivePayCheck;

  @NonNull
  public final RadioButton radioTransferCheck;

  @NonNull
  public final FormTitle tvChoosePayment;

  @NonNull
  public final TextView tvGiftFee;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseNoValue;

  @NonNull
  public final TextImageView tvQrReceivePay;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTipsWhenCreditAmountNotEnough;

  @NonNull
  public final TextImageView tvTransfer;

  /**
   * Null until setFragment is called; FragmentDirectPayOrderBindingImpl reads it at the moment the
   * pay button is clicked.
   */
  @Bindable
  protected AbstractPayOrderFragment mFragment;

  @Bindable
  protected PayOrderVM mViewModel;

  /**
   * View arguments must follow this exact order. Several share a type, so a swap would compile but
   * connect the wrong view to a field.
   */
  protected FragmentDirectPayOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, ConstraintLayout layoutPrice,
      RadioButton radioQrReceivePayCheck, RadioButton radioTransferCheck, FormTitle tvChoosePayment,
      TextView tvGiftFee, TextView tvOrderNo, TextView tvOrderType, TextView tvOrderTypeValue,
      TextView tvPrice, TextView tvPurchaseNoValue, TextImageView tvQrReceivePay, TextView tvSign,
      TextView tvTipsWhenCreditAmountNotEnough, TextImageView tvTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.layoutPrice = layoutPrice;
    this.radioQrReceivePayCheck = radioQrReceivePayCheck;
    this.radioTransferCheck = radioTransferCheck;
    this.tvChoosePayment = tvChoosePayment;
    this.tvGiftFee = tvGiftFee;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeValue = tvOrderTypeValue;
    this.tvPrice = tvPrice;
    this.tvPurchaseNoValue = tvPurchaseNoValue;
    this.tvQrReceivePay = tvQrReceivePay;
    this.tvSign = tvSign;
    this.tvTipsWhenCreditAmountNotEnough = tvTipsWhenCreditAmountNotEnough;
    this.tvTransfer = tvTransfer;
  }

  /**
   * Whether setting this variable triggers a rebind is left to the implementing subclass.
   */
  public abstract void setFragment(@Nullable AbstractPayOrderFragment Fragment);

  @Nullable
  public AbstractPayOrderFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PayOrderVM viewModel);

  @Nullable
  public PayOrderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentDirectPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a binding component explicitly; the non-deprecated overloads pass the
   * default component through to this method or its sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentDirectPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectPayOrderBinding>inflateInternal(inflater, R.layout.fragment_direct_pay_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentDirectPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectPayOrderBinding>inflateInternal(inflater, R.layout.fragment_direct_pay_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_direct_pay_order, using the default component.
   */
  public static FragmentDirectPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id selects the binding made for this layout, which the cast depends on.
   */
  @Deprecated
  public static FragmentDirectPayOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDirectPayOrderBinding)bind(component, view, R.layout.fragment_direct_pay_order);
  }
}
