/*
 * Holds typed references to the views of the fragment_setting layout and two bindable variables: a
 * SettingFragment and a LoginVM. The static inflate and bind methods create an instance from the
 * layout resource or from an existing view. The concrete subclass implements the setters and the
 * view updates, so callers inflate or bind and then set the variables.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.SettingFragment;
import com.fentelor.manage.vm.login.LoginVM;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView aboutEntry;

  @NonNull
  public final Button btnSwitchAccount;

  @NonNull
  public final ImageView entry;

  @NonNull
  public final TextView saoma;

  @NonNull
  public final SwitchCompat saomaEntry;

  @NonNull
  public final TextView type;

  /**
   * The subclass reads this only when a click fires; a null fragment turns the clicks into no-ops.
   */
  @Bindable
  protected SettingFragment mFragment;

  /**
   * Supplies the isLoading flag that drives the included progress layout. A null view model reads
   * as not loading.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * The views arrive in the order the subclass casts them out of its bindings array.
   * _localFieldCount is the number of observed fields the subclass registers.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, ImageView aboutEntry, Button btnSwitchAccount, ImageView entry,
      TextView saoma, SwitchCompat saomaEntry, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutEntry = aboutEntry;
    this.btnSwitchAccount = btnSwitchAccount;
    this.entry = entry;
    this.saoma = saoma;
    this.saomaEntry = saomaEntry;
    this.type = type;
  }

  public abstract void setFragment(@Nullable SettingFragment Fragment);

  @Nullable
  public SettingFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable LoginVM ViewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only resolves the
    // layout's own layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated detached, so the root element's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_setting layout for the cast to match.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
