/*
 * Declares the views and bindable variables of the fragment_identity_check layout, leaving the
 * setters abstract, and provides static factories that inflate that layout or bind an existing
 * view of it. Overloads without a component pass DataBindingUtil's default component. The
 * inflater-only forms inflate with a null parent and attachToRoot false, so the caller attaches
 * the root view itself. All factories go through the base ViewDataBinding with this layout id.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.bank.IdentityCheckFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.bank.IdentityCheckVM;

public abstract class FragmentIdentityCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View lineIdentity;

  @NonNull
  public final View lineName;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextImageView tvPrompt;

  @NonNull
  public final TextView tvTopPrompt;

  /**
   * Only the subclass setters write mFragment and mViewModel. The getters return the last value
   * set, which is null until a setter is called.
   */
  @Bindable
  protected IdentityCheckFragment mFragment;

  @Bindable
  protected IdentityCheckVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * it together with the views, in this parameter order, which is not the order of its slots.
   */
  protected FragmentIdentityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdentity, EditText etName, View lineIdentity, View lineName, TextView tvIdentity,
      TextView tvName, TextImageView tvPrompt, TextView tvTopPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.lineIdentity = lineIdentity;
    this.lineName = lineName;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvTopPrompt = tvTopPrompt;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null value is accepted.
   */
  public abstract void setFragment(@Nullable IdentityCheckFragment fragment);

  @Nullable
  public IdentityCheckFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable IdentityCheckVM ViewModel);

  @Nullable
  public IdentityCheckVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdentityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used only to supply layout
    // parameters to the inflated view.
    return ViewDataBinding.<FragmentIdentityCheckBinding>inflateInternal(inflater, R.layout.fragment_identity_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentityCheckBinding>inflateInternal(inflater, R.layout.fragment_identity_check, null, false, component);
  }

  @NonNull
  public static FragmentIdentityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // This delegates to the base bind with this layout id and casts the result to this type, so
    // the view should have been inflated from fragment_identity_check.
    return (FragmentIdentityCheckBinding)bind(component, view, R.layout.fragment_identity_check);
  }
}
