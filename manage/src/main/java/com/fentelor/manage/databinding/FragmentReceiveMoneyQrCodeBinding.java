/*
 * Declares the abstract binding for the screen that adds or edits a receive-money QR code: typed
 * references to its form views, plus a fragment and an AddCardVM as bindable variables. Callers
 * create it through inflate or bind, which name the fragment_receive_money_qr_code layout, and
 * then supply the two variables. The concrete subclass uses the fragment to handle clicks and the
 * view model's checkbox state to drive the agreement box and the save button.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.mine.AddCardVM;

/**
 * View fields are final and assigned once in the constructor, so each instance stays bound to a
 * single inflated tree.
 */
public abstract class FragmentReceiveMoneyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final FormTitle accountUseWay;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkboxUserProtocol;

  @NonNull
  public final ImageView imgScreenshot;

  @NonNull
  public final RelativeLayout itemOnlyReceive;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line7;

  @NonNull
  public final RadioButton onlyReceive;

  @NonNull
  public final ProgressBar pbScreenshot;

  @NonNull
  public final TextView receiveMoneyCodeMes;

  @NonNull
  public final TextView receiveMoneyCodeType;

  @NonNull
  public final TextView receiveMoneyCodeTypeValue;

  @NonNull
  public final TextImageView tvPersonCardPrompt;

  @NonNull
  public final TextView tvReceiveMoneyPromt;

  @NonNull
  public final TextImageView tvUploadImgCode;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Click handling reads this reference at the moment of the click, so callers should set it
   * before the user can interact with the screen.
   */
  @Bindable
  protected AddOrEditQRCodeFragment mFragment;

  /**
   * Holds the model whose checkbox observable drives the agreement box and the save button's
   * enabled state.
   */
  @Bindable
  protected AddCardVM mViewModel;

  /**
   * Views arrive in the order the concrete subclass pulls them out of its bindings array; adding a
   * view changes both lists.
   */
  protected FragmentReceiveMoneyQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTitle accountUseWay, Button btnSave, CheckBox checkboxUserProtocol,
      ImageView imgScreenshot, RelativeLayout itemOnlyReceive, View line3, View line4, View line5,
      View line7, RadioButton onlyReceive, ProgressBar pbScreenshot, TextView receiveMoneyCodeMes,
      TextView receiveMoneyCodeType, TextView receiveMoneyCodeTypeValue,
      TextImageView tvPersonCardPrompt, TextView tvReceiveMoneyPromt, TextImageView tvUploadImgCode,
      TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUseWay = accountUseWay;
    this.btnSave = btnSave;
    this.checkboxUserProtocol = checkboxUserProtocol;
    this.imgScreenshot = imgScreenshot;
    this.itemOnlyReceive = itemOnlyReceive;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line7 = line7;
    this.onlyReceive = onlyReceive;
    this.pbScreenshot = pbScreenshot;
    this.receiveMoneyCodeMes = receiveMoneyCodeMes;
    this.receiveMoneyCodeType = receiveMoneyCodeType;
    this.receiveMoneyCodeTypeValue = receiveMoneyCodeTypeValue;
    this.tvPersonCardPrompt = tvPersonCardPrompt;
    this.tvReceiveMoneyPromt = tvReceiveMoneyPromt;
    this.tvUploadImgCode = tvUploadImgCode;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Abstract so that the concrete binding controls dirty-bit marking and rebinding for a new
   * fragment.
   */
  public abstract void setFragment(@Nullable AddOrEditQRCodeFragment fragment);

  @Nullable
  public AddOrEditQRCodeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AddCardVM viewModel);

  @Nullable
  public AddCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiveMoneyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentReceiveMoneyQrCodeBinding>inflateInternal(inflater, R.layout.fragment_receive_money_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveMoneyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentReceiveMoneyQrCodeBinding>inflateInternal(inflater, R.layout.fragment_receive_money_qr_code, null, false, component);
  }

  public static FragmentReceiveMoneyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveMoneyQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library confirm that the view comes from this layout before the cast.
    return (FragmentReceiveMoneyQrCodeBinding)bind(component, view, R.layout.fragment_receive_money_qr_code);
  }
}
