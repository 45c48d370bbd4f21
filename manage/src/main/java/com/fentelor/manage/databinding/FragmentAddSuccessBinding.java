/*
 * Typed entry point for inflating or attaching fragment_add_success. It holds no view fields or
 * variables, and its constructor only forwards to ViewDataBinding. Each static factory supplies
 * the layout id and uses the default component unless one is passed.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Binding for fragment_add_success. It has no variables or fields; AddSuccessFragment looks its
 * views up by id.
 */
public abstract class FragmentAddSuccessBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the concrete
   * subclass passes 0.
   */
  protected FragmentAddSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only lends layout parameters.
    return ViewDataBinding.<FragmentAddSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<FragmentAddSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_success, null, false, component);
  }

  public static FragmentAddSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, then casts it to this type.
    return (FragmentAddSuccessBinding)bind(component, view, R.layout.fragment_add_success);
  }
}
