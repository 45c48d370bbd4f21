/*
 * Exposes the views of the fragment_order_retail_status_detail layout as final fields, plus two
 * bindable properties: an OrderDetailVM view model and the OrderRetailStateDetailFragment that
 * hosts the screen. Callers get an instance from one of the static inflate overloads, which build
 * a new view hierarchy from the layout, or from bind, which wraps a hierarchy already built from
 * it. Each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. The constructor only stores the views it receives, so every field is
 * fixed once the instance exists. The view model and fragment are set through abstract setters and
 * read back through the getters.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.OrderRetailStateDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.order.OrderDetailVM;

/**
 * Being abstract, this class is never created with new by callers; the static factories return
 * whatever instance the base class's inflateInternal or bind produces, typed as this class.
 */
public abstract class FragmentOrderRetailStatusDetailBinding extends ViewDataBinding {

  /**
   * Both buttons are plain android.widget.Button references; this class attaches no listeners to
   * them, so any click handling must be set from outside or through the layout.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * ConstraintLayout Group fields: changing a group's visibility changes the visibility of every
   * view it references, so a whole block can be shown or hidden in one call instead of view by
   * view.
   */
  @NonNull
  public final Group groupOrderUser;

  @NonNull
  public final Group groupPay;

  @NonNull
  public final Group groupProfitShare;

  @NonNull
  public final Group groupRefund;

  @NonNull
  public final Group groupStore;

  @NonNull
  public final ConstraintLayout layoutMyIncome;

  /**
   * No adapter or layout manager is set on these RecyclerViews here, and a RecyclerView without a
   * layout manager shows no items, so whoever fills them must supply both.
   */
  @NonNull
  public final RecyclerView recyclerBindInfo;

  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final RecyclerView recyclerViewProductInfo;

  @NonNull
  public final TextView tvActuallyPaidAmount;

  @NonNull
  public final TextView tvActuallyPaidAmountValue;

  /**
   * Typed as the app's own TextImageView rather than TextView, so only that class's members apply
   * to it.
   */
  @NonNull
  public final TextImageView tvCheckRefund;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvCommodityProfit;

  @NonNull
  public final TextView tvCommodityProfitValue;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAmountValue;

  @NonNull
  public final TextView tvCouponProfit;

  @NonNull
  public final TextView tvCouponProfitValue;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryValue;

  @NonNull
  public final TextView tvMchChain;

  @NonNull
  public final TextView tvMchChainValue;

  @NonNull
  public final TextView tvMerchantAddress;

  @NonNull
  public final TextView tvMerchantAddressValue;

  @NonNull
  public final TextView tvMyIncome;

  @NonNull
  public final TextView tvMyIncomeValue;

  @NonNull
  public final TextView tvOrderAccount;

  @NonNull
  public final TextView tvOrderAccountValue;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusValue;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final TextView tvOrderUserNick;

  @NonNull
  public final TextView tvOrderUserNickValue;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPlatformOrderNo;

  @NonNull
  public final TextView tvPlatformOrderNoValue;

  @NonNull
  public final TextView tvProfitShare;

  @NonNull
  public final TextView tvPurchaseOrder;

  @NonNull
  public final TextView tvPurchaseOrderValue;

  @NonNull
  public final TextView tvRefundAccount;

  @NonNull
  public final TextView tvRefundAccountValue;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountValue;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonValue;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTimeValue;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRefundTypeValue;

  @NonNull
  public final TextView tvRepurchaseReward;

  @NonNull
  public final TextView tvRepurchaseRewardValue;

  @NonNull
  public final TextView tvRetailStoreInfo;

  @NonNull
  public final TextView tvRetailStoreName;

  @NonNull
  public final TextView tvRetailStoreNameValue;

  @NonNull
  public final TextView tvRetailStoreNo;

  @NonNull
  public final TextView tvRetailStoreNoValue;

  @NonNull
  public final TextView tvScanReward;

  @NonNull
  public final TextView tvScanRewardValue;

  @NonNull
  public final TextView tvSubIncome;

  @NonNull
  public final TextView tvSubIncomeValue;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Plain View references, so only View members can be used on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPay;

  @NonNull
  public final View viewPay1;

  @NonNull
  public final View viewProfitShare;

  @NonNull
  public final View viewProfitShare1;

  @NonNull
  public final View viewRefund;

  @NonNull
  public final View viewRefund1;

