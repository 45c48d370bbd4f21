/*
 * Declares the typed binding for the fragment_request_refund layout. It exposes the message
 * TextView and holds the RequestRefundFragment and OrderVM variables, which a subclass sets
 * through the abstract setters. The static factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_request_refund. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.fentelor.manage.R;
import com.fentelor.manage.ui.order.RequestRefundFragment;
import com.fentelor.manage.vm.order.OrderVM;

public abstract class FragmentRequestRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @Bindable
  protected RequestRefundFragment mFragment;

  @Bindable
  protected OrderVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected FragmentRequestRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  /**
   * How the value is stored and whether a rebind follows are decided by the concrete subclass.
   */
  public abstract void setFragment(@Nullable RequestRefundFragment Fragment);

  @Nullable
  public RequestRefundFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderVM ViewModel);

  @Nullable
  public OrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestRefundBinding>inflateInternal(inflater, R.layout.fragment_request_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, and the four-argument form inflates with a null root and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestRefundBinding>inflateInternal(inflater, R.layout.fragment_request_refund, null, false, component);
  }

  public static FragmentRequestRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for fragment_request_refund, so view is expected
    // to be that layout's root. The result is cast to this type.
    return (FragmentRequestRefundBinding)bind(component, view, R.layout.fragment_request_refund);
  }
}
