/*
 * Base binding for the fragment_commission layout. It holds twenty-one view fields and two
 * bindable variables, a FundsTemplateFragment and a BalanceVM. A concrete subclass passes every
 * view to the constructor, which stores each one. Because setFragment and setViewModel are
 * abstract, that subclass decides how a new value is stored and what gets rebound; the getters
 * only read the protected fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing view. The short forms
 * supply DataBindingUtil's default component.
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

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.FundsTemplateFragment;
import com.fentelor.manage.utils.NoScrollViewPager;
import com.fentelor.manage.vm.funds.BalanceVM;

public abstract class FragmentCommissionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Barrier barrierOutstandingAmount;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final View bubbleView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView imgDeposit;

  @NonNull
  public final ImageView imgDeposit2;

  @NonNull
  public final XTabLayout tabLayoutCommission;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositValue;

  @NonNull
  public final TextView tvFreezeFunds;

  @NonNull
  public final TextView tvHistoricalTotalRevenue;

  @NonNull
  public final TextView tvHistoricalTotalRevenueValue;

  @NonNull
  public final TextView tvOutstandingAmount;

  @NonNull
  public final TextView tvOutstandingAmountValue;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View vVerticalDivider;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected FundsTemplateFragment mFragment;

  /**
   * The view model behaves the same way: it is null until setViewModel assigns it, so layout
   * expressions that read it must handle null.
   */
  @Bindable
  protected BalanceVM mViewModel;

  /**
   * The parameters are matched to fields by position, not by type. Two ConstraintLayouts, two
   * ImageViews and many TextViews share a type here, so swapping any pair would compile but bind
   * the wrong view.
   */
  protected FragmentCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Barrier barrierOutstandingAmount, Button btnPay, View bubbleView,
      ConstraintLayout clTop, CollapsingToolbarLayout ctlToolbar, ConstraintLayout headLayout,
      ImageView imgDeposit, ImageView imgDeposit2, XTabLayout tabLayoutCommission,
      TextView tvCommissionTitle, TextView tvDeposit, TextView tvDepositValue,
      TextView tvFreezeFunds, TextView tvHistoricalTotalRevenue,
      TextView tvHistoricalTotalRevenueValue, TextView tvOutstandingAmount,
      TextView tvOutstandingAmountValue, TextView tvTitleRight, View vVerticalDivider,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.barrierOutstandingAmount = barrierOutstandingAmount;
    this.btnPay = btnPay;
    this.bubbleView = bubbleView;
    this.clTop = clTop;
    this.ctlToolbar = ctlToolbar;
    this.headLayout = headLayout;
    this.imgDeposit = imgDeposit;
    this.imgDeposit2 = imgDeposit2;
    this.tabLayoutCommission = tabLayoutCommission;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvDeposit = tvDeposit;
    this.tvDepositValue = tvDepositValue;
    this.tvFreezeFunds = tvFreezeFunds;
    this.tvHistoricalTotalRevenue = tvHistoricalTotalRevenue;
    this.tvHistoricalTotalRevenueValue = tvHistoricalTotalRevenueValue;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvOutstandingAmountValue = tvOutstandingAmountValue;
    this.tvTitleRight = tvTitleRight;
    this.vVerticalDivider = vVerticalDivider;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable FundsTemplateFragment fragment);

  @Nullable
  public FundsTemplateFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BalanceVM viewModel);

  @Nullable
  public BalanceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with DataBindingUtil's default component, so the four-argument form does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view joins root. If it is false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new view gets no layout params from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, null, false, component);
  }

  public static FragmentCommissionBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated from fragment_commission, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this view and layout id, and the cast narrows
    // the result to this layout's type.
    return (FragmentCommissionBinding)bind(component, view, R.layout.fragment_commission);
  }
}
