/*
 * Abstract binding for the fragment_subordinate_credit_amount layout, exposing its single
 * XRecyclerContentLayout and two bindable variables, a SubordinateCreditAmountFragment and a
 * SubordinateCreditAmountVM. Every static factory resolves to inflateInternal or bind with this
 * layout id. The concrete subclass supplies the setters.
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
import com.fentelor.manage.ui.funds.SubordinateCreditAmountFragment;
import com.fentelor.manage.vm.funds.SubordinateCreditAmountVM;

public abstract class FragmentSubordinateCreditAmountBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  /**
   * Returned by getFragment; null until setFragment stores a value.
   */
  @Bindable
  protected SubordinateCreditAmountFragment mFragment;

  /**
   * View model whose isLoading flag the concrete binding reads; null until set.
   */
  @Bindable
  protected SubordinateCreditAmountVM mViewModel;

  /**
   * Called only by subclasses, with the list container already found in the inflated views.
   */
  protected FragmentSubordinateCreditAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  public abstract void setFragment(@Nullable SubordinateCreditAmountFragment fragment);

  @Nullable
  public SubordinateCreditAmountFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SubordinateCreditAmountVM viewModel);

  @Nullable
  public SubordinateCreditAmountVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static FragmentSubordinateCreditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateCreditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinateCreditAmountBinding>inflateInternal(inflater, R.layout.fragment_subordinate_credit_amount, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentSubordinateCreditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateCreditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinateCreditAmountBinding>inflateInternal(inflater, R.layout.fragment_subordinate_credit_amount, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentSubordinateCreditAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default one; the cast assumes the view came from
   * fragment_subordinate_credit_amount.
   */
  @Deprecated
  public static FragmentSubordinateCreditAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubordinateCreditAmountBinding)bind(component, view, R.layout.fragment_subordinate_credit_amount);
  }
}
