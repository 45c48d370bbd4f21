/*
 * Abstract binding for the group-buy list layout. It holds final references to the menu icon, the
 * five status radio buttons and their group, the amount text, the recycler layout and a proxy for
 * the menu stub, plus bindable fragment and view-model slots whose setters a subclass supplies.
 * Every static inflate and bind entry point passes the fragment_group_buy_list layout id to
 * ViewDataBinding, using the default component when none is given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.groupbuy.GroupBuyListFragment;
import com.fentelor.manage.vm.groupbuy.GroupBuyVM;

public abstract class FragmentGroupBuyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioCanceled;

  @NonNull
  public final RadioButton radioExpired;

  @NonNull
  public final RadioButton radioGroupBuySuccess;

  @NonNull
  public final RadioButton radioProcessing;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvGroupAmount;

  @NonNull
  public final ViewStubProxy vsMenu;

  /**
   * Protected so the subclass setters can write them; the getters return the last value set, which
   * is null until a setter runs.
   */
  @Bindable
  protected GroupBuyListFragment mFragment;

  @Bindable
  protected GroupBuyVM mViewModel;

  /**
   * Stores the views the subclass has already resolved; _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected FragmentGroupBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu,
      RadioButton radioAll, RadioButton radioCanceled, RadioButton radioExpired,
      RadioButton radioGroupBuySuccess, RadioButton radioProcessing,
      XRecyclerContentLayout recyclerContentLayout, RadioGroup rgType, TextView tvGroupAmount,
      ViewStubProxy vsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.radioAll = radioAll;
    this.radioCanceled = radioCanceled;
    this.radioExpired = radioExpired;
    this.radioGroupBuySuccess = radioGroupBuySuccess;
    this.radioProcessing = radioProcessing;
    this.recyclerContentLayout = recyclerContentLayout;
    this.rgType = rgType;
    this.tvGroupAmount = tvGroupAmount;
    this.vsMenu = vsMenu;
  }

  public abstract void setFragment(@Nullable GroupBuyListFragment Fragment);

  @Nullable
  public GroupBuyListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable GroupBuyVM ViewModel);

  @Nullable
  public GroupBuyVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_group_buy_list and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentGroupBuyListBinding>inflateInternal(inflater, R.layout.fragment_group_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentGroupBuyListBinding>inflateInternal(inflater, R.layout.fragment_group_buy_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it reuses the default component.
   */
  public static FragmentGroupBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupBuyListBinding)bind(component, view, R.layout.fragment_group_buy_list);
  }
}
