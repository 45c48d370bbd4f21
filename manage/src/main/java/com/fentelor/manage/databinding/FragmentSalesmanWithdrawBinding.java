/*
 * Holds typed references to the views of the salesman withdraw layout, plus the two bindable
 * variables, a WithdrawVM and a SalesManWithdrawFragment, that the layout's expressions read. The
 * static inflate and bind methods are the entry points. Each resolves
 * R.layout.fragment_salesman_withdraw through ViewDataBinding, which returns the concrete binding
 * with its views already looked up. The overloads without a component pass DataBindingUtil's
 * default component. Callers set the variables through the abstract setters after creating the
 * binding; the getters only return what was last stored, null until then.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.SalesManWithdrawFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.funds.WithdrawVM;

public abstract class FragmentSalesmanWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCashOut;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final EditText etAmountForCashOut;

  @NonNull
  public final ImageView imgWechatAvatar;

  @NonNull
  public final ConstraintLayout layoutCardType;

  @NonNull
  public final LinearLayout layoutWithdrawHint;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextImageView tvCashOutPrompt;

  @NonNull
  public final TextView tvCashOutTo;

  @NonNull
  public final TextImageView tvFrozenMoney;

  @NonNull
  public final TextView tvGoBind;

  @NonNull
  public final TextView tvMostAmountCanCashOut;

  @NonNull
  public final View vGrayDivider;

  /**
   * Stored by the subclass's setViewModel. While it is null, every view-model read in the
   * subclass's executeBindings stays null, so the views get null text, visibility 0 and a disabled
   * button.
   */
  @Bindable
  protected WithdrawVM mViewModel;

  /**
   * Read only when a click fires, not during binding, so a null fragment turns both clicks into
   * no-ops instead of failing.
   */
  @Bindable
  protected SalesManWithdrawFragment mFragment;

  /**
   * The view arguments arrive already cast from the mapped view array. _localFieldCount is the
   * number of observable slots the base class reserves; the subclass passes 4, one per LiveData it
   * watches.
   */
  protected FragmentSalesmanWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCashOut, ConstraintLayout clRootView, EditText etAmountForCashOut,
      ImageView imgWechatAvatar, ConstraintLayout layoutCardType, LinearLayout layoutWithdrawHint,
      NestedScrollView nsv, TextView tvCardContent, TextView tvCardType,
      TextImageView tvCashOutPrompt, TextView tvCashOutTo, TextImageView tvFrozenMoney,
      TextView tvGoBind, TextView tvMostAmountCanCashOut, View vGrayDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashOut = btnCashOut;
    this.clRootView = clRootView;
    this.etAmountForCashOut = etAmountForCashOut;
    this.imgWechatAvatar = imgWechatAvatar;
    this.layoutCardType = layoutCardType;
    this.layoutWithdrawHint = layoutWithdrawHint;
    this.nsv = nsv;
    this.tvCardContent = tvCardContent;
    this.tvCardType = tvCardType;
    this.tvCashOutPrompt = tvCashOutPrompt;
    this.tvCashOutTo = tvCashOutTo;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvGoBind = tvGoBind;
    this.tvMostAmountCanCashOut = tvMostAmountCanCashOut;
    this.vGrayDivider = vGrayDivider;
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty bit and schedule a rebind in one
   * call; the getter below does none of that.
   */
  public abstract void setViewModel(@Nullable WithdrawVM viewModel);

  @Nullable
  public WithdrawVM getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SalesManWithdrawFragment fragment);

  @Nullable
  public SalesManWithdrawFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot keeps the LayoutInflater meaning: true adds the inflated root to root, false only
   * uses root to build layout parameters.
   */
  @NonNull
  public static FragmentSalesmanWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSalesmanWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as a plain Object and handed to inflateInternal with this layout id,
    // which picks the binding class for that layout.
    return ViewDataBinding.<FragmentSalesmanWithdrawBinding>inflateInternal(inflater, R.layout.fragment_salesman_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesmanWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSalesmanWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // the caller must attach it.
    return ViewDataBinding.<FragmentSalesmanWithdrawBinding>inflateInternal(inflater, R.layout.fragment_salesman_withdraw, null, false, component);
  }

  public static FragmentSalesmanWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static FragmentSalesmanWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a
    // FragmentSalesmanWithdrawBinding.
    return (FragmentSalesmanWithdrawBinding)bind(component, view, R.layout.fragment_salesman_withdraw);
  }
}
