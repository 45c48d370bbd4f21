/*
 * Gives typed access to the reward record screen's views and to the two values its layout binds, a
 * RewardRecordFragment and a RewardRecordVM. The view fields are fixed once at construction. The
 * fragment and view model can be replaced later through abstract setters, and those setter bodies
 * decide what gets redrawn. Every static inflate and bind method resolves to the
 * fragment_reward_record layout and hands it to ViewDataBinding, which returns the matching
 * binding instance.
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
import com.fentelor.manage.ui.partner.RewardRecordFragment;
import com.fentelor.manage.vm.partner.RewardRecordVM;

public abstract class FragmentRewardRecordBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvRewardRules;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through setFragment; getFragment returns the field as it is, so it is null until
   * a fragment has been set.
   */
  @Bindable
  protected RewardRecordFragment mFragment;

  @Bindable
  protected RewardRecordVM mViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve for change tracking.
   */
  protected FragmentRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout, TextView tvRewardRules, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvRewardRules = tvRewardRules;
    this.tvTime = tvTime;
  }

  public abstract void setFragment(@Nullable RewardRecordFragment fragment);

  @Nullable
  public RewardRecordFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RewardRecordVM viewModel);

  @Nullable
  public RewardRecordVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the tree is added to root; with
   * false it comes back detached, and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardRecordBinding>inflateInternal(inflater, R.layout.fragment_reward_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the returned tree is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardRecordBinding>inflateInternal(inflater, R.layout.fragment_reward_record, null, false, component);
  }

  @NonNull
  public static FragmentRewardRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_reward_record instead of inflating a new one;
    // the cast assumes that view's binding is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardRecordBinding)bind(component, view, R.layout.fragment_reward_record);
  }
}
