/*
 * Declares the typed view holder for the switch-account layout. It keeps the recycler content
 * layout and the manage-account text view as final fields, and holds a fragment and a LoginVM as
 * bindable variables whose setters a subclass supplies. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_switch_account. When
 * the caller gives no component, DataBindingUtil's default component is filled in.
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
import com.fentelor.manage.ui.login.SwitchAccountFragment;
import com.fentelor.manage.vm.login.LoginVM;

public abstract class FragmentSwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvManageAccount;

  /**
   * Read back by getFragment. It stays null until a subclass setter assigns it, and mViewModel
   * below behaves the same way.
   */
  @Bindable
  protected SwitchAccountFragment mFragment;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * _localFieldCount sizes the observable slots the base class tracks. The two views must be
   * passed in the order the parameters declare.
   */
  protected FragmentSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout, TextView tvManageAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvManageAccount = tvManageAccount;
  }

  public abstract void setFragment(@Nullable SwitchAccountFragment fragment);

  @Nullable
  public SwitchAccountFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; with attachToRoot true the new views are also added to root.
    return ViewDataBinding.<FragmentSwitchAccountBinding>inflateInternal(inflater, R.layout.fragment_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views are left unattached.
    return ViewDataBinding.<FragmentSwitchAccountBinding>inflateInternal(inflater, R.layout.fragment_switch_account, null, false, component);
  }

  @NonNull
  public static FragmentSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_switch_account.
    return (FragmentSwitchAccountBinding)bind(component, view, R.layout.fragment_switch_account);
  }
}
