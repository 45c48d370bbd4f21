/*
 * Gives typed access to the views of the fragment_abstract_order_writeoff layout and to the same
 * two bindable values as the order list binding, an OrderListVM and an AbstractList2Fragment.
 * Compared with FragmentAbstractOrderList3Binding it has no search field, cancel text, status text
 * or groups, but keeps the count, amount, refund and time views and the list container. Instances
 * come from the static inflate or bind methods, which hand this layout to the data binding
 * runtime. The concrete subclass locates the views, passes them up through the constructor, and
 * alone decides how the abstract setters refresh views.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment;
import com.fentelor.manage.vm.order.OrderListVM;

public abstract class FragmentAbstractOrderWriteoffBinding extends ViewDataBinding {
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
  public final ImageView ivSearch;

  @NonNull
  public final View line1;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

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
  public final TextView tvTime;

  /**
   * Null until setViewModel supplies a model; read by the subclass when refreshing.
   */
  @Bindable
  protected OrderListVM mViewModel;

  /**
   * Null until setFragment supplies one.
   */
  @Bindable
  protected AbstractList2Fragment mFragment;

  /**
   * Argument order must match the subclass's call exactly, since several parameters share the
   * types View or TextView and a swap would still compile.
   */
  protected FragmentAbstractOrderWriteoffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAmount, Barrier barrierCount,
      CollapsingToolbarLayout ctlToolbar, View dividerAmount, View dividerCount, ImageView ivSearch,
      View line1, XRecyclerContentLayout recyclerContentLayout, TextView tvOrderAmount,
      TextView tvOrderAmountValue, TextView tvOrderCount, TextView tvOrderCountValue,
      TextView tvOrderRefundAmount, TextView tvOrderRefundAmountValue, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAmount = barrierAmount;
    this.barrierCount = barrierCount;
    this.ctlToolbar = ctlToolbar;
    this.dividerAmount = dividerAmount;
    this.dividerCount = dividerCount;
    this.ivSearch = ivSearch;
    this.line1 = line1;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvOrderRefundAmount = tvOrderRefundAmount;
    this.tvOrderRefundAmountValue = tvOrderRefundAmountValue;
    this.tvTime = tvTime;
  }

  /**
   * The concrete binding decides which views a new model refreshes; null is allowed.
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
   * root supplies layout parameters and receives the hierarchy only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAbstractOrderWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractOrderWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbstractOrderWriteoffBinding>inflateInternal(inflater, R.layout.fragment_abstract_order_writeoff, root, attachToRoot, component);
  }

  /**
   * No parent: the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentAbstractOrderWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractOrderWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAbstractOrderWriteoffBinding>inflateInternal(inflater, R.layout.fragment_abstract_order_writeoff, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_abstract_order_writeoff.
   */
  @NonNull
  public static FragmentAbstractOrderWriteoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The runtime's general result for this layout id is cast to this type.
   */
  @Deprecated
  public static FragmentAbstractOrderWriteoffBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAbstractOrderWriteoffBinding)bind(component, view, R.layout.fragment_abstract_order_writeoff);
  }
}
