/*
 * Gives typed access to the fragment_view_pic layout: a PhotoView and a TextView named tvDel. It
 * also holds two variables that expressions could read, a ViewPicFragment and a MaterialDetailVM.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills the two view fields through the constructor and
 * implements the setters.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.ViewPicFragment;
import com.fentelor.manage.vm.material.MaterialDetailVM;

/**
 * Both view references are final and set once in the constructor.
 */
public abstract class FragmentViewPicBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvDel;

  /**
   * Written by the subclass's setters and read back by the getters; null until set.
   */
  @Bindable
  protected ViewPicFragment mFragment;

  @Bindable
  protected MaterialDetailVM mViewModel;

  /**
   * photoView and tvDel must come in this order; the subclass supplies them by slot position.
   */
  protected FragmentViewPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.tvDel = tvDel;
  }

  public abstract void setFragment(@Nullable ViewPicFragment fragment);

  public ViewPicFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the subclass decides whether a new view model causes a rebind.
   */
  public abstract void setViewModel(@Nullable MaterialDetailVM viewModel);

  public MaterialDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent and the fragment_view_pic layout id.
   */
  @NonNull
  public static FragmentViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPicBinding>inflateInternal(inflater, R.layout.fragment_view_pic, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and must be added to a container by the caller.
   */
  @NonNull
  public static FragmentViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPicBinding>inflateInternal(inflater, R.layout.fragment_view_pic, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_view_pic layout.
   */
  @NonNull
  public static FragmentViewPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewPicBinding)bind(component, view, R.layout.fragment_view_pic);
  }
}
