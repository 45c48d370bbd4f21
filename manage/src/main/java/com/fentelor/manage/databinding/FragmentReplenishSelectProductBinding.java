/*
 * Declares the view fields and the SellVM variable for the replenish product-selection layout. It
 * also provides static factories that inflate that layout or bind an existing view to it. A
 * concrete subclass passes the views into the protected constructor and implements setViewModel,
 * so callers obtain instances through inflate or bind.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fentelor.manage.R;
import com.fentelor.manage.view.DoubleRowSelect;
import com.fentelor.manage.vm.abstract1.SellVM;

public abstract class FragmentReplenishSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final DoubleRowSelect doubleRowSelect;

  @NonNull
  public final ImageView imgShoppingCar;

  @NonNull
  public final TextView itemBadge;

  @NonNull
  public final View line1;

  @NonNull
  public final View shoppingCar;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvMoneyValue;

  /**
   * Wraps a ViewStub: until the stub is inflated, the proxy's root and binding are null.
   */
  @NonNull
  public final ViewStubProxy viewStubEmpty;

  /**
   * Marked bindable so a change to it can be announced by id; the subclass setter assigns it.
   */
  @Bindable
  protected SellVM mViewModel;

  /**
   * The subclass passes the views in this parameter order, already resolved from the inflated
   * layout; _localFieldCount sizes the base class's observable-tracking slots.
   */
  protected FragmentReplenishSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ConstraintLayout clBottom,
      DoubleRowSelect doubleRowSelect, ImageView imgShoppingCar, TextView itemBadge, View line1,
      View shoppingCar, TextView tvMoneySign, TextView tvMoneyValue, ViewStubProxy viewStubEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.doubleRowSelect = doubleRowSelect;
    this.imgShoppingCar = imgShoppingCar;
    this.itemBadge = itemBadge;
    this.line1 = line1;
    this.shoppingCar = shoppingCar;
    this.tvMoneySign = tvMoneySign;
    this.tvMoneyValue = tvMoneyValue;
    this.viewStubEmpty = viewStubEmpty;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SellVM viewModel);

  @Nullable
  public SellVM getViewModel() {
    // Returns the last model stored by the subclass setter, or null before the first assignment.
    return mViewModel;
  }

  @NonNull
  public static FragmentReplenishSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the application installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve compatibility with
   * previous versions.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentReplenishSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentReplenishSelectProductBinding>inflateInternal(inflater, R.layout.fragment_replenish_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplenishSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve compatibility with
   * previous versions.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentReplenishSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentReplenishSelectProductBinding>inflateInternal(inflater, R.layout.fragment_replenish_select_product, null, false, component);
  }

  public static FragmentReplenishSelectProductBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve compatibility with
   * previous versions.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentReplenishSelectProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by this layout id; the cast assumes the view was inflated
    // from this layout.
    return (FragmentReplenishSelectProductBinding)bind(component, view, R.layout.fragment_replenish_select_product);
  }
}
