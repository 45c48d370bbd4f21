/*
 * Declares the single recycler content view and the fragment and view-model variables of the
 * fragment_commodity_record layout, plus static helpers to inflate or bind it. The concrete
 * subclass implements the setters, and the getters return the fields those setters write.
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
import com.fentelor.manage.ui.stock.CommodityListFragment;
import com.fentelor.manage.vm.stock.StockVM;

public abstract class FragmentCommodityRecordBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @Bindable
  protected CommodityListFragment mFragment;

  @Bindable
  protected StockVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for the subclass.
   */
  protected FragmentCommodityRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  public abstract void setFragment(@Nullable CommodityListFragment fragment);

  @Nullable
  public CommodityListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable StockVM viewModel);

  @Nullable
  public StockVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommodityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentCommodityRecordBinding>inflateInternal(inflater, R.layout.fragment_commodity_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommodityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout params are not taken from any container.
   */
  @NonNull
  @Deprecated
  public static FragmentCommodityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityRecordBinding>inflateInternal(inflater, R.layout.fragment_commodity_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentCommodityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_commodity_record.
    return (FragmentCommodityRecordBinding)bind(component, view, R.layout.fragment_commodity_record);
  }
}
