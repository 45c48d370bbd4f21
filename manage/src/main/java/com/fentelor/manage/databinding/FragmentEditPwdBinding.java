/*
 * Holds typed references to the views of the fragment_edit_pwd layout and two bindable variables,
 * a fragment and a view model, and gives static factories that either inflate that layout or bind
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * base with the fragment_edit_pwd layout id. The variable setters are abstract, and the getters
 * return whatever a subclass setter stored in mFragment or mViewModel.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.EditPwdFragment;
import com.fentelor.manage.vm.mine.EditPwdVM;

public abstract class FragmentEditPwdBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editNewPwdAgain;

  @NonNull
  public final EditText editOldPwd;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView newPwTxtv;

  @NonNull
  public final TextView newSecondPwTxtv;

  @NonNull
  public final TextView oldPwTxtv;

  @NonNull
  public final TextView tvFirstLogin;

  /**
   * Stays null until a subclass setter stores a fragment; getFragment returns it unchanged.
   */
  @Bindable
  protected EditPwdFragment mFragment;

  /**
   * Like mFragment, null until setViewModel runs in a subclass.
   */
  @Bindable
  protected EditPwdVM mViewModel;

  /**
   * Every view arrives already located by the caller; _localFieldCount tells the base class how
   * many observable slots it must track for change listeners.
   */
  protected FragmentEditPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText editNewPwd, EditText editNewPwdAgain, EditText editOldPwd,
      View line1, View line2, View line3, TextView newPwTxtv, TextView newSecondPwTxtv,
      TextView oldPwTxtv, TextView tvFirstLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.editNewPwd = editNewPwd;
    this.editNewPwdAgain = editNewPwdAgain;
    this.editOldPwd = editOldPwd;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.newPwTxtv = newPwTxtv;
    this.newSecondPwTxtv = newSecondPwTxtv;
    this.oldPwTxtv = oldPwTxtv;
    this.tvFirstLogin = tvFirstLogin;
  }

  public abstract void setFragment(@Nullable EditPwdFragment fragment);

  @Nullable
  public EditPwdFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable EditPwdVM viewModel);

  @Nullable
  public EditPwdVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_pwd and returns the binding type tied to that layout
    // id.
    return ViewDataBinding.<FragmentEditPwdBinding>inflateInternal(inflater, R.layout.fragment_edit_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from
    // any container.
    return ViewDataBinding.<FragmentEditPwdBinding>inflateInternal(inflater, R.layout.fragment_edit_pwd, null, false, component);
  }

  @NonNull
  public static FragmentEditPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type tied to fragment_edit_pwd for
    // this view.
    return (FragmentEditPwdBinding)bind(component, view, R.layout.fragment_edit_pwd);
  }
}
