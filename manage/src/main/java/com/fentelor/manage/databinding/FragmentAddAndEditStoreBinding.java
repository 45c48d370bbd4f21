/*
 * Holds typed references to the views of the fragment_add_and_edit_store layout: two EditTexts, a
 * tip image and tip text, labels and divider lines. It also holds three bindable variables. The
 * AddEditSalesmanFragment receives the button click, the AddSalesmanVM supplies the loading flag,
 * and the AddSalesmanRequestBean supplies the name and mobile that prefill the fields. The inflate
 * and bind methods hand the layout id and binding component to ViewDataBinding.
 * FragmentAddAndEditStoreBindingImpl implements the abstract setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddSalesmanRequestBean;
import com.fentelor.manage.ui.salesman.AddEditSalesmanFragment;
import com.fentelor.manage.vm.salesman.AddSalesmanVM;

public abstract class FragmentAddAndEditStoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editStoreManagerName;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final View lineStoreManagerName;

  @NonNull
  public final View lineStoreManagerPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreManagerName;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected AddEditSalesmanFragment mFragment;

  @Bindable
  protected AddSalesmanVM mViewModel;

  @Bindable
  protected AddSalesmanRequestBean mBean;

  /**
   * Views arrive already resolved and in a fixed order. editPhone and editStoreManagerName are
   * both EditText, so swapping them would compile and silently exchange the two fields.
   */
  protected FragmentAddAndEditStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editPhone, EditText editStoreManagerName, ImageView imgTips,
      View lineStoreManagerName, View lineStoreManagerPhone, TextView tvPhone,
      TextView tvStoreManagerName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.editStoreManagerName = editStoreManagerName;
    this.imgTips = imgTips;
    this.lineStoreManagerName = lineStoreManagerName;
    this.lineStoreManagerPhone = lineStoreManagerPhone;
    this.tvPhone = tvPhone;
    this.tvStoreManagerName = tvStoreManagerName;
    this.tvTips = tvTips;
  }

  /**
   * The implementation stores the fragment and looks it up at click time, so it can be set at any
   * point before the button is pressed.
   */
  public abstract void setFragment(@Nullable AddEditSalesmanFragment fragment);

  @Nullable
  public AddEditSalesmanFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AddSalesmanVM viewModel);

  @Nullable
  public AddSalesmanVM getViewModel() {
    return mViewModel;
  }

  /**
   * The bean's name and mobile are copied into the EditTexts when it is set; this binding does not
   * write edits back into the bean.
   */
  public abstract void setBean(@Nullable AddSalesmanRequestBean bean);

  @Nullable
  public AddSalesmanRequestBean getBean() {
    return mBean;
  }

  /**
   * As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the new
   * view is also added to root.
   */
  @NonNull
  public static FragmentAddAndEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAndEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAndEditStoreBinding>inflateInternal(inflater, R.layout.fragment_add_and_edit_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no container layout params.
   */
  @NonNull
  public static FragmentAddAndEditStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAndEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAndEditStoreBinding>inflateInternal(inflater, R.layout.fragment_add_and_edit_store, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_add_and_edit_store, using the default
   * component.
   */
  public static FragmentAddAndEditStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAndEditStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAndEditStoreBinding)bind(component, view, R.layout.fragment_add_and_edit_store);
  }
}
