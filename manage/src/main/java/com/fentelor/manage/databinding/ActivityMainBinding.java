/*
 * Gives typed access to the activity_main layout: its flContainer view and its viewModel variable
 * of type LoginVM. A subclass decides how setViewModel stores the variable.
 */
package com.fentelor.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.vm.login.LoginVM;

/**
 * Binding of activity_main: the fragment container; variable viewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * getViewModel reads this field, and setViewModel in the subclass writes it.
   */
  @Bindable
  protected LoginVM mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }
}
