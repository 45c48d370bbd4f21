/*
 * Exposes the views of the fragment_append_deposit_pay layout as typed public fields. It also
 * holds two bindable variables, a DepositAppendFragment and a PayOrderVM, which a subclass applies
 * to those views. Every static factory goes through ViewDataBinding: inflate builds the layout
 * from R.layout.fragment_append_deposit_pay, and bind attaches to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract so the concrete subclass can decide whether a change marks state dirty and schedules a
 * rebind, while the getters just return the protected fields.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.deposit.DepositAppendFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.abstract1.PayOrderVM;

public abstract class FragmentAppendDepositPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText editDeposit;

  @NonNull
  public final ConstraintLayout layoutSetPrice;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton radioTransferCheck;

  @NonNull
  public final RadioButton radioWechatPayCheck;

  @NonNull
  public final TextView tvAdvanceDeposit;

  @NonNull
  public final TextView tvChoosePayment;

  @NonNull
  public final TextImageView tvDetailAddressTips;

  @NonNull
  public final TextImageView tvTransfer;

  @NonNull
  public final TextImageView tvWechatPay;

  @Bindable
  protected DepositAppendFragment mFragment;

  @Bindable
  protected PayOrderVM mViewModel;

  /**
   * Receives views already located in the inflated hierarchy and stores them; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass will register listeners for.
   */
  protected FragmentAppendDepositPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editDeposit, ConstraintLayout layoutSetPrice, View line,
      RadioButton radioTransferCheck, RadioButton radioWechatPayCheck, TextView tvAdvanceDeposit,
      TextView tvChoosePayment, TextImageView tvDetailAddressTips, TextImageView tvTransfer,
      TextImageView tvWechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDeposit = editDeposit;
    this.layoutSetPrice = layoutSetPrice;
    this.line = line;
    this.radioTransferCheck = radioTransferCheck;
    this.radioWechatPayCheck = radioWechatPayCheck;
    this.tvAdvanceDeposit = tvAdvanceDeposit;
    this.tvChoosePayment = tvChoosePayment;
    this.tvDetailAddressTips = tvDetailAddressTips;
    this.tvTransfer = tvTransfer;
    this.tvWechatPay = tvWechatPay;
  }

  /**
   * The annotation allows null; whether storing the fragment also schedules a rebind is left to
   * the implementing subclass.
   */
  public abstract void setFragment(@Nullable DepositAppendFragment fragment);

  @Nullable
  public DepositAppendFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PayOrderVM viewModel);

  @Nullable
  public PayOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppendDepositPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppendDepositPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and the returned binding's root view is not added to it.
    return ViewDataBinding.<FragmentAppendDepositPayBinding>inflateInternal(inflater, R.layout.fragment_append_deposit_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppendDepositPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppendDepositPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentAppendDepositPayBinding>inflateInternal(inflater, R.layout.fragment_append_deposit_pay, null, false, component);
  }

  @NonNull
  public static FragmentAppendDepositPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppendDepositPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_append_deposit_pay, since the layout id
    // decides which binding class the base bind creates.
    return (FragmentAppendDepositPayBinding)bind(component, view, R.layout.fragment_append_deposit_pay);
  }
}
