/*
 * Typed handle for fragment_new_recommed_partner: it exposes the one view with an id, an
 * XRecyclerContentLayout, and two @Bindable variables, a NewRecommendPartnerFragment and a
 * NewRecommendPartnerVM, with abstract setters a subclass fills in. Every factory method resolves
 * to ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.partner.NewRecommendPartnerFragment;
import com.fentelor.manage.vm.partner.NewRecommendPartnerVM;

public abstract class FragmentNewRecommedPartnerBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @Bindable
  protected NewRecommendPartnerFragment mFragment;

  @Bindable
  protected NewRecommendPartnerVM mViewModel;

  /**
   * _localFieldCount sizes the table of observables the subclass listens to. The content layout is
   * passed in already cast from the mapped slots.
   */
  protected FragmentNewRecommedPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  /**
   * Abstract so each setter decides on its own whether the change schedules a rebind.
   */
  public abstract void setFragment(@Nullable NewRecommendPartnerFragment fragment);

  @Nullable
  public NewRecommendPartnerFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NewRecommendPartnerVM viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before any call.
   */
  @Nullable
  public NewRecommendPartnerVM getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null, in which case no parent layout params are applied.
   */
  @NonNull
  public static FragmentNewRecommedPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRecommedPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRecommedPartnerBinding>inflateInternal(inflater, R.layout.fragment_new_recommed_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRecommedPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRecommedPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRecommedPartnerBinding>inflateInternal(inflater, R.layout.fragment_new_recommed_partner, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one; the result is cast to this type.
   */
  public static FragmentNewRecommedPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRecommedPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewRecommedPartnerBinding)bind(component, view, R.layout.fragment_new_recommed_partner);
  }
}
