/*
 * Gives typed access to the views of the fragment_abstract_order_list3 layout and to two bindable
 * values, an OrderListVM view model and an AbstractList2Fragment. Callers get an instance from the
 * static inflate or bind methods, which pass the layout resource to the data binding runtime. The
 * runtime builds the concrete subclass, which finds each view and passes it up through the
 * constructor. The setters are abstract so the subclass decides which views to refresh when a
 * value changes, while the getters just return the stored fields.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment;
import com.fentelor.manage.vm.order.OrderListVM;

public abstract class FragmentAbstractOrderList3Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final Barrier barrierCount;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final View dividerAmount;

  @NonNull
  public final View dividerCount;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupNormal2;

  @NonNull
  public final Group groupSearch2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line1;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountValue;

  @NonNull
  public final TextView tvOrderRefundAmount;

  @NonNull
  public final TextView tvOrderRefundAmountValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Current view model, null until setViewModel supplies one; the subclass reads it when it
   * refreshes views.
   */
  @Bindable
  protected OrderListVM mViewModel;

  /**
   * Current fragment, null until setFragment supplies one.
   */
  @Bindable
  protected AbstractList2Fragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners in; every view argument is expected to be non-null, matching the field annotations.
   */
  protected FragmentAbstractOrderList3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAmount, Barrier barrierCount,
      CollapsingToolbarLayout ctlToolbar, View dividerAmount, View dividerCount, EditText etSearch,
      Group groupNormal2, Group groupSearch2, ImageView ivSearch, View line1,
      XRecyclerContentLayout recyclerContentLayout, TextView tvCancel, TextView tvOrderAmount,
      TextView tvOrderAmountValue, TextView tvOrderCount, TextView tvOrderCountValue,
      TextView tvOrderRefundAmount, TextView tvOrderRefundAmountValue, TextView tvOrderStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAmount = barrierAmount;
    this.barrierCount = barrierCount;
    this.ctlToolbar = ctlToolbar;
    this.dividerAmount = dividerAmount;
    this.dividerCount = dividerCount;
    this.etSearch = etSearch;
    this.groupNormal2 = groupNormal2;
    this.groupSearch2 = groupSearch2;
    this.ivSearch = ivSearch;
    this.line1 = line1;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvCancel = tvCancel;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvOrderRefundAmount = tvOrderRefundAmount;
    this.tvOrderRefundAmountValue = tvOrderRefundAmountValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the concrete binding decides what a new model marks for refresh; null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderListVM viewModel);

  @Nullable
  public OrderListVM getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable AbstractList2Fragment fragment);

  @Nullable
  public AbstractList2Fragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also receives the new hierarchy.
   */
  @NonNull
  public static FragmentAbstractOrderList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractOrderList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end either here or in the parentless variant, and both name
    // fragment_abstract_order_list3 as the layout.
    return ViewDataBinding.<FragmentAbstractOrderList3Binding>inflateInternal(inflater, R.layout.fragment_abstract_order_list3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAbstractOrderList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractOrderList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAbstractOrderList3Binding>inflateInternal(inflater, R.layout.fragment_abstract_order_list3, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_abstract_order_list3 instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentAbstractOrderList3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The runtime returns a general binding for the layout id; the cast narrows it to this type.
   */
  @Deprecated
  public static FragmentAbstractOrderList3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAbstractOrderList3Binding)bind(component, view, R.layout.fragment_abstract_order_list3);
  }
}
