/*
 * Declares the views and the bindable ScanSnResultFragment of the fragment_scan_sn_check layout's
 * binding, with container as the only view exposed. The static inflate and bind helpers create an
 * instance through ViewDataBinding for this layout.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.result.ScanSnResultFragment;

public abstract class FragmentScanSnCheckBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected ScanSnResultFragment mFragment;

  /**
   * _localFieldCount is the number of observables the concrete binding may register; container is
   * stored as passed.
   */
  protected FragmentScanSnCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implemented by the concrete binding; getFragment returns whatever it last stored in mFragment.
   */
  public abstract void setFragment(@Nullable ScanSnResultFragment Fragment);

  @Nullable
  public ScanSnResultFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentScanSnCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanSnCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanSnCheckBinding>inflateInternal(inflater, R.layout.fragment_scan_sn_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanSnCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanSnCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root is not attached to any
    // parent.
    return ViewDataBinding.<FragmentScanSnCheckBinding>inflateInternal(inflater, R.layout.fragment_scan_sn_check, null, false, component);
  }

  @NonNull
  public static FragmentScanSnCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanSnCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (FragmentScanSnCheckBinding)bind(component, view, R.layout.fragment_scan_sn_check);
  }
}
