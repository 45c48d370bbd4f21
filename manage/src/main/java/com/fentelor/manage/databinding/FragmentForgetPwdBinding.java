/*
 * Holds typed references to the views of the fragment_forget_pwd layout and three bindable
 * variables: a ForgetPwdFragment, a ForgetPwdVM and a nullable Boolean displayHint. Static inflate
 * and bind methods create the binding from a LayoutInflater or attach it to a view already
 * inflated from that layout; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * base with the fragment_forget_pwd layout id. Setters are abstract, and each getter returns what
 * a subclass setter stored.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.login.ForgetPwdFragment;
import com.fentelor.manage.vm.login.ForgetPwdVM;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editAccount;

  @NonNull
  public final AppCompatEditText editPwdAgain;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextInputLayout inputLayoutAccount;

  @NonNull
  public final TextInputLayout inputLayoutPwdAgain;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopHint;

  /**
   * Null until a subclass setter stores a fragment; getFragment returns it as is.
   */
  @Bindable
  protected ForgetPwdFragment mFragment;

  @Bindable
  protected ForgetPwdVM mViewModel;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, so null counts as false when
   * views are bound.
   */
  @Bindable
  protected Boolean mDisplayHint;

  /**
   * Views are passed in already located; _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  protected FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editAccount, AppCompatEditText editPwdAgain, ImageView imgClose,
      TextInputLayout inputLayoutAccount, TextInputLayout inputLayoutPwdAgain, TextView tvNext,
      TextView tvResend, TextView tvTitle, AppCompatTextView tvTopHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAccount = editAccount;
    this.editPwdAgain = editPwdAgain;
    this.imgClose = imgClose;
    this.inputLayoutAccount = inputLayoutAccount;
    this.inputLayoutPwdAgain = inputLayoutPwdAgain;
    this.tvNext = tvNext;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
    this.tvTopHint = tvTopHint;
  }

  public abstract void setFragment(@Nullable ForgetPwdFragment fragment);

  @Nullable
  public ForgetPwdFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ForgetPwdVM viewModel);

  @Nullable
  public ForgetPwdVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mDisplayHint and schedule a rebind of the hint view.
   */
  public abstract void setDisplayHint(@Nullable Boolean displayHint);

  @Nullable
  public Boolean getDisplayHint() {
    return mDisplayHint;
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_forget_pwd and returns the binding type tied to that
    // layout id.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, null, false, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type tied to fragment_forget_pwd for
    // this view.
    return (FragmentForgetPwdBinding)bind(component, view, R.layout.fragment_forget_pwd);
  }
}
