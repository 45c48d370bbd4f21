/*
 * Gives typed access to the views of the fragment_sign_protocol layout, plus two bindable
 * variables: a SignProtocolFragment and an OpenAccountVM. The constructor fills eleven final view
 * fields once. Subclasses supply the variable setters. Callers get an instance either from one of
 * the static inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_sign_protocol, or from bind, which wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so only the
 * component-taking forms do real work.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.openaccount.SignProtocolFragment;
import com.fentelor.manage.vm.openaccount.OpenAccountVM;

/**
 * Abstract because setFragment and setViewModel have no body here; inflate and bind return the
 * concrete subclass that the data binding framework maps to this layout.
 */
public abstract class FragmentSignProtocolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView imgSignProtocolStep1;

  @NonNull
  public final ImageView imgSignProtocolStep2;

  @NonNull
  public final ImageView imgSignProtocolStep3;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final TextView tvHowSignProtocol;

  @NonNull
  public final TextView tvSignProtocolStep1;

  @NonNull
  public final TextView tvSignProtocolStep2;

  @NonNull
  public final TextView tvSignProtocolStep3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUrl;

  /**
   * Set only through the subclass's setFragment; this class reads it back only in getFragment.
   */
  @Bindable
  protected SignProtocolFragment mFragment;

  /**
   * Set only through setViewModel; the subclass reads it when it updates the progress include.
   */
  @Bindable
  protected OpenAccountVM mViewModel;

  /**
   * The view arguments come in the order the subclass pulls them from its mapped view array, and
   * each is stored once. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve for change listeners.
   */
  protected FragmentSignProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy, ImageView imgSignProtocolStep1, ImageView imgSignProtocolStep2,
      ImageView imgSignProtocolStep3, View lineAddress, TextView tvHowSignProtocol,
      TextView tvSignProtocolStep1, TextView tvSignProtocolStep2, TextView tvSignProtocolStep3,
      TextView tvTips, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.imgSignProtocolStep1 = imgSignProtocolStep1;
    this.imgSignProtocolStep2 = imgSignProtocolStep2;
    this.imgSignProtocolStep3 = imgSignProtocolStep3;
    this.lineAddress = lineAddress;
    this.tvHowSignProtocol = tvHowSignProtocol;
    this.tvSignProtocolStep1 = tvSignProtocolStep1;
    this.tvSignProtocolStep2 = tvSignProtocolStep2;
    this.tvSignProtocolStep3 = tvSignProtocolStep3;
    this.tvTips = tvTips;
    this.tvUrl = tvUrl;
  }

  /**
   * Abstract so each concrete binding decides whether a new fragment marks anything for rebinding.
   */
  public abstract void setFragment(@Nullable SignProtocolFragment fragment);

  @Nullable
  public SignProtocolFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract because the subclass must mark the view-model dirty flag and request a rebind.
   */
  public abstract void setViewModel(@Nullable OpenAccountVM viewModel);

  @Nullable
  public OpenAccountVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so root layout params from the XML are not
   * applied.
   */
  @NonNull
  public static FragmentSignProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the root's layout params resolve against it; attachToRoot then decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentSignProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up here with this layout's resource id, so changing the layout
    // id only needs changing in the inflate and bind calls.
    return ViewDataBinding.<FragmentSignProtocolBinding>inflateInternal(inflater, R.layout.fragment_sign_protocol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSignProtocolBinding>inflateInternal(inflater, R.layout.fragment_sign_protocol, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_sign_protocol layout.
   */
  public static FragmentSignProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns a general ViewDataBinding for the given layout id, which is
    // cast here to this type.
    return (FragmentSignProtocolBinding)bind(component, view, R.layout.fragment_sign_protocol);
  }
}
