/*
 * Declares the abstract binding for the receive-money order list screen: typed references to the
 * layout's views plus two bindable variables, a list fragment and an order-list view model.
 * Callers obtain an instance through inflate or bind, which attach the layout resource id, then
 * pass the variables through setFragment and setViewModel. Only the abstract setters are declared
 * here; a concrete subclass stores the variables and turns them into view updates.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment;
import com.fentelor.manage.vm.order.OrderListVM;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance stays tied
 * to the single view tree it was built from.
 */
public abstract class FragmentReceiveMoneyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final Barrier barrierCount;

  @NonNull
  public final View dividerAmount;

  @NonNull
  public final View dividerCount;

  @NonNull
  public final View line1;

  /**
   * This is the only view in the layout that reacts to the view model; the concrete subclass
   * drives its loading indicator.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvBusinessStatus;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountValue;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept protected so the concrete subclass can assign it; callers read it back through
   * getFragment.
   */
  @Bindable
  protected AbstractList2Fragment mFragment;

  @Bindable
  protected OrderListVM mViewModel;

  protected FragmentReceiveMoneyOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAmount, Barrier barrierCount, View dividerAmount,
      View dividerCount, View line1, XRecyclerContentLayout recyclerContentLayout,
      TextView tvBusinessStatus, TextView tvOrderAmount, TextView tvOrderAmountValue,
      TextView tvOrderCount, TextView tvOrderCountValue, TextView tvReviewStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAmount = barrierAmount;
    this.barrierCount = barrierCount;
    this.dividerAmount = dividerAmount;
    this.dividerCount = dividerCount;
    this.line1 = line1;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvReviewStatus = tvReviewStatus;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that each concrete binding decides whether a new value marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setFragment(@Nullable AbstractList2Fragment fragment);

  @Nullable
  public AbstractList2Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderListVM viewModel);

  @Nullable
  public OrderListVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers that register none still get a
   * working binding.
   */
  @NonNull
  public static FragmentReceiveMoneyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentReceiveMoneyOrderListBinding>inflateInternal(inflater, R.layout.fragment_receive_money_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveMoneyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view has no layout parameters until
    // a caller adds it somewhere.
    return ViewDataBinding.<FragmentReceiveMoneyOrderListBinding>inflateInternal(inflater, R.layout.fragment_receive_money_order_list, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, for example one inflated elsewhere from the same
   * layout, instead of inflating a new one.
   */
  public static FragmentReceiveMoneyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveMoneyOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check that the view really comes from this layout before the
    // result is cast.
    return (FragmentReceiveMoneyOrderListBinding)bind(component, view, R.layout.fragment_receive_money_order_list);
  }
}
