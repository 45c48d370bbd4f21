/*
 * Declares the typed binding for the fragment_retail_price layout. It exposes the save button, the
 * RelativeLayout held in rvTree and the prompt TextImageView, and holds the RetailPriceFragment
 * and DirectStoreVM variables set through the abstract setters. The static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_retail_price. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.directstore.RetailPriceFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.directstore.DirectStoreVM;

public abstract class FragmentRetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rvTree;

  @NonNull
  public final TextImageView tvPrompt;

  @Bindable
  protected RetailPriceFragment mFragment;

  @Bindable
  protected DirectStoreVM mViewModel;

  /**
   * The subclass passes the three views already cast from its bindings array. _localFieldCount is
   * the number of observable fields it may register.
   */
  protected FragmentRetailPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, RelativeLayout rvTree, TextImageView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvTree = rvTree;
    this.tvPrompt = tvPrompt;
  }

  /**
   * The concrete subclass decides whether setting the fragment marks anything dirty.
   */
  public abstract void setFragment(@Nullable RetailPriceFragment Fragment);

  @Nullable
  public RetailPriceFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DirectStoreVM ViewModel);

  @Nullable
  public DirectStoreVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailPriceBinding>inflateInternal(inflater, R.layout.fragment_retail_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, and the two-argument form inflates with a null root and
    // attachToRoot false, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailPriceBinding>inflateInternal(inflater, R.layout.fragment_retail_price, null, false, component);
  }

  public static FragmentRetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for fragment_retail_price, so view is expected
    // to be that layout's root. The result is cast to this type.
    return (FragmentRetailPriceBinding)bind(component, view, R.layout.fragment_retail_price);
  }
}
