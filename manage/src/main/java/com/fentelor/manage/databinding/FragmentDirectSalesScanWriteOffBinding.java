/*
 * Declares the binding type for the direct-sales scan write-off layout. It holds final references
 * to thirteen views, a ZXingView among them, plus bindable slots for an AbstractScanQRFragment and
 * an AbstractScanQrVM. Subclasses fill the view fields through the protected constructor and
 * implement the two setters. Callers get instances from the static inflate and bind helpers, all
 * of which resolve to the same layout resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.home.AbstractScanQrVM;

public abstract class FragmentDirectSalesScanWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final Button btnNext;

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
   * Kept here so getFragment can return it; only a subclass setter assigns it and decides whether
   * a rebind follows.
   */
  @Bindable
  protected AbstractScanQRFragment mFragment;

  @Bindable
  protected AbstractScanQrVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the views are stored
   * as passed, so the subclass must supply them in this parameter order.
   */
  protected FragmentDirectSalesScanWriteOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, Button btnNext, ConstraintLayout clBottom,
      ImageView imgBack, TextView tvChooseFromAlbum, TextView tvFailPrompt, TextView tvFlashing,
      TextView tvPurchaseStorageNum, TextView tvScanPrompt, TextImageView tvScanTip,
      TextView tvTitle, TextView tvUpRight, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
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
   * Abstract so each implementation decides which dirty bits a new fragment sets.
   */
  public abstract void setFragment(@Nullable AbstractScanQRFragment Fragment);

  /**
   * Returns the last value given to setFragment, or null before any call.
   */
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
   * Uses DataBindingUtil's default component; attachToRoot keeps LayoutInflater's meaning, adding
   * the new view to root when true.
   */
  @NonNull
  public static FragmentDirectSalesScanWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSalesScanWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; the component may
    // be null.
    return ViewDataBinding.<FragmentDirectSalesScanWriteOffBinding>inflateInternal(inflater, R.layout.fragment_direct_sales_scan_write_off, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and no parent layout params are
   * applied.
   */
  @NonNull
  public static FragmentDirectSalesScanWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSalesScanWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectSalesScanWriteOffBinding>inflateInternal(inflater, R.layout.fragment_direct_sales_scan_write_off, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentDirectSalesScanWriteOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectSalesScanWriteOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this type.
    return (FragmentDirectSalesScanWriteOffBinding)bind(component, view, R.layout.fragment_direct_sales_scan_write_off);
  }
}
