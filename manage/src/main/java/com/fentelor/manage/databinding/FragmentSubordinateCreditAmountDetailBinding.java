/*
 * Abstract binding for the fragment_subordinate_credit_amount_detail layout. It holds the paired
 * label and value text views (tvNo/tvNoValue, tvName/tvNameValue,
 * tvCreditAmount/tvCreditAmountValue, tvAvailableAmount/tvAvailableAmountValue), tvAmountUsed,
 * four divider views, and two bindable variables. The static inflate and bind factories resolve to
 * this layout id and return the concrete subclass, which implements setFragment and setViewModel.
 * View references are final and set once in the constructor, so they stay fixed for the binding's
 * lifetime.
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

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.SubordinateCreditAmountDetailFragment;
import com.fentelor.manage.vm.funds.SubordinateCreditAmountDetailVM;

public abstract class FragmentSubordinateCreditAmountDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmountUsed;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAmountValue;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditAmountValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoValue;

  @NonNull
  public final View vGrayDivider1;

  @NonNull
  public final View vGrayDivider2;

  @NonNull
  public final View vGrayDivider3;

  @NonNull
  public final View vGrayDivider4;

  /**
   * Null until setFragment runs; getFragment just returns this field.
   */
  @Bindable
  protected SubordinateCreditAmountDetailFragment mFragment;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected SubordinateCreditAmountDetailVM mViewModel;

  /**
   * A subclass must pass the views in exactly this order. Each is assigned to the field of the
   * same name, and many share the TextView type, so a swapped pair would still compile.
   */
  protected FragmentSubordinateCreditAmountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmountUsed, TextView tvAvailableAmount,
      TextView tvAvailableAmountValue, TextView tvCreditAmount, TextView tvCreditAmountValue,
      TextView tvName, TextView tvNameValue, TextView tvNo, TextView tvNoValue, View vGrayDivider1,
      View vGrayDivider2, View vGrayDivider3, View vGrayDivider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountUsed = tvAmountUsed;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAmountValue = tvAvailableAmountValue;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditAmountValue = tvCreditAmountValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvNo = tvNo;
    this.tvNoValue = tvNoValue;
    this.vGrayDivider1 = vGrayDivider1;
    this.vGrayDivider2 = vGrayDivider2;
    this.vGrayDivider3 = vGrayDivider3;
    this.vGrayDivider4 = vGrayDivider4;
  }

  public abstract void setFragment(@Nullable SubordinateCreditAmountDetailFragment fragment);

  @Nullable
  public SubordinateCreditAmountDetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SubordinateCreditAmountDetailVM viewModel);

  @Nullable
  public SubordinateCreditAmountDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubordinateCreditAmountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateCreditAmountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinateCreditAmountDetailBinding>inflateInternal(inflater, R.layout.fragment_subordinate_credit_amount_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSubordinateCreditAmountDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attachToRoot, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentSubordinateCreditAmountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinateCreditAmountDetailBinding>inflateInternal(inflater, R.layout.fragment_subordinate_credit_amount_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static FragmentSubordinateCreditAmountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from fragment_subordinate_credit_amount_detail.
   */
  @Deprecated
  public static FragmentSubordinateCreditAmountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubordinateCreditAmountDetailBinding)bind(component, view, R.layout.fragment_subordinate_credit_amount_detail);
  }
}
