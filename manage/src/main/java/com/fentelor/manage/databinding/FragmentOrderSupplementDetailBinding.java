/*
 * Holds typed references to the views of the order supplement detail layout, plus two bindable
 * variables: a fragment and an order view model. The static inflate and bind factories inflate
 * R.layout.fragment_order_supplement_detail, or attach to a view already inflated from it. They
 * return the concrete binding, and that subclass fills every view field through the protected
 * constructor. Callers set the fragment and view model through the abstract setters. The base
 * class then schedules rebinding of the views from those variables. Every field is final and
 * assigned once, so the binding stays tied to the one view tree it was built from.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.OrderSupplementDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.order.OrderDetailVM;

/**
 * Abstract so that a subclass can supply the setters and the binding logic, while callers depend
 * only on these fields and factories. The superclass ViewDataBinding owns the root view and the
 * rebinding schedule.
 */
public abstract class FragmentOrderSupplementDetailBinding extends ViewDataBinding {
    /**
     * Each view field is public, final and marked non-null, and the constructor assigns it exactly
     * once. Code that stores these references must not outlive the inflated view tree they belong
     * to.
     */
    @NonNull
    public final Barrier barrierBtn;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnNext;
    /**
     * The three Group fields are ConstraintLayout groups. Changing a group's visibility applies to
     * every view it references in the layout, not to a container.
     */
    @NonNull
    public final Group groupAccountInfo;
    @NonNull
    public final Group groupPay;
    @NonNull
    public final Group groupProfitShare;
    @NonNull
    public final ConstraintLayout layoutMyIncome;
    /**
     * Two separate lists sit on this screen, one for payments and one for product info. Each needs
     * its own adapter and layout manager set by the caller, since nothing here configures them.
     */
    @NonNull
    public final RecyclerView recyclerViewPayment;
    @NonNull
    public final RecyclerView recyclerViewProductInfo;
    @NonNull
    public final TextImageView tvCheckRefund;
    @NonNull
    public final TextView tvCommodityInfo;
    @NonNull
    public final TextView tvCommodityProfit;
    @NonNull
    public final TextView tvCommodityProfitValue;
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
    public final TextView tvMerchantName;
    @NonNull
    public final TextView tvMerchantNameValue;
    @NonNull
    public final TextView tvMyIncome;
    @NonNull
    public final TextView tvMyIncomeValue;
    @NonNull
    public final TextView tvOperationAccount;
    @NonNull
    public final TextView tvOperationAccountValue;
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
    public final TextView tvRepurchaseReward;
    @NonNull
    public final TextView tvRepurchaseRewardValue;
    @NonNull
    public final TextView tvRetailStoreInfo;
    @NonNull
    public final TextView tvScanReward;
    @NonNull
    public final TextView tvScanRewardValue;
    @NonNull
    public final TextView tvSubIncome;
    @NonNull
    public final TextView tvSubIncomeValue;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewPay;
    @NonNull
    public final View viewProfitShare;
    @NonNull
    public final View viewProfitShare1;
    @NonNull
    public final View viewRetail;
    @NonNull
    public final View viewRetail1;
    /**
     * Written only by the subclass's setFragment. It stays null until a fragment is set, and
     * getFragment returns it as is.
     */
    @Bindable
    protected OrderSupplementDetailFragment mFragment;
    /**
     * Written only by the subclass's setViewModel. A null value is allowed, and bindings that read
     * it must cope with that.
     */
    @Bindable
    protected OrderDetailVM mViewModel;

