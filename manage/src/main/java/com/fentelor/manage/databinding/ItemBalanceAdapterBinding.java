/*
 * Declares the typed handles and the bean slot for the balance flow list item layout. Static
 * factories inflate item_balance_adapter or attach to a view already inflated from it, all through
 * ViewDataBinding, and the returned subclass implements setBean and writes the bean into the
 * views.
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

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.FlowRecordData;

public abstract class ItemBalanceAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOptDesc;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected FlowRecordData mBean;

  /**
   * Stores the two public text views that the subclass finds in the tree.
   */
  protected ItemBalanceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptDesc = tvOptDesc;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable FlowRecordData bean);

  @Nullable
  public FlowRecordData getBean() {
    // Returns the last bean passed to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceAdapterBinding>inflateInternal(inflater, R.layout.item_balance_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ItemBalanceAdapterBinding>inflateInternal(inflater, R.layout.item_balance_adapter, null, false, component);
  }

  public static ItemBalanceAdapterBinding bind(@NonNull View view) {
    // Maps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBalanceAdapterBinding)bind(component, view, R.layout.item_balance_adapter);
  }
}