  @NonNull
  public final View viewRetail;

  @NonNull
  public final View viewRetail1;

  @NonNull
  public final View viewUser;

  @NonNull
  public final View viewUser1;

  @Bindable
  protected OrderDetailVM mViewModel;

  /**
   * Same bindable pattern as mViewModel, holding the fragment reference; null until assigned.
   */
  @Bindable
  protected OrderRetailStateDetailFragment mFragment;

  protected FragmentOrderRetailStatusDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnNext, ConstraintLayout buttonLayout,
      Group groupOrderUser, Group groupPay, Group groupProfitShare, Group groupRefund,
      Group groupStore, ConstraintLayout layoutMyIncome, RecyclerView recyclerBindInfo,
      RecyclerView recyclerViewPayment, RecyclerView recyclerViewProductInfo,
      TextView tvActuallyPaidAmount, TextView tvActuallyPaidAmountValue,
      TextImageView tvCheckRefund, TextView tvCommodityInfo, TextView tvCommodityProfit,
      TextView tvCommodityProfitValue, TextView tvCouponAmount, TextView tvCouponAmountValue,
      TextView tvCouponProfit, TextView tvCouponProfitValue, TextView tvIndustry,
      TextView tvIndustryValue, TextView tvMchChain, TextView tvMchChainValue,
      TextView tvMerchantAddress, TextView tvMerchantAddressValue, TextView tvMyIncome,
      TextView tvMyIncomeValue, TextView tvOrderAccount, TextView tvOrderAccountValue,
      TextView tvOrderAmount, TextView tvOrderAmountValue, TextView tvOrderStatus,
      TextView tvOrderStatusValue, TextView tvOrderTime, TextView tvOrderTimeValue,
      TextView tvOrderUserNick, TextView tvOrderUserNickValue, TextView tvPayInfo,
      TextView tvPlatformOrderNo, TextView tvPlatformOrderNoValue, TextView tvProfitShare,
      TextView tvPurchaseOrder, TextView tvPurchaseOrderValue, TextView tvRefundAccount,
      TextView tvRefundAccountValue, TextView tvRefundAmount, TextView tvRefundAmountValue,
      TextView tvRefundInfo, TextView tvRefundReason, TextView tvRefundReasonValue,
      TextView tvRefundTime, TextView tvRefundTimeValue, TextView tvRefundType,
      TextView tvRefundTypeValue, TextView tvRepurchaseReward, TextView tvRepurchaseRewardValue,
      TextView tvRetailStoreInfo, TextView tvRetailStoreName, TextView tvRetailStoreNameValue,
      TextView tvRetailStoreNo, TextView tvRetailStoreNoValue, TextView tvScanReward,
      TextView tvScanRewardValue, TextView tvSubIncome, TextView tvSubIncomeValue,
      TextView tvUserInfo, View view, View view1, View view2, View viewPay, View viewPay1,
      View viewProfitShare, View viewProfitShare1, View viewRefund, View viewRefund1,
      View viewRetail, View viewRetail1, View viewUser, View viewUser1) {
    // The base class must be initialised first, with the binding component, the root view of the
    // hierarchy and the local field count, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.buttonLayout = buttonLayout;
    this.groupOrderUser = groupOrderUser;
    this.groupPay = groupPay;
    this.groupProfitShare = groupProfitShare;
    this.groupRefund = groupRefund;
    this.groupStore = groupStore;
    this.layoutMyIncome = layoutMyIncome;
    this.recyclerBindInfo = recyclerBindInfo;
    this.recyclerViewPayment = recyclerViewPayment;
    this.recyclerViewProductInfo = recyclerViewProductInfo;
    this.tvActuallyPaidAmount = tvActuallyPaidAmount;
    this.tvActuallyPaidAmountValue = tvActuallyPaidAmountValue;
    this.tvCheckRefund = tvCheckRefund;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvCommodityProfit = tvCommodityProfit;
    this.tvCommodityProfitValue = tvCommodityProfitValue;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountValue = tvCouponAmountValue;
    this.tvCouponProfit = tvCouponProfit;
    this.tvCouponProfitValue = tvCouponProfitValue;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvMchChain = tvMchChain;
    this.tvMchChainValue = tvMchChainValue;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantAddressValue = tvMerchantAddressValue;
    this.tvMyIncome = tvMyIncome;
    this.tvMyIncomeValue = tvMyIncomeValue;
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderAccountValue = tvOrderAccountValue;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusValue = tvOrderStatusValue;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvOrderUserNick = tvOrderUserNick;
    this.tvOrderUserNickValue = tvOrderUserNickValue;
    this.tvPayInfo = tvPayInfo;
    this.tvPlatformOrderNo = tvPlatformOrderNo;
    this.tvPlatformOrderNoValue = tvPlatformOrderNoValue;
    this.tvProfitShare = tvProfitShare;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvPurchaseOrderValue = tvPurchaseOrderValue;
    this.tvRefundAccount = tvRefundAccount;
    this.tvRefundAccountValue = tvRefundAccountValue;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountValue = tvRefundAmountValue;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonValue = tvRefundReasonValue;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTimeValue = tvRefundTimeValue;
    this.tvRefundType = tvRefundType;
    this.tvRefundTypeValue = tvRefundTypeValue;
    this.tvRepurchaseReward = tvRepurchaseReward;
    this.tvRepurchaseRewardValue = tvRepurchaseRewardValue;
    this.tvRetailStoreInfo = tvRetailStoreInfo;
    this.tvRetailStoreName = tvRetailStoreName;
    this.tvRetailStoreNameValue = tvRetailStoreNameValue;
    this.tvRetailStoreNo = tvRetailStoreNo;
    this.tvRetailStoreNoValue = tvRetailStoreNoValue;
    this.tvScanReward = tvScanReward;
    this.tvScanRewardValue = tvScanRewardValue;
    this.tvSubIncome = tvSubIncome;
    this.tvSubIncomeValue = tvSubIncomeValue;
    this.tvUserInfo = tvUserInfo;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPay = viewPay;
    this.viewPay1 = viewPay1;
    this.viewProfitShare = viewProfitShare;
    this.viewProfitShare1 = viewProfitShare1;
    this.viewRefund = viewRefund;
    this.viewRefund1 = viewRefund1;
    this.viewRetail = viewRetail;
    this.viewRetail1 = viewRetail1;
    this.viewUser = viewUser;
    this.viewUser1 = viewUser1;
  }

  /**
   * Abstract, so the subclass decides how the model reaches mViewModel and what is refreshed when
   * it changes.
   */
  public abstract void setViewModel(OrderDetailVM viewModel);

  /**
   * Returns only what is stored in mViewModel, so it is null until the model has been stored
   * there.
   */
  public OrderDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract counterpart for the fragment property; how it is stored and used is left to the
   * subclass.
   */
  public abstract void setFragment(OrderRetailStateDetailFragment fragment);

  /**
   * Reads mFragment directly and returns null until a fragment has been stored.
   */
  public OrderRetailStateDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * Builds a fresh hierarchy with no parent and the default component, so the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static FragmentOrderRetailStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument deprecated overload, which fixes root to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when the future parent is known: root lets the top view of the layout get proper layout
   * params, and attachToRoot set to true also adds the new hierarchy to root.
   */
  @NonNull
  public static FragmentOrderRetailStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call ends either here or in the overload below; it is deprecated only as a
   * public entry point, since the non-deprecated overloads call it.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderRetailStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding already typed as this
    // class, so no cast is needed here.
    return ViewDataBinding.<FragmentOrderRetailStatusDetailBinding>inflateInternal(inflater, R.layout.fragment_order_retail_status_detail, root, attachToRoot, component);
  }

  /**
   * Takes an explicit component but no parent; the new hierarchy is never attached to anything.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderRetailStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false as attachToRoot, so with no parent, LayoutInflater ignores the
    // layout attributes of the top view until the caller adds it to a parent.
    return ViewDataBinding.<FragmentOrderRetailStatusDetailBinding>inflateInternal(inflater, R.layout.fragment_order_retail_status_detail, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one; the view passed in
   * is expected to be the root of this same layout.
   */
  public static FragmentOrderRetailStatusDetailBinding bind(@NonNull View view) {
    // Only adds the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for outside callers, like the other component-taking overloads, although bind(View)
   * still routes through it.
   */
  @Deprecated
  public static FragmentOrderRetailStatusDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the layout id is passed so
    // the base class binds the view as this particular layout.
    return (FragmentOrderRetailStatusDetailBinding)bind(component, view, R.layout.fragment_order_retail_status_detail);
  }
}