    /**
     * The parameter order is a contract with the subclass, which passes views by position.
     * Reordering parameters here without changing that call would assign the wrong view to a
     * field, or fail the cast. _localFieldCount is handed to ViewDataBinding to size the slots it
     * uses to observe changing fields.
     */
    protected FragmentOrderSupplementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   Barrier barrierBtn, Button btnCancel, Button btnNext,
                                                   Group groupAccountInfo, Group groupPay, Group groupProfitShare,
                                                   ConstraintLayout layoutMyIncome, RecyclerView recyclerViewPayment,
                                                   RecyclerView recyclerViewProductInfo, TextImageView tvCheckRefund,
                                                   TextView tvCommodityInfo, TextView tvCommodityProfit,
                                                   TextView tvCommodityProfitValue, TextView tvIndustry,
                                                   TextView tvIndustryValue, TextView tvMchChain,
                                                   TextView tvMchChainValue, TextView tvMerchantAddress,
                                                   TextView tvMerchantAddressValue, TextView tvMerchantName,
                                                   TextView tvMerchantNameValue, TextView tvMyIncome,
                                                   TextView tvMyIncomeValue, TextView tvOperationAccount,
                                                   TextView tvOperationAccountValue, TextView tvOrderAmount,
                                                   TextView tvOrderAmountValue, TextView tvOrderStatus,
                                                   TextView tvOrderStatusValue, TextView tvOrderTime,
                                                   TextView tvOrderTimeValue, TextView tvPayInfo,
                                                   TextView tvPlatformOrderNo, TextView tvPlatformOrderNoValue,
                                                   TextView tvProfitShare, TextView tvPurchaseOrder,
                                                   TextView tvPurchaseOrderValue, TextView tvRepurchaseReward,
                                                   TextView tvRepurchaseRewardValue, TextView tvRetailStoreInfo,
                                                   TextView tvScanReward, TextView tvScanRewardValue,
                                                   TextView tvSubIncome, TextView tvSubIncomeValue, View view,
                                                   View view1, View view2, View viewPay, View viewProfitShare,
                                                   View viewProfitShare1, View viewRetail, View viewRetail1) {
        // The superclass must be built first, since it records the root view and the observer
        // slots before any field here exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBtn = barrierBtn;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.groupAccountInfo = groupAccountInfo;
        this.groupPay = groupPay;
        this.groupProfitShare = groupProfitShare;
        this.layoutMyIncome = layoutMyIncome;
        this.recyclerViewPayment = recyclerViewPayment;
        this.recyclerViewProductInfo = recyclerViewProductInfo;
        this.tvCheckRefund = tvCheckRefund;
        this.tvCommodityInfo = tvCommodityInfo;
        this.tvCommodityProfit = tvCommodityProfit;
        this.tvCommodityProfitValue = tvCommodityProfitValue;
        this.tvIndustry = tvIndustry;
        this.tvIndustryValue = tvIndustryValue;
        this.tvMchChain = tvMchChain;
        this.tvMchChainValue = tvMchChainValue;
        this.tvMerchantAddress = tvMerchantAddress;
        this.tvMerchantAddressValue = tvMerchantAddressValue;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantNameValue = tvMerchantNameValue;
        this.tvMyIncome = tvMyIncome;
        this.tvMyIncomeValue = tvMyIncomeValue;
        this.tvOperationAccount = tvOperationAccount;
        this.tvOperationAccountValue = tvOperationAccountValue;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountValue = tvOrderAmountValue;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusValue = tvOrderStatusValue;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTimeValue = tvOrderTimeValue;
        this.tvPayInfo = tvPayInfo;
        this.tvPlatformOrderNo = tvPlatformOrderNo;
        this.tvPlatformOrderNoValue = tvPlatformOrderNoValue;
        this.tvProfitShare = tvProfitShare;
        this.tvPurchaseOrder = tvPurchaseOrder;
        this.tvPurchaseOrderValue = tvPurchaseOrderValue;
        this.tvRepurchaseReward = tvRepurchaseReward;
        this.tvRepurchaseRewardValue = tvRepurchaseRewardValue;
        this.tvRetailStoreInfo = tvRetailStoreInfo;
        this.tvScanReward = tvScanReward;
        this.tvScanRewardValue = tvScanRewardValue;
        this.tvSubIncome = tvSubIncome;
        this.tvSubIncomeValue = tvSubIncomeValue;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.viewPay = viewPay;
        this.viewProfitShare = viewProfitShare;
        this.viewProfitShare1 = viewProfitShare1;
        this.viewRetail = viewRetail;
        this.viewRetail1 = viewRetail1;
    }

    /**
     * The implementation stores the fragment and marks it changed, so a later binding pass can use
     * it. Passing null is permitted.
     */
    public abstract void setFragment(@Nullable OrderSupplementDetailFragment fragment);

    /**
     * Returns the last value given to setFragment, or null if none was set.
     */
    @Nullable
    public OrderSupplementDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * The implementation stores the view model and marks it changed. Observable state inside it is
     * only reread on the next binding pass.
     */
    public abstract void setViewModel(@Nullable OrderDetailVM viewModel);

    /**
     * Returns the last value given to setViewModel, or null if none was set.
     */
    @Nullable
    public OrderDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default binding component, so callers don't pass one. With
     * attachToRoot false, root is still used for layout parameters, but the view is not added to
     * it.
     */
    @NonNull
    public static FragmentOrderSupplementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that supply an explicit binding component. It delegates to
     * ViewDataBinding.inflateInternal with this screen's layout id, so the returned binding always
     * matches this layout.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderSupplementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderSupplementDetailBinding>inflateInternal(inflater, R.layout.fragment_order_supplement_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, for callers that will add the root view
     * themselves.
     */
    @NonNull
    public static FragmentOrderSupplementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attachment. With no parent, LayoutInflater cannot build
     * layout parameters for the root view.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderSupplementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderSupplementDetailBinding>inflateInternal(inflater, R.layout.fragment_order_supplement_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one, using the
     * default binding component.
     */
    @NonNull
    public static FragmentOrderSupplementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderSupplementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout's id so it builds the binding for this layout.
        // The cast narrows its result to this class.
        return (FragmentOrderSupplementDetailBinding)bind(component, view, R.layout.fragment_order_supplement_detail);
    }
}
