/*
 * Declares the typed binding for the fragment_create_order layout. It holds final public
 * references to a button, a checkbox, two cards, two divider views, a list and a set of text
 * views, plus bindable slots for a CreateOrderFragment and a ReceiveMoneyVM. The subclass supplies
 * every view through the constructor and implements the two setters; the getters return whatever
 * was last stored. inflate builds a new view tree from the layout, and bind wraps one that is
 * already inflated. The overloads without a component argument pass the default binding component.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.receivemoney.CreateOrderFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.receivemoney.ReceiveMoneyVM;

public abstract class FragmentCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReceivePayment;

  @NonNull
  public final CheckBox checkGold;

  @NonNull
  public final CardView cvDiscount;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  /**
   * Nothing in the binding sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextImageView tvAddNewProduct;

  @NonNull
  public final TextView tvAssociatedUsers;

  @NonNull
  public final TextImageView tvAssociatedUsersValue;

  @NonNull
  public final TextView tvAvailableGoldValue;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextImageView tvCouponRecommend;

  @NonNull
  public final TextView tvCouponSelect;

  @NonNull
  public final TextImageView tvCouponValue;

  @NonNull
  public final TextImageView tvGold;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvMoneySign1;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvReceivables;

  @NonNull
  public final TextView tvReceivablesValue;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Readable through getFragment and replaced only through setFragment; the subclass decides
   * whether storing it triggers a rebind.
   */
  @Bindable
  protected CreateOrderFragment mFragment;

  @Bindable
  protected ReceiveMoneyVM mViewModel;

  /**
   * Every view parameter is matched by position. A swap of two TextView arguments in the subclass
   * would still compile but would put the wrong views in these fields.
   */
  protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReceivePayment, CheckBox checkGold, CardView cvDiscount, CardView cvProduct,
      View line1, View line11, RecyclerView recyclerView, TextImageView tvAddNewProduct,
      TextView tvAssociatedUsers, TextImageView tvAssociatedUsersValue,
      TextView tvAvailableGoldValue, TextView tvCoupon, TextImageView tvCouponRecommend,
      TextView tvCouponSelect, TextImageView tvCouponValue, TextImageView tvGold,
      TextView tvGoldValue, TextView tvMoneySign, TextView tvMoneySign1, TextView tvOrderAmount,
      TextView tvOrderAmountValue, TextView tvReceivables, TextView tvReceivablesValue,
      TextView tvTitle2) {
    // _localFieldCount is the number of observable values the subclass will watch, and the base
    // class sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceivePayment = btnReceivePayment;
    this.checkGold = checkGold;
    this.cvDiscount = cvDiscount;
    this.cvProduct = cvProduct;
    this.line1 = line1;
    this.line11 = line11;
    this.recyclerView = recyclerView;
    this.tvAddNewProduct = tvAddNewProduct;
    this.tvAssociatedUsers = tvAssociatedUsers;
    this.tvAssociatedUsersValue = tvAssociatedUsersValue;
    this.tvAvailableGoldValue = tvAvailableGoldValue;
    this.tvCoupon = tvCoupon;
    this.tvCouponRecommend = tvCouponRecommend;
    this.tvCouponSelect = tvCouponSelect;
    this.tvCouponValue = tvCouponValue;
    this.tvGold = tvGold;
    this.tvGoldValue = tvGoldValue;
    this.tvMoneySign = tvMoneySign;
    this.tvMoneySign1 = tvMoneySign1;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvReceivables = tvReceivables;
    this.tvReceivablesValue = tvReceivablesValue;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setFragment(@Nullable CreateOrderFragment fragment);

  @Nullable
  public CreateOrderFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ReceiveMoneyVM viewModel);

  @Nullable
  public ReceiveMoneyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the root and attach choice the caller made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false, so pass the intended
    // container when there is one.
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout parameters until it is added
    // to a container.
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
  }

  public static FragmentCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from fragment_create_order.
    return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
  }
}
