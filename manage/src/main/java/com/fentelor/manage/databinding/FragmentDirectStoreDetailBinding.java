/*
 * Declares the binding type for the direct store detail layout. It holds final references to its
 * views, among them a MapView, a ConstraintLayout Group, edit and delete buttons, label and value
 * TextViews and plain Views. It also has bindable slots for a DirectStoreDetailFragment and a
 * DirectStoreVM. A subclass supplies the views through the protected constructor and implements
 * the two setters, and the getters return whatever those setters stored. The static inflate and
 * bind helpers all resolve to the fragment_direct_store_detail layout resource; the non-deprecated
 * ones use DataBindingUtil's default component.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.directstore.DirectStoreDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.directstore.DirectStoreVM;

public abstract class FragmentDirectStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView editContactDetailAddress;

  @NonNull
  public final TextView editDirectStoreName;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group groupMap;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final View lineContactAddress;

  @NonNull
  public final View lineContactPhone;

  @NonNull
  public final View lineDirectStoreName;

  @NonNull
  public final View lineIndustry;

  @NonNull
  public final View lineStoreManager;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactAddressValue;

  @NonNull
  public final TextView tvContactDetailAddress;

  @NonNull
  public final TextView tvDirectStoreName;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsLocationValue;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryValue;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvStoreManager;

  @NonNull
  public final TextImageView tvStoreManagerValue;

  @NonNull
  public final View viewNavigation;

  /**
   * Protected so a subclass setter can assign it; this class only reads it in getFragment.
   */
  @Bindable
  protected DirectStoreDetailFragment mFragment;

  /**
   * Like mFragment, assigned only by a subclass setter and read back through getViewModel.
   */
  @Bindable
  protected DirectStoreVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * views are stored exactly as passed, so their order must match this parameter list.
   */
  protected FragmentDirectStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomView, Button btnDel, Button btnEdit,
      TextView editContactDetailAddress, TextView editDirectStoreName, Group groupMap,
      ImageView imgCenterLocation, View lineContactAddress, View lineContactPhone,
      View lineDirectStoreName, View lineIndustry, View lineStoreManager, MapView map,
      TextView tvContactAddress, TextView tvContactAddressValue, TextView tvContactDetailAddress,
      TextView tvDirectStoreName, TextView tvGps, TextView tvGpsLocationValue, TextView tvIndustry,
      TextView tvIndustryValue, TextView tvNavigation, TextView tvStoreManager,
      TextImageView tvStoreManagerValue, View viewNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.editContactDetailAddress = editContactDetailAddress;
    this.editDirectStoreName = editDirectStoreName;
    this.groupMap = groupMap;
    this.imgCenterLocation = imgCenterLocation;
    this.lineContactAddress = lineContactAddress;
    this.lineContactPhone = lineContactPhone;
    this.lineDirectStoreName = lineDirectStoreName;
    this.lineIndustry = lineIndustry;
    this.lineStoreManager = lineStoreManager;
    this.map = map;
    this.tvContactAddress = tvContactAddress;
    this.tvContactAddressValue = tvContactAddressValue;
    this.tvContactDetailAddress = tvContactDetailAddress;
    this.tvDirectStoreName = tvDirectStoreName;
    this.tvGps = tvGps;
    this.tvGpsLocationValue = tvGpsLocationValue;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvNavigation = tvNavigation;
    this.tvStoreManager = tvStoreManager;
    this.tvStoreManagerValue = tvStoreManagerValue;
    this.viewNavigation = viewNavigation;
  }

  /**
   * Abstract so the implementation chooses which dirty bits and which rebind a new fragment
   * triggers.
   */
  public abstract void setFragment(@Nullable DirectStoreDetailFragment Fragment);

  /**
   * Null until setFragment has been called.
   */
  @Nullable
  public DirectStoreDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract for the same reason as setFragment; what a new view model updates is left to the
   * implementation.
   */
  public abstract void setViewModel(@Nullable DirectStoreVM ViewModel);

  @Nullable
  public DirectStoreVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when true, the new view is added to root.
   */
  @NonNull
  public static FragmentDirectStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentDirectStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_direct_store_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and no parent layout params are
   * applied.
   */
  @NonNull
  public static FragmentDirectStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_direct_store_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentDirectStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this type.
    return (FragmentDirectStoreDetailBinding)bind(component, view, R.layout.fragment_direct_store_detail);
  }
}
