/*
 * Declares the view fields and the two bindable variables for the partner management layout,
 * leaving setFragment and setViewModel to a concrete subclass. Every static factory ends in
 * inflateInternal or bind with R.layout.fragment_partner_manage, and the library returns the
 * matching subclass. That subclass fills the final view fields through the protected constructor.
 * The shorter inflate and bind overloads only add the default component from DataBindingUtil.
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
import androidx.databinding.ViewStubProxy;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.partner.PartnerManageFragment;
import com.fentelor.manage.vm.partner.PartnerVM;

public abstract class FragmentPartnerManageBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final View line1;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvDepositStatus;

  @NonNull
  public final TextView tvPartnerAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * Wraps a ViewStub, so the menu views and their binding exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsMenu;

  /**
   * Written only by the subclass setters; getFragment and getViewModel return null until the
   * matching setter has run.
   */
  @Bindable
  protected PartnerManageFragment mFragment;

  @Bindable
  protected PartnerVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for; the views must be passed in the parameter order used by the assignments below.
   */
  protected FragmentPartnerManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout ctlToolbar, ImageView ivMenu, View line1,
      XRecyclerContentLayout recyclerContentLayout, TextView tvDepositStatus,
      TextView tvPartnerAmount, TextView tvTime, ViewStubProxy vsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlToolbar = ctlToolbar;
    this.ivMenu = ivMenu;
    this.line1 = line1;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvDepositStatus = tvDepositStatus;
    this.tvPartnerAmount = tvPartnerAmount;
    this.tvTime = tvTime;
    this.vsMenu = vsMenu;
  }

  public abstract void setFragment(@Nullable PartnerManageFragment Fragment);

  @Nullable
  public PartnerManageFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PartnerVM ViewModel);

  @Nullable
  public PartnerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartnerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPartnerManageBinding>inflateInternal(inflater, R.layout.fragment_partner_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container layout parameters apply and the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<FragmentPartnerManageBinding>inflateInternal(inflater, R.layout.fragment_partner_manage, null, false, component);
  }

  public static FragmentPartnerManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_partner_manage layout, since the result is cast to
    // this binding type.
    return (FragmentPartnerManageBinding)bind(component, view, R.layout.fragment_partner_manage);
  }
}
