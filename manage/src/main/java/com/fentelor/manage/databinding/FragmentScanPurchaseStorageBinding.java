/*
 * Declares the typed view fields and the bindable scan fragment and view model for the
 * fragment_scan_purchase_storage layout. It also provides static factories that inflate that
 * layout or bind an existing view to it. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to the variant that takes one. Subclasses
 * implement the two setters that store the variables and schedule rebinding.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.home.AbstractScanQrVM;

public abstract class FragmentScanPurchaseStorageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvChooseFromAlbum;

  @NonNull
  public final TextView tvFailPrompt;

  @NonNull
  public final TextView tvFlashing;

  @NonNull
  public final TextView tvPurchaseStorageNum;

  @NonNull
  public final TextView tvScanPrompt;

  @NonNull
  public final TextImageView tvScanTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpRight;

  @NonNull
  public final ZXingView zxingView;

  /**
   * Protected so that a subclass setter can store it; getFragment returns it as is.
   */
  @Bindable
  protected AbstractScanQRFragment mFragment;

  @Bindable
  protected AbstractScanQrVM mViewModel;

  /**
   * Only stores views that the caller has already found and cast; _localFieldCount is the number
   * of observable slots the base class tracks.
   */
  protected FragmentScanPurchaseStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, TextView btnChange, TextView btnNext,
      ConstraintLayout clBottom, ImageView imgBack, TextView tvChooseFromAlbum, TextView tvFailPrompt,
      TextView tvFlashing, TextView tvPurchaseStorageNum, TextView tvScanPrompt,
      TextImageView tvScanTip, TextView tvTitle, TextView tvUpRight, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.btnChange = btnChange;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.imgBack = imgBack;
    this.tvChooseFromAlbum = tvChooseFromAlbum;
    this.tvFailPrompt = tvFailPrompt;
    this.tvFlashing = tvFlashing;
    this.tvPurchaseStorageNum = tvPurchaseStorageNum;
    this.tvScanPrompt = tvScanPrompt;
    this.tvScanTip = tvScanTip;
    this.tvTitle = tvTitle;
    this.tvUpRight = tvUpRight;
    this.zxingView = zxingView;
  }

  /**
   * Left to the subclass, which decides which views react to a new fragment.
   */
  public abstract void setFragment(@Nullable AbstractScanQRFragment Fragment);

  @Nullable
  public AbstractScanQRFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AbstractScanQrVM ViewModel);

  @Nullable
  public AbstractScanQrVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the view is detached, and uses the default component.
   */
  @NonNull
  public static FragmentScanPurchaseStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanPurchaseStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id and the chosen component.
   */
  @Deprecated
  @NonNull
  public static FragmentScanPurchaseStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanPurchaseStorageBinding>inflateInternal(inflater, R.layout.fragment_scan_purchase_storage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanPurchaseStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanPurchaseStorageBinding>inflateInternal(inflater, R.layout.fragment_scan_purchase_storage, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static FragmentScanPurchaseStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanPurchaseStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is handed this layout id, and its result is cast to this type.
    return (FragmentScanPurchaseStorageBinding)bind(component, view, R.layout.fragment_scan_purchase_storage);
  }
}
