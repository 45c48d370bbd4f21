/*
 * Declares the typed view holder for the fragment_manage_member_detail layout. It holds
 * twenty-three @NonNull view references, each assigned once in the constructor, and two @Bindable
 * variables: an AddEditSalesmanManageFragment and a SalesmanNewVM. Callers get an instance from
 * inflate or bind, which pass the layout id to ViewDataBinding. The concrete subclass implements
 * the two setters and decides which views react to the view model. The getters only read back what
 * the setters last stored.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.salesman.AddEditSalesmanManageFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.salesman.SalesmanNewVM;

public abstract class FragmentManageMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final FormTitle posnumTitle;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final LinearLayout selectRoleLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextImageView tvPhonePrompt;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final FormTitle tvTitleBaseInfo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected AddEditSalesmanManageFragment mFragment;

  /**
   * Set through setViewModel. The subclass watches its loading flag, so swapping the instance
   * changes what the layout observes.
   */
  @Bindable
  protected SalesmanNewVM mViewModel;

  /**
   * Each view argument is copied into the matching final field, so the caller must pass views in
   * this exact order. _localFieldCount tells the base class how many observable values this
   * binding may register listeners on.
   */
  protected FragmentManageMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, ConstraintLayout bottomView, Button btnDelete,
      Button btnEdit, CollapsingToolbarLayout ctlToolbar, ConstraintLayout headLayout,
      ImageView imgBack, TextView pageTitle, FormTitle posnumTitle,
      XRecyclerContentLayout recyclerContentLayout, LinearLayout selectRoleLayout,
      Toolbar toolBar, EditText tvName, TextView tvNameTitle, EditText tvPhone,
      TextImageView tvPhonePrompt, TextView tvPhoneTitle, TextView tvRole, TextView tvRoleTitle,
      FormTitle tvTitleBaseInfo, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.bottomView = bottomView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ctlToolbar = ctlToolbar;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.pageTitle = pageTitle;
    this.posnumTitle = posnumTitle;
    this.recyclerContentLayout = recyclerContentLayout;
    this.selectRoleLayout = selectRoleLayout;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhonePrompt = tvPhonePrompt;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRole = tvRole;
    this.tvRoleTitle = tvRoleTitle;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract so that the subclass can decide whether storing a fragment should also schedule a
   * rebind.
   */
  public abstract void setFragment(@Nullable AddEditSalesmanManageFragment fragment);

  @Nullable
  public AddEditSalesmanManageFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass implementation stores the model and schedules a rebind, so the views pick up the
   * new model's state.
   */
  public abstract void setViewModel(@Nullable SalesmanNewVM viewModel);

  @Nullable
  public SalesmanNewVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentManageMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for its root view, cast to this
    // type.
    return ViewDataBinding.<FragmentManageMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_manage_member_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentManageMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false. The root's layout params therefore are not resolved against
    // any container until a caller adds it.
    return ViewDataBinding.<FragmentManageMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_manage_member_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentManageMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageMemberDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks ViewDataBinding for the binding of this layout id on the given view and casts the
    // result to this type.
    return (FragmentManageMemberDetailBinding)bind(bindingComponent, view, R.layout.fragment_manage_member_detail);
  }
}
