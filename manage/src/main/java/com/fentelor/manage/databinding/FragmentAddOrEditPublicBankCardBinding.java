/*
 * Declares the views of a public bank-card add/edit screen as public final fields, together with
 * two bindable variables: the screen's AddOrEditPublicBankCardFragment and
 * AddOrEditPublicBankCardVM. The constructor only stores the views handed to it and passes the
 * local field count to ViewDataBinding. Subclasses supply the variable setters. The static inflate
 * and bind methods create or attach an instance for layout fragment_add_or_edit_public_bank_card,
 * either through the default DataBindingComponent or through one passed in.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.bank.AddOrEditPublicBankCardVM;

public abstract class FragmentAddOrEditPublicBankCardBinding extends ViewDataBinding {
  public final FormTitle accountUseWay;

  public final RadioButton bothCan;

  public final Button btnSave;

  public final CheckBox checkboxUserProtocol;

  public final EditText editAccountNameValue;

  public final EditText editCardNoValue;

  public final ImageView imgBusinessLicense;

  public final RelativeLayout item1;

  public final RelativeLayout item2;

  public final RelativeLayout item3;

  public final View line0;

  public final View line1;

  public final View line2;

  public final View line4;

  public final View line5;

  public final View line7;

  public final View line8;

  public final RadioButton onlyCanWithdraw;

  public final RadioButton onlyReceive;

  public final ProgressBar pbImgBusinessLicense;

  public final TextView tips;

  public final TextView tvAccountName;

  public final TextView tvBank;

  public final FormTitle tvBankCardInfo;

  public final TextView tvBankValue;

  public final TextView tvCardNo;

  public final TextImageView tvPublicCardPrompt;

  public final TextView tvSubBankName;

  public final EditText tvSubBankNameValue;

  public final FormTitle tvTitleUploadIdCard;

  public final TextView tvUserProtocol;

  /**
   * Bindable, so changes to this value can be reported to listeners on the binding; getFragment
   * returns it.
   */
  @Bindable
  protected AddOrEditPublicBankCardFragment mFragment;

  /**
   * The view model the layout reads from; getViewModel returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected AddOrEditPublicBankCardVM mViewModel;

  protected FragmentAddOrEditPublicBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTitle accountUseWay, RadioButton bothCan, Button btnSave,
      CheckBox checkboxUserProtocol, EditText editAccountNameValue, EditText editCardNoValue,
      ImageView imgBusinessLicense, RelativeLayout item1, RelativeLayout item2,
      RelativeLayout item3, View line0, View line1, View line2, View line4, View line5, View line7,
      View line8, RadioButton onlyCanWithdraw, RadioButton onlyReceive,
      ProgressBar pbImgBusinessLicense, TextView tips, TextView tvAccountName, TextView tvBank,
      FormTitle tvBankCardInfo, TextView tvBankValue, TextView tvCardNo,
      TextImageView tvPublicCardPrompt, TextView tvSubBankName, EditText tvSubBankNameValue,
      FormTitle tvTitleUploadIdCard, TextView tvUserProtocol) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for listener
    // registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUseWay = accountUseWay;
    this.bothCan = bothCan;
    this.btnSave = btnSave;
    this.checkboxUserProtocol = checkboxUserProtocol;
    this.editAccountNameValue = editAccountNameValue;
    this.editCardNoValue = editCardNoValue;
    this.imgBusinessLicense = imgBusinessLicense;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.line5 = line5;
    this.line7 = line7;
    this.line8 = line8;
    this.onlyCanWithdraw = onlyCanWithdraw;
    this.onlyReceive = onlyReceive;
    this.pbImgBusinessLicense = pbImgBusinessLicense;
    this.tips = tips;
    this.tvAccountName = tvAccountName;
    this.tvBank = tvBank;
    this.tvBankCardInfo = tvBankCardInfo;
    this.tvBankValue = tvBankValue;
    this.tvCardNo = tvCardNo;
    this.tvPublicCardPrompt = tvPublicCardPrompt;
    this.tvSubBankName = tvSubBankName;
    this.tvSubBankNameValue = tvSubBankNameValue;
    this.tvTitleUploadIdCard = tvTitleUploadIdCard;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the fragment also marks the layout
   * for rebinding.
   */
  public abstract void setFragment(@Nullable AddOrEditPublicBankCardFragment Fragment);

  @Nullable
  public AddOrEditPublicBankCardFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AddOrEditPublicBankCardVM ViewModel);

  @Nullable
  public AddOrEditPublicBankCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrEditPublicBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil.getDefaultComponent returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrEditPublicBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding. attachToRoot follows
    // LayoutInflater's meaning: with true the new view is added to root.
    return ViewDataBinding.<FragmentAddOrEditPublicBankCardBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_public_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrEditPublicBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrEditPublicBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller adds the root view
    // itself.
    return ViewDataBinding.<FragmentAddOrEditPublicBankCardBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_public_bank_card, null, false, component);
  }

  public static FragmentAddOrEditPublicBankCardBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrEditPublicBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from
    // fragment_add_or_edit_public_bank_card.
    return (FragmentAddOrEditPublicBankCardBinding)bind(component, view, R.layout.fragment_add_or_edit_public_bank_card);
  }
}
