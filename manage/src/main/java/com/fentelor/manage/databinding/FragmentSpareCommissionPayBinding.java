/*
 * Gives typed access to the eight views of the fragment_spare_commission_pay layout, plus bindable
 * SpareCommissionPayFragment and PayOrderVM variables. The constructor fills the final view fields
 * once, and subclasses implement the variable setters. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_spare_commission_pay, and bind wraps an
 * already inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.SpareCommissionPayFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.abstract1.PayOrderVM;

/**
 * Abstract because setFragment and setViewModel are left to the concrete binding that inflate and
 * bind return.
 */
public abstract class FragmentSpareCommissionPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAmount;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final View line;

  /**
   * Three of the fields, tvFeeTips, tvFrozenMoney and tvTopUpTips, use the app's TextImageView
   * class rather than a platform view.
   */
  @NonNull
  public final TextImageView tvFeeTips;

  @NonNull
  public final TextImageView tvFrozenMoney;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextImageView tvTopUpTips;

  /**
   * Read back only through getFragment in this class.
   */
  @Bindable
  protected SpareCommissionPayFragment mFragment;

  /**
   * Typed as PayOrderVM, so any view model passed in must be that type or a subclass.
   */
  @Bindable
  protected PayOrderVM mViewModel;

  /**
   * The subclass passes the views in this exact order, and each is stored once; _localFieldCount
   * sizes the observable listener slots in ViewDataBinding.
   */
  protected FragmentSpareCommissionPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editAmount, ImageView imgClear, View line,
      TextImageView tvFeeTips, TextImageView tvFrozenMoney, TextView tvSign, TextView tvTopUp,
      TextImageView tvTopUpTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAmount = editAmount;
    this.imgClear = imgClear;
    this.line = line;
    this.tvFeeTips = tvFeeTips;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvSign = tvSign;
    this.tvTopUp = tvTopUp;
    this.tvTopUpTips = tvTopUpTips;
  }

  /**
   * The subclass decides whether a new fragment marks anything for rebinding.
   */
  public abstract void setFragment(@Nullable SpareCommissionPayFragment fragment);

  @Nullable
  public SpareCommissionPayFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass decides how a new view model is reflected in the views.
   */
  public abstract void setViewModel(@Nullable PayOrderVM viewModel);

  @Nullable
  public PayOrderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentSpareCommissionPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets the root's layout params resolve; attachToRoot decides whether the root is added
   * to it.
   */
  @NonNull
  public static FragmentSpareCommissionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpareCommissionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's resource id.
    return ViewDataBinding.<FragmentSpareCommissionPayBinding>inflateInternal(inflater, R.layout.fragment_spare_commission_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpareCommissionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSpareCommissionPayBinding>inflateInternal(inflater, R.layout.fragment_spare_commission_pay, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_spare_commission_pay layout.
   */
  public static FragmentSpareCommissionPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpareCommissionPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast to this type.
    return (FragmentSpareCommissionPayBinding)bind(component, view, R.layout.fragment_spare_commission_pay);
  }
}
