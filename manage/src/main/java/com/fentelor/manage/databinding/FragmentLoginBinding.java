/*
 * Defines the typed view references and bindable variables for the login layout, fragment_login. A
 * concrete subclass supplies the views through the protected constructor and implements the three
 * abstract setters. Callers obtain an instance through the static inflate or bind factories, which
 * use the default binding component unless one is passed.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.LoginRequestBean;
import com.fentelor.manage.ui.login.LoginFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.login.LoginVM;

/**
 * Every view field is final and assigned once in the constructor, so a binding's view references
 * never change after creation.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkboxUserProtocol;

  @NonNull
  public final AppCompatEditText editAccount;

  @NonNull
  public final AppCompatEditText editPwd;

  @NonNull
  public final ImageView imgWechatLogin;

  @NonNull
  public final TextInputLayout inputLayoutAccount;

  @NonNull
  public final TextInputLayout inputLayoutPwd;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccountPwdError;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextImageView tvSwitchLoginRole;

  @NonNull
  public final TextView tvSwitchLoginType;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * The three bindable fields are written only by subclass setter implementations; the getters
   * here return whatever was last set, which may be null.
   */
  @Bindable
  protected LoginVM mViewModel;

  @Bindable
  protected LoginFragment mFragment;

  @Bindable
  protected LoginRequestBean mLoginBean;

  /**
   * _localFieldCount is passed to the base class unchanged; the view arguments must arrive in the
   * same order as the fields they fill.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox checkboxUserProtocol, AppCompatEditText editAccount,
      AppCompatEditText editPwd, ImageView imgWechatLogin, TextInputLayout inputLayoutAccount,
      TextInputLayout inputLayoutPwd, ProgressBar progressLogin, TextView title,
      TextView tvAccountPwdError, TextView tvForgetPwd, TextView tvJi,
      TextImageView tvSwitchLoginRole, TextView tvSwitchLoginType, TextView tvUserAgreement,
      TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkboxUserProtocol = checkboxUserProtocol;
    this.editAccount = editAccount;
    this.editPwd = editPwd;
    this.imgWechatLogin = imgWechatLogin;
    this.inputLayoutAccount = inputLayoutAccount;
    this.inputLayoutPwd = inputLayoutPwd;
    this.progressLogin = progressLogin;
    this.title = title;
    this.tvAccountPwdError = tvAccountPwdError;
    this.tvForgetPwd = tvForgetPwd;
    this.tvJi = tvJi;
    this.tvSwitchLoginRole = tvSwitchLoginRole;
    this.tvSwitchLoginType = tvSwitchLoginType;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Abstract so the subclass can record the value and schedule a rebind alongside storing it.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable LoginFragment Fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  public abstract void setLoginBean(@Nullable LoginRequestBean loginBean);

  @Nullable
  public LoginRequestBean getLoginBean() {
    return mLoginBean;
  }

  /**
   * Inflates fragment_login with the default component; when attachToParent is true, the root is
   * added to parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a binding component explicitly; both overloads end in
   * inflateInternal with R.layout.fragment_login.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  /**
   * Without a parent the root is inflated unattached, so parent-dependent layout params are not
   * applied.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds an already inflated fragment_login view tree instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so the result is cast to this
    // type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
