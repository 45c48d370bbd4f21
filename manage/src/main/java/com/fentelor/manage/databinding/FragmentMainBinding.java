/*
 * Base type for the main tab screen's binding: it exposes the root linear layout, the frame that
 * holds the tab content and the bottom bar, and keeps a LoginVM variable that a subclass sets.
 */
package com.fentelor.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.view.BottomBar;
import com.fentelor.manage.vm.login.LoginVM;

/**
 * Binding of fragment_main: the tab container and the tab bar; variable viewModel.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final LinearLayout layoutMain;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * The subclass passes in views it has already resolved. They are stored in final fields and
   * never read from the layout again.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar, FrameLayout flTabContainer, LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flTabContainer = flTabContainer;
    this.layoutMain = layoutMain;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }
}
