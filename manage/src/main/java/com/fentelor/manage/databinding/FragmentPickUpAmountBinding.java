/*
 * Declares the typed binding for the fragment_pick_up_amount layout. It holds the
 * XRecyclerContentLayout view, the bindable fragment and PartnerVM references, and static
 * factories that inflate the layout or bind an existing view. Subclasses supply the setters that
 * store these references and may schedule rebinds.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.partner.PickUpAmountFragment;
import com.fentelor.manage.vm.partner.PartnerVM;

public abstract class FragmentPickUpAmountBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @Bindable
  protected PickUpAmountFragment mFragment;

  @Bindable
  protected PartnerVM mViewModel;

  /**
   * The subclass supplies the view reference already resolved, taking it from its bindings array.
   */
  protected FragmentPickUpAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  public abstract void setFragment(@Nullable PickUpAmountFragment fragment);

  @Nullable
  public PickUpAmountFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PartnerVM viewModel);

  @Nullable
  public PartnerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPickUpAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil and passes root and
    // attachToRoot through unchanged. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickUpAmountBinding>inflateInternal(inflater, R.layout.fragment_pick_up_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickUpAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentPickUpAmountBinding>inflateInternal(inflater, R.layout.fragment_pick_up_amount, null, false, component);
  }

  @NonNull
  public static FragmentPickUpAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view was inflated from
    // fragment_pick_up_amount.
    return (FragmentPickUpAmountBinding)bind(component, view, R.layout.fragment_pick_up_amount);
  }
}
