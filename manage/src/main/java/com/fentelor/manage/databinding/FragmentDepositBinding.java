/*
 * Declares the typed view holder for the deposit screen layout, exposing its views as final fields
 * together with the bound deposit fragment and deposit view model. The constructor is the only
 * place the fields are assigned. setFragment and setViewModel are abstract so the Impl subclass
 * can flag state and schedule rebinding, while the getters just return what is stored. All static
 * factories end in inflateInternal or bind with R.layout.fragment_deposit; those without a
 * component argument supply the default one.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.deposit.DepositFragment;
import com.fentelor.manage.vm.funds.DepositVM;

public abstract class FragmentDepositBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupUnpaidDeposit;

  @NonNull
  public final TextView tvAdditionalDeposit;

  @NonNull
  public final TextView tvCancelPay;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositValue;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvUnpaidDeposit;

  @NonNull
  public final TextView tvUnpaidDepositValue;

  @NonNull
  public final View vGrayDivider;

  @NonNull
  public final View vGrayGap;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fragment used as the click target; read by getFragment and by the subclass's click handler,
   * and null until set.
   */
  @Bindable
  protected DepositFragment mFragment;

  /**
   * View model whose deposit LiveData supplies the amount text; while it is null, the subclass
   * formats a null amount.
   */
  @Bindable
  protected DepositVM mViewModel;

  /**
   * The view arguments must follow this order, because the subclass passes them positionally from
   * its bindings array; _localFieldCount sets how many observable slots the base class tracks.
   */
  protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, CollapsingToolbarLayout ctlToolbar, Group groupUnpaidDeposit,
      TextView tvAdditionalDeposit, TextView tvCancelPay, TextView tvDeposit,
      TextView tvDepositValue, TextView tvPay, TextView tvTitleRight, TextView tvUnpaidDeposit,
      TextView tvUnpaidDepositValue, View vGrayDivider, View vGrayGap, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ctlToolbar = ctlToolbar;
    this.groupUnpaidDeposit = groupUnpaidDeposit;
    this.tvAdditionalDeposit = tvAdditionalDeposit;
    this.tvCancelPay = tvCancelPay;
    this.tvDeposit = tvDeposit;
    this.tvDepositValue = tvDepositValue;
    this.tvPay = tvPay;
    this.tvTitleRight = tvTitleRight;
    this.tvUnpaidDeposit = tvUnpaidDeposit;
    this.tvUnpaidDepositValue = tvUnpaidDepositValue;
    this.vGrayDivider = vGrayDivider;
    this.vGrayGap = vGrayGap;
    this.viewPager = viewPager;
  }

  /**
   * Implementations keep the value in mFragment so that getFragment returns it.
   */
  public abstract void setFragment(@Nullable DepositFragment fragment);

  @Nullable
  public DepositFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DepositVM viewModel);

  @Nullable
  public DepositVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view is added to root or
   * root only lends layout params.
   */
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_deposit; the cast in the overload below relies on
   * that.
   */
  public static FragmentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
  }
}
