/*
 * Gives typed access to every view of the agent detail layout: title and value TextViews,
 * divider-style View fields, constraint Groups and a Barrier, a map, and edit and delete buttons.
 * It also holds a bindable fragment and a bindable AgentManageDetailVM view model. The constructor
 * only stores the views it is given. Lookup and rebind logic belong to a subclass, which must
 * implement setFragment and setViewModel. Every static factory ends in a ViewDataBinding call
 * keyed to R.layout.fragment_agent_detail, so this type and that layout must declare the same
 * views.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.AbstractDetailFragment;
import com.fentelor.manage.vm.agent.AgentManageDetailVM;

/**
 * Abstract; callers get instances through inflate or bind, and a subclass decides how setting a
 * variable reaches the views.
 */
public abstract class FragmentAgentDetailBinding extends ViewDataBinding {
  /**
   * These line views are typed only as View, so callers can change their visibility or layout but
   * get no widget-specific methods.
   */
  @NonNull
  public final View agentAddressLine;

  @NonNull
  public final View agentContactLine;

  @NonNull
  public final View agentCreditLine;

  @NonNull
  public final View agentDepositLine;

  @NonNull
  public final View agentNameLine;

  @NonNull
  public final View agentNumLine;

  @NonNull
  public final View agentPhoneLine;

  @NonNull
  public final View agentSalesmanLine;

  /**
   * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
   * references and draws nothing itself. Views constrained to it move when those views change
   * width.
   */
  @NonNull
  public final Barrier barrierAgentSalesman;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Both buttons are public final fields. Nothing in this class sets click listeners, so outside
   * code must attach them.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final View frozenMoneyLine;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so one call can show or hide a whole section.
   */
  @NonNull
  public final Group groupDeposit;

  @NonNull
  public final Group groupIndustry;

  @NonNull
  public final Group groupMap;

  /**
   * This image sits next to the map view in the field order, but nothing here ties it to the map.
   */
  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final View industryLine;

  /**
   * MapView from the com.amap.api.maps library. This class only stores it, so any lifecycle calls
   * the map needs must come from the owning code.
   */
  @NonNull
  public final MapView map;

  /**
   * Most rows pair a value TextView with a matching Title TextView. Each field is passed
   * separately, so the two can be updated independently.
   */
  @NonNull
  public final TextView tvAgentAddress;

  @NonNull
  public final TextView tvAgentAddressTitle;

  @NonNull
  public final TextView tvAgentContact;

  @NonNull
  public final TextView tvAgentContactTitle;

  @NonNull
  public final TextView tvAgentCredit;

  @NonNull
  public final TextView tvAgentCreditTitle;

  @NonNull
  public final TextView tvAgentDeposit;

  @NonNull
  public final TextView tvAgentDepositTitle;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNameTitle;

  @NonNull
  public final TextView tvAgentNum;

  @NonNull
  public final TextView tvAgentNumTitle;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvAgentPhoneTitle;

  @NonNull
  public final TextView tvAgentSalesman;

  @NonNull
  public final TextView tvAgentSalesmanTitle;

  /**
   * The frozen-money row follows the same pattern, with its own value, title and line fields.
   */
  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvFrozenMoneyTitle;

  /**
   * The GPS text views have no Title counterparts among these fields.
   */
  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsLocationValue;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryTitle;

  /**
   * tvNavigation is a TextView, while viewNavigation is typed only as View, so only the former
   * offers text methods.
   */
  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final View viewNavigation;

  /**
   * Typed as AbstractDetailFragment, so any subclass of that fragment can be attached. It stays
   * null until setFragment is called.
   */
  @Bindable
  protected AbstractDetailFragment mFragment;

  /**
   * Holds the last view model passed to setViewModel, or null before any call.
   */
  @Bindable
  protected AgentManageDetailVM mViewModel;

