/*
 * Holds the views of a withdrawal-record card and the WithdrawRecordDetail1 it displays, plus
 * static factories for the item_withdraw_record_adapter layout. A subclass supplies the located
 * views to the constructor and implements setBean. getBean returns whatever was last stored in
 * mBean. The short inflate and bind overloads fall through to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.WithdrawRecordDetail1;

public abstract class ItemWithdrawRecordAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameValue;

  @NonNull
  public final TextView tvActualArrivalAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvShuiFee;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vGrayDivider;

  /**
   * This is the layout's only bindable variable. It may be null, and the subclass decides what a
   * null bean shows.
   */
  @Bindable
  protected WithdrawRecordDetail1 mBean;

  /**
   * The ten views are kept in public final fields in parameter order, which the subclass must
   * follow when casting from its bindings array.
   */
  protected ItemWithdrawRecordAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountName, TextView tvAccountNameValue,
      TextView tvActualArrivalAmount, TextView tvAmount, TextView tvBankCardNo,
      TextView tvServiceFee, TextView tvShuiFee, TextView tvState, TextView tvTime,
      View vGrayDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountName = tvAccountName;
    this.tvAccountNameValue = tvAccountNameValue;
    this.tvActualArrivalAmount = tvActualArrivalAmount;
    this.tvAmount = tvAmount;
    this.tvBankCardNo = tvBankCardNo;
    this.tvServiceFee = tvServiceFee;
    this.tvShuiFee = tvShuiFee;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vGrayDivider = vGrayDivider;
  }

  public abstract void setBean(@Nullable WithdrawRecordDetail1 bean);

  @Nullable
  public WithdrawRecordDetail1 getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWithdrawRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordAdapterBinding>inflateInternal(inflater, R.layout.item_withdraw_record_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemWithdrawRecordAdapterBinding>inflateInternal(inflater, R.layout.item_withdraw_record_adapter, null, false, component);
  }

  public static ItemWithdrawRecordAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_withdraw_record_adapter, the layout id passed
    // here.
    return (ItemWithdrawRecordAdapterBinding)bind(component, view, R.layout.item_withdraw_record_adapter);
  }
}
