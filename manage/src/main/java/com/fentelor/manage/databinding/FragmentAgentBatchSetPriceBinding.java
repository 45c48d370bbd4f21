/*
 * Gives typed access to the batch price-setting layout: a submit button, a container, a collapsing
 * toolbar, a tips image and two ConstraintLayout sections. It also holds a bindable fragment and a
 * bindable AgentPriceVM view model. A subclass resolves the views, passes them in, and implements
 * the abstract setters that decide how a new value reaches the bindings. Each factory ends in a
 * ViewDataBinding call keyed to R.layout.fragment_agent_batch_set_price.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.BatchSetPriceFragment;
import com.fentelor.manage.vm.agent.AgentPriceVM;

/**
 * Abstract; FragmentAgentBatchSetPriceBindingImpl below is the subclass that fills these fields
 * and implements the setters.
 */
public abstract class FragmentAgentBatchSetPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout container;

  /**
   * The CollapsingToolbarLayout comes from the Material components library, not from this module.
   */
  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageView imgTips;

  /**
   * Both sections are ConstraintLayouts; their order in the constructor decides which one becomes
   * viewBottom and which becomes viewTips.
   */
  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final ConstraintLayout viewTips;

  /**
   * Holds the last value given to setFragment, or null before any call.
   */
  @Bindable
  protected BatchSetPriceFragment mFragment;

  @Bindable
  protected AgentPriceVM mViewModel;

  /**
   * Arguments are stored by position. viewBottom and viewTips share a type, so swapping them in
   * the caller would compile without error.
   */
  protected FragmentAgentBatchSetPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RelativeLayout container,
      CollapsingToolbarLayout ctlToolbar, ImageView imgTips, ConstraintLayout viewBottom,
      ConstraintLayout viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.ctlToolbar = ctlToolbar;
    this.imgTips = imgTips;
    this.viewBottom = viewBottom;
    this.viewTips = viewTips;
  }

  /**
   * Implemented in the subclass, where it only stores the reference.
   */
  public abstract void setFragment(@Nullable BatchSetPriceFragment fragment);

  @Nullable
  public BatchSetPriceFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented in the subclass, where it also marks bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AgentPriceVM viewmodel);

  @Nullable
  public AgentPriceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentBatchSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentBatchSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot follow LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentAgentBatchSetPriceBinding>inflateInternal(inflater, R.layout.fragment_agent_batch_set_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentBatchSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the component overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentBatchSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentBatchSetPriceBinding>inflateInternal(inflater, R.layout.fragment_agent_batch_set_price, null, false, component);
  }

  @NonNull
  public static FragmentAgentBatchSetPriceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentBatchSetPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (FragmentAgentBatchSetPriceBinding)bind(component, view, R.layout.fragment_agent_batch_set_price);
  }
}
