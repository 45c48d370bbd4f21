/*
 * Holds typed references to the views of R.layout.fragment_qr_transfer_platform, plus the fragment
 * and view model that the layout binds to. The static inflate and bind methods create an instance
 * for that layout. The concrete subclass maps each view, passes the views into the constructor and
 * implements the two abstract setters. Callers set the fragment and view model after creating the
 * binding, and the getters return whatever those setters last stored.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.directsales.QRTransferPlatformFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.vm.CommonVM;

public abstract class FragmentQrTransferPlatformBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null and is assigned exactly once, in the constructor, from the
   * mapped view array.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgTransferReceipt;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ProgressBar pbTransferReceipt;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView remind1;

  @NonNull
  public final TextView remind2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final FormTitle tvTitleRemark;

  @NonNull
  public final FormTitle tvTitleUploadTransferReceipt;

  /**
   * Written only through setFragment in the subclass, which reads it when a click fires rather
   * than during binding.
   */
  @Bindable
  protected QRTransferPlatformFragment mFragment;

  @Bindable
  protected CommonVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register for
   * change events; the subclass passes 1.
   */
  protected FragmentQrTransferPlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, EditText editContent, RelativeLayout errorLayout,
      ImageView imgResult, ImageView imgTransferReceipt, View line1, View line2, View line3,
      ProgressBar pbTransferReceipt, ImageView qrImg, TextView remind1, TextView remind2,
      TextView tvCopy, TextView tvTitle2, FormTitle tvTitleRemark,
      FormTitle tvTitleUploadTransferReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.editContent = editContent;
    this.errorLayout = errorLayout;
    this.imgResult = imgResult;
    this.imgTransferReceipt = imgTransferReceipt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.pbTransferReceipt = pbTransferReceipt;
    this.qrImg = qrImg;
    this.remind1 = remind1;
    this.remind2 = remind2;
    this.tvCopy = tvCopy;
    this.tvTitle2 = tvTitle2;
    this.tvTitleRemark = tvTitleRemark;
    this.tvTitleUploadTransferReceipt = tvTitleUploadTransferReceipt;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; null is accepted and
   * turns every click handler into a no-op.
   */
  public abstract void setFragment(@Nullable QRTransferPlatformFragment fragment);

  @Nullable
  public QRTransferPlatformFragment getFragment() {
    return mFragment;
  }

  /**
   * A null view model makes the next binding pass treat the loading flag as false.
   */
  public abstract void setViewModel(@Nullable CommonVM viewModel);

  @Nullable
  public CommonVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static FragmentQrTransferPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrTransferPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view, typed
    // as this class.
    return ViewDataBinding.<FragmentQrTransferPlatformBinding>inflateInternal(inflater, R.layout.fragment_qr_transfer_platform, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentQrTransferPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrTransferPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrTransferPlatformBinding>inflateInternal(inflater, R.layout.fragment_qr_transfer_platform, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentQrTransferPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrTransferPlatformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for this layout id on the given view, and the result
    // is cast to this type.
    return (FragmentQrTransferPlatformBinding)bind(component, view, R.layout.fragment_qr_transfer_platform);
  }
}
