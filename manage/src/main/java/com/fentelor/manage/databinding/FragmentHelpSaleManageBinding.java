/*
 * Abstract binding for the help-sale management layout. It holds the menu icon, a TabLayout and a
 * ViewPager, plus bindable SalesAssistantManageFragment and CommonVM slots whose setters a
 * subclass supplies. The static inflate and bind methods pass R.layout.fragment_help_sale_manage
 * to ViewDataBinding, using the default component when none is given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.salesassistant.SalesAssistantManageFragment;
import com.fentelor.manage.vm.CommonVM;

public abstract class FragmentHelpSaleManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout tabLayoutPerformance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass setters write these slots; the getters return null until a setter runs.
   */
  @Bindable
  protected SalesAssistantManageFragment mFragment;

  @Bindable
  protected CommonVM mViewModel;

  /**
   * Stores the views the subclass resolved; _localFieldCount sets how many observable slots the
   * base class reserves.
   */
  protected FragmentHelpSaleManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMenu, TabLayout tabLayoutPerformance, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tabLayoutPerformance = tabLayoutPerformance;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable SalesAssistantManageFragment Fragment);

  @Nullable
  public SalesAssistantManageFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CommonVM ViewModel);

  @Nullable
  public CommonVM getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentHelpSaleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSaleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpSaleManageBinding>inflateInternal(inflater, R.layout.fragment_help_sale_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpSaleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSaleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentHelpSaleManageBinding>inflateInternal(inflater, R.layout.fragment_help_sale_manage, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentHelpSaleManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpSaleManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpSaleManageBinding)bind(component, view, R.layout.fragment_help_sale_manage);
  }
}
