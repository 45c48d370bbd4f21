/*
 * Declares the views and two bindable variables of the commission details layout, along with
 * static ways to create the binding. The inflate overloads all end in inflateInternal with
 * fragment_commission_details, and bind attaches to a view that is already inflated. The setters
 * are abstract: a subclass must store the value in mFragment or mViewModel and schedule a rebind,
 * while the getters only return those fields.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.ui.funds.CommissionDetailsFragment;
import com.fentelor.manage.vm.funds.BalanceVM;

public abstract class FragmentCommissionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierCount;
    @NonNull
    public final android.view.View dividerCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headLayout;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerContentLayout recyclerContentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timeLayout;
    @NonNull
    public final android.widget.TextView tvExpend;
    @NonNull
    public final android.widget.TextView tvExpendValue;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvIncomeValue;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Protected so the concrete subclass can write it in setFragment and read it while binding.
     * getFragment returns it unchanged and may return null.
     */
    @Bindable
    protected CommissionDetailsFragment mFragment;
    @Bindable
    protected BalanceVM mViewModel;

    /**
     * The views arrive already located by the subclass, in this parameter order. _localFieldCount
     * is passed to the base class as the number of observable slots the subclass will register.
     */
    protected FragmentCommissionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierCount
        , android.view.View dividerCount
        , androidx.constraintlayout.widget.ConstraintLayout headLayout
        , cn.droidlover.xrecyclerview.XRecyclerContentLayout recyclerContentLayout
        , androidx.constraintlayout.widget.ConstraintLayout timeLayout
        , android.widget.TextView tvExpend
        , android.widget.TextView tvExpendValue
        , android.widget.TextView tvIncome
        , android.widget.TextView tvIncomeValue
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierCount = barrierCount;
        this.dividerCount = dividerCount;
        this.headLayout = headLayout;
        this.recyclerContentLayout = recyclerContentLayout;
        this.timeLayout = timeLayout;
        this.tvExpend = tvExpend;
        this.tvExpendValue = tvExpendValue;
        this.tvIncome = tvIncome;
        this.tvIncomeValue = tvIncomeValue;
        this.tvOrderStatus = tvOrderStatus;
        this.tvTime = tvTime;
    }
    public abstract void setFragment(@Nullable CommissionDetailsFragment Fragment);
    @Nullable
    public CommissionDetailsFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable BalanceVM ViewModel);
    @Nullable
    public BalanceVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCommissionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommissionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommissionDetailsBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_commission_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommissionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommissionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a parent itself.
        return ViewDataBinding.<FragmentCommissionDetailsBinding>inflateInternal(inflater, com.fentelor.manage.R.layout.fragment_commission_details, null, false, component);
    }
    public static FragmentCommissionDetailsBinding bind(@NonNull android.view.View view) {
        // Binds to a view inflated from fragment_commission_details, using the default component.
        // The result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommissionDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCommissionDetailsBinding)bind(component, view, com.fentelor.manage.R.layout.fragment_commission_details);
    }
}
