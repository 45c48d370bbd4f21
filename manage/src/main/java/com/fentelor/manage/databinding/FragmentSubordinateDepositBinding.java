/*
 * Abstract binding for the subordinate deposit layout: it exposes a tab layout, three text views
 * and a view pager found by id, and keeps a bindable fragment that subclasses set. Its static
 * inflate and bind methods build or attach an instance for R.layout.fragment_subordinate_deposit.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * forms.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.deposit.SubordinateDepositFragment;

public abstract class FragmentSubordinateDepositBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutPerformance;

  /**
   * Like the other view fields, this is assigned once in the constructor and is never null after
   * it.
   */
  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSubordinateDeposit;

  @NonNull
  public final TextView tvSubordinateDepositValue;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through the subclass's setFragment and returned unchanged by getFragment.
   */
  @Bindable
  protected SubordinateDepositFragment mFragment;

  /**
   * The subclass must pass the views in this parameter order; a swap would put one text view into
   * another's field without any error.
   */
  protected FragmentSubordinateDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutPerformance, TextView tvSign,
      TextView tvSubordinateDeposit, TextView tvSubordinateDepositValue, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutPerformance = tabLayoutPerformance;
    this.tvSign = tvSign;
    this.tvSubordinateDeposit = tvSubordinateDeposit;
    this.tvSubordinateDepositValue = tvSubordinateDepositValue;
    this.viewPager = viewPager;
  }

  /**
   * The shown subclass only stores the value and asks for no rebind.
   */
  public abstract void setFragment(@Nullable SubordinateDepositFragment fragment);

  @Nullable
  public SubordinateDepositFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSubordinateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot and root are passed through; when root is null there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_subordinate_deposit and returns the binding tied to its root view.
    return ViewDataBinding.<FragmentSubordinateDepositBinding>inflateInternal(inflater, R.layout.fragment_subordinate_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubordinateDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentSubordinateDepositBinding>inflateInternal(inflater, R.layout.fragment_subordinate_deposit, null, false, component);
  }

  public static FragmentSubordinateDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubordinateDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of fragment_subordinate_deposit for this cast to
    // succeed.
    return (FragmentSubordinateDepositBinding)bind(component, view, R.layout.fragment_subordinate_deposit);
  }
}
