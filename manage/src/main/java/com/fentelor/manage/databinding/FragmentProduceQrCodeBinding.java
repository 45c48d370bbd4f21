/*
 * Declares the typed binding for the fragment_produce_qr_code layout. It holds two buttons, the
 * root constraint layout, an EditText, two ImageViews, and bindable references to a
 * ProduceQrCodeFragment and a ProduceQrCodeVM. Static factories inflate the layout or bind an
 * existing view. Subclasses implement the setters that store the references and may schedule
 * rebinds.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.tool.ProduceQrCodeFragment;
import com.fentelor.manage.vm.mine.tool.ProduceQrCodeVM;

public abstract class FragmentProduceQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProduce;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSn;

  @Bindable
  protected ProduceQrCodeFragment mFragment;

  @Bindable
  protected ProduceQrCodeVM mViewModel;

  /**
   * The subclass passes in all six views already resolved from its bindings array.
   * _localFieldCount sets how many observables that subclass can register.
   */
  protected FragmentProduceQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProduce, Button btnSave, ConstraintLayout clRootView, EditText etSn, ImageView imgClear,
      ImageView imgSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProduce = btnProduce;
    this.btnSave = btnSave;
    this.clRootView = clRootView;
    this.etSn = etSn;
    this.imgClear = imgClear;
    this.imgSn = imgSn;
  }

  public abstract void setFragment(@Nullable ProduceQrCodeFragment fragment);

  @Nullable
  public ProduceQrCodeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ProduceQrCodeVM viewModel);

  @Nullable
  public ProduceQrCodeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProduceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProduceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProduceQrCodeBinding>inflateInternal(inflater, R.layout.fragment_produce_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProduceQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProduceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentProduceQrCodeBinding>inflateInternal(inflater, R.layout.fragment_produce_qr_code, null, false, component);
  }

  @NonNull
  public static FragmentProduceQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProduceQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_produce_qr_code.
    return (FragmentProduceQrCodeBinding)bind(component, view, R.layout.fragment_produce_qr_code);
  }
}
