/*
 * Holds typed references to every id-bearing view of the merchant info form layout: text inputs,
 * tip views, divider lines, constraint Groups and a radio type choice. It also holds three
 * bindable variables, a fragment, an OpenAccountVM and an AddEditAgentRequestBean. The static
 * factories give fragment_add_edit_mch_info to ViewDataBinding.inflateInternal or bind, which
 * create the concrete subclass. That subclass passes every view into the constructor in its
 * declared order and implements the abstract setters. Each getter returns its protected field, so
 * it is null until the matching setter or setVariable has run.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddEditAgentRequestBean;
import com.fentelor.manage.ui.openaccount.AddEditMchInfoFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.openaccount.OpenAccountVM;

public abstract class FragmentAddEditMchInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContactName;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final EditText editCorporateName;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editEmailValue;

  @NonNull
  public final TextImageView editEmailValueTips;

  @NonNull
  public final EditText editMchIntroduction;

  @NonNull
  public final EditText editMchName;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references at once, so hiding
   * a group here hides its member views together.
   */
  @NonNull
  public final Group groupCorporate;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupMchName;

  @NonNull
  public final Group groupName;

  @NonNull
  public final ImageView imgCorporateSign;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineContactName;

  @NonNull
  public final View lineContactPhone;

  @NonNull
  public final View lineCorporateInfo;

  @NonNull
  public final View lineCorporateName;

  @NonNull
  public final View lineEmail;

  @NonNull
  public final View lineMchIntroduction;

  @NonNull
  public final View lineMchName;

  @NonNull
  public final View lineProvinceCityAreaValue;

  @NonNull
  public final View lineStoreAddress;

  /**
   * Whether these buttons exclude one another depends on their being placed inside rgType in the
   * layout; this class only keeps the references.
   */
  @NonNull
  public final RadioButton radioBusiness;

  @NonNull
  public final RadioButton radioEnterprise;

  @NonNull
  public final RadioButton radioPersonal;

  /**
   * RadioGroup keeps at most one checked child, and getCheckedRadioButtonId returns -1 when none
   * is checked.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextImageView tvContactNameTips;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextImageView tvContactPhoneTips;

  @NonNull
  public final TextView tvCorporateName;

  @NonNull
  public final TextImageView tvCorporateNameTips;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMchIntroduction;

  @NonNull
  public final TextImageView tvMchIntroductionTips;

  @NonNull
  public final TextView tvMchName;

  @NonNull
  public final TextImageView tvMchNameTips;

  @NonNull
  public final TextView tvMchType;

  @NonNull
  public final TextView tvProvinceCityArea;

  @NonNull
  public final TextImageView tvProvinceCityAreaValue;

  @NonNull
  public final TextImageView tvStoreAddressTips;

  @NonNull
  public final TextImageView tvStoreType;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final TextView tvTitleContactInfo;

  @NonNull
  public final TextView tvTitleCorporateInfo;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Written only by the concrete subclass through setFragment or setVariable.
   */
  @Bindable
  protected AddEditMchInfoFragment mFragment;

  /**
   * Read back by getViewModel exactly as it was set, with no copy or wrapping.
   */
  @Bindable
  protected OpenAccountVM mViewModel;

  /**
   * Holds the request bean the layout expressions may read; getBean returns it as set.
   */
  @Bindable
  protected AddEditAgentRequestBean mBean;

  /**
   * _localFieldCount sizes the table of observables that the subclass may register. Views are
   * assigned purely by position, and many parameters share a type (EditText, View, TextImageView,
   * Group). Reordering arguments would still compile but would attach the wrong view to a field.
   */
  protected FragmentAddEditMchInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText editContactName, EditText editContactPhone,
      EditText editCorporateName, EditText editDetailAddress, EditText editEmailValue,
      TextImageView editEmailValueTips, EditText editMchIntroduction, EditText editMchName,
      Group groupCorporate, Group groupEmail, Group groupMchName, Group groupName,
      ImageView imgCorporateSign, View lineAddress, View lineContactName, View lineContactPhone,
      View lineCorporateInfo, View lineCorporateName, View lineEmail, View lineMchIntroduction,
      View lineMchName, View lineProvinceCityAreaValue, View lineStoreAddress,
      RadioButton radioBusiness, RadioButton radioEnterprise, RadioButton radioPersonal,
      RadioGroup rgType, TextView tvContactName, TextImageView tvContactNameTips,
      TextView tvContactPhone, TextImageView tvContactPhoneTips, TextView tvCorporateName,
      TextImageView tvCorporateNameTips, TextView tvEmail, TextView tvMchIntroduction,
      TextImageView tvMchIntroductionTips, TextView tvMchName, TextImageView tvMchNameTips,
      TextView tvMchType, TextView tvProvinceCityArea, TextImageView tvProvinceCityAreaValue,
      TextImageView tvStoreAddressTips, TextImageView tvStoreType, TextView tvTitleBaseInfo,
      TextView tvTitleContactInfo, TextView tvTitleCorporateInfo, ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.editCorporateName = editCorporateName;
    this.editDetailAddress = editDetailAddress;
    this.editEmailValue = editEmailValue;
    this.editEmailValueTips = editEmailValueTips;
    this.editMchIntroduction = editMchIntroduction;
    this.editMchName = editMchName;
    this.groupCorporate = groupCorporate;
    this.groupEmail = groupEmail;
    this.groupMchName = groupMchName;
    this.groupName = groupName;
    this.imgCorporateSign = imgCorporateSign;
    this.lineAddress = lineAddress;
    this.lineContactName = lineContactName;
    this.lineContactPhone = lineContactPhone;
    this.lineCorporateInfo = lineCorporateInfo;
    this.lineCorporateName = lineCorporateName;
    this.lineEmail = lineEmail;
    this.lineMchIntroduction = lineMchIntroduction;
    this.lineMchName = lineMchName;
    this.lineProvinceCityAreaValue = lineProvinceCityAreaValue;
    this.lineStoreAddress = lineStoreAddress;
    this.radioBusiness = radioBusiness;
    this.radioEnterprise = radioEnterprise;
    this.radioPersonal = radioPersonal;
    this.rgType = rgType;
    this.tvContactName = tvContactName;
    this.tvContactNameTips = tvContactNameTips;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneTips = tvContactPhoneTips;
    this.tvCorporateName = tvCorporateName;
    this.tvCorporateNameTips = tvCorporateNameTips;
    this.tvEmail = tvEmail;
    this.tvMchIntroduction = tvMchIntroduction;
    this.tvMchIntroductionTips = tvMchIntroductionTips;
    this.tvMchName = tvMchName;
    this.tvMchNameTips = tvMchNameTips;
    this.tvMchType = tvMchType;
    this.tvProvinceCityArea = tvProvinceCityArea;
    this.tvProvinceCityAreaValue = tvProvinceCityAreaValue;
    this.tvStoreAddressTips = tvStoreAddressTips;
    this.tvStoreType = tvStoreType;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleContactInfo = tvTitleContactInfo;
    this.tvTitleCorporateInfo = tvTitleCorporateInfo;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract so the concrete binding decides whether a new value marks state dirty and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable AddEditMchInfoFragment fragment);

  @Nullable
  public AddEditMchInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * As with setFragment, rebinding behaviour is left to the implementing class.
   */
  public abstract void setViewModel(@Nullable OpenAccountVM viewModel);

  @Nullable
  public OpenAccountVM getViewModel() {
    return mViewModel;
  }

  /**
   * Passing null clears the stored bean, and getBean then returns null.
   */
  public abstract void setBean(@Nullable AddEditAgentRequestBean bean);

  @Nullable
  public AddEditAgentRequestBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentAddEditMchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_edit_mch_info through inflateInternal. When attachToRoot is false,
    // root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentAddEditMchInfoBinding>inflateInternal(inflater, R.layout.fragment_add_edit_mch_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditMchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is detached and receives no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAddEditMchInfoBinding>inflateInternal(inflater, R.layout.fragment_add_edit_mch_info, null, false, component);
  }

  /**
   * For a view inflated elsewhere, such as by a fragment, rather than for inflating a new one.
   */
  public static FragmentAddEditMchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditMchInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_edit_mch_info; a view from another
    // layout maps to a binding of a different type.
    return (FragmentAddEditMchInfoBinding)bind(component, view, R.layout.fragment_add_edit_mch_info);
  }
}
