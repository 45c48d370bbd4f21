/*
 * Declares the view fields, the fragment and view-model variables, and the inflate and bind entry
 * points for the fragment_agent_price_template layout. It ties that layout to a
 * PriceTemplateFragment and an AgentPriceVM. Subclasses supply both setters and decide which
 * changes trigger a rebind; the getters return whatever was last stored. Each inflate overload
 * ends in inflateInternal with this layout id. The overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.PriceTemplateFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.agent.AgentPriceVM;

public abstract class FragmentAgentPriceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final EditText editTemplateName;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextImageView tvAgentDepositTips;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextImageView tvAgentNameValue;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final ConstraintLayout viewTitles;

  /**
   * Written by the subclass's setFragment and null until then.
   */
  @Bindable
  protected PriceTemplateFragment mFragment;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until set.
   */
  @Bindable
  protected AgentPriceVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The fourteen
   * views are assigned to their fields one to one, so a subclass must pass them in exactly this
   * order.
   */
  protected FragmentAgentPriceTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, RelativeLayout container,
      CollapsingToolbarLayout ctlToolbar, EditText editTemplateName, View line, View line1,
      View line2, View line3, TextImageView tvAgentDepositTips, TextView tvAgentName,
      TextImageView tvAgentNameValue, TextView tvTemplateName, ConstraintLayout viewBottom,
      ConstraintLayout viewTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.container = container;
    this.ctlToolbar = ctlToolbar;
    this.editTemplateName = editTemplateName;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvAgentDepositTips = tvAgentDepositTips;
    this.tvAgentName = tvAgentName;
    this.tvAgentNameValue = tvAgentNameValue;
    this.tvTemplateName = tvTemplateName;
    this.viewBottom = viewBottom;
    this.viewTitles = viewTitles;
  }

  /**
   * Implementations decide whether storing the fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable PriceTemplateFragment Fragment);

  @Nullable
  public PriceTemplateFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations decide whether replacing the view model marks views dirty and requests a new
   * pass.
   */
  public abstract void setViewModel(@Nullable AgentPriceVM ViewModel);

  @Nullable
  public AgentPriceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentPriceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentPriceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentPriceTemplateBinding>inflateInternal(inflater, R.layout.fragment_agent_price_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentPriceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentPriceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentAgentPriceTemplateBinding>inflateInternal(inflater, R.layout.fragment_agent_price_template, null, false, component);
  }

  public static FragmentAgentPriceTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentPriceTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_agent_price_template.
    return (FragmentAgentPriceTemplateBinding)bind(component, view, R.layout.fragment_agent_price_template);
  }
}
