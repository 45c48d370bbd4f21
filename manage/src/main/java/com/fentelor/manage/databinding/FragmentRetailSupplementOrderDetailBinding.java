/*
 * Gives typed access to the views of the fragment_retail_supplement_order_detail layout, from the
 * cancel and next buttons to the product and payment lists. It also holds two bindable variables,
 * a RetailSupplementOrderDetailFragment and an OrderDetailVM. The static inflate and bind methods
 * produce an instance for that layout. The concrete subclass passes the view references into the
 * constructor and implements the two setters. Callers inflate or bind first, then set the fragment
 * and view model, so that clicks and the loading state have something to act on.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.retail.RetailSupplementOrderDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.order.OrderDetailVM;

public abstract class FragmentRetailSupplementOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final RecyclerView recyclerViewProductInfo;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNameValue;

  @NonNull
  public final TextView tvOperatingTime;

  @NonNull
  public final TextView tvOperatingTimeValue;

  @NonNull
  public final TextView tvOperationAccount;

  @NonNull
  public final TextView tvOperationAccountValue;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusValue;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextImageView tvPromptTransfer;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPay;

  /**
   * Read when a button is clicked, not when views are bound. It is null until setFragment runs,
   * and while it is null the subclass ignores clicks.
   */
  @Bindable
  protected RetailSupplementOrderDetailFragment mFragment;

  /**
   * Holds the source of the isLoading state that the subclass observes. It is null until
   * setViewModel runs.
   */
  @Bindable
  protected OrderDetailVM mViewModel;

  /**
   * Stores each view as passed. The subclass builds the arguments from its mapped bindings array,
   * so the parameter order must match its call. _localFieldCount is the number of observables the
   * subclass tracks, which is one for this layout.
   */
  protected FragmentRetailSupplementOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnNext, View line1, View line2, View line3,
      View line4, RecyclerView recyclerViewPayment, RecyclerView recyclerViewProductInfo,
      TextView tvCommodityInfo, TextView tvMerchantName, TextView tvMerchantNameValue,
      TextView tvOperatingTime, TextView tvOperatingTimeValue, TextView tvOperationAccount,
      TextView tvOperationAccountValue, TextView tvOrderAmount, TextView tvOrderAmountValue,
      TextView tvOrderStatus, TextView tvOrderStatusValue, TextView tvPayInfo,
      TextImageView tvPromptTransfer, View view2, View viewPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recyclerViewPayment = recyclerViewPayment;
    this.recyclerViewProductInfo = recyclerViewProductInfo;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameValue = tvMerchantNameValue;
    this.tvOperatingTime = tvOperatingTime;
    this.tvOperatingTimeValue = tvOperatingTimeValue;
    this.tvOperationAccount = tvOperationAccount;
    this.tvOperationAccountValue = tvOperationAccountValue;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusValue = tvOrderStatusValue;
    this.tvPayInfo = tvPayInfo;
    this.tvPromptTransfer = tvPromptTransfer;
    this.view2 = view2;
    this.viewPay = viewPay;
  }

  /**
   * Implemented by the subclass, which also marks the fragment bit dirty and requests a rebind.
   */
  public abstract void setFragment(@Nullable RetailSupplementOrderDetailFragment fragment);

  @Nullable
  public RetailSupplementOrderDetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderDetailVM viewModel);

  @Nullable
  public OrderDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentRetailSupplementOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the other overloads that accept a parent
   * delegate here.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailSupplementOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailSupplementOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_retail_supplement_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root
   * view.
   */
  @NonNull
  public static FragmentRetailSupplementOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailSupplementOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailSupplementOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_retail_supplement_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentRetailSupplementOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailSupplementOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRetailSupplementOrderDetailBinding)bind(component, view, R.layout.fragment_retail_supplement_order_detail);
  }
}
