/*
 * Declares the typed view handles and bindable variables for the fragment_funds layout, plus the
 * static entry points that inflate or bind that layout. Callers get an instance through inflate or
 * bind. Both resolve R.layout.fragment_funds and return the concrete subclass, which hands each
 * located view to the constructor here for storage. The fragment, view model and bean live in
 * protected fields that the abstract setters fill and the getters read back. The four amount text
 * views therefore show values taken from whichever bean was last set.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AllFundsResponseBean;
import com.fentelor.manage.ui.funds.FundsFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.funds.FundsVM;

/**
 * Each public view field is final and assigned once in the constructor, so a view handle cannot
 * change for the life of the binding; subclasses supply the setters for the three bindable
 * variables.
 */
public abstract class FragmentFundsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ConstraintLayout clYibao;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvAmountToBeSettled;

  @NonNull
  public final TextView tvAmountToBeSettledValue;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextImageView tvCisoo;

  @NonNull
  public final TextView tvHistoricalTotalRevenue;

  @NonNull
  public final TextView tvHistoricalTotalRevenueValue;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvSettledAmountValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextImageView tvViewOpenAccount;

  @NonNull
  public final TextImageView tvYibao;

  /**
   * Read by the click callbacks in the implementation, which call into the fragment only when this
   * is non-null at click time.
   */
  @Bindable
  protected FundsFragment mFragment;

  @Bindable
  protected FundsVM mViewModel;

  /**
   * Source of the four amount values; with no bean set, the implementation passes zero through the
   * same formatting for every amount.
   */
  @Bindable
  protected AllFundsResponseBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation for this layout passes 0. Views are stored by parameter position, so swapping
   * two arguments of the same type would attach handles to the wrong views.
   */
  protected FragmentFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalance, ConstraintLayout clRootView, ConstraintLayout clYibao,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView tvAmountToBeSettled,
      TextView tvAmountToBeSettledValue, TextView tvBalance, TextView tvBalanceValue,
      TextImageView tvCisoo, TextView tvHistoricalTotalRevenue,
      TextView tvHistoricalTotalRevenueValue, TextView tvSettledAmount,
      TextView tvSettledAmountValue, TextView tvTitle, TextImageView tvViewOpenAccount,
      TextImageView tvYibao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalance = clBalance;
    this.clRootView = clRootView;
    this.clYibao = clYibao;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvAmountToBeSettled = tvAmountToBeSettled;
    this.tvAmountToBeSettledValue = tvAmountToBeSettledValue;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCisoo = tvCisoo;
    this.tvHistoricalTotalRevenue = tvHistoricalTotalRevenue;
    this.tvHistoricalTotalRevenueValue = tvHistoricalTotalRevenueValue;
    this.tvSettledAmount = tvSettledAmount;
    this.tvSettledAmountValue = tvSettledAmountValue;
    this.tvTitle = tvTitle;
    this.tvViewOpenAccount = tvViewOpenAccount;
    this.tvYibao = tvYibao;
  }

  /**
   * The implementation stores the fragment and requests a rebind; null is accepted, and clicks
   * then do nothing.
   */
  public abstract void setFragment(@Nullable FundsFragment fragment);

  @Nullable
  public FundsFragment getFragment() {
    // Returns the fragment last stored by setFragment, or null before any call.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FundsVM viewModel);

  @Nullable
  public FundsVM getViewModel() {
    return mViewModel;
  }

  /**
   * In the implementation, a new bean marks the amounts dirty so that the next binding pass
   * reformats all four value texts.
   */
  public abstract void setBean(@Nullable AllFundsResponseBean bean);

  @Nullable
  public AllFundsResponseBean getBean() {
    return mBean;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the inflated layout is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so the returned binding always
    // matches fragment_funds.
    return ViewDataBinding.<FragmentFundsBinding>inflateInternal(inflater, R.layout.fragment_funds, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply and the caller must attach
   * the root view itself.
   */
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundsBinding>inflateInternal(inflater, R.layout.fragment_funds, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_funds instead of inflating a new one; the cast
   * below assumes the view came from this layout.
   */
  @NonNull
  public static FragmentFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentFundsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundsBinding)bind(component, view, R.layout.fragment_funds);
  }
}
