/*
 * Abstract binding for the withdrawal screen. It exposes fourteen views as final fields and holds
 * two bound variables, the WithdrawFragment and the WithdrawVM. A concrete binding passes the
 * views up through the constructor. Screens reach it through inflate or bind, whose plain
 * overloads forward to the deprecated ones with DataBindingUtil's default component, so each ends
 * at R.layout.fragment_withdraw.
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
import com.fentelor.manage.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.fentelor.manage.ui.funds.WithdrawFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.funds.WithdrawVM;

/**
 * Base class of the binding for fragment_withdraw (its Impl was checked in without it): the views the Impl
 * passes up, in the order of its super call, and its variables.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it names the same view for the
   * binding's lifetime.
   */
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
  public final LinearLayout guideline;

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
  public final TextImageView tvServiceFee;

  @NonNull
  public final TextView tvCashOutAmount;

  /**
   * Typed as plain View, so callers get only View's methods on it.
   */
  @NonNull
  public final View barrier;

  @Bindable
  protected WithdrawFragment mFragment;

  @Bindable
  protected WithdrawVM mViewModel;

  /**
   * The views are positional, so a subclass must pass them in exactly this order. clRootView and
   * layoutCardType are both ConstraintLayout, and tvCardContent, tvCardType, tvCashOutTo and
   * tvCashOutAmount are all TextView. tvCashOutPrompt and tvServiceFee are both TextImageView.
   * Swapping two of a kind still compiles, but binds each field to the other's view.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCashOut,
      ConstraintLayout clRootView,
      EditText etAmountForCashOut,
      ImageView imgWechatAvatar,
      ConstraintLayout layoutCardType,
      LinearLayout guideline,
      NestedScrollView nsv,
      TextView tvCardContent,
      TextView tvCardType,
      TextImageView tvCashOutPrompt,
      TextView tvCashOutTo,
      TextImageView tvServiceFee,
      TextView tvCashOutAmount,
      View barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashOut = btnCashOut;
    this.clRootView = clRootView;
    this.etAmountForCashOut = etAmountForCashOut;
    this.imgWechatAvatar = imgWechatAvatar;
    this.layoutCardType = layoutCardType;
    this.guideline = guideline;
    this.nsv = nsv;
    this.tvCardContent = tvCardContent;
    this.tvCardType = tvCardType;
    this.tvCashOutPrompt = tvCashOutPrompt;
    this.tvCashOutTo = tvCashOutTo;
    this.tvServiceFee = tvServiceFee;
    this.tvCashOutAmount = tvCashOutAmount;
    this.barrier = barrier;
  }

  /**
   * Abstract, like setViewModel: the concrete binding decides how a new value reaches the layout.
   * The getters only return mFragment and mViewModel, which are null until stored.
   */
  public abstract void setFragment(@Nullable WithdrawFragment fragment);

  @Nullable
  public WithdrawFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable WithdrawVM viewModel);

  @Nullable
  public WithdrawVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_withdraw, so that the binding found for it
    // is of this type.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
