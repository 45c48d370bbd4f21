/*
 * Declares the binding type for the fragment_pull_new_list layout. It exposes the layout's views
 * as final fields and holds the bindable PullNewListFragment and PullNewVM variables. Its static
 * factories inflate the layout or bind an existing view, using the default binding component
 * unless one is passed. Setting the variables is left to a concrete subclass, which must also mark
 * its state dirty and schedule a rebind.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.home.PullNewListFragment;
import com.fentelor.manage.vm.home.PullNewVM;

public abstract class FragmentPullNewListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutSelectSub;

  @NonNull
  public final View line1;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPullNewCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stored by the subclass setter and read both when bindings execute and when clicks are handled.
   * It stays null until setFragment is called.
   */
  @Bindable
  protected PullNewListFragment mFragment;

  /**
   * Source of the observable values shown by the layout. getViewModel returns whatever was last
   * set, or null.
   */
  @Bindable
  protected PullNewVM mViewModel;

  /**
   * Every view comes from the array built by layout mapping, and _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected FragmentPullNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RelativeLayout container, DrawerLayout layoutDrawer,
      ConstraintLayout layoutSelectSub, View line1, XRecyclerContentLayout recyclerContentLayout,
      TextView tvDownload, TextView tvPos, TextView tvPullNewCount, TextView tvTime,
      TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.layoutDrawer = layoutDrawer;
    this.layoutSelectSub = layoutSelectSub;
    this.line1 = line1;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvDownload = tvDownload;
    this.tvPos = tvPos;
    this.tvPullNewCount = tvPullNewCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Implementations store the fragment, set its dirty bit and request a rebind. Views do not
   * change until that rebind executes.
   */
  public abstract void setFragment(@Nullable PullNewListFragment Fragment);

  @Nullable
  public PullNewListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PullNewVM ViewModel);

  @Nullable
  public PullNewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPullNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. Whether the view is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pull_new_list and returns the binding for its root. root supplies
    // layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentPullNewListBinding>inflateInternal(inflater, R.layout.fragment_pull_new_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPullNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentPullNewListBinding>inflateInternal(inflater, R.layout.fragment_pull_new_list, null, false, component);
  }

  @NonNull
  public static FragmentPullNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullNewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_pull_new_list. The cast assumes the
    // layout id matches this binding type.
    return (FragmentPullNewListBinding)bind(component, view, R.layout.fragment_pull_new_list);
  }
}
