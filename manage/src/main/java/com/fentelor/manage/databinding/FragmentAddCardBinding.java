/*
 * Declares the typed view holder for the fragment_add_card layout, so screen code can reach each
 * view as a field instead of searching by id. Each public final field is one view from that
 * layout, stored once by the constructor and never reassigned. Two bindable variables, the
 * fragment and the AddCardVM view model, live in protected fields that subclasses fill through the
 * abstract setters; the getters just return them. The static inflate and bind methods are the
 * entry points and go through ViewDataBinding, which builds the concrete subclass. Callers inflate
 * or bind first, then set the fragment and view model so the layout's expressions and click
 * handlers have targets.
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
import com.fentelor.manage.ui.bank.AddOrEditCardFragment;
import com.fentelor.manage.view.FormTitle;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.mine.AddCardVM;

/**
 * Abstract so that a subclass decides how variable changes reach the views; this class only
 * exposes the views and the variable accessors.
 */
public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final FormTitle accountUseWay;

  @NonNull
  public final RadioButton bothCan;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkboxUserProtocol;

  @NonNull
  public final EditText editCardNoValue;

  @NonNull
  public final EditText editCardPersonNameValue;

  @NonNull
  public final EditText editIdCardNoValue;

  @NonNull
  public final TextView frontIdCard;

  @NonNull
  public final TextView idCardBack;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final RelativeLayout itemBothCan;

  @NonNull
  public final RelativeLayout itemOnlyCanWithdraw;

  @NonNull
  public final RelativeLayout itemOnlyReceive;

  /**
   * The divider fields run line1 to line5, then line7 and line8, following the ids in the layout;
   * there is no line6 view to bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final RadioButton onlyCanWithdraw;

  @NonNull
  public final RadioButton onlyReceive;

  @NonNull
  public final ProgressBar pbIdCardBack;

  @NonNull
  public final ProgressBar pbIdCardFront;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final FormTitle tvBankCardInfo;

  @NonNull
  public final TextView tvBankValue;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardPersonName;

  @NonNull
  public final TextView tvIdCardClaim;

  @NonNull
  public final TextView tvIdCardClaimContent;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextImageView tvPersonCardPrompt;

  @NonNull
  public final FormTitle tvTitleUploadIdCard;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Stays null until setFragment is called, so any code that calls into it must handle null.
   */
  @Bindable
  protected AddOrEditCardFragment mFragment;

  /**
   * Source of the observable state the layout reads; null until setViewModel is called.
   */
  @Bindable
  protected AddCardVM mViewModel;

  /**
   * Takes every view already found in the inflated hierarchy, in the same order as the fields.
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
   * for change tracking.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTitle accountUseWay, RadioButton bothCan, Button btnSave, CheckBox checkboxUserProtocol,
      EditText editCardNoValue, EditText editCardPersonNameValue, EditText editIdCardNoValue,
      TextView frontIdCard, TextView idCardBack, ImageView imgIdCardBack,
      ImageView imgIdCardFront, RelativeLayout itemBothCan, RelativeLayout itemOnlyCanWithdraw,
      RelativeLayout itemOnlyReceive, View line1, View line2, View line3, View line4, View line5,
      View line7, View line8, RadioButton onlyCanWithdraw, RadioButton onlyReceive,
      ProgressBar pbIdCardBack, ProgressBar pbIdCardFront, TextView tvBank,
      FormTitle tvBankCardInfo, TextView tvBankValue, TextView tvCardNo, TextView tvCardPersonName,
      TextView tvIdCardClaim, TextView tvIdCardClaimContent, TextView tvIdCardNo,
      TextImageView tvPersonCardPrompt, FormTitle tvTitleUploadIdCard, TextView tvUserProtocol) {
    // The base class records the root view and sizes its observer table before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUseWay = accountUseWay;
    this.bothCan = bothCan;
    this.btnSave = btnSave;
    this.checkboxUserProtocol = checkboxUserProtocol;
    this.editCardNoValue = editCardNoValue;
    this.editCardPersonNameValue = editCardPersonNameValue;
    this.editIdCardNoValue = editIdCardNoValue;
    this.frontIdCard = frontIdCard;
    this.idCardBack = idCardBack;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.itemBothCan = itemBothCan;
    this.itemOnlyCanWithdraw = itemOnlyCanWithdraw;
    this.itemOnlyReceive = itemOnlyReceive;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line7 = line7;
    this.line8 = line8;
    this.onlyCanWithdraw = onlyCanWithdraw;
    this.onlyReceive = onlyReceive;
    this.pbIdCardBack = pbIdCardBack;
    this.pbIdCardFront = pbIdCardFront;
    this.tvBank = tvBank;
    this.tvBankCardInfo = tvBankCardInfo;
    this.tvBankValue = tvBankValue;
    this.tvCardNo = tvCardNo;
    this.tvCardPersonName = tvCardPersonName;
    this.tvIdCardClaim = tvIdCardClaim;
    this.tvIdCardClaimContent = tvIdCardClaimContent;
    this.tvIdCardNo = tvIdCardNo;
    this.tvPersonCardPrompt = tvPersonCardPrompt;
    this.tvTitleUploadIdCard = tvTitleUploadIdCard;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Abstract rather than a plain assignment so that the subclass can also mark the variable dirty
   * and schedule a rebind.
   */
  public abstract void setFragment(@Nullable AddOrEditCardFragment fragment);

  @Nullable
  public AddOrEditCardFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment: the subclass stores the value and schedules the views to refresh
   * from it.
   */
  public abstract void setViewModel(@Nullable AddCardVM viewModel);

  @Nullable
  public AddCardVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; both public inflate paths end in inflateInternal with the
   * fragment_add_card layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_add_card instead of inflating a new one.
   */
  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding built for the view matches this layout before the cast.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
