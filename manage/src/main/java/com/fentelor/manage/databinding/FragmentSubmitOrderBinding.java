/*
 * Holds typed references to the views of the fragment_submit_order layout and two bindable
 * variables, a submit-order fragment and a SellVM, that the layout's expressions read. Every
 * static inflate and bind factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The object returned is the concrete
 * subclass that implements the abstract setters. Callers inflate or bind first, then call
 * setFragment and setViewModel. The view fields are final and set once in the constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment;
import com.fentelor.manage.vm.abstract1.SellVM;

public abstract class FragmentSubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button btnSubmitOrder;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView imgSelectAddress;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final RecyclerView recyclerViewProductInfo;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewAddress1;

  /**
   * Read when the layout handles clicks; getFragment returns whatever the last setFragment stored,
   * or null before the first call.
   */
  @Bindable
  protected AbstractSubmitOrderFragment mFragment;

  /**
   * Source of the loading state shown by the page; null until setViewModel is called.
   */
  @Bindable
  protected SellVM mViewModel;

  /**
   * Only the concrete subclass calls this, passing each view it located in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentSubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Button btnSubmitOrder, Group groupAddress, ImageView imgSelectAddress,
      ConstraintLayout layoutAddress, RecyclerView recyclerViewProductInfo,
      TextView tvAddressValue, TextView tvCommodityInfo, TextView tvCredit, TextView tvDeliveryInfo,
      TextView tvNameValue, TextView tvPhoneValue, TextView tvPrice, TextView tvSign, View view2,
      View viewAddress, View viewAddress1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.btnSubmitOrder = btnSubmitOrder;
    this.groupAddress = groupAddress;
    this.imgSelectAddress = imgSelectAddress;
    this.layoutAddress = layoutAddress;
    this.recyclerViewProductInfo = recyclerViewProductInfo;
    this.tvAddressValue = tvAddressValue;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvCredit = tvCredit;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvNameValue = tvNameValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.view2 = view2;
    this.viewAddress = viewAddress;
    this.viewAddress1 = viewAddress1;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and leaves the submit
   * click with no fragment to call.
   */
  public abstract void setFragment(@Nullable AbstractSubmitOrderFragment fragment);

  @Nullable
  public AbstractSubmitOrderFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SellVM viewModel);

  @Nullable
  public SellVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitOrderBinding>inflateInternal(inflater, R.layout.fragment_submit_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitOrderBinding>inflateInternal(inflater, R.layout.fragment_submit_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_submit_order instead of inflating a new one.
   */
  public static FragmentSubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubmitOrderBinding)bind(component, view, R.layout.fragment_submit_order);
  }
}
