/*
 * Gives typed access to the views of the fragment_retail_supplement_order_select_pos layout,
 * including an XRecyclerContentLayout list. It also holds two bindable variables, a
 * RetailSupplementOrderSelectPosFragment and a RetailSupplementVM. The static inflate and bind
 * methods produce an instance for that layout. The concrete subclass supplies the view references
 * through the constructor and implements the setters.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.retail.RetailSupplementOrderSelectPosFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.retail.RetailSupplementVM;

public abstract class FragmentRetailSupplementOrderSelectPosBinding extends ViewDataBinding {
  /**
   * List container whose loading visibility the subclass sets from the view model's isLoading
   * state.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerDirectStore;

  @NonNull
  public final TextView tvChooseDirectStore;

  @NonNull
  public final TextView tvChooseLocalWarehouse;

  @NonNull
  public final TextImageView tvLocalWarehouse;

  @NonNull
  public final TextImageView tvPersonCardPrompt;

  @NonNull
  public final TextView tvRight;

  /**
   * Returned by getFragment. It is null until setFragment runs.
   */
  @Bindable
  protected RetailSupplementOrderSelectPosFragment mFragment;

  /**
   * Its isLoading boolean is observed by the subclass. It is null until setViewModel runs.
   */
  @Bindable
  protected RetailSupplementVM mViewModel;

  /**
   * Stores each view reference as passed. The subclass supplies them from its mapped bindings
   * array, so the parameter order must match its call.
   */
  protected FragmentRetailSupplementOrderSelectPosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerDirectStore, TextView tvChooseDirectStore,
      TextView tvChooseLocalWarehouse, TextImageView tvLocalWarehouse,
      TextImageView tvPersonCardPrompt, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDirectStore = recyclerDirectStore;
    this.tvChooseDirectStore = tvChooseDirectStore;
    this.tvChooseLocalWarehouse = tvChooseLocalWarehouse;
    this.tvLocalWarehouse = tvLocalWarehouse;
    this.tvPersonCardPrompt = tvPersonCardPrompt;
    this.tvRight = tvRight;
  }

  public abstract void setFragment(@Nullable RetailSupplementOrderSelectPosFragment fragment);

  @Nullable
  public RetailSupplementOrderSelectPosFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RetailSupplementVM viewModel);

  @Nullable
  public RetailSupplementVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * parameters, and the caller adds the returned root view.
   */
  @NonNull
  public static FragmentRetailSupplementOrderSelectPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailSupplementOrderSelectPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailSupplementOrderSelectPosBinding>inflateInternal(inflater, R.layout.fragment_retail_supplement_order_select_pos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailSupplementOrderSelectPosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailSupplementOrderSelectPosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailSupplementOrderSelectPosBinding>inflateInternal(inflater, R.layout.fragment_retail_supplement_order_select_pos, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static FragmentRetailSupplementOrderSelectPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailSupplementOrderSelectPosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRetailSupplementOrderSelectPosBinding)bind(component, view, R.layout.fragment_retail_supplement_order_select_pos);
  }
}
