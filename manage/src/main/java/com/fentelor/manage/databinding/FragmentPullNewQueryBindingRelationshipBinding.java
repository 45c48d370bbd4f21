/*
 * Declares the binding type for the fragment_pull_new_query_binding_relationship layout. It
 * exposes the mobile input, the clear and search images, the recycler layout and the hint view as
 * final fields. It holds bindable PullNewQueryBindingRelationshipFragment and
 * PullNewRelationshipVM variables, whose setters a concrete subclass must implement. Static
 * factories inflate the layout or bind an existing view, using the default component unless one is
 * given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.home.PullNewRelationshipVM;

public abstract class FragmentPullNewQueryBindingRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextImageView tvUserIdHint;

  /**
   * Set through setFragment and null until then. getFragment returns the current value.
   */
  @Bindable
  protected PullNewQueryBindingRelationshipFragment mFragment;

  /**
   * Set through setViewModel; getViewModel returns the last value or null.
   */
  @Bindable
  protected PullNewRelationshipVM mViewModel;

  /**
   * The views arrive from the mapped bindings array, and _localFieldCount sizes the observable
   * slots the subclass registers.
   */
  protected FragmentPullNewQueryBindingRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMobile, ImageView imgClear, ImageView imgSearch,
      XRecyclerContentLayout recyclerContentLayout, TextImageView tvUserIdHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvUserIdHint = tvUserIdHint;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, rather than update
   * views at once.
   */
  public abstract void setFragment(@Nullable PullNewQueryBindingRelationshipFragment Fragment);

  @Nullable
  public PullNewQueryBindingRelationshipFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PullNewRelationshipVM ViewModel);

  @Nullable
  public PullNewRelationshipVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPullNewQueryBindingRelationshipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullNewQueryBindingRelationshipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_pull_new_query_binding_relationship and returns the binding for
    // its root view.
    return ViewDataBinding.<FragmentPullNewQueryBindingRelationshipBinding>inflateInternal(inflater, R.layout.fragment_pull_new_query_binding_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPullNewQueryBindingRelationshipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullNewQueryBindingRelationshipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentPullNewQueryBindingRelationshipBinding>inflateInternal(inflater, R.layout.fragment_pull_new_query_binding_relationship, null, false, component);
  }

  @NonNull
  public static FragmentPullNewQueryBindingRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullNewQueryBindingRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the layout id belongs to
    // this binding type.
    return (FragmentPullNewQueryBindingRelationshipBinding)bind(component, view, R.layout.fragment_pull_new_query_binding_relationship);
  }
}
