/*
 * Gives the fund-list screens a typed handle on fragment_abstract_fund_list: the time TextView and
 * a bindable fragment reference. The fragment type is AbstractFundListFragment with wildcard type
 * arguments, so any concrete list fragment fits. Callers inflate or bind through the static
 * factories, which all end in ViewDataBinding with this layout id. Callers then call setFragment,
 * whose body lives in the concrete subclass.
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

import com.fentelor.manage.R;
import com.fentelor.manage.ui.funds.AbstractFundListFragment;

/**
 * Binding for fragment_abstract_fund_list: the time range view and the fragment whose calendar it
 * opens. The screens look the other views up by id.
 */
public abstract class FragmentAbstractFundListBinding extends ViewDataBinding {
  /**
   * Time range view; final and assigned once in the constructor from slot 1 of the subclass's
   * bindings array.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  @Bindable
  protected AbstractFundListFragment<?, ?> mFragment;

  protected FragmentAbstractFundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  /**
   * Abstract: the concrete subclass decides whether storing a new fragment schedules any rebind.
   */
  public abstract void setFragment(@Nullable AbstractFundListFragment<?, ?> fragment);

  @Nullable
  public AbstractFundListFragment<?, ?> getFragment() {
    // Returns the stored reference as is, or null if setFragment has not been called.
    return mFragment;
  }

  @NonNull
  public static FragmentAbstractFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only lends layout parameters.
    return ViewDataBinding.<FragmentAbstractFundListBinding>inflateInternal(inflater, R.layout.fragment_abstract_fund_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbstractFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentAbstractFundListBinding>inflateInternal(inflater, R.layout.fragment_abstract_fund_list, null, false, component);
  }

  public static FragmentAbstractFundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbstractFundListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for an existing view; the result is cast to this
    // type.
    return (FragmentAbstractFundListBinding)bind(component, view, R.layout.fragment_abstract_fund_list);
  }
}
