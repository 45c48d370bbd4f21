/*
 * Declares the binding type for fragment_identity_check2: ten view fields fixed at construction
 * and the IdentityCheck2Fragment and IdentityCheckVM variables. A subclass passes the views in
 * positionally and implements the two setters. Callers get instances from inflate or bind. The
 * three-argument inflate, one-argument inflate and one-argument bind route through deprecated
 * overloads with the library's default component. Those overloads call inflateInternal or bind
 * with R.layout.fragment_identity_check2.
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
import android.widget.EditText;
import android.widget.TextView;
import com.fentelor.manage.ui.bank.IdentityCheck2Fragment;
import com.fentelor.manage.vm.bank.IdentityCheckVM;

/**
 * Base class of the binding for fragment_identity_check2 (its Impl was checked in without it): the views the Impl
 * passes up, in the order of its super call, and its variables.
 */
public abstract class FragmentIdentityCheck2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etIdentityPassword;

  /**
   * The three line views share the type View, and six parameters below share TextView. A subclass
   * that swaps two of them still compiles but binds the wrong view, so keep the constructor order
   * intact.
   */
  @NonNull
  public final View lineIdentity;

  @NonNull
  public final View lineMchNum;

  @NonNull
  public final View lineName;

  @NonNull
  public final TextView tvIdentityPassword;

  @NonNull
  public final TextView tvBank;

  /**
   * Typed TextView despite the et prefix, so callers see only TextView methods. The only field
   * typed EditText is etIdentityPassword.
   */
  @NonNull
  public final TextView etBank;

  @NonNull
  public final TextView tvMchNum;

  @NonNull
  public final TextView etMchNum;

  @NonNull
  public final TextView tvTopPrompt;

  /**
   * Readable through getFragment. Whether setting it triggers a rebind is up to the subclass
   * setter.
   */
  @Bindable
  protected IdentityCheck2Fragment mFragment;

  @Bindable
  protected IdentityCheckVM mViewModel;

  protected FragmentIdentityCheck2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdentityPassword,
      View lineIdentity,
      View lineMchNum,
      View lineName,
      TextView tvIdentityPassword,
      TextView tvBank,
      TextView etBank,
      TextView tvMchNum,
      TextView etMchNum,
      TextView tvTopPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdentityPassword = etIdentityPassword;
    this.lineIdentity = lineIdentity;
    this.lineMchNum = lineMchNum;
    this.lineName = lineName;
    this.tvIdentityPassword = tvIdentityPassword;
    this.tvBank = tvBank;
    this.etBank = etBank;
    this.tvMchNum = tvMchNum;
    this.etMchNum = etMchNum;
    this.tvTopPrompt = tvTopPrompt;
  }

  public abstract void setFragment(@Nullable IdentityCheck2Fragment fragment);

  @Nullable
  public IdentityCheck2Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable IdentityCheckVM viewModel);

  @Nullable
  public IdentityCheckVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdentityCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component: root and attachToRoot pass
    // straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentityCheck2Binding>inflateInternal(inflater, R.layout.fragment_identity_check2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentityCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so LayoutInflater drops the root's layout_
    // attributes.
    return ViewDataBinding.<FragmentIdentityCheck2Binding>inflateInternal(inflater, R.layout.fragment_identity_check2, null, false, component);
  }

  public static FragmentIdentityCheck2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityCheck2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIdentityCheck2Binding)bind(component, view, R.layout.fragment_identity_check2);
  }
}
