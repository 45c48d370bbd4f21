/*
 * Exposes the views of the retail order list layout as typed final fields, and holds two bindable
 * variables: an order-list view model and the owning fragment. A caller gets an instance in one of
 * two ways. The inflate methods create the hierarchy from fragment_abstract_retail_list, and bind
 * wraps a view already inflated from that layout. The concrete subclass passes every view to the
 * constructor, which stores each in its field. Variables are assigned through the abstract
 * setters, and the subclass decides which assignments schedule a rebind. The getters only return
 * what was last stored.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.AbstractRetailListFragment;
import com.fentelor.manage.vm.order.OrderListVM;

/**
 * Subclasses must implement setViewModel and setFragment. Every view field is final and assigned
 * once in the constructor, so the references stay fixed for the lifetime of the binding.
 */
public abstract class FragmentAbstractRetailListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final Barrier barrierCount;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final View dividerAmount;

  @NonNull
  public final View dividerCount;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupNormal2;

  @NonNull
  public final Group groupSearch2;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutSelectSub;

  @NonNull
  public final View line1;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvAllSub;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilterProduct;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountValue;

  @NonNull
  public final TextView tvOrderRefundAmount;

  @NonNull
  public final TextView tvOrderRefundAmountValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last view model passed to setViewModel, possibly null. The subclass reads this field when it
   * evaluates bindings.
   */
  @Bindable
  protected OrderListVM mViewModel;

  /**
   * Last fragment passed to setFragment, possibly null. It is stored here so that layout
   * expressions can reach it.
   */
  @Bindable
  protected AbstractRetailListFragment mFragment;

  /**
   * _localFieldCount sizes the base class's table of observable registrations. Each view argument
   * is stored as-is into the field of the same name, so callers must pass the views in exactly the
   * declared parameter order.
   */
  protected FragmentAbstractRetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAmount, Barrier barrierCount, Button btnConfirm, RelativeLayout container,
      CollapsingToolbarLayout ctlToolbar, View dividerAmount, View dividerCount, EditText etSearch,
      Group groupNormal2, Group groupSearch2, ImageView imgSearch, DrawerLayout layoutDrawer,
      ConstraintLayout layoutSelectSub, View line1, XRecyclerContentLayout recyclerContentLayout,
      TextView tvAllSub, TextView tvCancel, TextView tvFilterProduct, TextView tvOrderAmount,
      TextView tvOrderAmountValue, TextView tvOrderCount, TextView tvOrderCountValue,
      TextView tvOrderRefundAmount, TextView tvOrderRefundAmountValue, TextView tvOrderStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAmount = barrierAmount;
    this.barrierCount = barrierCount;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.ctlToolbar = ctlToolbar;
    this.dividerAmount = dividerAmount;
    this.dividerCount = dividerCount;
    this.etSearch = etSearch;
    this.groupNormal2 = groupNormal2;
    this.groupSearch2 = groupSearch2;
    this.imgSearch = imgSearch;
    this.layoutDrawer = layoutDrawer;
    this.layoutSelectSub = layoutSelectSub;
    this.line1 = line1;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvAllSub = tvAllSub;
    this.tvCancel = tvCancel;
    this.tvFilterProduct = tvFilterProduct;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvOrderRefundAmount = tvOrderRefundAmount;
    this.tvOrderRefundAmountValue = tvOrderRefundAmountValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing subclass decides whether storing the model also marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderListVM viewModel);

  /**
   * Returns the stored reference without starting any binding work. It is null until setViewModel
   * has been called with a value.
   */
  @Nullable
  public OrderListVM getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, whether this assignment triggers a rebind depends on the subclass.
   */
  public abstract void setFragment(@Nullable AbstractRetailListFragment fragment);

  @Nullable
  public AbstractRetailListFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the process-wide default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentAbstractRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  @Deprecated
  public static FragmentAbstractRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbstractRetailListBinding>inflateInternal(inflater, R.layout.fragment_abstract_retail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no container layout parameters until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentAbstractRetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAbstractRetailListBinding>inflateInternal(inflater, R.layout.fragment_abstract_retail_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_abstract_retail_list instead of inflating
   * a new one.
   */
  public static FragmentAbstractRetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from the layout id passed here, because the base bind
   * chooses the binding class by that id.
   */
  @Deprecated
  public static FragmentAbstractRetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAbstractRetailListBinding)bind(component, view, R.layout.fragment_abstract_retail_list);
  }
}
