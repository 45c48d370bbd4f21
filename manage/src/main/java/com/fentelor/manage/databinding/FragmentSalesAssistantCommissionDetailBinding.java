/*
 * Exposes the views of the sales assistant commission detail layout as final fields. It also holds
 * three values its binding expressions can read: the detail fragment, a SalesAssistantVM and a
 * SalesAssistantListResp bean. The constructor fixes the views once from the inflated tree. The
 * three values are replaced through abstract setters and read back through getters that return the
 * protected fields as they are. Every inflate and bind overload ends in ViewDataBinding with the
 * fragment_sales_assistant_commission_detail layout.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SalesAssistantListResp;
import com.fentelor.manage.ui.salesassistant.SalesAssistantCommissionDetailFragment;
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM;

public abstract class FragmentSalesAssistantCommissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineContactName;

  @NonNull
  public final View lineSalesAssistantName;

  @NonNull
  public final RecyclerView rvProductInfo;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvEffectiveTimeValue;

  @NonNull
  public final TextView tvUseRang;

  @NonNull
  public final TextView tvUseRangValue;

  /**
   * Null until setFragment stores a fragment; getFragment returns the same reference.
   */
  @Bindable
  protected SalesAssistantCommissionDetailFragment mFragment;

  @Bindable
  protected SalesAssistantVM mViewModel;

  /**
   * A third bindable alongside the fragment and view model; it is null until setBean stores one,
   * and getBean returns that same reference.
   */
  @Bindable
  protected SalesAssistantListResp mBean;

  /**
   * The twelve view arguments are assigned in order to the final fields; _localFieldCount is the
   * number of observable slots ViewDataBinding reserves.
   */
  protected FragmentSalesAssistantCommissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomView, Button btnDelete, Button btnEdit,
      View line1, View lineContactName, View lineSalesAssistantName, RecyclerView rvProductInfo,
      TextView tvCommodityInfo, TextView tvEffectiveTime, TextView tvEffectiveTimeValue,
      TextView tvUseRang, TextView tvUseRangValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.line1 = line1;
    this.lineContactName = lineContactName;
    this.lineSalesAssistantName = lineSalesAssistantName;
    this.rvProductInfo = rvProductInfo;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvEffectiveTimeValue = tvEffectiveTimeValue;
    this.tvUseRang = tvUseRang;
    this.tvUseRangValue = tvUseRangValue;
  }

  public abstract void setFragment(@Nullable SalesAssistantCommissionDetailFragment fragment);

  @Nullable
  public SalesAssistantCommissionDetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SalesAssistantVM viewModel);

  @Nullable
  public SalesAssistantVM getViewModel() {
    return mViewModel;
  }

  public abstract void setBean(@Nullable SalesAssistantListResp bean);

  @Nullable
  public SalesAssistantListResp getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the tree is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static FragmentSalesAssistantCommissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesAssistantCommissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, typed as
    // this class.
    return ViewDataBinding.<FragmentSalesAssistantCommissionDetailBinding>inflateInternal(inflater, R.layout.fragment_sales_assistant_commission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesAssistantCommissionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed on, so the returned tree is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesAssistantCommissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesAssistantCommissionDetailBinding>inflateInternal(inflater, R.layout.fragment_sales_assistant_commission_detail, null, false, component);
  }

  @NonNull
  public static FragmentSalesAssistantCommissionDetailBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_sales_assistant_commission_detail rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesAssistantCommissionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for the view is of this type.
    return (FragmentSalesAssistantCommissionDetailBinding)bind(component, view, R.layout.fragment_sales_assistant_commission_detail);
  }
}
