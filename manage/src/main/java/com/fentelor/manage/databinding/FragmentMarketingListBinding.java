/*
 * Declares the view holder for the fragment_marketing_list layout. It has one @NonNull
 * XRecyclerContentLayout and two @Bindable variables, a MarketingListFragment and a MarketingVM,
 * whose setters are left to a concrete subclass. Instances come from inflate or bind, which pass
 * R.layout.fragment_marketing_list to ViewDataBinding.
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
import com.fentelor.manage.ui.marketing.MarketingListFragment;
import com.fentelor.manage.vm.marketing.MarketingVM;

public abstract class FragmentMarketingListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  /**
   * Set by setFragment and returned unchanged by getFragment. Null until set.
   */
  @Bindable
  protected MarketingListFragment mFragment;

  /**
   * Set by setViewModel and returned unchanged by getViewModel. Null until set.
   */
  @Bindable
  protected MarketingVM mViewModel;

  /**
   * Only the recycler layout is exposed as a field. _localFieldCount tells the base class how many
   * observables the subclass may watch.
   */
  protected FragmentMarketingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  /**
   * Abstract so the subclass controls whether storing the fragment schedules a rebind.
   */
  public abstract void setFragment(@Nullable MarketingListFragment fragment);

  @Nullable
  public MarketingListFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the subclass controls how a new model is registered and rebound.
   */
  public abstract void setViewModel(@Nullable MarketingVM viewModel);

  @Nullable
  public MarketingVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentMarketingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_marketing_list and returns the typed binding for its root.
    return ViewDataBinding.<FragmentMarketingListBinding>inflateInternal(inflater, R.layout.fragment_marketing_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMarketingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root is not attached and not measured against a container.
    return ViewDataBinding.<FragmentMarketingListBinding>inflateInternal(inflater, R.layout.fragment_marketing_list, null, false, bindingComponent);
  }

  public static FragmentMarketingListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (FragmentMarketingListBinding)bind(bindingComponent, view, R.layout.fragment_marketing_list);
  }
}
