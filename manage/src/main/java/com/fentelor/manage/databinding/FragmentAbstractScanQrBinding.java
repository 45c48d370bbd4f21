/*
 * Exposes the views of the QR scanning layout as typed final fields, including the ZXingView
 * scanner, and holds a scan fragment and a scan view model as bindable variables. Instances come
 * from inflate, which creates the hierarchy from fragment_abstract_scan_qr, or from bind, which
 * wraps an existing view of that layout. The concrete subclass supplies every view to the
 * constructor and implements both setters.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.home.AbstractScanQrVM;

/**
 * Subclasses implement setFragment and setViewModel. The view fields are final and stay fixed once
 * the constructor has run.
 */
public abstract class FragmentAbstractScanQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvActivateDeviceNum;

  @NonNull
  public final TextView tvFlashing;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextImageView tvTaxiGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpRight;

  @NonNull
  public final ZXingView zxingView;

  /**
   * Fragment whose flashing state and click handlers the layout uses. It is null until setFragment
   * stores one.
   */
  @Bindable
  protected AbstractScanQRFragment mFragment;

  /**
   * View model stored by setViewModel. The subclass decides whether assigning it rebinds anything.
   */
  @Bindable
  protected AbstractScanQrVM mViewModel;

  /**
   * Arguments are stored positionally into the final fields, so subclasses must pass the views in
   * the declared order.
   */
  protected FragmentAbstractScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChange, TextView btnFinish, ImageView imgBack, TextView tvActivateDeviceNum,
      TextView tvFlashing, TextView tvScanTip, TextImageView tvTaxiGroup, TextView tvTitle,
      TextView tvUpRight, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnFinish = btnFinish;
    this.imgBack = imgBack;
    this.tvActivateDeviceNum = tvActivateDeviceNum;
    this.tvFlashing = tvFlashing;
    this.tvScanTip = tvScanTip;
    this.tvTaxiGroup = tvTaxiGroup;
    this.tvTitle = tvTitle;
    this.tvUpRight = tvUpRight;
    this.zxingView = zxingView;
  }

  /**
   * The implementing subclass decides whether this assignment marks bindings dirty.
   */
  public abstract void setFragment(@Nullable AbstractScanQRFragment fragment);

  @Nullable
  public AbstractScanQRFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AbstractScanQrVM viewModel);

  @Nullable
  public AbstractScanQrVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentAbstractScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbstractScanQrBinding>inflateInternal(inflater, R.layout.fragment_abstract_scan_qr, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAbstractScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbstractScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAbstractScanQrBinding>inflateInternal(inflater, R.layout.fragment_abstract_scan_qr, null, false, component);
  }

  /**
   * Wraps an already inflated view of fragment_abstract_scan_qr rather than creating new views.
   */
  public static FragmentAbstractScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from the layout id passed here.
   */
  @Deprecated
  public static FragmentAbstractScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAbstractScanQrBinding)bind(component, view, R.layout.fragment_abstract_scan_qr);
  }
}
