/*
 * Declares the view holder for the fragment_map layout. It holds nine @NonNull references: an app
 * bar, a collapsing toolbar, a search field, two location icons, the root ConstraintLayout, a
 * MapView, a recycler content layout and a city label. It also holds one @Bindable MapFragment
 * variable. Instances come from inflate or bind, which hand R.layout.fragment_map to
 * ViewDataBinding. The concrete subclass implements setFragment.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.map.MapFragment;
import com.fentelor.manage.view.TextImageView;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlMap;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgPhoneLocation;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MapView map;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextImageView tvCity;

  /**
   * Holds whatever setFragment last stored. It is null until set.
   */
  @Bindable
  protected MapFragment mFragment;

  /**
   * Views are assigned to fields strictly in parameter order, so a caller that reorders arguments
   * would put the wrong view in each field.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout ctlMap, EditText etSearch,
      ImageView imgCenterLocation, ImageView imgPhoneLocation, ConstraintLayout layout, MapView map,
      XRecyclerContentLayout recyclerContentLayout, TextImageView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ctlMap = ctlMap;
    this.etSearch = etSearch;
    this.imgCenterLocation = imgCenterLocation;
    this.imgPhoneLocation = imgPhoneLocation;
    this.layout = layout;
    this.map = map;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvCity = tvCity;
  }

  /**
   * Implemented by the subclass, which decides whether storing the fragment triggers a rebind.
   */
  public abstract void setFragment(@Nullable MapFragment fragment);

  @Nullable
  public MapFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_map through ViewDataBinding and returns the typed binding for its
    // root.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false leaves the root unattached and its layout params unresolved.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, bindingComponent);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for R.layout.fragment_map on the view and casts it to this type.
    return (FragmentMapBinding)bind(bindingComponent, view, R.layout.fragment_map);
  }
}
