/*
 * Holds typed references to the views of the fragment_select_sub_agent layout and two bindable
 * variables: a SelectSubAgentFragment and an AgentPriceVM. The static inflate and bind methods
 * build an instance from the layout resource or from a view that is already inflated. The concrete
 * subclass implements the variable setters and the work of pushing values into the views. Callers
 * inflate or bind first, then set the variables, and the views update on the next binding pass.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.SelectSubAgentFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.agent.AgentPriceVM;

public abstract class FragmentSelectSubAgentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextImageView tvType;

  /**
   * The subclass reads this only when a click fires, not on each binding pass. A null fragment is
   * allowed and turns those clicks into no-ops.
   */
  @Bindable
  protected SelectSubAgentFragment mFragment;

  /**
   * Supplies the search keyword and the loading flag shown in the views. If this is null, the next
   * pass empties the search box and hides the loading indicator.
   */
  @Bindable
  protected AgentPriceVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive in the order the subclass casts them out of its bindings array, and each is stored in
   * its field as given.
   */
  protected FragmentSelectSubAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnReset, ConstraintLayout clSelectAll, EditText etSearch,
      ImageView imgClear, ImageView imgSearch, XRecyclerContentLayout recyclerContentLayout,
      TextView tvSelectAll, TextImageView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.clSelectAll = clSelectAll;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvSelectAll = tvSelectAll;
    this.tvType = tvType;
  }

  public abstract void setFragment(@Nullable SelectSubAgentFragment Fragment);

  @Nullable
  public SelectSubAgentFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AgentPriceVM ViewModel);

  @Nullable
  public AgentPriceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectSubAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. With attachToRoot true the inflated
    // tree is added to root; with false, root is used only to resolve the layout's own layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSubAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSubAgentBinding>inflateInternal(inflater, R.layout.fragment_select_sub_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSubAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSubAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated detached (root null, attachToRoot false), so the root
    // element's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentSelectSubAgentBinding>inflateInternal(inflater, R.layout.fragment_select_sub_agent, null, false, component);
  }

  public static FragmentSelectSubAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSubAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_select_sub_agent layout for the returned
    // binding to match it.
    return (FragmentSelectSubAgentBinding)bind(component, view, R.layout.fragment_select_sub_agent);
  }
}
