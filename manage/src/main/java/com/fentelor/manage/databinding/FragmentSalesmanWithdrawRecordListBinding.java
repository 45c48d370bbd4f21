/*
 * Declares the typed views and two bindable variables of the
 * fragment_salesman_withdraw_record_list layout, and static factories that inflate or bind that
 * layout into a concrete subclass. Callers obtain an instance from inflate or bind, then supply
 * the view model and fragment through the abstract setters, which the subclass implements to
 * trigger rebinding.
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

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.SalesManWithdrawRecordListFragment;
import com.fentelor.manage.vm.funds.WithdrawRecordListVM;

public abstract class FragmentSalesmanWithdrawRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualReceiveAmountTitle;

  @NonNull
  public final TextView actualReceiveAmountValue;

  @NonNull
  public final TextView commissionAmountTitle;

  @NonNull
  public final TextView commissionAmountValue;

  /**
   * List container view taken from the layout; items are shown through it, not through binding
   * expressions.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds the view model last passed to setViewModel; read back by getViewModel and null until
   * set.
   */
  @Bindable
  protected WithdrawRecordListVM mViewModel;

  @Bindable
  protected SalesManWithdrawRecordListFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; each view argument
   * is stored as given, in this parameter order.
   */
  protected FragmentSalesmanWithdrawRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualReceiveAmountTitle, TextView actualReceiveAmountValue,
      TextView commissionAmountTitle, TextView commissionAmountValue,
      XRecyclerContentLayout recyclerContentLayout, TextView tvTime, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualReceiveAmountTitle = actualReceiveAmountTitle;
    this.actualReceiveAmountValue = actualReceiveAmountValue;
    this.commissionAmountTitle = commissionAmountTitle;
    this.commissionAmountValue = commissionAmountValue;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable WithdrawRecordListVM viewModel);

  @Nullable
  public WithdrawRecordListVM getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SalesManWithdrawRecordListFragment fragment);

  @Nullable
  public SalesManWithdrawRecordListFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentSalesmanWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesmanWithdrawRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id and returns its binding, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentSalesmanWithdrawRecordListBinding>inflateInternal(inflater, R.layout.fragment_salesman_withdraw_record_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static FragmentSalesmanWithdrawRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesmanWithdrawRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<FragmentSalesmanWithdrawRecordListBinding>inflateInternal(inflater, R.layout.fragment_salesman_withdraw_record_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of this layout, using the
   * default component.
   */
  public static FragmentSalesmanWithdrawRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesmanWithdrawRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching the view's layout.
    return (FragmentSalesmanWithdrawRecordListBinding)bind(component, view, R.layout.fragment_salesman_withdraw_record_list);
  }
}
