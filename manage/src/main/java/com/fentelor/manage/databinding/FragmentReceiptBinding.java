/*
 * Holds typed references to the views of R.layout.fragment_receipt, together with the
 * ReceiptFragment and SellVM that the layout binds to. The static inflate and bind methods produce
 * an instance for that layout. The subclass supplies the views to the constructor and implements
 * the two abstract setters. The getters return what those setters last stored, which is null until
 * they are called.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.retail.ReceiptFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.abstract1.SellVM;

public abstract class FragmentReceiptBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextImageView tvPromptReceipt;

  @NonNull
  public final TextView tvReceiptAmount;

  @NonNull
  public final TextView tvReceiptAmountValue;

  /**
   * Read by the subclass's click handlers when a button is tapped.
   */
  @Bindable
  protected ReceiptFragment mFragment;

  @Bindable
  protected SellVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the subclass
   * passes 1.
   */
  protected FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ImageView imgQrcode, TextView title, Toolbar toolBar,
      TextImageView tvPromptReceipt, TextView tvReceiptAmount, TextView tvReceiptAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgQrcode = imgQrcode;
    this.title = title;
    this.toolBar = toolBar;
    this.tvPromptReceipt = tvPromptReceipt;
    this.tvReceiptAmount = tvReceiptAmount;
    this.tvReceiptAmountValue = tvReceiptAmountValue;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; null turns both button
   * handlers into no-ops.
   */
  public abstract void setFragment(@Nullable ReceiptFragment fragment);

  @Nullable
  public ReceiptFragment getFragment() {
    return mFragment;
  }

  /**
   * A null view model makes the next pass hand false to both progress includes.
   */
  public abstract void setViewModel(@Nullable SellVM viewModel);

  @Nullable
  public SellVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptBinding)bind(component, view, R.layout.fragment_receipt);
  }
}
