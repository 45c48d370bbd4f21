/*
 * Declares the views and the bindable fragment and order-detail view-model variables of the
 * fragment_input_pro_detail layout, leaving the setters to a subclass. It also provides static
 * factories to inflate that layout or bind an existing view of it. Overloads without a component
 * pass DataBindingUtil's default component. The inflater-only forms inflate with a null parent and
 * attachToRoot false, leaving attachment to the caller. Every factory delegates to ViewDataBinding
 * with this layout id.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.InputProductDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.order.OrderDetailVM;

public abstract class FragmentInputProDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView hadInputNums;

  /**
   * This field holds the list container from the xrecyclerview library declared in the layout.
   * This class stores it only; any adapter or loading setup happens outside it.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextImageView tvModifyOrderHint;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvSpuName;

  @NonNull
  public final TextView tvWaitedInputNum;

  @NonNull
  public final View view2;

  /**
   * Only the subclass setters write mFragment and mViewModel. The getters return the last value
   * set, or null if none has been set.
   */
  @Bindable
  protected InputProductDetailFragment mFragment;

  @Bindable
  protected OrderDetailVM mViewModel;

  /**
   * The subclass supplies _localFieldCount and each view, already cast, in this parameter order.
   * The constructor only stores the views in the public final fields.
   */
  protected FragmentInputProDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearAll, TextView hadInputNums,
      XRecyclerContentLayout recyclerContentLayout, TextImageView tvModifyOrderHint,
      TextView tvSkuName, TextView tvSpuName, TextView tvWaitedInputNum, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.hadInputNums = hadInputNums;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvModifyOrderHint = tvModifyOrderHint;
    this.tvSkuName = tvSkuName;
    this.tvSpuName = tvSpuName;
    this.tvWaitedInputNum = tvWaitedInputNum;
    this.view2 = view2;
  }

  public abstract void setFragment(@Nullable InputProductDetailFragment fragment);

  @Nullable
  public InputProductDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind; null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable OrderDetailVM ViewModel);

  @Nullable
  public OrderDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputProDetailBinding>inflateInternal(inflater, R.layout.fragment_input_pro_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view, the inflated root gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<FragmentInputProDetailBinding>inflateInternal(inflater, R.layout.fragment_input_pro_detail, null, false, component);
  }

  @NonNull
  public static FragmentInputProDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputProDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_input_pro_detail, whose binding is a
    // subtype of this class.
    return (FragmentInputProDetailBinding)bind(component, view, R.layout.fragment_input_pro_detail);
  }
}
