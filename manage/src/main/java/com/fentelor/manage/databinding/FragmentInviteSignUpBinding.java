/*
 * Declares the fragment_invite_sign_up binding type: six views fixed at construction and the
 * InviteSignUpFragment and AccountVM variables. A subclass passes the views in positionally and
 * implements the setters. Callers obtain it from inflate or bind. The non-deprecated overloads
 * forward to the deprecated ones with the default component, and those call inflateInternal or
 * bind with R.layout.fragment_invite_sign_up.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.Group;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.InviteSignUpFragment;
import com.fentelor.manage.vm.mine.AccountVM;

/**
 * Base binding for fragment_invite_sign_up: the views with ids plus the bindable fragment and view model.
 */
public abstract class FragmentInviteSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final EditText editDeposit;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the deposit
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group groupDeposit;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDeposit;


  @Bindable
  protected InviteSignUpFragment mFragment;

  @Bindable
  protected AccountVM mViewModel;

  /**
   * tvAgentName, tvContactName and tvDeposit share the type TextView. A subclass that swaps two of
   * them still compiles but binds the wrong views, so keep the order.
   */
  protected FragmentInviteSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnInvite, EditText editDeposit, Group groupDeposit, TextView tvAgentName, TextView tvContactName, TextView tvDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.editDeposit = editDeposit;
    this.groupDeposit = groupDeposit;
    this.tvAgentName = tvAgentName;
    this.tvContactName = tvContactName;
    this.tvDeposit = tvDeposit;
  }

  public abstract void setFragment(@Nullable InviteSignUpFragment fragment);

  @Nullable
  public InviteSignUpFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AccountVM viewModel);

  @Nullable
  public AccountVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteSignUpBinding>inflateInternal(inflater, R.layout.fragment_invite_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the root comes back
    // detached and its layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteSignUpBinding>inflateInternal(inflater, R.layout.fragment_invite_sign_up, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_invite_sign_up. The library's binding for it is cast to
   * this type.
   */
  @NonNull
  public static FragmentInviteSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInviteSignUpBinding)bind(component, view, R.layout.fragment_invite_sign_up);
  }
}
