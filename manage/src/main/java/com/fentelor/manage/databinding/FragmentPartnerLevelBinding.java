/*
 * Declares the typed view holder for the fragment_partner_level layout. It exposes the back
 * ImageView and the content LinearLayout, and holds a PartnerLevelFragment and a MineVM as
 * @Bindable variables. The class is abstract, so setFragment and setViewModel are left to a
 * subclass. The static inflate and bind overloads build an instance from a LayoutInflater or an
 * existing View, using the default DataBindingComponent unless one is passed.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.PartnerLevelFragment;
import com.fentelor.manage.vm.mine.MineVM;

public abstract class FragmentPartnerLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Stored by the subclass's setter; the getter below returns null until one is set.
   */
  @Bindable
  protected PartnerLevelFragment mFragment;

  @Bindable
  protected MineVM mViewModel;

  /**
   * _localFieldCount sizes the base class's observable registrations, and the two views are
   * assigned once and never change.
   */
  protected FragmentPartnerLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
  }

  public abstract void setFragment(@Nullable PartnerLevelFragment fragment);

  @Nullable
  public PartnerLevelFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MineVM viewModel);

  @Nullable
  public MineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartnerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerLevelBinding>inflateInternal(inflater, R.layout.fragment_partner_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentPartnerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerLevelBinding>inflateInternal(inflater, R.layout.fragment_partner_level, null, false, component);
  }

  @NonNull
  public static FragmentPartnerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_partner_level, because the result is cast to this type.
    return (FragmentPartnerLevelBinding)bind(component, view, R.layout.fragment_partner_level);
  }
}
