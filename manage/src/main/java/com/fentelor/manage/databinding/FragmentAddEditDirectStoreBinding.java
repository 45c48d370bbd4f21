/*
 * Declares the view fields and bindable variables for the add/edit direct-store fragment layout,
 * plus the static ways to get a binding for it. Every inflate overload and bind resolve through
 * R.layout.fragment_add_edit_direct_store, using DataBindingUtil's default component unless a
 * component is passed. The constructor only stores the view references it is handed. The fragment
 * and view model setters are abstract, so a concrete subclass decides how setting them triggers
 * rebinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.directstore.AddEditDirectStoreFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.directstore.DirectStoreVM;

/**
 * Each view field is final and non-null, fixed once the binding is built from the inflated layout.
 */
public abstract class FragmentAddEditDirectStoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContactDetailAddress;

  @NonNull
  public final EditText editDirectStoreName;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final View lineContactAddress;

  @NonNull
  public final View lineContactPhone;

  @NonNull
  public final View lineDetailAddress;

  @NonNull
  public final View lineDetailAddressTip;

  @NonNull
  public final View lineDirectStoreName;

  @NonNull
  public final View lineDirectStoreNameTips;

  @NonNull
  public final View lineStoreManager;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextImageView tvContactAddressValue;

  @NonNull
  public final TextView tvContactDetailAddress;

  @NonNull
  public final TextImageView tvDetailAddressTips;

  @NonNull
  public final TextView tvDirectStoreName;

  @NonNull
  public final TextImageView tvDirectStoreNameTips;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextImageView tvIndustryValue;

  @NonNull
  public final TextView tvStoreManager;

  @NonNull
  public final TextImageView tvStoreManagerValue;

  @Bindable
  protected AddEditDirectStoreFragment mFragment;

  /**
   * Same pattern as mFragment; getViewModel returns null until setViewModel has run.
   */
  @Bindable
  protected DirectStoreVM mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the set of observables a subclass can
   * watch; the view arguments are positional, so their order must match what subclasses pass.
   */
  protected FragmentAddEditDirectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText editContactDetailAddress, EditText editDirectStoreName,
      ImageView imgLocation, View lineContactAddress, View lineContactPhone, View lineDetailAddress,
      View lineDetailAddressTip, View lineDirectStoreName, View lineDirectStoreNameTips,
      View lineStoreManager, TextView tvContactAddress, TextImageView tvContactAddressValue,
      TextView tvContactDetailAddress, TextImageView tvDetailAddressTips, TextView tvDirectStoreName,
      TextImageView tvDirectStoreNameTips, TextView tvIndustry, TextImageView tvIndustryValue,
      TextView tvStoreManager, TextImageView tvStoreManagerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editContactDetailAddress = editContactDetailAddress;
    this.editDirectStoreName = editDirectStoreName;
    this.imgLocation = imgLocation;
    this.lineContactAddress = lineContactAddress;
    this.lineContactPhone = lineContactPhone;
    this.lineDetailAddress = lineDetailAddress;
    this.lineDetailAddressTip = lineDetailAddressTip;
    this.lineDirectStoreName = lineDirectStoreName;
    this.lineDirectStoreNameTips = lineDirectStoreNameTips;
    this.lineStoreManager = lineStoreManager;
    this.tvContactAddress = tvContactAddress;
    this.tvContactAddressValue = tvContactAddressValue;
    this.tvContactDetailAddress = tvContactDetailAddress;
    this.tvDetailAddressTips = tvDetailAddressTips;
    this.tvDirectStoreName = tvDirectStoreName;
    this.tvDirectStoreNameTips = tvDirectStoreNameTips;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvStoreManager = tvStoreManager;
    this.tvStoreManagerValue = tvStoreManagerValue;
  }

  public abstract void setFragment(@Nullable AddEditDirectStoreFragment Fragment);

  @Nullable
  public AddEditDirectStoreFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DirectStoreVM ViewModel);

  @Nullable
  public DirectStoreVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; as with LayoutInflater,
   * attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static FragmentAddEditDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditDirectStoreBinding>inflateInternal(inflater, R.layout.fragment_add_edit_direct_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static FragmentAddEditDirectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditDirectStoreBinding>inflateInternal(inflater, R.layout.fragment_add_edit_direct_store, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of this layout, using the default
   * component.
   */
  public static FragmentAddEditDirectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditDirectStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general lookup returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (FragmentAddEditDirectStoreBinding)bind(component, view, R.layout.fragment_add_edit_direct_store);
  }
}
