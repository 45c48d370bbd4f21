/*
 * Declares the typed view holder for the delivery screen layout. It exposes each view that has an
 * id as a final field and holds the bound delivery fragment and order-detail view model. Static
 * factories inflate or bind the layout. Fields are assigned only in the constructor, which the
 * Impl subclass calls after mapping the inflated view tree. setFragment and setViewModel are
 * abstract so that subclass can flag dirty state and schedule a rebind. Factories without a
 * component argument pass the default binding component, so every path ends in inflateInternal or
 * bind with R.layout.fragment_delivery.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.DeliveryFragment;
import com.fentelor.manage.vm.order.OrderDetailVM;

public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editExpressNameValue;

  @NonNull
  public final EditText editExpressNoValue;

  @NonNull
  public final EditText editExpressRemark;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerViewProductInfo;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvExpressRemarkTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoValue;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewExpress;

  @NonNull
  public final View viewExpress1;

  @NonNull
  public final View viewExpressRemark;

  @NonNull
  public final View viewExpressRemark1;

  /**
   * Last fragment passed to setFragment. It is read by getFragment and, in the subclass, by the
   * confirm click handler, and it stays null until set.
   */
  @Bindable
  protected DeliveryFragment mFragment;

  /**
   * Last view model passed to setViewModel. While it is null, the subclass binds the loading state
   * as false.
   */
  @Bindable
  protected OrderDetailVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments must arrive in exactly this order, because the subclass passes them positionally
   * from its mapped bindings array.
   */
  protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText editExpressNameValue, EditText editExpressNoValue,
      EditText editExpressRemark, View line2, RecyclerView recyclerViewProductInfo,
      TextView tvCommodityInfo, TextView tvExpressInfo, TextView tvExpressName,
      TextView tvExpressNo, TextView tvExpressRemarkTitle, TextView tvOrderNo,
      TextView tvOrderNoValue, View view1, View view2, View viewExpress, View viewExpress1,
      View viewExpressRemark, View viewExpressRemark1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editExpressNameValue = editExpressNameValue;
    this.editExpressNoValue = editExpressNoValue;
    this.editExpressRemark = editExpressRemark;
    this.line2 = line2;
    this.recyclerViewProductInfo = recyclerViewProductInfo;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressName = tvExpressName;
    this.tvExpressNo = tvExpressNo;
    this.tvExpressRemarkTitle = tvExpressRemarkTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoValue = tvOrderNoValue;
    this.view1 = view1;
    this.view2 = view2;
    this.viewExpress = viewExpress;
    this.viewExpress1 = viewExpress1;
    this.viewExpressRemark = viewExpressRemark;
    this.viewExpressRemark1 = viewExpressRemark1;
  }

  /**
   * Implementations store the value in mFragment so that getFragment reflects it.
   */
  public abstract void setFragment(@Nullable DeliveryFragment fragment);

  @Nullable
  public DeliveryFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderDetailVM viewModel);

  @Nullable
  public OrderDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout params, following LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_delivery. The cast in the overload below assumes
   * the view came from that layout.
   */
  public static FragmentDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
  }
}
