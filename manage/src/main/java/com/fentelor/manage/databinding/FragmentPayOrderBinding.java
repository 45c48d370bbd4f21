/*
 * Declares the view fields and the fragment and view model variables for the pay order layout,
 * with setFragment and setViewModel left abstract for the concrete subclass. The static inflate
 * and bind methods resolve R.layout.fragment_pay_order through the base class, which returns the
 * matching subclass. That subclass supplies every final view through the protected constructor
 * below. Overloads without a component pass DataBindingUtil's default one.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPrice;

  /**
   * The three radio buttons are exposed only as fields; neither this class nor its subclass binds
   * a value to them.
   */
  @NonNull
  public final RadioButton radioAlipayCheck;

  @NonNull
  public final RadioButton radioTransferCheck;

  @NonNull
  public final RadioButton radioWechatPayCheck;

  @NonNull
  public final TextImageView tvAlipay;

  @NonNull
  public final TextView tvChoosePayment;

  @NonNull
  public final TextView tvGiftFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextImageView tvTransfer;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final TextImageView tvWechatPay;

  /**
   * Set only through the abstract setters; getFragment and getViewModel return null until those
   * have run.
   */
  @Bindable
  protected AbstractPayOrderFragment mFragment;

  @Bindable
  protected PayOrderVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers; the views arrive in
   * parameter order and must line up with the assignments below.
   */
  protected FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutPrice, RadioButton radioAlipayCheck, RadioButton radioTransferCheck,
      RadioButton radioWechatPayCheck, TextImageView tvAlipay, TextView tvChoosePayment,
      TextView tvGiftFee, TextView tvPrice, TextView tvSign, TextView tvTitle2,
      TextImageView tvTransfer, TextView tvViewDetail, TextImageView tvWechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.radioAlipayCheck = radioAlipayCheck;
    this.radioTransferCheck = radioTransferCheck;
    this.radioWechatPayCheck = radioWechatPayCheck;
    this.tvAlipay = tvAlipay;
    this.tvChoosePayment = tvChoosePayment;
    this.tvGiftFee = tvGiftFee;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvTitle2 = tvTitle2;
    this.tvTransfer = tvTransfer;
    this.tvViewDetail = tvViewDetail;
    this.tvWechatPay = tvWechatPay;
  }

  public abstract void setFragment(@Nullable AbstractPayOrderFragment Fragment);

  @Nullable
  public AbstractPayOrderFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PayOrderVM ViewModel);

  @Nullable
  public PayOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, null, false, component);
  }

  public static FragmentPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_pay_order layout, since the result is cast to this
    // binding type.
    return (FragmentPayOrderBinding)bind(component, view, R.layout.fragment_pay_order);
  }
}
