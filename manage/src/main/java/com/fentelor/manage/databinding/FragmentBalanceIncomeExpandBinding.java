/*
 * Declares the base binding for the income/expense layout. It holds the views as final fields and
 * keeps the fragment and BalanceVM variables, whose setters are left to a subclass. Static inflate
 * and bind methods produce instances for R.layout.fragment_balance_income_expand.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.BalanceIncomeExpendFragment;
import com.fentelor.manage.vm.funds.BalanceVM;

public abstract class FragmentBalanceIncomeExpandBinding extends ViewDataBinding {

    public final Barrier barrierCount;
    public final View dividerCount;
    public final ConstraintLayout headLayout;
    public final XRecyclerContentLayout recyclerContentLayout;
    public final ConstraintLayout timeLayout;
    public final TextView tvExpend;
    public final TextView tvExpendValue;
    public final TextView tvIncome;
    public final TextView tvIncomeValue;
    public final TextView tvTime;
    /**
     * Readable through the getters below. Only the subclass setters assign these fields and
     * trigger rebinding.
     */
    @Bindable
    protected BalanceIncomeExpendFragment mFragment;
    @Bindable
    protected BalanceVM mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks. The views are handed in
     * already cast by that subclass.
     */
    protected FragmentBalanceIncomeExpandBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierCount, View dividerCount, ConstraintLayout headLayout, XRecyclerContentLayout recyclerContentLayout, ConstraintLayout timeLayout, TextView tvExpend, TextView tvExpendValue, TextView tvIncome, TextView tvIncomeValue, TextView tvTime) {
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
        this.tvTime = tvTime;
    }

    public BalanceIncomeExpendFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable BalanceIncomeExpendFragment Fragment);

    public BalanceVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BalanceVM ViewModel);

    /**
     * This overload and the other non-deprecated factories pass the default component from
     * DataBindingUtil to the deprecated overloads that take a component argument.
     */
    public static FragmentBalanceIncomeExpandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBalanceIncomeExpandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<FragmentBalanceIncomeExpandBinding>inflateInternal(inflater, R.layout.fragment_balance_income_expand, root, attachToRoot, component);
    }

    public static FragmentBalanceIncomeExpandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBalanceIncomeExpandBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentBalanceIncomeExpandBinding>inflateInternal(inflater, R.layout.fragment_balance_income_expand, null, false, component);
    }

    public static FragmentBalanceIncomeExpandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBalanceIncomeExpandBinding bind(View view, Object component) {
        // Binds a view that is already inflated from this layout and casts the result to this
        // type.
        return (FragmentBalanceIncomeExpandBinding)bind(component, view, R.layout.fragment_balance_income_expand);
    }
}
