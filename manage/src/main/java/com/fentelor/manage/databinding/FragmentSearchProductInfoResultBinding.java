/*
 * Holds references to the views of the fragment_search_product_info_result layout and its
 * SearchProductInfoResultFragment variable: a Button, a CollapsingToolbarLayout, a RecyclerView,
 * plain Views named line1 to line10, lineTopBegin and vGrayGap, and TextViews that mostly come in
 * pairs such as tvBelong and tvBelongValue. The constructor only stores the views a concrete
 * subclass hands it. The static inflate and bind methods build or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.tool.SearchProductInfoResultFragment;

public abstract class FragmentSearchProductInfoResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  /**
   * line1 to line10 and lineTopBegin are typed as plain View, so callers get only View methods on
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View lineTopBegin;

  /**
   * The RecyclerView is exposed as is; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each tvX has a tvXValue partner except tvBasicInfo, tvProduct and tvSn.
   */
  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvBelongValue;

  @NonNull
  public final TextView tvFactoryId;

  @NonNull
  public final TextView tvFactoryIdValue;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvFactoryNameValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameValue;

  @NonNull
  public final TextView tvProductProperty;

  @NonNull
  public final TextView tvProductPropertyValue;

  @NonNull
  public final TextView tvProductionBatch;

  @NonNull
  public final TextView tvProductionBatchValue;

  @NonNull
  public final TextView tvProductionTime;

  @NonNull
  public final TextView tvProductionTimeValue;

  @NonNull
  public final TextView tvSkuNo;

  @NonNull
  public final TextView tvSkuNoValue;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateValue;

  /**
   * vGrayGap is also a plain View.
   */
  @NonNull
  public final View vGrayGap;

  /**
   * Set only through the abstract setFragment; getFragment returns it directly.
   */
  @Bindable
  protected SearchProductInfoResultFragment mFragment;

  /**
   * Parameter order must match the concrete subclass's call, which passes views out of its
   * bindings array; swapping two same-typed parameters would silently swap the fields.
   */
  protected FragmentSearchProductInfoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CollapsingToolbarLayout ctlToolbar, View line1,
      View line10, View line2, View line3, View line4, View line5, View line6, View line7,
      View line8, View line9, View lineTopBegin, RecyclerView recyclerView, TextView tvBasicInfo,
      TextView tvBelong, TextView tvBelongValue, TextView tvFactoryId, TextView tvFactoryIdValue,
      TextView tvFactoryName, TextView tvFactoryNameValue, TextView tvName, TextView tvNameValue,
      TextView tvProduct, TextView tvProductName, TextView tvProductNameValue,
      TextView tvProductProperty, TextView tvProductPropertyValue, TextView tvProductionBatch,
      TextView tvProductionBatchValue, TextView tvProductionTime, TextView tvProductionTimeValue,
      TextView tvSkuNo, TextView tvSkuNoValue, TextView tvSn, TextView tvState,
      TextView tvStateValue, View vGrayGap) {
    // The base class receives the number of observables the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ctlToolbar = ctlToolbar;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineTopBegin = lineTopBegin;
    this.recyclerView = recyclerView;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBelong = tvBelong;
    this.tvBelongValue = tvBelongValue;
    this.tvFactoryId = tvFactoryId;
    this.tvFactoryIdValue = tvFactoryIdValue;
    this.tvFactoryName = tvFactoryName;
    this.tvFactoryNameValue = tvFactoryNameValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvProduct = tvProduct;
    this.tvProductName = tvProductName;
    this.tvProductNameValue = tvProductNameValue;
    this.tvProductProperty = tvProductProperty;
    this.tvProductPropertyValue = tvProductPropertyValue;
    this.tvProductionBatch = tvProductionBatch;
    this.tvProductionBatchValue = tvProductionBatchValue;
    this.tvProductionTime = tvProductionTime;
    this.tvProductionTimeValue = tvProductionTimeValue;
    this.tvSkuNo = tvSkuNo;
    this.tvSkuNoValue = tvSkuNoValue;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.tvStateValue = tvStateValue;
    this.vGrayGap = vGrayGap;
  }

  /**
   * The concrete binding decides whether setting the fragment schedules a rebind.
   */
  public abstract void setFragment(@Nullable SearchProductInfoResultFragment Fragment);

  @Nullable
  public SearchProductInfoResultFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSearchProductInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentSearchProductInfoResultBinding>inflateInternal(inflater, R.layout.fragment_search_product_info_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchProductInfoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<FragmentSearchProductInfoResultBinding>inflateInternal(inflater, R.layout.fragment_search_product_info_result, null, false, component);
  }

  @NonNull
  public static FragmentSearchProductInfoResultBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductInfoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentSearchProductInfoResultBinding)bind(component, view, R.layout.fragment_search_product_info_result);
  }
}
