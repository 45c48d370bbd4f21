/*
 * Abstract binding for the storage-by-invoice layout. It exposes the XRecyclerContentLayout list
 * view and holds two bound variables, the StorageByInvoiceFragment and its StorageByInvoiceVM. The
 * plain inflate and bind overloads forward to the deprecated ones with DataBindingUtil's default
 * component. So each entry point ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_storage_by_invoice.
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
import com.fentelor.manage.R;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.fentelor.manage.ui.home.StorageByInvoiceFragment;
import com.fentelor.manage.vm.purchase.StorageByInvoiceVM;

/**
 * Base class of the binding for fragment_storage_by_invoice (its Impl was checked in without it): the views the Impl
 * passes up, in the order of its super call, and its variables.
 */
public abstract class FragmentStorageByInvoiceBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it names the same view for the binding's whole life.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @Bindable
  protected StorageByInvoiceFragment mFragment;

  @Bindable
  protected StorageByInvoiceVM mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentStorageByInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  /**
   * Abstract, like setViewModel: the concrete binding decides how a new value reaches the layout.
   * The getters only return the stored fields, which stay null until set.
   */
  public abstract void setFragment(@Nullable StorageByInvoiceFragment fragment);

  @Nullable
  public StorageByInvoiceFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable StorageByInvoiceVM viewModel);

  @Nullable
  public StorageByInvoiceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStorageByInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageByInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageByInvoiceBinding>inflateInternal(inflater, R.layout.fragment_storage_by_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageByInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageByInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the root comes
    // back detached.
    return ViewDataBinding.<FragmentStorageByInvoiceBinding>inflateInternal(inflater, R.layout.fragment_storage_by_invoice, null, false, component);
  }

  public static FragmentStorageByInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageByInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStorageByInvoiceBinding)bind(component, view, R.layout.fragment_storage_by_invoice);
  }
}
