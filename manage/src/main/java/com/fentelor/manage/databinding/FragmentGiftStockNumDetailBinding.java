/*
 * Declares typed view references, the fragment and StockGiftVM variables, and static factories
 * that inflate or bind fragment_gift_stock_num_detail. A concrete subclass finds the views and
 * hands them to the constructor, which stores each one unchanged in a final field. The subclass
 * also implements setFragment and setViewModel, and the getters read back the protected fields
 * those setters assign.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.stock.StockGiftAccountDetailFragment;
import com.fentelor.manage.vm.stock.StockGiftVM;

public abstract class FragmentGiftStockNumDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final LinearLayout itemQuantityReceived;

  @NonNull
  public final LinearLayout itemStorageQuantity;

  @NonNull
  public final LinearLayout itemTotalHistoricalInventory;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvQuantityReceivedValue;

  /**
   * Despite the tv prefix, this field is a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvQuantityShipped;

  @NonNull
  public final TextView tvQuantityShippedValue;

  @NonNull
  public final TextView tvStorageQuantityValue;

  @NonNull
  public final TextView tvTotalHistoricalInventoryValue;

  @Bindable
  protected StockGiftAccountDetailFragment mFragment;

  @Bindable
  protected StockGiftVM mViewModel;

  protected FragmentGiftStockNumDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, CollapsingToolbarLayout ctlToolbar,
      LinearLayout itemQuantityReceived, LinearLayout itemStorageQuantity,
      LinearLayout itemTotalHistoricalInventory, TextView tvCommodityName,
      TextView tvQuantityReceivedValue, LinearLayout tvQuantityShipped,
      TextView tvQuantityShippedValue, TextView tvStorageQuantityValue,
      TextView tvTotalHistoricalInventoryValue) {
    // _localFieldCount sizes the observable listener slots that the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ctlToolbar = ctlToolbar;
    this.itemQuantityReceived = itemQuantityReceived;
    this.itemStorageQuantity = itemStorageQuantity;
    this.itemTotalHistoricalInventory = itemTotalHistoricalInventory;
    this.tvCommodityName = tvCommodityName;
    this.tvQuantityReceivedValue = tvQuantityReceivedValue;
    this.tvQuantityShipped = tvQuantityShipped;
    this.tvQuantityShippedValue = tvQuantityShippedValue;
    this.tvStorageQuantityValue = tvStorageQuantityValue;
    this.tvTotalHistoricalInventoryValue = tvTotalHistoricalInventoryValue;
  }

  public abstract void setFragment(@Nullable StockGiftAccountDetailFragment Fragment);

  @Nullable
  public StockGiftAccountDetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable StockGiftVM ViewModel);

  @Nullable
  public StockGiftVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftStockNumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftStockNumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_gift_stock_num_detail and returns its binding; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentGiftStockNumDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_stock_num_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftStockNumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftStockNumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentGiftStockNumDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_stock_num_detail, null, false, component);
  }

  @NonNull
  public static FragmentGiftStockNumDetailBinding bind(@NonNull View view) {
    // view must be the root of a fragment_gift_stock_num_detail inflation, because bind looks up
    // the binding by that layout id and the cast then narrows it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftStockNumDetailBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (FragmentGiftStockNumDetailBinding)bind(component, view, R.layout.fragment_gift_stock_num_detail);
  }
}