  /**
   * Views are matched to fields purely by position, and many arguments share View or TextView
   * types. Reordering the caller's arguments would compile but swap fields, for example a title
   * with its value.
   */
  protected FragmentAgentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View agentAddressLine, View agentContactLine, View agentCreditLine,
      View agentDepositLine, View agentNameLine, View agentNumLine, View agentPhoneLine,
      View agentSalesmanLine, Barrier barrierAgentSalesman, ConstraintLayout bottomView,
      Button btnDelete, Button btnEdit, View frozenMoneyLine, Group groupDeposit,
      Group groupIndustry, Group groupMap, ImageView imgCenterLocation, View industryLine,
      MapView map, TextView tvAgentAddress, TextView tvAgentAddressTitle, TextView tvAgentContact,
      TextView tvAgentContactTitle, TextView tvAgentCredit, TextView tvAgentCreditTitle,
      TextView tvAgentDeposit, TextView tvAgentDepositTitle, TextView tvAgentName,
      TextView tvAgentNameTitle, TextView tvAgentNum, TextView tvAgentNumTitle,
      TextView tvAgentPhone, TextView tvAgentPhoneTitle, TextView tvAgentSalesman,
      TextView tvAgentSalesmanTitle, TextView tvFrozenMoney, TextView tvFrozenMoneyTitle,
      TextView tvGps, TextView tvGpsLocationValue, TextView tvIndustry, TextView tvIndustryTitle,
      TextView tvNavigation, View viewNavigation) {
    // The base class receives the component, root and observable count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentAddressLine = agentAddressLine;
    this.agentContactLine = agentContactLine;
    this.agentCreditLine = agentCreditLine;
    this.agentDepositLine = agentDepositLine;
    this.agentNameLine = agentNameLine;
    this.agentNumLine = agentNumLine;
    this.agentPhoneLine = agentPhoneLine;
    this.agentSalesmanLine = agentSalesmanLine;
    this.barrierAgentSalesman = barrierAgentSalesman;
    this.bottomView = bottomView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.frozenMoneyLine = frozenMoneyLine;
    this.groupDeposit = groupDeposit;
    this.groupIndustry = groupIndustry;
    this.groupMap = groupMap;
    this.imgCenterLocation = imgCenterLocation;
    this.industryLine = industryLine;
    this.map = map;
    this.tvAgentAddress = tvAgentAddress;
    this.tvAgentAddressTitle = tvAgentAddressTitle;
    this.tvAgentContact = tvAgentContact;
    this.tvAgentContactTitle = tvAgentContactTitle;
    this.tvAgentCredit = tvAgentCredit;
    this.tvAgentCreditTitle = tvAgentCreditTitle;
    this.tvAgentDeposit = tvAgentDeposit;
    this.tvAgentDepositTitle = tvAgentDepositTitle;
    this.tvAgentName = tvAgentName;
    this.tvAgentNameTitle = tvAgentNameTitle;
    this.tvAgentNum = tvAgentNum;
    this.tvAgentNumTitle = tvAgentNumTitle;
    this.tvAgentPhone = tvAgentPhone;
    this.tvAgentPhoneTitle = tvAgentPhoneTitle;
    this.tvAgentSalesman = tvAgentSalesman;
    this.tvAgentSalesmanTitle = tvAgentSalesmanTitle;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvFrozenMoneyTitle = tvFrozenMoneyTitle;
    this.tvGps = tvGps;
    this.tvGpsLocationValue = tvGpsLocationValue;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvNavigation = tvNavigation;
    this.viewNavigation = viewNavigation;
  }

  /**
   * The subclass decides whether storing the fragment also marks bindings dirty.
   */
  public abstract void setFragment(@Nullable AbstractDetailFragment fragment);

  @Nullable
  public AbstractDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass decides how a new view model triggers a rebind of the views.
   */
  public abstract void setViewModel(@Nullable AgentManageDetailVM viewmodel);

  @Nullable
  public AgentManageDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_agent_detail and returns its binding; root and attachToRoot
    // follow LayoutInflater rules.
    return ViewDataBinding.<FragmentAgentDetailBinding>inflateInternal(inflater, R.layout.fragment_agent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, since the component overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentDetailBinding>inflateInternal(inflater, R.layout.fragment_agent_detail, null, false, component);
  }

  @NonNull
  public static FragmentAgentDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts the result to this type.
    return (FragmentAgentDetailBinding)bind(component, view, R.layout.fragment_agent_detail);
  }
}
