/*
 * Gives typed, non-null handles to the views of the fragment_direct_sale_client_list_agent layout
 * and declares two bindable variables, the list fragment and a DirectSaleVM, whose setters an
 * implementation must supply. Callers get an instance through the static inflate or bind methods.
 * The short overloads pass DataBindingUtil's default component to the component-taking overloads,
 * which hand the layout id to ViewDataBinding so the data binding library can pick the matching
 * implementation. The getters only return the protected fields, so they reflect whatever the
 * implementation's setters last stored, or null before any set.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.directsales.DirectSaleClientListFragment;
import com.fentelor.manage.vm.direct_sale.DirectSaleVM;

public abstract class FragmentDirectSaleClientListAgentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RadioButton close;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final Group groupSelected;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutSelectSub;

  @NonNull
  public final RadioButton open;

  @NonNull
  public final RadioGroup openSelectLayout;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final RelativeLayout rlTree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectChannel;

  @NonNull
  public final TextView tvSelectSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last fragment passed to setFragment and stays null until a caller sets one; the
   * implementation writes it directly.
   */
  @Bindable
  protected DirectSaleClientListFragment mFragment;

  /**
   * Source of the values bound into the views; the implementation's setter both stores it here and
   * schedules a rebind, so replacing it refreshes the screen.
   */
  @Bindable
  protected DirectSaleVM mViewModel;

  /**
   * Receives every view already located by the implementation, which passes them by position from
   * its slot array, so the argument order must match this parameter list exactly. _localFieldCount
   * tells ViewDataBinding how many observable registration slots to reserve.
   */
  protected FragmentDirectSaleClientListAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnReset, RadioButton close,
      EditText etSearch, Group groupSearch, Group groupSelected, ConstraintLayout headLayout,
      ImageView ivSearch, DrawerLayout layoutDrawer, ConstraintLayout layoutSelectSub,
      RadioButton open, RadioGroup openSelectLayout,
      XRecyclerContentLayout recyclerContentLayout, RelativeLayout rlTree, TextView tvCancel,
      TextView tvSelectChannel, TextView tvSelectSub, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.close = close;
    this.etSearch = etSearch;
    this.groupSearch = groupSearch;
    this.groupSelected = groupSelected;
    this.headLayout = headLayout;
    this.ivSearch = ivSearch;
    this.layoutDrawer = layoutDrawer;
    this.layoutSelectSub = layoutSelectSub;
    this.open = open;
    this.openSelectLayout = openSelectLayout;
    this.recyclerContentLayout = recyclerContentLayout;
    this.rlTree = rlTree;
    this.tvCancel = tvCancel;
    this.tvSelectChannel = tvSelectChannel;
    this.tvSelectSub = tvSelectSub;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation decides whether storing a new fragment also marks bindings
   * dirty.
   */
  public abstract void setFragment(@Nullable DirectSaleClientListFragment fragment);

  @Nullable
  public DirectSaleClientListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DirectSaleVM viewModel);

  @Nullable
  public DirectSaleVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into an optional parent; with attachToRoot true the new hierarchy is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDirectSaleClientListAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSaleClientListAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectSaleClientListAgentBinding>inflateInternal(inflater, R.layout.fragment_direct_sale_client_list_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectSaleClientListAgentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSaleClientListAgentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectSaleClientListAgentBinding>inflateInternal(inflater, R.layout.fragment_direct_sale_client_list_agent, null, false, component);
  }

  @NonNull
  public static FragmentDirectSaleClientListAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSaleClientListAgentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDirectSaleClientListAgentBinding)bind(component, view, R.layout.fragment_direct_sale_client_list_agent);
  }
}
