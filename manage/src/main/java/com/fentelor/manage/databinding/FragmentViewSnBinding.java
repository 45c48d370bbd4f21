/*
 * Gives typed access to the fragment_view_sn layout: a RecyclerView, a TextView named tvTitle2 and
 * a plain View. Unlike the other layouts, it holds only a ViewSnFragment variable and no view
 * model. The static factory methods pass the fragment_view_sn id to ViewDataBinding, which builds
 * the concrete subclass that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.gift.ViewSnFragment;

/**
 * The view fields are final, so a reference taken from the binding stays valid as long as the
 * binding does.
 */
public abstract class FragmentViewSnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setFragment and returned by getFragment; null until set.
   */
  @Bindable
  protected ViewSnFragment mFragment;

  /**
   * Views must arrive in this parameter order, because the subclass supplies them by slot
   * position.
   */
  protected FragmentViewSnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle2 = tvTitle2;
    this.view = view;
  }

  /**
   * Abstract so the subclass decides whether setting the fragment triggers a rebind.
   */
  public abstract void setFragment(@Nullable ViewSnFragment fragment);

  public ViewSnFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is added
   * to root at once.
   */
  @NonNull
  public static FragmentViewSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewSnBinding>inflateInternal(inflater, R.layout.fragment_view_sn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentViewSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewSnBinding>inflateInternal(inflater, R.layout.fragment_view_sn, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_view_sn layout.
   */
  @NonNull
  public static FragmentViewSnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewSnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentViewSnBinding)bind(component, view, R.layout.fragment_view_sn);
  }
}
