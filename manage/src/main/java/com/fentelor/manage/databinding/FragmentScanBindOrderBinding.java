/*
 * Declares the typed view fields and the two bindable variables, a scan fragment and its view
 * model, for the fragment_scan_bind_order layout. It also gives static factories that inflate that
 * layout or bind an existing view. Each factory that takes no component fills in DataBindingUtil's
 * default one and forwards to the variant that does. Subclasses supply the setters that store the
 * variables and mark views for rebinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment;
import com.fentelor.manage.view.SmoothInputLayout;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.home.AbstractScanQrVM;

public abstract class FragmentScanBindOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnInputSn;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final SmoothInputLayout lytContent;

  @NonNull
  public final View silVList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFlashing;

  @NonNull
  public final TextImageView tvScanTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInput;

  @NonNull
  public final TextView tvUpRight;

  @NonNull
  public final ZXingView zxingView;

  /**
   * Protected so that a subclass setter can store it; getFragment returns it directly.
   */
  @Bindable
  protected AbstractScanQRFragment mFragment;

  @Bindable
  protected AbstractScanQrVM mViewModel;

  /**
   * Receives views that the subclass has already located and cast, and only stores them;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentScanBindOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBind, Button btnInputSn, EditText etSn, ImageView imgBack,
      ImageView imgClear, ConstraintLayout layout, ConstraintLayout layoutInput,
      SmoothInputLayout lytContent, View silVList, TextView tvCancel, TextView tvFlashing,
      TextImageView tvScanTip, TextView tvTitle, TextView tvTitleInput, TextView tvUpRight,
      ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnInputSn = btnInputSn;
    this.etSn = etSn;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.layout = layout;
    this.layoutInput = layoutInput;
    this.lytContent = lytContent;
    this.silVList = silVList;
    this.tvCancel = tvCancel;
    this.tvFlashing = tvFlashing;
    this.tvScanTip = tvScanTip;
    this.tvTitle = tvTitle;
    this.tvTitleInput = tvTitleInput;
    this.tvUpRight = tvUpRight;
    this.zxingView = zxingView;
  }

  /**
   * Implemented by the subclass, which decides which views depend on the fragment and schedules
   * their rebind.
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

  @NonNull
  public static FragmentScanBindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanBindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here, passing this layout id and the chosen component to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentScanBindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBindOrderBinding>inflateInternal(inflater, R.layout.fragment_scan_bind_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanBindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached to any container.
    return ViewDataBinding.<FragmentScanBindOrderBinding>inflateInternal(inflater, R.layout.fragment_scan_bind_order, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentScanBindOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBindOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (FragmentScanBindOrderBinding)bind(component, view, R.layout.fragment_scan_bind_order);
  }
}
