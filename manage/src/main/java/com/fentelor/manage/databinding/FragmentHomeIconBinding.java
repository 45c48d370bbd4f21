/*
 * Declares the fragment_home_icon binding type, which exposes no id views, only the
 * HomeIconFragment and HomeVM variables. Instances come from the static inflate and bind methods.
 * These hand R.layout.fragment_home_icon to the data binding library, which builds the concrete
 * subclass that implements the setters.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fentelor.manage.R;

/**
 * Base class of the binding for fragment_home_icon: the views with ids that the screen reads and its variables.
 */
public abstract class FragmentHomeIconBinding extends ViewDataBinding {
  @Bindable
  protected com.fentelor.manage.ui.home.HomeIconFragment mFragment;

  @Bindable
  protected com.fentelor.manage.vm.home.HomeVM mViewModel;

  /**
   * Takes no view arguments because this type declares no view fields.
   */
  protected FragmentHomeIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable com.fentelor.manage.ui.home.HomeIconFragment fragment);

  @Nullable
  public com.fentelor.manage.ui.home.HomeIconFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.fentelor.manage.vm.home.HomeVM viewModel);

  @Nullable
  public com.fentelor.manage.vm.home.HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeIconBinding>inflateInternal(inflater, R.layout.fragment_home_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, and LayoutInflater then
    // does not apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from fragment_home_icon; the result is cast to this type.
   */
  public static FragmentHomeIconBinding bind(@NonNull View view) {
    return (FragmentHomeIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_icon);
  }
}
