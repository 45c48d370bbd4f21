/*
 * Declares typed view handles and two bindable variables for the fragment_writeoff_order_detail
 * layout, plus static entry points that inflate or bind it. Every handle is a final field filled
 * once by the protected constructor, so the set of views is fixed for the binding's life. A
 * concrete subclass supplies the views in parameter order and implements the two abstract setters.
 * The overloads without a component argument delegate using DataBindingUtil's default component,
 * and all of them end in ViewDataBinding's layout-keyed inflation or binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public abstract class FragmentWriteoffOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAddress;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout recyclerContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewProductInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout showHide;
    @NonNull
    public final android.widget.ImageView showImg;
    @NonNull
    public final android.widget.TextView showTx;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvAddressValue;
    @NonNull
    public final android.widget.TextView tvCommodityInfo;
    @NonNull
    public final android.widget.TextView tvDeliveryInfo;
    @NonNull
    public final android.widget.TextView tvNameValue;
    @NonNull
    public final android.widget.TextView tvOrderStatusValue;
    @NonNull
    public final android.widget.TextView tvPhoneValue;
    @NonNull
    public final android.widget.TextView tvWriteoffStatus;
    @NonNull
    public final android.widget.TextView tvWriteoffStatusValue;
    @NonNull
    public final android.widget.TextView tvWriteoffWay;
    @NonNull
    public final android.widget.TextView tvWriteoffWayValue;
    /**
     * view2, viewAddress, viewAddress1, viewLine and viewWriteoff1 are typed as plain View, so
     * only View methods are available on them without a cast.
     */
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View viewAddress;
    @NonNull
    public final android.view.View viewAddress1;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewWriteoff1;
    @NonNull
    public final android.widget.TextView viewWriteoffInfoid;
    @NonNull
    public final android.widget.TextView writeoffNum;
    @NonNull
    public final android.widget.TextView writeoffNumValue;
    @NonNull
    public final android.widget.TextView writeoffTime;
    @NonNull
    public final android.widget.TextView writeoffTimeValue;
    @Bindable
    protected com.fentelor.manage.ui.directsales.WriteOffOrderStateDetailFragment mFragment;
    /**
     * In FragmentWriteoffOrderDetailBindingImpl, variable id 12 maps here, and replacing it marks
     * the binding dirty so isLoading is read again.
     */
    @Bindable
    protected com.fentelor.manage.vm.direct_sale.WriteOffVM mViewModel;

    /**
     * _localFieldCount sizes the observable slots a subclass may register, and the Impl passes 1.
     * The views are stored as given, with no null checks, so the argument order must match the
     * casts in the subclass constructor exactly.
     */
    protected FragmentWriteoffOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.Group groupAddress
        , android.widget.ImageView ivBack, android.widget.LinearLayout recyclerContainer
        , androidx.recyclerview.widget.RecyclerView recyclerViewProductInfo, androidx.constraintlayout.widget.ConstraintLayout showHide
        , android.widget.ImageView showImg, android.widget.TextView showTx
        , android.widget.TextView title, androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvAddressValue, android.widget.TextView tvCommodityInfo
        , android.widget.TextView tvDeliveryInfo, android.widget.TextView tvNameValue
        , android.widget.TextView tvOrderStatusValue, android.widget.TextView tvPhoneValue
        , android.widget.TextView tvWriteoffStatus, android.widget.TextView tvWriteoffStatusValue
        , android.widget.TextView tvWriteoffWay, android.widget.TextView tvWriteoffWayValue
        , android.view.View view2, android.view.View viewAddress
        , android.view.View viewAddress1, android.view.View viewLine
        , android.view.View viewWriteoff1, android.widget.TextView viewWriteoffInfoid
        , android.widget.TextView writeoffNum, android.widget.TextView writeoffNumValue
        , android.widget.TextView writeoffTime, android.widget.TextView writeoffTimeValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.groupAddress = groupAddress;
        this.ivBack = ivBack;
        this.recyclerContainer = recyclerContainer;
        this.recyclerViewProductInfo = recyclerViewProductInfo;
        this.showHide = showHide;
        this.showImg = showImg;
        this.showTx = showTx;
        this.title = title;
        this.toolBar = toolBar;
        this.tvAddressValue = tvAddressValue;
        this.tvCommodityInfo = tvCommodityInfo;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvNameValue = tvNameValue;
        this.tvOrderStatusValue = tvOrderStatusValue;
        this.tvPhoneValue = tvPhoneValue;
        this.tvWriteoffStatus = tvWriteoffStatus;
        this.tvWriteoffStatusValue = tvWriteoffStatusValue;
        this.tvWriteoffWay = tvWriteoffWay;
        this.tvWriteoffWayValue = tvWriteoffWayValue;
        this.view2 = view2;
        this.viewAddress = viewAddress;
        this.viewAddress1 = viewAddress1;
        this.viewLine = viewLine;
        this.viewWriteoff1 = viewWriteoff1;
        this.viewWriteoffInfoid = viewWriteoffInfoid;
        this.writeoffNum = writeoffNum;
        this.writeoffNumValue = writeoffNumValue;
        this.writeoffTime = writeoffTime;
        this.writeoffTimeValue = writeoffTimeValue;
    }
    /**
     * The subclass decides whether storing a new fragment schedules a rebind. The Impl's version
     * only stores it.
     */
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.directsales.WriteOffOrderStateDetailFragment Fragment);
    @Nullable
    public com.fentelor.manage.ui.directsales.WriteOffOrderStateDetailFragment getFragment() {
        return mFragment;
    }
    /**
     * The subclass stores the value in mViewModel, and the Impl then requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.direct_sale.WriteOffVM ViewModel);
    @Nullable
    public com.fentelor.manage.vm.direct_sale.WriteOffVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentWriteoffOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWriteoffOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWriteoffOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a
        // FragmentWriteoffOrderDetailBinding subtype.
        return (FragmentWriteoffOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_writeoff_order_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentWriteoffOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWriteoffOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_writeoff_order_detail, null, false, component);
    }
    @NonNull
    public static FragmentWriteoffOrderDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWriteoffOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWriteoffOrderDetailBinding)bind(component, view, R.layout.fragment_writeoff_order_detail);
    }
}
