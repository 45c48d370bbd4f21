/*
 * Declares typed view fields, plus bindable fragment and view-model holders, for the
 * fragment_purchase_pay_order layout, and leaves the setters abstract for the concrete binding.
 * The static inflate overloads inflate that layout through inflateInternal, and the bind overloads
 * wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.abstract1.PayOrderVM;

public abstract class FragmentPurchasePayOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RadioButton radioTransferCheck;

  @NonNull
  public final RadioButton radioWechatPayCheck;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvChoosePayment;

  @NonNull
  public final TextView tvGiftFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseNo;

  @NonNull
  public final TextView tvPurchaseNoValue;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTipsWhenCreditAmountNotEnough;

  @NonNull
  public final TextImageView tvTransfer;

  @NonNull
  public final TextImageView tvWechatPay;

  /**
   * mFragment and mViewModel are protected so that the concrete class's setters can assign them
   * before requesting a rebind; both are null until set.
   */
  @Bindable
  protected AbstractPayOrderFragment mFragment;

  @Bindable
  protected PayOrderVM mViewModel;

  /**
   * The subclass resolves each view from its mapped binding array before calling this constructor;
   * _localFieldCount is how many observable slots that subclass registers.
   */
  protected FragmentPurchasePayOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, ConstraintLayout layoutPrice,
      RadioButton radioTransferCheck, RadioButton radioWechatPayCheck, TextView tvBalance,
      TextView tvBalanceValue, TextView tvChoosePayment, TextView tvGiftFee, TextView tvPrice,
      TextView tvPurchaseNo, TextView tvPurchaseNoValue, TextView tvSign,
      TextView tvTipsWhenCreditAmountNotEnough, TextImageView tvTransfer,
      TextImageView tvWechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.layoutPrice = layoutPrice;
    this.radioTransferCheck = radioTransferCheck;
    this.radioWechatPayCheck = radioWechatPayCheck;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvChoosePayment = tvChoosePayment;
    this.tvGiftFee = tvGiftFee;
    this.tvPrice = tvPrice;
    this.tvPurchaseNo = tvPurchaseNo;
    this.tvPurchaseNoValue = tvPurchaseNoValue;
    this.tvSign = tvSign;
    this.tvTipsWhenCreditAmountNotEnough = tvTipsWhenCreditAmountNotEnough;
    this.tvTransfer = tvTransfer;
    this.tvWechatPay = tvWechatPay;
  }

  /**
   * Implemented by the concrete binding, which stores the value, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable AbstractPayOrderFragment Fragment);

  @Nullable
  public AbstractPayOrderFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the concrete binding in the same way as setFragment, using the view model's own
   * dirty bit.
   */
  public abstract void setViewModel(@Nullable PayOrderVM ViewModel);

  @Nullable
  public PayOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchasePayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasePayOrderBinding>inflateInternal(inflater, R.layout.fragment_purchase_pay_order, null, false, component);
  }

  @NonNull
  public static FragmentPurchasePayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasePayOrderBinding>inflateInternal(inflater, R.layout.fragment_purchase_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasePayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchasePayOrderBinding)bind(component, view, R.layout.fragment_purchase_pay_order);
  }
}
