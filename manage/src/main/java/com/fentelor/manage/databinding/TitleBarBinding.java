/*
 * Declares the typed handle for the R.layout.title_bar layout: a Toolbar holding two TextViews,
 * title and rightBtn, plus a bindable isTransparent flag whose setter a concrete subclass must
 * implement. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view that is already inflated. The non-deprecated overloads only add
 * DataBindingUtil's default component. Callers then use the view fields directly and call
 * setIsTransparent to switch the toolbar background.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Backing value for getIsTransparent; the subclass setter writes it and also marks it dirty so
   * the next rebind repaints the toolbar.
   */
  @Bindable
  protected boolean mIsTransparent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three view
   * references arrive already resolved from the inflated hierarchy.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightBtn, TextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightBtn = rightBtn;
    this.title = title;
    this.toolBar = toolBar;
  }

  public abstract void setIsTransparent(boolean isTransparent);

  public boolean getIsTransparent() {
    return mIsTransparent;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
