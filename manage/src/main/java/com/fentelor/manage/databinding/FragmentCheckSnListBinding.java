/*
 * Gives typed access to the views of the fragment_check_sn_list layout. A subclass passes the
 * divider view, the XRecyclerContentLayout list and three TextViews to the constructor, which
 * keeps them in final fields. The static inflate overloads build the layout through
 * ViewDataBinding, and the bind overloads wrap a view that already holds it; the short forms
 * supply DataBindingUtil's default component and defer to the deprecated ones.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;

public abstract class FragmentCheckSnListBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView writeoffNum;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive in the same order as
   * the fields they fill, because the assignments are positional.
   */
  protected FragmentCheckSnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, XRecyclerContentLayout recyclerContentLayout, TextView skuName, TextView spuName,
      TextView writeoffNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerContentLayout = recyclerContentLayout;
    this.skuName = skuName;
    this.spuName = spuName;
    this.writeoffNum = writeoffNum;
  }

  @NonNull
  public static FragmentCheckSnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout params and the caller attaches the view later.
    return ViewDataBinding.<FragmentCheckSnListBinding>inflateInternal(inflater, R.layout.fragment_check_sn_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckSnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSnListBinding>inflateInternal(inflater, R.layout.fragment_check_sn_list, null, false, component);
  }

  public static FragmentCheckSnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckSnListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this view and layout id; the cast narrows that
    // general ViewDataBinding to this layout's type.
    return (FragmentCheckSnListBinding)bind(component, view, R.layout.fragment_check_sn_list);
  }
}
