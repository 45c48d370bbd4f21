/*
 * Declares the typed binding for the subordinate-inbound list layout. It exposes the recycler
 * layout, two TextViews and a plain View, and holds a SubordinateInboundListFragment and a
 * SubordinateInboundListVM whose setters are left to the subclass. All inflate and bind overloads
 * resolve to R.layout.fragment_subordinate_inbound_list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so a layout-wide binding component applies unless one is
 * passed explicitly.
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
import com.fentelor.manage.ui.stock.SubordinateInboundListFragment;
import com.fentelor.manage.vm.stock.SubordinateInboundListVM;

public abstract class FragmentSubordinateInboundListBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view array the subclass builds and is
   * never reassigned afterwards.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvInboundTotal;

  @NonNull
  public final TextView tvSkuInfo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Only the subclass setter writes this field, and getFragment returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected SubordinateInboundListFragment mFragment;

  @Bindable
  protected SubordinateInboundListVM mViewModel;

  /**
   * Views arrive in field order; which array slot feeds each parameter is decided by the subclass.
   */
  protected FragmentSubordinateInboundListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout, TextView tvInboundTotal,
      TextView tvSkuInfo, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvInboundTotal = tvInboundTotal;
    this.tvSkuInfo = tvSkuInfo;
    this.view1 = view1;
  }

  public abstract void setFragment(@Nullable SubordinateInboundListFragment fragment);

  @Nullable
  public SubordinateInboundListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SubordinateInboundListVM viewModel);

  @Nullable
  public SubordinateInboundListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubordinateInboundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateInboundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<FragmentSubordinateInboundListBinding>inflateInternal(inflater, R.layout.fragment_subordinate_inbound_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubordinateInboundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinateInboundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSubordinateInboundListBinding>inflateInternal(inflater, R.layout.fragment_subordinate_inbound_list, null, false, component);
  }

  public static FragmentSubordinateInboundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubordinateInboundListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast matches only views inflated from this
    // layout.
    return (FragmentSubordinateInboundListBinding)bind(component, view, R.layout.fragment_subordinate_inbound_list);
  }
}
