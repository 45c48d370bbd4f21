/*
 * Exposes the views of the salesman management list layout as final fields and holds the fragment
 * and view model that its binding expressions read. The constructor fills the fields once from the
 * inflated tree. The fragment and view model are replaced through abstract setters, and the
 * getters hand back the protected fields as they are. Every inflate and bind overload ends in
 * ViewDataBinding with the fragment_saleman_manage_list layout.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.salesman.SalesManManagementFragment;
import com.fentelor.manage.vm.salesman.SalesmanNewVM;

public abstract class FragmentSalemanManageListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvSelectRole;

  /**
   * Protected so the setter implementation can store it; stays null until setFragment runs.
   */
  @Bindable
  protected SalesManManagementFragment mFragment;

  @Bindable
  protected SalesmanNewVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for this layout;
   * the view arguments are assigned unchanged to the final fields.
   */
  protected FragmentSalemanManageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ConstraintLayout headLayout, ImageView ivMenu,
      ImageView ivSearch, XRecyclerContentLayout recyclerContentLayout, TextView tvSelectRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvSelectRole = tvSelectRole;
  }

  public abstract void setFragment(@Nullable SalesManManagementFragment fragment);

  @Nullable
  public SalesManManagementFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SalesmanNewVM viewModel);

  @Nullable
  public SalesmanNewVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned tree is not added to it.
   */
  @NonNull
  public static FragmentSalemanManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalemanManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalemanManageListBinding>inflateInternal(inflater, R.layout.fragment_saleman_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalemanManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalemanManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalemanManageListBinding>inflateInternal(inflater, R.layout.fragment_saleman_manage_list, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_saleman_manage_list instead of creating a
   * new one.
   */
  @NonNull
  public static FragmentSalemanManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalemanManageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding produced this layout's binding type for the view.
    return (FragmentSalemanManageListBinding)bind(component, view, R.layout.fragment_saleman_manage_list);
  }
}
