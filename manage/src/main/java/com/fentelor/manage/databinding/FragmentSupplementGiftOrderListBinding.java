/*
 * Declares the typed binding for the supplement-gift order list layout. It exposes thirteen views,
 * including a DrawerLayout, a collapsing toolbar, the recycler layout, a confirm button, a
 * sub-selection panel and several TextViews. It also holds two bindable variables, an
 * AbstractList2Fragment and an OrderListVM, whose setters are left to the subclass. Every inflate
 * and bind overload resolves to R.layout.fragment_supplement_gift_order_list, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment;
import com.fentelor.manage.vm.order.OrderListVM;

public abstract class FragmentSupplementGiftOrderListBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor from the subclass's view array and stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  /**
   * In the concrete subclass this is bindings[0], the layout's root view.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutSelectSub;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvAllSub;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPartnerAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as AbstractList2Fragment, so any fragment of that type can be stored here.
   */
  @Bindable
  protected AbstractList2Fragment mFragment;

  /**
   * Read back by getViewModel; only the subclass setter writes it, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected OrderListVM mViewModel;

  /**
   * Parameters follow field order and are copied unchanged, so the subclass must pass each view in
   * the matching position.
   */
  protected FragmentSupplementGiftOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RelativeLayout container,
      CollapsingToolbarLayout ctlToolbar, DrawerLayout layoutDrawer,
      ConstraintLayout layoutSelectSub, View line1, XRecyclerContentLayout recyclerContentLayout,
      TextView tvAllSub, TextView tvOrderAmount, TextView tvOrderStatus, TextView tvPartnerAmount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.ctlToolbar = ctlToolbar;
    this.layoutDrawer = layoutDrawer;
    this.layoutSelectSub = layoutSelectSub;
    this.line1 = line1;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvAllSub = tvAllSub;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPartnerAmount = tvPartnerAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable AbstractList2Fragment fragment);

  @Nullable
  public AbstractList2Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderListVM viewModel);

  @Nullable
  public OrderListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupplementGiftOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplementGiftOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentSupplementGiftOrderListBinding>inflateInternal(inflater, R.layout.fragment_supplement_gift_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplementGiftOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplementGiftOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no container layout parameters.
    return ViewDataBinding.<FragmentSupplementGiftOrderListBinding>inflateInternal(inflater, R.layout.fragment_supplement_gift_order_list, null, false, component);
  }

  public static FragmentSupplementGiftOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplementGiftOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast matches only views inflated from this
    // layout.
    return (FragmentSupplementGiftOrderListBinding)bind(component, view, R.layout.fragment_supplement_gift_order_list);
  }
}
