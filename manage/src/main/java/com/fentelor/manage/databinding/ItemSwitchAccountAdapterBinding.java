/*
 * Declares the view handles and the two bindable variables for a switch-account list item, plus
 * static factories that inflate or bind the item_switch_account_adapter layout. A subclass passes
 * the five located views to the constructor and implements the two abstract setters that store
 * mAdapter and mBean. Every factory ends in inflateInternal or bind with that one layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.adapter.login.SwitchAccountAdapter;
import com.fentelor.manage.model.bean.SwitchAccountBean;

public abstract class ItemSwitchAccountAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  /**
   * Returned as-is by getAdapter. It is null until a subclass setter stores a value.
   */
  @Bindable
  protected SwitchAccountAdapter mAdapter;

  @Bindable
  protected SwitchAccountBean mBean;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in public final
   * fields in parameter order, which the subclass must match when casting.
   */
  protected ItemSwitchAccountAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSwitch, TextView tvAccount, TextView tvCurrent, TextView tvDel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.tvAccount = tvAccount;
    this.tvCurrent = tvCurrent;
    this.tvDel = tvDel;
    this.tvName = tvName;
  }

  public abstract void setAdapter(@Nullable SwitchAccountAdapter adapter);

  @Nullable
  public SwitchAccountAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable SwitchAccountBean bean);

  @Nullable
  public SwitchAccountBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSwitchAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchAccountAdapterBinding>inflateInternal(inflater, R.layout.item_switch_account_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchAccountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchAccountAdapterBinding>inflateInternal(inflater, R.layout.item_switch_account_adapter, null, false, component);
  }

  public static ItemSwitchAccountAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchAccountAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_switch_account_adapter, the layout id passed
    // along here.
    return (ItemSwitchAccountAdapterBinding)bind(component, view, R.layout.item_switch_account_adapter);
  }
}
