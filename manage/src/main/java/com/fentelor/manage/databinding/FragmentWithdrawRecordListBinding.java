/*
 * Declares the abstract binding for the fragment_withdraw_record_list layout. It holds the
 * recycler content layout, the time text view, and the bindable fragment and view model, whose
 * setters are left to a concrete subclass. The static inflate and bind helpers all go through
 * ViewDataBinding, either with the default component from DataBindingUtil or with one passed in by
 * the deprecated overloads.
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
import com.fentelor.manage.ui.funds.WithdrawRecordListFragment;
import com.fentelor.manage.vm.funds.WithdrawRecordListVM;

public abstract class FragmentWithdrawRecordListBinding extends ViewDataBinding {
  public final XRecyclerContentLayout recyclerContentLayout;

  public final TextView tvTime;

  @Bindable
  protected WithdrawRecordListFragment mFragment;

  @Bindable
  protected WithdrawRecordListVM mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots the concrete subclass
   * will register.
   */
  protected FragmentWithdrawRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvTime = tvTime;
  }

  /**
   * Left abstract: the concrete subclass decides whether storing the fragment marks anything
   * dirty.
   */
  public abstract void setFragment(@Nullable WithdrawRecordListFragment fragment);

  @Nullable
  public WithdrawRecordListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable WithdrawRecordListVM viewModel);

  @Nullable
  public WithdrawRecordListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, so the layout is built without a parent's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_record_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a root and attachToRoot true, the inflated layout is added to root, and the binding is
    // still returned.
    return ViewDataBinding.<FragmentWithdrawRecordListBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWithdrawRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // fragment_withdraw_record_list.
    return (FragmentWithdrawRecordListBinding)bind(bindingComponent, view, R.layout.fragment_withdraw_record_list);
  }
}
