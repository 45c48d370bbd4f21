/*
 * Abstract binding for the subordinate credit-amount manage layout: it exposes the tab layout and
 * view pager found by id and keeps a bindable fragment reference that subclasses set. Its static
 * inflate and bind methods create or attach an instance for
 * R.layout.fragment_subordinate_credit_amount_manage. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.SubordinateCreditAmountManageFragment;

public abstract class FragmentSubordinateCreditAmountManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutPerformance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through the subclass's setFragment and read back by getFragment.
   */
  @Bindable
  protected SubordinateCreditAmountManageFragment mFragment;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes 0.
   */
  protected FragmentSubordinateCreditAmountManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutPerformance, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutPerformance = tabLayoutPerformance;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses decide whether setting the fragment sets dirty bits or asks for a rebind.
   */
  public abstract void setFragment(@Nullable SubordinateCreditAmountManageFragment fragment);

  @Nullable
  public SubordinateCreditAmountManageFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSubordinateCreditAmountManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; root may be null when nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateCreditAmountManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns the binding that belongs to the new root view.
    return ViewDataBinding.<FragmentSubordinateCreditAmountManageBinding>inflateInternal(inflater, R.layout.fragment_subordinate_credit_amount_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubordinateCreditAmountManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateCreditAmountManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must add
    // itself.
    return ViewDataBinding.<FragmentSubordinateCreditAmountManageBinding>inflateInternal(inflater, R.layout.fragment_subordinate_credit_amount_manage, null, false, component);
  }

  public static FragmentSubordinateCreditAmountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubordinateCreditAmountManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must be the root of fragment_subordinate_credit_amount_manage
    // for the cast to succeed.
    return (FragmentSubordinateCreditAmountManageBinding)bind(component, view, R.layout.fragment_subordinate_credit_amount_manage);
  }
}
