/*
 * Declares typed handles for the views of the fragment_yeepay layout, two bindable variables typed
 * as YeepayFragment and BalanceVM, and static factories that inflate or bind the layout. The
 * protected constructor stores each view once in a final field, so a concrete subclass must pass
 * the views in parameter order. That subclass also implements setFragment and setViewModel, which
 * decide when changes reach the views. The overloads without a component use DataBindingUtil's
 * default component, and all of them end in ViewDataBinding's inflation or binding for this layout
 * id.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.YeepayFragment;
import com.fentelor.manage.vm.funds.BalanceVM;

public abstract class FragmentYeepayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierOutstandingAmount;
    @NonNull
    public final android.widget.Button btnManageCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout ctlToolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayoutPerformance;
    @NonNull
    public final android.widget.TextView tvAmountToBeSettled;
    @NonNull
    public final android.widget.TextView tvAmountToBeSettledValue;
    @NonNull
    public final android.widget.TextView tvPlatformInsteadReceive;
    @NonNull
    public final android.widget.TextView tvPlatformInsteadReceiveValue;
    @NonNull
    public final android.widget.TextView tvSettledType;
    @NonNull
    public final android.widget.TextView tvTotalSettledAmount;
    @NonNull
    public final android.widget.TextView tvTotalSettledAmountValue;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vVerticalDivider;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected YeepayFragment mFragment;
    /**
     * setViewModel in a subclass stores here, and getViewModel returns it.
     */
    @Bindable
    protected BalanceVM mViewModel;

    /**
     * _localFieldCount sizes the observable slots a subclass may register. The views are stored as
     * given, with no null checks.
     */
    protected FragmentYeepayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierOutstandingAmount, android.widget.Button btnManageCard
        , androidx.constraintlayout.widget.ConstraintLayout clTop, com.google.android.material.appbar.CollapsingToolbarLayout ctlToolbar
        , com.google.android.material.tabs.TabLayout tabLayoutPerformance, android.widget.TextView tvAmountToBeSettled
        , android.widget.TextView tvAmountToBeSettledValue, android.widget.TextView tvPlatformInsteadReceive
        , android.widget.TextView tvPlatformInsteadReceiveValue, android.widget.TextView tvSettledType
        , android.widget.TextView tvTotalSettledAmount, android.widget.TextView tvTotalSettledAmountValue
        , android.view.View vVerticalDivider, androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierOutstandingAmount = barrierOutstandingAmount;
        this.btnManageCard = btnManageCard;
        this.clTop = clTop;
        this.ctlToolbar = ctlToolbar;
        this.tabLayoutPerformance = tabLayoutPerformance;
        this.tvAmountToBeSettled = tvAmountToBeSettled;
        this.tvAmountToBeSettledValue = tvAmountToBeSettledValue;
        this.tvPlatformInsteadReceive = tvPlatformInsteadReceive;
        this.tvPlatformInsteadReceiveValue = tvPlatformInsteadReceiveValue;
        this.tvSettledType = tvSettledType;
        this.tvTotalSettledAmount = tvTotalSettledAmount;
        this.tvTotalSettledAmountValue = tvTotalSettledAmountValue;
        this.vVerticalDivider = vVerticalDivider;
        this.viewPager = viewPager;
    }
    public abstract void setFragment(@Nullable com.fentelor.manage.ui.funds.YeepayFragment Fragment);
    @Nullable
    public com.fentelor.manage.ui.funds.YeepayFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.fentelor.manage.vm.funds.BalanceVM ViewModel);
    @Nullable
    public com.fentelor.manage.vm.funds.BalanceVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentYeepayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYeepayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYeepayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.fragment_yeepay being a
        // FragmentYeepayBinding subtype.
        return (FragmentYeepayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yeepay, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentYeepayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentYeepayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yeepay, null, false, component);
    }
    @NonNull
    public static FragmentYeepayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYeepayBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this view and layout id through ViewDataBinding, and then casts
        // it to this type.
        return (FragmentYeepayBinding)bind(component, view, R.layout.fragment_yeepay);
    }
}
