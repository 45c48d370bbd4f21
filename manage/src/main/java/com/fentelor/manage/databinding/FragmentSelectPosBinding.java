/*
 * Declares the typed handle for the store selection screen: one view field that a subclass hands
 * in at construction, plus a SelectPosFragment slot and a LoginVM slot behind abstract setters and
 * plain getters. It has no inflate or bind entry points, so instances come only from a subclass
 * constructor.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.ui.login.SelectPosFragment;
import com.fentelor.manage.vm.login.LoginVM;

/**
 * Binding of fragment_select_pos: the store list under the title bar; variables fragment and
 * viewModel.
 */
public abstract class FragmentSelectPosBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @Bindable
  protected SelectPosFragment mFragment;

  @Bindable
  protected LoginVM mViewModel;

  protected FragmentSelectPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once; the subclass supplies it from its mapped views.
    this.recyclerContentLayout = recyclerContentLayout;
  }

  public abstract void setFragment(@Nullable SelectPosFragment fragment);

  @Nullable
  public SelectPosFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }
}
