/*
 * Declares the typed binding for the subordinate-deposit list layout. It exposes the layout's
 * XRecyclerContentLayout and holds two bindable variables, a SubordinateDepositListFragment and a
 * DepositVM, whose setters are left to the concrete subclass. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_subordinate_deposit_list. Callers get an instance either by inflating that
 * layout or by attaching to a view tree already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.deposit.SubordinateDepositListFragment;
import com.fentelor.manage.vm.funds.DepositVM;

public abstract class FragmentSubordinateDepositListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located in the inflated tree, and
   * never reassigned.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  /**
   * Only the subclass setter writes this field; getFragment just reads it back.
   */
  @Bindable
  protected SubordinateDepositListFragment mFragment;

  @Bindable
  protected DepositVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected FragmentSubordinateDepositListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  public abstract void setFragment(@Nullable SubordinateDepositListFragment fragment);

  @Nullable
  public SubordinateDepositListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DepositVM viewModel);

  @Nullable
  public DepositVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubordinateDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSubordinateDepositListBinding>inflateInternal(inflater, R.layout.fragment_subordinate_deposit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubordinateDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that has no parent and no container layout
    // parameters.
    return ViewDataBinding.<FragmentSubordinateDepositListBinding>inflateInternal(inflater, R.layout.fragment_subordinate_deposit_list, null, false, component);
  }

  public static FragmentSubordinateDepositListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubordinateDepositListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view, so the cast matches
    // only views inflated from this layout.
    return (FragmentSubordinateDepositListBinding)bind(component, view, R.layout.fragment_subordinate_deposit_list);
  }
}
