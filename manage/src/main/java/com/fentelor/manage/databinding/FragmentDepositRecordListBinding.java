/*
 * Declares the typed view holder for the deposit record list layout. It exposes the list
 * container, the income and expense labels and values, the time label and the divider as final
 * fields. It also holds the bound fragment and view model, whose setters are left abstract for the
 * subclass, which marks them dirty and schedules a rebind. The inflate and bind overloads without
 * a component delegate to the ones that take DataBindingUtil.getDefaultComponent(), and all of
 * them resolve R.layout.fragment_deposit_record_list.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.deposit.DepositRecordListFragment;
import com.fentelor.manage.vm.funds.DepositRecordListVM;

public abstract class FragmentDepositRecordListBinding extends ViewDataBinding {

    /**
     * Holds the record list; the subclass sets its loading indicator's visibility from the view
     * model's loading flag.
     */
    @NonNull
    public final XRecyclerContentLayout recyclerContentLayout;

    @NonNull
    public final TextView tvExpend;

    @NonNull
    public final TextView tvExpendValue;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeValue;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vGrayDivider;

    /**
     * Stays null until setFragment runs; the subclass reads it only when the time label is
     * clicked.
     */
    @Bindable
    protected DepositRecordListFragment mFragment;

    /**
     * Supplies the income, expense and loading observables that the subclass registers.
     */
    @Bindable
    protected DepositRecordListVM mViewModel;

    /**
     * Stores the views as given; _localFieldCount is the number of observable slots the base class
     * tracks.
     */
    protected FragmentDepositRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerContentLayout recyclerContentLayout, TextView tvExpend, TextView tvExpendValue, TextView tvIncome,
        TextView tvIncomeValue, TextView tvTime, View vGrayDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerContentLayout = recyclerContentLayout;
        this.tvExpend = tvExpend;
        this.tvExpendValue = tvExpendValue;
        this.tvIncome = tvIncome;
        this.tvIncomeValue = tvIncomeValue;
        this.tvTime = tvTime;
        this.vGrayDivider = vGrayDivider;
    }

    public abstract void setFragment(@Nullable DepositRecordListFragment fragment);

    @Nullable
    public DepositRecordListFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable DepositRecordListVM viewModel);

    @Nullable
    public DepositRecordListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; when it is false, root may be
        // null.
        return ViewDataBinding.<FragmentDepositRecordListBinding>inflateInternal(inflater, R.layout.fragment_deposit_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDepositRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<FragmentDepositRecordListBinding>inflateInternal(inflater, R.layout.fragment_deposit_record_list, null, false, component);
    }

    public static FragmentDepositRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositRecordListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of fragment_deposit_record_list.
        return (FragmentDepositRecordListBinding)bind(component, view, R.layout.fragment_deposit_record_list);
    }
}
