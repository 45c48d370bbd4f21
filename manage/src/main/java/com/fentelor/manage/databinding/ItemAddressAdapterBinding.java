/*
 * Declares the typed view handles and the bean slot for the address list item layout. It also
 * offers static factories that inflate that layout or attach to an existing view of it. Each
 * inflate and bind path goes through ViewDataBinding with R.layout.item_address_adapter, and the
 * subclass that comes back supplies setBean and the view updates.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddressBean;

public abstract class ItemAddressAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgDecoration;

  @NonNull
  public final ImageView imgSelectAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view;

  @Bindable
  protected AddressBean mBean;

  /**
   * Assigns the view references that a subclass finds in the inflated tree; the parameter order
   * fixes which found view lands in which field.
   */
  protected ItemAddressAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView card, ImageView imgDecoration, ImageView imgSelectAddress,
      TextView tvAddress, TextView tvDefaultAddress, TextView tvDelete, TextView tvEdit,
      TextView tvName, TextView tvPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.card = card;
    this.imgDecoration = imgDecoration;
    this.imgSelectAddress = imgSelectAddress;
    this.tvAddress = tvAddress;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  /**
   * Subclasses store the bean and schedule a rebind; a null bean is accepted.
   */
  public abstract void setBean(@Nullable AddressBean bean);

  @Nullable
  public AddressBean getBean() {
    // Returns whatever setBean last stored, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressAdapterBinding>inflateInternal(inflater, R.layout.item_address_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressAdapterBinding>inflateInternal(inflater, R.layout.item_address_adapter, null, false, component);
  }

  public static ItemAddressAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_address_adapter instead of inflating a new one.
    return (ItemAddressAdapterBinding)bind(component, view, R.layout.item_address_adapter);
  }
}
