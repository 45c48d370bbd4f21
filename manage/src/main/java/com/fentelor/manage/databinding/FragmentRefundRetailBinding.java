/*
 * Declares the typed view holder for the fragment_refund_retail layout, a refund screen with a
 * list, a reason text field, totals and a refund button. Each view with an id becomes a final
 * field, and a RefundRetailFragment and an OrderDetailVM are the bindable variables. The inflate
 * and bind methods pass the layout id to ViewDataBinding, which creates the concrete subclass;
 * that subclass implements the abstract setters and feeds the views in through the constructor.
 * Set the variables after inflating, so bound expressions can read them.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.RefundRetailFragment;
import com.fentelor.manage.vm.order.OrderDetailVM;

/**
 * Abstract: variable handling and executing bindings belong to the concrete subclass the library
 * creates for this layout.
 */
public abstract class FragmentRefundRetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefund;

  /**
   * Despite its name this is an AppCompatTextView, not a CheckBox, so it has no checked state of
   * its own.
   */
  @NonNull
  public final AppCompatTextView checkboxRefundAll;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineEditReason;

  @NonNull
  public final View lineRefundReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseRefundAll;

  @NonNull
  public final TextView tvChooseRefundProduct;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountValue;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvSelectRefundReason;

  /**
   * Written by the subclass's setFragment and returned by getFragment.
   */
  @Bindable
  protected RefundRetailFragment mFragment;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null is allowed.
   */
  @Bindable
  protected OrderDetailVM mViewModel;

  /**
   * The views arrive already located by the subclass; the parameter order must match that call
   * exactly, or views are assigned to the wrong fields.
   */
  protected FragmentRefundRetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefund, AppCompatTextView checkboxRefundAll, EditText editReason, View line,
      View line1, View lineEditReason, View lineRefundReason, RecyclerView recyclerView,
      TextView tvChooseRefundAll, TextView tvChooseRefundProduct, TextView tvOrderId,
      TextView tvOrderIdValue, TextView tvRefundAmount, TextView tvRefundAmountValue,
      TextView tvRefundReason, TextView tvSelectRefundReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
    this.checkboxRefundAll = checkboxRefundAll;
    this.editReason = editReason;
    this.line = line;
    this.line1 = line1;
    this.lineEditReason = lineEditReason;
    this.lineRefundReason = lineRefundReason;
    this.recyclerView = recyclerView;
    this.tvChooseRefundAll = tvChooseRefundAll;
    this.tvChooseRefundProduct = tvChooseRefundProduct;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountValue = tvRefundAmountValue;
    this.tvRefundReason = tvRefundReason;
    this.tvSelectRefundReason = tvSelectRefundReason;
  }

  public abstract void setFragment(@Nullable RefundRetailFragment fragment);

  @Nullable
  public RefundRetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderDetailVM viewModel);

  @Nullable
  public OrderDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot true the layout is added to
   * root.
   */
  @NonNull
  public static FragmentRefundRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_refund_retail and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentRefundRetailBinding>inflateInternal(inflater, R.layout.fragment_refund_retail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned views are detached.
   */
  @NonNull
  public static FragmentRefundRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundRetailBinding>inflateInternal(inflater, R.layout.fragment_refund_retail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRefundRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundRetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_refund_retail.
    return (FragmentRefundRetailBinding)bind(component, view, R.layout.fragment_refund_retail);
  }
}
