/*
 * Gives typed access to every view with an id in the fragment_add_edit_specialty_store layout, and
 * carries three layout variables: the add/edit fragment, the agent view model and the request
 * bean. Callers get an instance through one of the static inflate or bind methods. Each of these
 * hands the layout resource id to ViewDataBinding, which returns the concrete subclass that
 * implements the three abstract setters. The usual order is to inflate or bind, then set the
 * fragment, view model and bean, then use the root view; the getters only read the protected
 * fields back.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddEditAgentRequestBean;
import com.fentelor.manage.ui.agent.AbstractAddEditFragment;
import com.fentelor.manage.view.MultiplyRadioGroup1;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.agent.AgentVM;

/**
 * Abstract, so the setter bodies belong to a concrete subclass; they decide how a new variable
 * value reaches the views. The view fields here are final, set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentAddEditSpecialtyStoreBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Barrier, which sits at the furthest edge of the views it references so that
   * other views can be constrained to it; it shows no content of its own.
   */
  public final Barrier barrier;

  public final Button btnConfirmType;

  public final Button btnSave;

  public final View degreeLine;

  public final EditText editAreaValue;

  public final EditText editContactName;

  public final EditText editContactPhone;

  public final EditText editFrozenMoney;

  public final EditText editRentValue;

  public final EditText editStoreAddress;

  public final EditText editStoreCredit;

  public final EditText editStoreDeposit;

  public final EditText editStoreName;

  /**
   * These are ConstraintLayout Groups. Setting a Group's visibility applies that visibility to
   * every view it references, so a whole block of inputs and labels can be shown or hidden with
   * one call instead of one call per view.
   */
  public final Group groupCredits;

  public final Group groupDeposit;

  public final Group groupFrozenMoney;

  public final Group groupSalesman;

  public final Group groupStoreManager;

  public final Group groupStorePhoto;

  public final ImageView imgBusinessLicense;

  public final ImageView imgLevel;

  public final ImageView imgLocation;

  public final ImageView imgProductPhoto;

  public final ImageView imgStoreDoorPhoto;

  public final ImageView imgStorePhoto;

  public final ImageView imgType;

  public final ConstraintLayout layoutMain;

  public final ConstraintLayout layoutSelectType;

  public final View lineAreaValue;

  public final View lineBaseInfo;

  public final View lineCertificateInfo;

  public final View lineContactName;

  public final View lineContactPhone;

  public final View lineFrozenMoney;

  public final View lineIndustry;

  public final View lineProvinceCityAreaValue;

  public final View lineStoreAddress;

  public final View lineStoreCredit;

  public final View lineStoreDeposit;

  public final View lineStoreDepositTips;

  public final View lineStoreInfo;

  public final View lineStoreName;

  public final View lineStoreSalesman;

  public final ProgressBar pbBusinessLicense;

  public final ProgressBar pbProductPhoto;

  public final ProgressBar pbStoreDoorPhoto;

  public final ProgressBar pbStorePhoto;

  public final RadioButton radioAgent;

  public final RadioButton radioFlagshipStore;

  public final RadioButton radioMiniStore;

  public final RadioButton radioRetail;

  public final RadioButton radioShopInShop;

  public final RadioButton radioStandardStore;

  /**
   * Both radio groups are the project's MultiplyRadioGroup1 rather than the platform RadioGroup,
   * so their selection behaviour is defined by that class, not by this binding.
   */
  public final MultiplyRadioGroup1 rgDegree;

  public final MultiplyRadioGroup1 rgType;

  public final TextView tvArea;

  public final TextView tvBusinessLicense;

  public final TextView tvCertificateOptional;

  public final TextView tvCertificateStore;

  public final TextView tvContactName;

  public final TextView tvContactPhone;

  public final TextView tvDegreeTitle;

  public final TextView tvFrozenMoney;

  public final TextView tvFrozenMoneyUnit;

  public final TextView tvIndustry;

  public final TextImageView tvIndustryValue;

  public final TextImageView tvNoModuleTip;

  public final TextView tvProductPhoto;

  public final TextView tvProvinceCityArea;

  public final TextImageView tvProvinceCityAreaValue;

  public final TextView tvRent;

  public final TextImageView tvSelectStore;

  public final TextView tvSelectTitle;

  public final TextView tvStoreAddress;

  public final TextImageView tvStoreAddressTips;

  public final TextView tvStoreCredit;

  public final TextView tvStoreCreditUnit;

  public final TextView tvStoreDeposit;

  public final TextImageView tvStoreDepositTips;

  public final TextView tvStoreDepositUnit;

  public final TextView tvStoreDoorPhoto;

  public final TextView tvStoreManager;

  public final TextImageView tvStoreManagerValue;

  public final TextView tvStoreName;

  public final TextImageView tvStoreNameTips;

  public final TextView tvStorePhoto;

  public final TextView tvStoreSalesman;

  public final TextImageView tvStoreSalesmanValue;

  public final TextImageView tvTipCredits;

  public final TextImageView tvTipFrozenMoney;

  public final TextView tvTitleBaseInfo;

  public final TextView tvTitleCertificate;

  public final TextView tvTitleStore;

  public final TextView tvTypeTitle;

  /**
   * Last of the view references. The constructor takes one parameter per field, in the same order
   * as the fields are declared here, so adding a view means adding a field, a parameter and an
   * assignment.
   */
  public final ConstraintLayout viewBottom;

  @Bindable
  protected AbstractAddEditFragment mFragment;

  @Bindable
  protected AgentVM mViewModel;

  @Bindable
  protected AddEditAgentRequestBean mBean;

  /**
   * Receives every view reference already resolved from the inflated hierarchy and stores each one
   * in its final field. It looks nothing up itself, so a null argument would simply leave that
   * field null.
   */
  protected FragmentAddEditSpecialtyStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btnConfirmType, Button btnSave,
      View degreeLine, EditText editAreaValue, EditText editContactName,
      EditText editContactPhone, EditText editFrozenMoney, EditText editRentValue,
      EditText editStoreAddress, EditText editStoreCredit, EditText editStoreDeposit,
      EditText editStoreName, Group groupCredits, Group groupDeposit, Group groupFrozenMoney,
      Group groupSalesman, Group groupStoreManager, Group groupStorePhoto,
      ImageView imgBusinessLicense, ImageView imgLevel, ImageView imgLocation,
      ImageView imgProductPhoto, ImageView imgStoreDoorPhoto, ImageView imgStorePhoto,
      ImageView imgType, ConstraintLayout layoutMain, ConstraintLayout layoutSelectType,
      View lineAreaValue, View lineBaseInfo, View lineCertificateInfo, View lineContactName,
      View lineContactPhone, View lineFrozenMoney, View lineIndustry,
      View lineProvinceCityAreaValue, View lineStoreAddress, View lineStoreCredit,
      View lineStoreDeposit, View lineStoreDepositTips, View lineStoreInfo, View lineStoreName,
      View lineStoreSalesman, ProgressBar pbBusinessLicense, ProgressBar pbProductPhoto,
      ProgressBar pbStoreDoorPhoto, ProgressBar pbStorePhoto, RadioButton radioAgent,
      RadioButton radioFlagshipStore, RadioButton radioMiniStore, RadioButton radioRetail,
      RadioButton radioShopInShop, RadioButton radioStandardStore, MultiplyRadioGroup1 rgDegree,
      MultiplyRadioGroup1 rgType, TextView tvArea, TextView tvBusinessLicense,
      TextView tvCertificateOptional, TextView tvCertificateStore, TextView tvContactName,
      TextView tvContactPhone, TextView tvDegreeTitle, TextView tvFrozenMoney,
      TextView tvFrozenMoneyUnit, TextView tvIndustry, TextImageView tvIndustryValue,
      TextImageView tvNoModuleTip, TextView tvProductPhoto, TextView tvProvinceCityArea,
      TextImageView tvProvinceCityAreaValue, TextView tvRent, TextImageView tvSelectStore,
      TextView tvSelectTitle, TextView tvStoreAddress, TextImageView tvStoreAddressTips,
      TextView tvStoreCredit, TextView tvStoreCreditUnit, TextView tvStoreDeposit,
      TextImageView tvStoreDepositTips, TextView tvStoreDepositUnit, TextView tvStoreDoorPhoto,
      TextView tvStoreManager, TextImageView tvStoreManagerValue, TextView tvStoreName,
      TextImageView tvStoreNameTips, TextView tvStorePhoto, TextView tvStoreSalesman,
      TextImageView tvStoreSalesmanValue, TextImageView tvTipCredits, TextImageView tvTipFrozenMoney,
      TextView tvTitleBaseInfo, TextView tvTitleCertificate, TextView tvTitleStore,
      TextView tvTypeTitle, ConstraintLayout viewBottom) {
    // The binding component, root view and local field count go to ViewDataBinding first, because
    // Java requires the super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, so every field points at the same view object that lives
    // in the hierarchy under _root.
    this.barrier = barrier;
    this.btnConfirmType = btnConfirmType;
    this.btnSave = btnSave;
    this.degreeLine = degreeLine;
    this.editAreaValue = editAreaValue;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.editFrozenMoney = editFrozenMoney;
    this.editRentValue = editRentValue;
    this.editStoreAddress = editStoreAddress;
    this.editStoreCredit = editStoreCredit;
    this.editStoreDeposit = editStoreDeposit;
    this.editStoreName = editStoreName;
    this.groupCredits = groupCredits;
    this.groupDeposit = groupDeposit;
    this.groupFrozenMoney = groupFrozenMoney;
    this.groupSalesman = groupSalesman;
    this.groupStoreManager = groupStoreManager;
    this.groupStorePhoto = groupStorePhoto;
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgLevel = imgLevel;
    this.imgLocation = imgLocation;
    this.imgProductPhoto = imgProductPhoto;
    this.imgStoreDoorPhoto = imgStoreDoorPhoto;
    this.imgStorePhoto = imgStorePhoto;
    this.imgType = imgType;
    this.layoutMain = layoutMain;
    this.layoutSelectType = layoutSelectType;
    this.lineAreaValue = lineAreaValue;
    this.lineBaseInfo = lineBaseInfo;
    this.lineCertificateInfo = lineCertificateInfo;
    this.lineContactName = lineContactName;
    this.lineContactPhone = lineContactPhone;
    this.lineFrozenMoney = lineFrozenMoney;
    this.lineIndustry = lineIndustry;
    this.lineProvinceCityAreaValue = lineProvinceCityAreaValue;
    this.lineStoreAddress = lineStoreAddress;
    this.lineStoreCredit = lineStoreCredit;
    this.lineStoreDeposit = lineStoreDeposit;
    this.lineStoreDepositTips = lineStoreDepositTips;
    this.lineStoreInfo = lineStoreInfo;
    this.lineStoreName = lineStoreName;
    this.lineStoreSalesman = lineStoreSalesman;
    this.pbBusinessLicense = pbBusinessLicense;
    this.pbProductPhoto = pbProductPhoto;
    this.pbStoreDoorPhoto = pbStoreDoorPhoto;
    this.pbStorePhoto = pbStorePhoto;
    this.radioAgent = radioAgent;
    this.radioFlagshipStore = radioFlagshipStore;
    this.radioMiniStore = radioMiniStore;
    this.radioRetail = radioRetail;
    this.radioShopInShop = radioShopInShop;
    this.radioStandardStore = radioStandardStore;
    this.rgDegree = rgDegree;
    this.rgType = rgType;
    this.tvArea = tvArea;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCertificateOptional = tvCertificateOptional;
    this.tvCertificateStore = tvCertificateStore;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDegreeTitle = tvDegreeTitle;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvFrozenMoneyUnit = tvFrozenMoneyUnit;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvNoModuleTip = tvNoModuleTip;
    this.tvProductPhoto = tvProductPhoto;
    this.tvProvinceCityArea = tvProvinceCityArea;
    this.tvProvinceCityAreaValue = tvProvinceCityAreaValue;
    this.tvRent = tvRent;
    this.tvSelectStore = tvSelectStore;
    this.tvSelectTitle = tvSelectTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressTips = tvStoreAddressTips;
    this.tvStoreCredit = tvStoreCredit;
    this.tvStoreCreditUnit = tvStoreCreditUnit;
    this.tvStoreDeposit = tvStoreDeposit;
    this.tvStoreDepositTips = tvStoreDepositTips;
    this.tvStoreDepositUnit = tvStoreDepositUnit;
    this.tvStoreDoorPhoto = tvStoreDoorPhoto;
    this.tvStoreManager = tvStoreManager;
    this.tvStoreManagerValue = tvStoreManagerValue;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameTips = tvStoreNameTips;
    this.tvStorePhoto = tvStorePhoto;
    this.tvStoreSalesman = tvStoreSalesman;
    this.tvStoreSalesmanValue = tvStoreSalesmanValue;
    this.tvTipCredits = tvTipCredits;
    this.tvTipFrozenMoney = tvTipFrozenMoney;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleCertificate = tvTitleCertificate;
    this.tvTitleStore = tvTitleStore;
    this.tvTypeTitle = tvTypeTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * The setters are abstract. Each accepts a nullable value, and the implementing subclass decides
   * how that value is stored and when the views are refreshed. The same holds for setViewModel and
   * setBean below.
   */
  public abstract void setFragment(@Nullable AbstractAddEditFragment fragment);

  public abstract void setViewModel(@Nullable AgentVM viewModel);

  public abstract void setBean(@Nullable AddEditAgentRequestBean bean);

  /**
   * Returns whatever mFragment currently holds, which is null until a setter implementation
   * assigns it. The getters for the view model and the bean below behave the same way.
   */
  @Nullable
  public AbstractAddEditFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public AgentVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AddEditAgentRequestBean getBean() {
    return mBean;
  }

  /**
   * Inflates the layout with the process-wide default binding component from DataBindingUtil.
   * Following LayoutInflater's rules, root supplies layout parameters for the layout's top view,
   * and when attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static FragmentAddEditSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component, which may be null. The inflate
   * paths end either here or in the two-argument variant below, and both pass
   * R.layout.fragment_add_edit_specialty_store to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditSpecialtyStoreBinding>inflateInternal(inflater, R.layout.fragment_add_edit_specialty_store, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: no root is passed and attachToRoot is false. LayoutInflater
   * therefore has no parent to build the top view's layout parameters from, and the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static FragmentAddEditSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null root and false attach flag are what make this overload produce a detached
    // hierarchy.
    return ViewDataBinding.<FragmentAddEditSpecialtyStoreBinding>inflateInternal(inflater, R.layout.fragment_add_edit_specialty_store, null, false, component);
  }

  /**
   * Binds to a view hierarchy that has already been inflated, using the default binding component,
   * instead of inflating a new one.
   */
  public static FragmentAddEditSpecialtyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload of bind that takes an explicit component. It delegates to
   * ViewDataBinding.bind with this layout's id and casts the result to this type. The view passed
   * in is therefore expected to be the root of fragment_add_edit_specialty_store; for any other
   * view no binding of this type can be produced.
   */
  @Deprecated
  public static FragmentAddEditSpecialtyStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddEditSpecialtyStoreBinding)bind(component, view, R.layout.fragment_add_edit_specialty_store);
  }
}
