/*
 * Ties the views of the fragment_balance layout to a binding object and holds two bindable
 * variables, a FundsTemplateFragment and a BalanceVM. The static inflate overloads create that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Callers then read the public view fields directly and pass data through the
 * setters. The setters are abstract, so a concrete subclass decides how a new fragment or view
 * model reaches the views.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.FundsTemplateFragment;
import com.fentelor.manage.vm.funds.BalanceVM;

/**
 * Abstract because setFragment and setViewModel have no body here; every instance is a concrete
 * subclass created through inflate or bind.
 */
public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierOutstandingAmount;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageView imgDeposit;

  @NonNull
  public final ImageView imgDeposit2;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositValue;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvExpendValue;

  @NonNull
  public final TextView tvFreezeFunds;

  @NonNull
  public final TextView tvHistoricalTotalRevenue;

  @NonNull
  public final TextView tvHistoricalTotalRevenueValue;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvOutstandingAmount;

  @NonNull
  public final TextView tvOutstandingAmountValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View vGrayDivider;

  @NonNull
  public final View vVerticalDivider;

  /**
   * Backing field for getFragment; it stays null until something assigns it.
   */
  @Bindable
  protected FundsTemplateFragment mFragment;

  @Bindable
  protected BalanceVM mViewModel;

  protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOutstandingAmount, Button btnPay, ConstraintLayout clTop,
      CollapsingToolbarLayout ctlToolbar, ImageView imgDeposit, ImageView imgDeposit2,
      XRecyclerContentLayout recyclerContentLayout, TextView tvDeposit, TextView tvDepositValue,
      TextView tvExpend, TextView tvExpendValue, TextView tvFreezeFunds,
      TextView tvHistoricalTotalRevenue, TextView tvHistoricalTotalRevenueValue, TextView tvIncome,
      TextView tvIncomeValue, TextView tvOutstandingAmount, TextView tvOutstandingAmountValue,
      TextView tvTime, TextView tvTitleRight, View vGrayDivider, View vVerticalDivider) {
    // The binding component, root view and _localFieldCount go to ViewDataBinding before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOutstandingAmount = barrierOutstandingAmount;
    this.btnPay = btnPay;
    this.clTop = clTop;
    this.ctlToolbar = ctlToolbar;
    this.imgDeposit = imgDeposit;
    this.imgDeposit2 = imgDeposit2;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvDeposit = tvDeposit;
    this.tvDepositValue = tvDepositValue;
    this.tvExpend = tvExpend;
    this.tvExpendValue = tvExpendValue;
    this.tvFreezeFunds = tvFreezeFunds;
    this.tvHistoricalTotalRevenue = tvHistoricalTotalRevenue;
    this.tvHistoricalTotalRevenueValue = tvHistoricalTotalRevenueValue;
    this.tvIncome = tvIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvOutstandingAmountValue = tvOutstandingAmountValue;
    this.tvTime = tvTime;
    this.tvTitleRight = tvTitleRight;
    this.vGrayDivider = vGrayDivider;
    this.vVerticalDivider = vVerticalDivider;
  }

  public abstract void setFragment(@Nullable FundsTemplateFragment fragment);

  @Nullable
  public FundsTemplateFragment getFragment() {
    // Returns the field as it stands, so this is null if no fragment has been set.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BalanceVM viewModel);

  @Nullable
  public BalanceVM getViewModel() {
    // Returns the field as it stands, so this is null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_balance under root. When attachToRoot is true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params apply, and the caller must
    // add the view to a container itself.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  public static FragmentBalanceBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from fragment_balance and casts it to
    // this type.
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}
