/*
 * Gives typed handles to the save button, the recycler content layout and the bottom bar of the
 * fragment_direct_sale_price layout, and declares two bindable variables, a
 * DirectSalePriceFragment and an AgentPriceVM. Instances come from the static inflate and bind
 * methods. Their short forms fill in DataBindingUtil's default component before passing the layout
 * id to ViewDataBinding. The setters are left to the implementation, and the getters return what
 * it last stored, or null.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.directsales.DirectSalePriceFragment;
import com.fentelor.manage.vm.agent.AgentPriceVM;

public abstract class FragmentDirectSalePriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Null until setFragment runs; getFragment reads it back unchanged.
   */
  @Bindable
  protected DirectSalePriceFragment mFragment;

  /**
   * Supplies the loading state the implementation binds; stored by the implementation's setter.
   */
  @Bindable
  protected AgentPriceVM mViewModel;

  /**
   * The views arrive by position from the implementation's slot array, so the order here must
   * match.
   */
  protected FragmentDirectSalePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, XRecyclerContentLayout recyclerContentLayout,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerContentLayout = recyclerContentLayout;
    this.viewBottom = viewBottom;
  }

  public abstract void setFragment(@Nullable DirectSalePriceFragment fragment);

  @Nullable
  public DirectSalePriceFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AgentPriceVM viewModel);

  @Nullable
  public AgentPriceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDirectSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library choose the concrete binding for this layout.
    return ViewDataBinding.<FragmentDirectSalePriceBinding>inflateInternal(inflater, R.layout.fragment_direct_sale_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root stands alone.
    return ViewDataBinding.<FragmentDirectSalePriceBinding>inflateInternal(inflater, R.layout.fragment_direct_sale_price, null, false, component);
  }

  @NonNull
  public static FragmentDirectSalePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSalePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDirectSalePriceBinding)bind(component, view, R.layout.fragment_direct_sale_price);
  }
}
