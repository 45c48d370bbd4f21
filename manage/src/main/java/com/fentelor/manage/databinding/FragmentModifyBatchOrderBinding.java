/*
 * Typed handle for the fragment_modify_batch_order layout: final references to a confirm button,
 * an XRecyclerView list and a TextImageView hint, plus two @Bindable variables, a
 * ModifyBatchOrderFragment and a ModifyBatchOrderVM, whose setters a subclass implements. The
 * static factories all end in ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.ModifyBatchOrderFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.order.ModifyBatchOrderVM;

public abstract class FragmentModifyBatchOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextImageView tvModifyOrderHint;

  @Bindable
  protected ModifyBatchOrderFragment mFragment;

  @Bindable
  protected ModifyBatchOrderVM mViewModel;

  /**
   * Views are passed in field-name order, and the subclass must supply its mapped slots in this
   * same order.
   */
  protected FragmentModifyBatchOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, XRecyclerView recyclerView,
      TextImageView tvModifyOrderHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvModifyOrderHint = tvModifyOrderHint;
  }

  /**
   * Setters are abstract so the subclass chooses which variables trigger a rebind. The getters
   * just read the protected fields, so they return null until a setter runs.
   */
  public abstract void setFragment(@Nullable ModifyBatchOrderFragment fragment);

  @Nullable
  public ModifyBatchOrderFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ModifyBatchOrderVM viewModel);

  @Nullable
  public ModifyBatchOrderVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentModifyBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyBatchOrderBinding>inflateInternal(inflater, R.layout.fragment_modify_batch_order, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentModifyBatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyBatchOrderBinding>inflateInternal(inflater, R.layout.fragment_modify_batch_order, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes that view came from this layout.
   */
  public static FragmentModifyBatchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyBatchOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentModifyBatchOrderBinding)bind(component, view, R.layout.fragment_modify_batch_order);
  }
}
