/*
 * Holds typed references to the views of the withdraw record detail layout, plus two bindable
 * variables, a WithdrawRecordDetailVM and a SalesWithdrawRecordDetailFragment. The static inflate
 * and bind methods resolve R.layout.fragment_salesman_withdraw_record_detail through
 * ViewDataBinding, which returns the concrete binding with its views already looked up. The
 * overloads without a component use DataBindingUtil's default component. The variables are stored
 * only by a subclass through the abstract setters; the getters return whatever was last stored,
 * null until then.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.SalesWithdrawRecordDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.funds.WithdrawRecordDetailVM;

public abstract class FragmentSalesmanWithdrawRecordDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the edge of whichever view it references reaches furthest,
   * so views constrained to it move when that content grows or shrinks.
   */
  @NonNull
  public final Barrier barrierCashOutTopLayout;

  /**
   * A ConstraintLayout Group applies visibility set on it to every view it references, so those
   * views can be shown or hidden with one call instead of one per view.
   */
  @NonNull
  public final Group groupCashOutSuccess;

  @NonNull
  public final TextImageView tivCashOutFailure;

  @NonNull
  public final TextImageView tivStepDoing;

  @NonNull
  public final TextImageView tivStepDone;

  @NonNull
  public final TextImageView tivStepUndone;

  @NonNull
  public final TextView tvActualArrivalAmount;

  @NonNull
  public final TextView tvActualArrivalAmountValue;

  @NonNull
  public final TextView tvActualReceive;

  @NonNull
  public final TextView tvActualReceiveValue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCommissionWay;

  @NonNull
  public final TextView tvCommissionWayValue;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealNameValue;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeValue;

  @NonNull
  public final TextView tvWechatBindPhone;

  @NonNull
  public final View vFirstStepDivider;

  @NonNull
  public final View vGrayDivider;

  @NonNull
  public final View vSecondStepDivider;

  /**
   * Set only through setViewModel below; until then getViewModel returns null and layout
   * expressions that read it see a null model.
   */
  @Bindable
  protected WithdrawRecordDetailVM mViewModel;

  /**
   * Set only through setFragment; null until a caller provides the fragment.
   */
  @Bindable
  protected SalesWithdrawRecordDetailFragment mFragment;

  /**
   * All views arrive already looked up and cast, so the fields are final and never reassigned.
   * _localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected FragmentSalesmanWithdrawRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCashOutTopLayout, Group groupCashOutSuccess,
      TextImageView tivCashOutFailure, TextImageView tivStepDoing, TextImageView tivStepDone,
      TextImageView tivStepUndone, TextView tvActualArrivalAmount,
      TextView tvActualArrivalAmountValue, TextView tvActualReceive, TextView tvActualReceiveValue,
      TextView tvAmount, TextView tvApplyTime, TextView tvCommissionWay,
      TextView tvCommissionWayValue, TextView tvCompleteTime, TextView tvFailureReason,
      TextView tvRealName, TextView tvRealNameValue, TextView tvServiceFee,
      TextView tvServiceFeeValue, TextView tvWechatBindPhone, View vFirstStepDivider,
      View vGrayDivider, View vSecondStepDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCashOutTopLayout = barrierCashOutTopLayout;
    this.groupCashOutSuccess = groupCashOutSuccess;
    this.tivCashOutFailure = tivCashOutFailure;
    this.tivStepDoing = tivStepDoing;
    this.tivStepDone = tivStepDone;
    this.tivStepUndone = tivStepUndone;
    this.tvActualArrivalAmount = tvActualArrivalAmount;
    this.tvActualArrivalAmountValue = tvActualArrivalAmountValue;
    this.tvActualReceive = tvActualReceive;
    this.tvActualReceiveValue = tvActualReceiveValue;
    this.tvAmount = tvAmount;
    this.tvApplyTime = tvApplyTime;
    this.tvCommissionWay = tvCommissionWay;
    this.tvCommissionWayValue = tvCommissionWayValue;
    this.tvCompleteTime = tvCompleteTime;
    this.tvFailureReason = tvFailureReason;
    this.tvRealName = tvRealName;
    this.tvRealNameValue = tvRealNameValue;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.tvWechatBindPhone = tvWechatBindPhone;
    this.vFirstStepDivider = vFirstStepDivider;
    this.vGrayDivider = vGrayDivider;
    this.vSecondStepDivider = vSecondStepDivider;
  }

  /**
   * Abstract so a subclass decides how storing the value marks bindings for a rebind; the getter
   * below only reads the field.
   */
  public abstract void setViewModel(@Nullable WithdrawRecordDetailVM viewModel);

  @Nullable
  public WithdrawRecordDetailVM getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SalesWithdrawRecordDetailFragment fragment);

  @Nullable
  public SalesWithdrawRecordDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot keeps the LayoutInflater meaning: true adds the inflated root to root, false only
   * uses root to build layout parameters.
   */
  @NonNull
  public static FragmentSalesmanWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSalesmanWithdrawRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it; the
    // component, taken as a plain Object, is passed through unchanged.
    return ViewDataBinding.<FragmentSalesmanWithdrawRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_salesman_withdraw_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentSalesmanWithdrawRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSalesmanWithdrawRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<FragmentSalesmanWithdrawRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_salesman_withdraw_record_detail, null, false, component);
  }

  public static FragmentSalesmanWithdrawRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static FragmentSalesmanWithdrawRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a
    // FragmentSalesmanWithdrawRecordDetailBinding.
    return (FragmentSalesmanWithdrawRecordDetailBinding)bind(component, view, R.layout.fragment_salesman_withdraw_record_detail);
  }
}
