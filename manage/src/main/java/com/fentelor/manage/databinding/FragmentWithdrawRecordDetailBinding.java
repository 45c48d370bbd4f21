/*
 * Gives typed access to the views of the fragment_withdraw_record_detail layout and holds its
 * fragment and view model variables, while the setters for those variables are left to a subclass.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * this layout id. When no component is given, they use DataBindingUtil's default component.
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

import com.fentelor.manage.ui.funds.WithdrawRecordDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.funds.WithdrawRecordDetailVM;

/**
 * A subclass must implement setFragment and setViewModel and store the values in mFragment and
 * mViewModel, which the getters then return.
 */
public abstract class FragmentWithdrawRecordDetailBinding extends ViewDataBinding {

      @NonNull
      public final Barrier barrierCashOutTopLayout;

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
      public final TextView tvAccountName;

      @NonNull
      public final TextView tvActualArrivalAmount;

      @NonNull
      public final TextView tvActualArrivalAmountValue;

      @NonNull
      public final TextView tvAmount;

      @NonNull
      public final TextView tvApplyTime;

      @NonNull
      public final TextView tvBankCardNo;

      @NonNull
      public final TextView tvFailureReason;

      @NonNull
      public final TextView tvServiceFee;

      @NonNull
      public final TextView tvServiceFeeValue;

      @NonNull
      public final TextView tvShuiFee;

      @NonNull
      public final TextView tvShuiFeeValue;

      @NonNull
      public final TextView tvState;

      @NonNull
      public final View vFirstStepDivider;

      @NonNull
      public final View vGrayDivider;

      @NonNull
      public final View vSecondStepDivider;
  @Bindable
  protected WithdrawRecordDetailFragment mFragment;
  @Bindable
  protected WithdrawRecordDetailVM mViewModel;

  /**
   * Receives views that have already been resolved from the layout. _localFieldCount is the number
   * of observable fields that the subclass tracks.
   */
  protected FragmentWithdrawRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCashOutTopLayout, Group groupCashOutSuccess,
      TextImageView tivCashOutFailure, TextImageView tivStepDoing, TextImageView tivStepDone,
      TextImageView tivStepUndone, TextView tvAccountName, TextView tvActualArrivalAmount,
      TextView tvActualArrivalAmountValue, TextView tvAmount, TextView tvApplyTime,
      TextView tvBankCardNo, TextView tvFailureReason, TextView tvServiceFee,
      TextView tvServiceFeeValue, TextView tvShuiFee, TextView tvShuiFeeValue, TextView tvState,
      View vFirstStepDivider, View vGrayDivider, View vSecondStepDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCashOutTopLayout = barrierCashOutTopLayout;
    this.groupCashOutSuccess = groupCashOutSuccess;
    this.tivCashOutFailure = tivCashOutFailure;
    this.tivStepDoing = tivStepDoing;
    this.tivStepDone = tivStepDone;
    this.tivStepUndone = tivStepUndone;
    this.tvAccountName = tvAccountName;
    this.tvActualArrivalAmount = tvActualArrivalAmount;
    this.tvActualArrivalAmountValue = tvActualArrivalAmountValue;
    this.tvAmount = tvAmount;
    this.tvApplyTime = tvApplyTime;
    this.tvBankCardNo = tvBankCardNo;
    this.tvFailureReason = tvFailureReason;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.tvShuiFee = tvShuiFee;
    this.tvShuiFeeValue = tvShuiFeeValue;
    this.tvState = tvState;
    this.vFirstStepDivider = vFirstStepDivider;
    this.vGrayDivider = vGrayDivider;
    this.vSecondStepDivider = vSecondStepDivider;
  }

  /**
   * The subclass stores the fragment and schedules a rebind, so its expressions can use the new
   * value.
   */
  public abstract void setFragment(@Nullable WithdrawRecordDetailFragment Fragment);

  @Nullable
  public WithdrawRecordDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass stores the view model and marks the values that depend on it dirty.
   */
  public abstract void setViewModel(@Nullable WithdrawRecordDetailVM ViewModel);

  @Nullable
  public WithdrawRecordDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object and is handed unchanged to inflateInternal together
    // with this layout id.
    return ViewDataBinding.<FragmentWithdrawRecordDetailBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_withdraw_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordDetailBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_withdraw_record_detail, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_withdraw_record_detail layout, because the
   * result is cast to this binding type.
   */
  public static FragmentWithdrawRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWithdrawRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id that is passed, which makes bind return this binding type
    // for this layout.
    return (FragmentWithdrawRecordDetailBinding)bind(component, view, com.fentelor.manage.R.layout.fragment_withdraw_record_detail);
  }
}
