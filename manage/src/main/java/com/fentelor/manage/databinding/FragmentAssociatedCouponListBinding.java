/*
 * Exposes the views of the fragment_associated_coupon_list layout, including a button, a
 * RadioGroup of four type filters and an XRecyclerContentLayout, as typed public fields. It also
 * holds a bindable AssociatedCouponListFragment and GroupBuyVM for a subclass to apply. Every
 * static factory goes through ViewDataBinding: inflate builds
 * R.layout.fragment_associated_coupon_list, and bind attaches to a view that is already inflated.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The setters are
 * abstract so the concrete subclass decides how a change reaches the views, while the getters just
 * return the protected fields.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.groupbuy.AssociatedCouponListFragment;
import com.fentelor.manage.vm.groupbuy.GroupBuyVM;

public abstract class FragmentAssociatedCouponListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioDiscountCoupon;

  @NonNull
  public final RadioButton radioPrivilegeCoupon;

  @NonNull
  public final RadioButton radioSpecialCoupon;

  /**
   * The subclass drives this layout's loading indicator from the view model's loading state.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvCouponNum;

  @Bindable
  protected AssociatedCouponListFragment mFragment;

  @Bindable
  protected GroupBuyVM mViewModel;

  /**
   * Stores views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass registers listeners on.
   */
  protected FragmentAssociatedCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RadioButton radioAll,
      RadioButton radioDiscountCoupon, RadioButton radioPrivilegeCoupon,
      RadioButton radioSpecialCoupon, XRecyclerContentLayout recyclerContentLayout,
      RadioGroup rgType, TextView tvCouponNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.radioAll = radioAll;
    this.radioDiscountCoupon = radioDiscountCoupon;
    this.radioPrivilegeCoupon = radioPrivilegeCoupon;
    this.radioSpecialCoupon = radioSpecialCoupon;
    this.recyclerContentLayout = recyclerContentLayout;
    this.rgType = rgType;
    this.tvCouponNum = tvCouponNum;
  }

  /**
   * Null is allowed; whether the change schedules a rebind is left to the subclass.
   */
  public abstract void setFragment(@Nullable AssociatedCouponListFragment fragment);

  @Nullable
  public AssociatedCouponListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable GroupBuyVM viewModel);

  @Nullable
  public GroupBuyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssociatedCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssociatedCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAssociatedCouponListBinding>inflateInternal(inflater, R.layout.fragment_associated_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssociatedCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssociatedCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view and it gets no container
    // layout parameters until then.
    return ViewDataBinding.<FragmentAssociatedCouponListBinding>inflateInternal(inflater, R.layout.fragment_associated_coupon_list, null, false, component);
  }

  @NonNull
  public static FragmentAssociatedCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssociatedCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_associated_coupon_list, because the
    // base bind picks the binding class from the layout id.
    return (FragmentAssociatedCouponListBinding)bind(component, view, R.layout.fragment_associated_coupon_list);
  }
}
