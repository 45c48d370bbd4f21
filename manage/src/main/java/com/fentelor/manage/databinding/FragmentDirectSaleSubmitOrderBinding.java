/*
 * Gives typed, non-null handles to the views of the fragment_direct_sale_submit_order layout and
 * declares two bindable variables, a DirectSaleSubmitOrderFragment and a SellVM. Callers get an
 * instance from the static inflate or bind methods. The short overloads supply DataBindingUtil's
 * default component, and the others hand the layout id to ViewDataBinding so the library can
 * choose the matching implementation. The setters are abstract, and the getters return whatever
 * the implementation last stored, or null before that.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.directsales.DirectSaleSubmitOrderFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.vm.abstract1.SellVM;

public abstract class FragmentDirectSaleSubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmitOrder;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ConstraintLayout expandRv;

  @NonNull
  public final ImageView imgSelectAddress;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final RecyclerView recyclerViewProductInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView showTx;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final FormTitle tvCommodityInfo;

  @NonNull
  public final FormTitle tvDeliveryInfo;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewProductTotal;

  /**
   * Null until the implementation's setFragment stores a fragment.
   */
  @Bindable
  protected DirectSaleSubmitOrderFragment mFragment;

  /**
   * SellVM is the declared type, so any subtype of it can be bound here.
   */
  @Bindable
  protected SellVM mViewModel;

  /**
   * Every view arrives by position from the implementation; the order of these twenty view
   * parameters must match how it casts its slots.
   */
  protected FragmentDirectSaleSubmitOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnSubmitOrder,
      CollapsingToolbarLayout ctl, ConstraintLayout expandRv, ImageView imgSelectAddress,
      ConstraintLayout layoutAddress, RecyclerView recyclerViewProductInfo,
      NestedScrollView scrollView, ImageView showImg, TextView showTx, Toolbar toolBar,
      TextView tvAddressValue, FormTitle tvCommodityInfo, FormTitle tvDeliveryInfo,
      TextView tvNameValue, TextView tvPhoneValue, TextView tvTotalAmount, TextView tvTotalNum,
      View viewAddress, View viewProductTotal) {
    // _localFieldCount sets how many observables the implementation can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmitOrder = btnSubmitOrder;
    this.ctl = ctl;
    this.expandRv = expandRv;
    this.imgSelectAddress = imgSelectAddress;
    this.layoutAddress = layoutAddress;
    this.recyclerViewProductInfo = recyclerViewProductInfo;
    this.scrollView = scrollView;
    this.showImg = showImg;
    this.showTx = showTx;
    this.toolBar = toolBar;
    this.tvAddressValue = tvAddressValue;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvNameValue = tvNameValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalNum = tvTotalNum;
    this.viewAddress = viewAddress;
    this.viewProductTotal = viewProductTotal;
  }

  public abstract void setFragment(@Nullable DirectSaleSubmitOrderFragment fragment);

  @Nullable
  public DirectSaleSubmitOrderFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the implementation decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SellVM viewModel);

  @Nullable
  public SellVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDirectSaleSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSaleSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDirectSaleSubmitOrderBinding>inflateInternal(inflater, R.layout.fragment_direct_sale_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectSaleSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSaleSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned on its own.
    return ViewDataBinding.<FragmentDirectSaleSubmitOrderBinding>inflateInternal(inflater, R.layout.fragment_direct_sale_submit_order, null, false, component);
  }

  @NonNull
  public static FragmentDirectSaleSubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSaleSubmitOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentDirectSaleSubmitOrderBinding)bind(component, view, R.layout.fragment_direct_sale_submit_order);
  }
}
