/*
 * Declares typed view fields for the fragment_payment_review layout and two bindable variables, a
 * PaymentReviewFragment and an OrderDetailVM view model. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding, which creates the concrete subclass that feeds every view
 * to the protected constructor and implements both setters. The getters only read the stored
 * fields, so each is null until its setter runs.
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

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.PaymentReviewFragment;
import com.fentelor.manage.vm.order.OrderDetailVM;

public abstract class FragmentPaymentReviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineOrderNo;

  @NonNull
  public final TextView tvModifyRepaymentTime;

  @NonNull
  public final TextView tvModifyRepaymentTimeValue;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusValue;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final TextView tvPaymentReview;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewValue;

  /**
   * Backing field for the fragment, written by the concrete setFragment and returned by
   * getFragment.
   */
  @Bindable
  protected PaymentReviewFragment mFragment;

  /**
   * Backing field for the view model, written by the concrete setViewModel and returned by
   * getViewModel.
   */
  @Bindable
  protected OrderDetailVM mViewModel;

  /**
   * Assigns views in parameter order. Every line is a plain View and most labels are TextViews, so
   * a subclass passing two of the same type swapped would compile and run with the wrong view in
   * each field.
   */
  protected FragmentPaymentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View line, View line1, View line2, View line3, View line4, View lineOrderNo,
      TextView tvModifyRepaymentTime, TextView tvModifyRepaymentTimeValue, TextView tvOrderAmount,
      TextView tvOrderAmountValue, TextView tvOrderNo, TextView tvOrderNoValue,
      TextView tvOrderStatus, TextView tvOrderStatusValue, TextView tvOrderTime,
      TextView tvOrderTimeValue, TextView tvPaymentReview, TextView tvReview,
      TextView tvReviewValue) {
    // The base class takes the component, root and number of observed local fields first.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineOrderNo = lineOrderNo;
    this.tvModifyRepaymentTime = tvModifyRepaymentTime;
    this.tvModifyRepaymentTimeValue = tvModifyRepaymentTimeValue;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoValue = tvOrderNoValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusValue = tvOrderStatusValue;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvPaymentReview = tvPaymentReview;
    this.tvReview = tvReview;
    this.tvReviewValue = tvReviewValue;
  }

  /**
   * Abstract so the concrete binding decides how a new fragment marks bindings for refresh.
   */
  public abstract void setFragment(@Nullable PaymentReviewFragment fragment);

  @Nullable
  public PaymentReviewFragment getFragment() {
    return mFragment;
  }

  /**
   * Like setFragment, left to the concrete binding; the two variables are set by separate calls.
   */
  public abstract void setViewModel(@Nullable OrderDetailVM viewModel);

  @Nullable
  public OrderDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_payment_review into root, attaching only if attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<FragmentPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with its binding.
    return ViewDataBinding.<FragmentPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_review, null, false, component);
  }

  public static FragmentPaymentReviewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id; the cast assumes view was inflated from
    // fragment_payment_review.
    return (FragmentPaymentReviewBinding)bind(component, view, R.layout.fragment_payment_review);
  }
}
