/*
 * Declares the binding for the layout_pb layout: one ProgressBar handle, one nullable Boolean
 * variable pbEnable, and static factories that inflate or bind that layout. A subclass implements
 * setPbEnable, and getPbEnable returns the stored value, which may be null as well as true or
 * false.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public abstract class LayoutPbBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  /**
   * This is a boxed Boolean, so it holds null until a value is set, then true or false.
   */
  @Bindable
  protected Boolean mPbEnable;

  protected LayoutPbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
  }

  public abstract void setPbEnable(@Nullable Boolean pbEnable);

  @Nullable
  public Boolean getPbEnable() {
    return mPbEnable;
  }

  @NonNull
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPbBinding>inflateInternal(inflater, R.layout.layout_pb, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPbBinding>inflateInternal(inflater, R.layout.layout_pb, null, false, component);
  }

  public static LayoutPbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_pb, the layout id passed here.
    return (LayoutPbBinding)bind(component, view, R.layout.layout_pb);
  }
}
