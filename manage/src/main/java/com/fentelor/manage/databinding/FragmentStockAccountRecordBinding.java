/*
 * Declares typed view fields and two bindable variables for the fragment_stock_account_record
 * layout, plus static ways to create the binding. The nine view fields include a DrawerLayout, an
 * XRecyclerContentLayout, reset and confirm buttons and two text views, and the constructor sets
 * each once. A StockAccountListFragment and a StockVM are bindable, and the concrete subclass
 * supplies both setters and the binding logic. Every inflate and bind overload resolves to
 * R.layout.fragment_stock_account_record, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.fentelor.manage.ui.stock.StockAccountListFragment;
import com.fentelor.manage.vm.stock.StockVM;

public abstract class FragmentStockAccountRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutSelectSub;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvAllSub;

  @NonNull
  public final RelativeLayout tvAllSubLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * getFragment reads this field back; only the subclass setter writes it.
   */
  @Bindable
  protected StockAccountListFragment mFragment;

  /**
   * Holds the view model whose isLoading flag the subclass binds to the recycler layout's loading
   * indicator.
   */
  @Bindable
  protected StockVM mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout slot order; the subclass
   * maps each slot to its parameter.
   */
  protected FragmentStockAccountRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnReset, RelativeLayout container,
      DrawerLayout layoutDrawer, ConstraintLayout layoutSelectSub,
      XRecyclerContentLayout recyclerContentLayout, TextView tvAllSub,
      RelativeLayout tvAllSubLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.container = container;
    this.layoutDrawer = layoutDrawer;
    this.layoutSelectSub = layoutSelectSub;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvAllSub = tvAllSub;
    this.tvAllSubLayout = tvAllSubLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable StockAccountListFragment fragment);

  @Nullable
  public StockAccountListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable StockVM viewModel);

  @Nullable
  public StockVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStockAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths meet here with this layout id; the component is passed through
    // unchanged.
    return ViewDataBinding.<FragmentStockAccountRecordBinding>inflateInternal(inflater, R.layout.fragment_stock_account_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent layout params.
    return ViewDataBinding.<FragmentStockAccountRecordBinding>inflateInternal(inflater, R.layout.fragment_stock_account_record, null, false, component);
  }

  @NonNull
  public static FragmentStockAccountRecordBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAccountRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result is cast to this type, so the view must come from this layout.
    return (FragmentStockAccountRecordBinding)bind(component, view, R.layout.fragment_stock_account_record);
  }
}
