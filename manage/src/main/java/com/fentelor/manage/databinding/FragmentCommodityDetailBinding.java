/*
 * Declares the typed view fields and bindable variables for the fragment_commodity_detail layout,
 * along with the static helpers that inflate or bind it. A subclass that knows the view array
 * supplies the views through the constructor and implements the setters. The getters here only
 * return the protected fields those setters write. Callers use inflate when creating the view and
 * bind when a view of this layout already exists.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.constants.Constants;
import com.fentelor.manage.model.UserModel;
import com.fentelor.manage.model.bean.StockSpuListResponseBean;
import com.fentelor.manage.ui.stock.CommodityDetailFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.vm.stock.StockVM;

public abstract class FragmentCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headProMesLayout;

  @NonNull
  public final LinearLayout itemQuantityReceived;

  @NonNull
  public final LinearLayout itemStorageQuantity;

  @NonNull
  public final LinearLayout itemTotalHistoricalInventory;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final FormTitle tvCommodityInfo;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvQuantityReceivedValue;

  @NonNull
  public final LinearLayout tvQuantityShipped;

  @NonNull
  public final TextView tvQuantityShippedValue;

  @NonNull
  public final TextView tvStorageQuantityValue;

  @NonNull
  public final TextView tvTotalHistoricalInventoryValue;

  @Bindable
  protected CommodityDetailFragment mFragment;

  @Bindable
  protected UserModel mUserModel;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected StockVM mViewModel;

  @Bindable
  protected StockSpuListResponseBean mBean;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views arrive
   * already located and cast, in this parameter order, and are stored unchanged.
   */
  protected FragmentCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headProMesLayout, LinearLayout itemQuantityReceived,
      LinearLayout itemStorageQuantity, LinearLayout itemTotalHistoricalInventory,
      XRecyclerView recyclerView, FormTitle tvCommodityInfo, TextView tvCommodityName,
      TextView tvQuantityReceivedValue, LinearLayout tvQuantityShipped,
      TextView tvQuantityShippedValue, TextView tvStorageQuantityValue,
      TextView tvTotalHistoricalInventoryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headProMesLayout = headProMesLayout;
    this.itemQuantityReceived = itemQuantityReceived;
    this.itemStorageQuantity = itemStorageQuantity;
    this.itemTotalHistoricalInventory = itemTotalHistoricalInventory;
    this.recyclerView = recyclerView;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvCommodityName = tvCommodityName;
    this.tvQuantityReceivedValue = tvQuantityReceivedValue;
    this.tvQuantityShipped = tvQuantityShipped;
    this.tvQuantityShippedValue = tvQuantityShippedValue;
    this.tvStorageQuantityValue = tvStorageQuantityValue;
    this.tvTotalHistoricalInventoryValue = tvTotalHistoricalInventoryValue;
  }

  public abstract void setFragment(@Nullable CommodityDetailFragment fragment);

  @Nullable
  public CommodityDetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable StockVM viewModel);

  @Nullable
  public StockVM getViewModel() {
    return mViewModel;
  }

  public abstract void setBean(@Nullable StockSpuListResponseBean bean);

  @Nullable
  public StockSpuListResponseBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null when none has been set.
   */
  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentCommodityDetailBinding>inflateInternal(inflater, R.layout.fragment_commodity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityDetailBinding>inflateInternal(inflater, R.layout.fragment_commodity_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCommodityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_commodity_detail.
    return (FragmentCommodityDetailBinding)bind(component, view, R.layout.fragment_commodity_detail);
  }
}
