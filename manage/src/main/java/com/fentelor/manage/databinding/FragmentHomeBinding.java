/*
 * Holds fragment_home's single id view, tvMessage, together with the fragment and view model
 * variables, and creates bindings for that layout. The static inflate and bind methods go through
 * the data binding library, which builds the concrete subclass for R.layout.fragment_home. That
 * subclass implements the abstract setters.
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
 * Base class of the binding for fragment_home: the views with ids that the screen reads and its variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Read back by getFragment. The subclass setter writes it and decides whether a rebind follows.
   */
  @Bindable
  protected com.fentelor.manage.ui.home.HomeFragment mFragment;

  @Bindable
  protected com.fentelor.manage.vm.home.HomeVM mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setFragment(@Nullable com.fentelor.manage.ui.home.HomeFragment fragment);

  @Nullable
  public com.fentelor.manage.ui.home.HomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.fentelor.manage.vm.home.HomeVM viewModel);

  @Nullable
  public com.fentelor.manage.vm.home.HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the root comes back unattached and LayoutInflater
   * ignores the root's layout_ attributes. Inside a fragment, prefer the three-argument form with
   * the container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view already inflated from fragment_home. The library's binding for it is cast to
   * this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
