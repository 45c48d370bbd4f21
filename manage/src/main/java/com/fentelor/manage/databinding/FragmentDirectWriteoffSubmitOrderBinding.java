/*
 * Declares typed references to the views of the fragment_direct_writeoff_submit_order layout and
 * its two bindable variables: a DirectWriteOffSubmitOrderFragment and a SellVM. It also provides
 * static factories that inflate or bind the layout. Views are fixed at construction and exposed as
 * public final fields. The variables are read through getters and set through abstract setters,
 * which a concrete subclass implements so it can mark its own state dirty and rebind.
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

public abstract class FragmentDirectWriteoffSubmitOrderBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes, so callers may keep
     * these references for the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier1;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout ctl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expandRv;
    @NonNull
    public final android.widget.ImageView imgIndicate;
    @NonNull
    public final android.widget.ImageView imgIndicateCommodityInfo;
    @NonNull
    public final android.widget.ImageView imgSelectAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAddress;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewProductInfo;
    @NonNull
    public final android.widget.ImageView showImg;
    @NonNull
    public final android.widget.TextView showTx;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvAddressValue;
    @NonNull
    public final android.widget.TextView tvCommodityInfo;
    @NonNull
    public final android.widget.TextView tvDeliveryInfo;
    @NonNull
    public final android.widget.TextView tvMoneySign;
    @NonNull
    public final android.widget.TextView tvMoneyValue;
    @NonNull
    public final android.widget.TextView tvNameValue;
    @NonNull
    public final android.widget.TextView tvPhoneValue;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTotalNum;
    @NonNull
    public final android.view.View viewAddress;
    @NonNull
    public final android.view.View viewAddress1;
    @NonNull
    public final android.view.View viewProductTotal;
    /**
     * Protected so the subclass setter can assign it directly. It stays null until setFragment is
     * called.
     */
    @Bindable
    protected com.fentelor.manage.ui.directsales.DirectWriteOffSubmitOrderFragment mFragment;
    /**
     * getViewModel returns whatever was last passed to setViewModel, or null before that.
     */
    @Bindable
    protected com.fentelor.manage.vm.abstract1.SellVM mViewModel;

    /**
     * Receives views the subclass has already located, in this exact order. Many parameters share
     * a type, so a reordered call would still compile but store the wrong view in each field.
     */
    protected FragmentDirectWriteoffSubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.Barrier barrier1
        , android.widget.Button btnNext
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , com.google.android.material.appbar.CollapsingToolbarLayout ctl
        , androidx.constraintlayout.widget.ConstraintLayout expandRv
        , android.widget.ImageView imgIndicate
        , android.widget.ImageView imgIndicateCommodityInfo
        , android.widget.ImageView imgSelectAddress
        , androidx.constraintlayout.widget.ConstraintLayout layoutAddress
        , android.view.View line1
        , androidx.recyclerview.widget.RecyclerView recyclerViewProductInfo
        , android.widget.ImageView showImg
        , android.widget.TextView showTx
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvAddressValue
        , android.widget.TextView tvCommodityInfo
        , android.widget.TextView tvDeliveryInfo
        , android.widget.TextView tvMoneySign
        , android.widget.TextView tvMoneyValue
        , android.widget.TextView tvNameValue
        , android.widget.TextView tvPhoneValue
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvTotalNum
        , android.view.View viewAddress
        , android.view.View viewAddress1
        , android.view.View viewProductTotal
    ) {
        // _localFieldCount tells the parent how many observables the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.barrier1 = barrier1;
        this.btnNext = btnNext;
        this.clBottom = clBottom;
        this.ctl = ctl;
        this.expandRv = expandRv;
        this.imgIndicate = imgIndicate;
        this.imgIndicateCommodityInfo = imgIndicateCommodityInfo;
        this.imgSelectAddress = imgSelectAddress;
        this.layoutAddress = layoutAddress;
        this.line1 = line1;
        this.recyclerViewProductInfo = recyclerViewProductInfo;
        this.showImg = showImg;
        this.showTx = showTx;
        this.toolBar = toolBar;
        this.tvAddressValue = tvAddressValue;
        this.tvCommodityInfo = tvCommodityInfo;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvMoneySign = tvMoneySign;
        this.tvMoneyValue = tvMoneyValue;
        this.tvNameValue = tvNameValue;
        this.tvPhoneValue = tvPhoneValue;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalNum = tvTotalNum;
        this.viewAddress = viewAddress;
        this.viewAddress1 = viewAddress1;
        this.viewProductTotal = viewProductTotal;
    }
    /**
     * Abstract so the subclass can record the change in its dirty flags and request a rebind along
     * with storing the value.
     */
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.directsales.DirectWriteOffSubmitOrderFragment Fragment);
    @Nullable
    public com.fentelor.manage.ui.directsales.DirectWriteOffSubmitOrderFragment getFragment() {
        return mFragment;
    }

    /**
     * Same contract as setFragment, applied to the SellVM variable.
     */
    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel);
    @Nullable
    public com.fentelor.manage.vm.abstract1.SellVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDirectWriteoffSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDirectWriteoffSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDirectWriteoffSubmitOrderBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_direct_writeoff_submit_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDirectWriteoffSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDirectWriteoffSubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as the other overloads, so every factory yields the same binding type.
        return ViewDataBinding.<FragmentDirectWriteoffSubmitOrderBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_direct_writeoff_submit_order, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentDirectWriteoffSubmitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDirectWriteoffSubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the parent which binding class to create, and the result is cast
        // back to this type.
        return (FragmentDirectWriteoffSubmitOrderBinding)bind(component, view, com.fentelor.manage.R.layout.fragment_direct_writeoff_submit_order);
    }
}
