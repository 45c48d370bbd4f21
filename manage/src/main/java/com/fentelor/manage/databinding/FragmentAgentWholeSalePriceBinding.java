/*
 * Gives the agent wholesale-price screen typed fields for the id views of
 * fragment_agent_whole_sale_price. It also holds bindable AgentPriceFragment and AgentPriceVM
 * references. The concrete subclass passes the views in from its slot array through the
 * constructor and implements both setters. The static inflate and bind overloads all end in
 * ViewDataBinding with this layout id, using the default component when none is given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.AgentPriceFragment;
import com.fentelor.manage.vm.agent.AgentPriceVM;

/**
 * Base binding for fragment_agent_whole_sale_price: the views with ids plus the bindable fragment and view model.
 */
public abstract class FragmentAgentWholeSalePriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNameTitle;

  @NonNull
  public final TextView tvAgentNum;

  @NonNull
  public final TextView tvAgentNumTitle;

  @NonNull
  public final TextView tvPastePriceTemplate;


  /**
   * Null until setFragment runs; the subclass setter assigns it and decides whether a rebind
   * follows.
   */
  @Bindable
  protected AgentPriceFragment mFragment;

  /**
   * Null until setViewModel runs; it is read back through getViewModel.
   */
  @Bindable
  protected AgentPriceVM mViewModel;

  /**
   * Arguments are stored in parameter order; the five TextViews share one type, so swapping two of
   * them would still compile but bind the wrong views.
   */
  protected FragmentAgentWholeSalePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, RelativeLayout container, TextView tvAgentName, TextView tvAgentNameTitle, TextView tvAgentNum, TextView tvAgentNumTitle, TextView tvPastePriceTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.container = container;
    this.tvAgentName = tvAgentName;
    this.tvAgentNameTitle = tvAgentNameTitle;
    this.tvAgentNum = tvAgentNum;
    this.tvAgentNumTitle = tvAgentNumTitle;
    this.tvPastePriceTemplate = tvPastePriceTemplate;
  }

  /**
   * Implemented by the concrete subclass, which owns the dirty flags and any rebind.
   */
  public abstract void setFragment(@Nullable AgentPriceFragment fragment);

  @Nullable
  public AgentPriceFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the concrete subclass, as setFragment is.
   */
  public abstract void setViewModel(@Nullable AgentPriceVM viewModel);

  @Nullable
  public AgentPriceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentWholeSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentWholeSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only lends layout parameters.
    return ViewDataBinding.<FragmentAgentWholeSalePriceBinding>inflateInternal(inflater, R.layout.fragment_agent_whole_sale_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentWholeSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentWholeSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root.
    return ViewDataBinding.<FragmentAgentWholeSalePriceBinding>inflateInternal(inflater, R.layout.fragment_agent_whole_sale_price, null, false, component);
  }

  @NonNull
  public static FragmentAgentWholeSalePriceBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentWholeSalePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (FragmentAgentWholeSalePriceBinding)bind(component, view, R.layout.fragment_agent_whole_sale_price);
  }
}
