/*
 * Gives typed access to each view with an id in the add/edit store layout and carries three
 * bindable variables (the hosting fragment, the agent view model and the request bean) that the
 * layout's expressions read. Callers get an instance only through the static inflate or bind
 * factories. Every factory routes to ViewDataBinding with R.layout.fragment_add_edit_store and a
 * binding component, which defaults to DataBindingUtil's default component. The protected
 * constructor only stores the view references it is handed. The setters for the three variables
 * are abstract, while the getters here just read back the protected fields, so a binding is
 * created first and its variables are set afterwards.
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
import android.widget.RadioGroup;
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
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.agent.AgentVM;

public abstract class FragmentAddEditStoreBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so views
   * constrained to it move together with the photo area rather than with any single image.
   */
  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContactName;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final EditText editFrozenMoney;

  @NonNull
  public final EditText editStoreAddress;

  @NonNull
  public final EditText editStoreCredit;

  @NonNull
  public final EditText editStoreDeposit;

  @NonNull
  public final EditText editStoreName;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the group
   * references, so the deposit, ID card, salesman and store photo sections can each be shown or
   * hidden with one call.
   */
  @NonNull
  public final Group groupDeposit;

  @NonNull
  public final Group groupIdCard;

  @NonNull
  public final Group groupSalesman;

  @NonNull
  public final Group groupStorePhoto;

  @NonNull
  public final ImageView imgBusinessLicense;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgProductPhoto;

  @NonNull
  public final ImageView imgStoreDoorPhoto;

  @NonNull
  public final ImageView imgStorePhoto;

  @NonNull
  public final View lineBaseInfo;

  @NonNull
  public final View lineCertificateInfo;

  @NonNull
  public final View lineContactName;

  @NonNull
  public final View lineContactPhone;

  @NonNull
  public final View lineFrozenMoney;

  @NonNull
  public final View lineIndustry;

  @NonNull
  public final View lineProvinceCityAreaValue;

  @NonNull
  public final View lineStoreAddress;

  @NonNull
  public final View lineStoreCredit;

  @NonNull
  public final View lineStoreDeposit;

  @NonNull
  public final View lineStoreDepositTips;

  @NonNull
  public final View lineStoreInfo;

  @NonNull
  public final View lineStoreName;

  @NonNull
  public final View lineStoreSalesman;

  /**
   * Each upload image has its own ProgressBar (business license, both ID card sides, product, door
   * and store photo), so progress for one image can be shown without touching the others.
   */
  @NonNull
  public final ProgressBar pbBusinessLicense;

  @NonNull
  public final ProgressBar pbIdCardBack;

  @NonNull
  public final ProgressBar pbIdCardFront;

  @NonNull
  public final ProgressBar pbProductPhoto;

  @NonNull
  public final ProgressBar pbStoreDoorPhoto;

  @NonNull
  public final ProgressBar pbStorePhoto;

  /**
   * Both radio buttons sit under rgType, so a checked-change listener on the group sees one choice
   * between personal and store at a time.
   */
  @NonNull
  public final RadioButton radioPersonal;

  @NonNull
  public final RadioButton radioStore;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCertificateOptional;

  @NonNull
  public final TextView tvCertificateStore;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvFrozenMoneyUnit;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFront;

  @NonNull
  public final TextView tvIndustry;

  /**
   * The several fields typed as TextImageView use this module's own view class instead of a plain
   * TextView, so code that reads or updates them must use that type.
   */
  @NonNull
  public final TextImageView tvIndustryValue;

  @NonNull
  public final TextView tvProductPhoto;

  @NonNull
  public final TextView tvProvinceCityArea;

  @NonNull
  public final TextImageView tvProvinceCityAreaValue;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextImageView tvStoreAddressTips;

  @NonNull
  public final TextView tvStoreCredit;

  @NonNull
  public final TextView tvStoreCreditUnit;

  @NonNull
  public final TextView tvStoreDeposit;

  @NonNull
  public final TextImageView tvStoreDepositTips;

  @NonNull
  public final TextView tvStoreDepositUnit;

  @NonNull
  public final TextView tvStoreDoorPhoto;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextImageView tvStoreNameTips;

  @NonNull
  public final TextView tvStorePhoto;

  @NonNull
  public final TextView tvStoreSalesman;

  @NonNull
  public final TextImageView tvStoreSalesmanValue;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextImageView tvTipCredits;

  @NonNull
  public final TextImageView tvTipFrozenMoney;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final TextView tvTitleCertificate;

  @NonNull
  public final TextView tvTitleStore;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Read back by getFragment and never assigned in this class, so it stays null until a concrete
   * setFragment writes it.
   */
  @Bindable
  protected AbstractAddEditFragment mFragment;

  /**
   * Holds the agent view model for layout expressions; like mFragment it is set only through the
   * abstract setter, so getViewModel can return null before binding is complete.
   */
  @Bindable
  protected AgentVM mViewModel;

  /**
   * The request bean that the form's expressions read; getBean returns whatever the subclass last
   * stored here, or null if nothing was set.
   */
  @Bindable
  protected AddEditAgentRequestBean mBean;

  /**
   * Arguments are positional and many share a type (seven EditText, many View and TextView), so
   * swapping two of the same type still compiles but points a field at the wrong view.
   */
  protected FragmentAddEditStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPhoto, Button btnSave, EditText editContactName, EditText editContactPhone,
      EditText editFrozenMoney, EditText editStoreAddress, EditText editStoreCredit,
      EditText editStoreDeposit, EditText editStoreName, Group groupDeposit, Group groupIdCard,
      Group groupSalesman, Group groupStorePhoto, ImageView imgBusinessLicense,
      ImageView imgIdCardBack, ImageView imgIdCardFront, ImageView imgLocation,
      ImageView imgProductPhoto, ImageView imgStoreDoorPhoto, ImageView imgStorePhoto,
      View lineBaseInfo, View lineCertificateInfo, View lineContactName, View lineContactPhone,
      View lineFrozenMoney, View lineIndustry, View lineProvinceCityAreaValue,
      View lineStoreAddress, View lineStoreCredit, View lineStoreDeposit, View lineStoreDepositTips,
      View lineStoreInfo, View lineStoreName, View lineStoreSalesman,
      ProgressBar pbBusinessLicense, ProgressBar pbIdCardBack, ProgressBar pbIdCardFront,
      ProgressBar pbProductPhoto, ProgressBar pbStoreDoorPhoto, ProgressBar pbStorePhoto,
      RadioButton radioPersonal, RadioButton radioStore, RadioGroup rgType,
      TextView tvBusinessLicense, TextView tvCertificateOptional, TextView tvCertificateStore,
      TextView tvContactName, TextView tvContactPhone, TextView tvFrozenMoney,
      TextView tvFrozenMoneyUnit, TextView tvIdCardBack, TextView tvIdCardFront,
      TextView tvIndustry, TextImageView tvIndustryValue, TextView tvProductPhoto,
      TextView tvProvinceCityArea, TextImageView tvProvinceCityAreaValue, TextView tvStoreAddress,
      TextImageView tvStoreAddressTips, TextView tvStoreCredit, TextView tvStoreCreditUnit,
      TextView tvStoreDeposit, TextImageView tvStoreDepositTips, TextView tvStoreDepositUnit,
      TextView tvStoreDoorPhoto, TextView tvStoreName, TextImageView tvStoreNameTips,
      TextView tvStorePhoto, TextView tvStoreSalesman, TextImageView tvStoreSalesmanValue,
      TextView tvStoreType, TextImageView tvTipCredits, TextImageView tvTipFrozenMoney,
      TextView tvTitleBaseInfo, TextView tvTitleCertificate, TextView tvTitleStore,
      ConstraintLayout viewBottom) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable local fields it must track listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPhoto = barrierPhoto;
    this.btnSave = btnSave;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.editFrozenMoney = editFrozenMoney;
    this.editStoreAddress = editStoreAddress;
    this.editStoreCredit = editStoreCredit;
    this.editStoreDeposit = editStoreDeposit;
    this.editStoreName = editStoreName;
    this.groupDeposit = groupDeposit;
    this.groupIdCard = groupIdCard;
    this.groupSalesman = groupSalesman;
    this.groupStorePhoto = groupStorePhoto;
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgLocation = imgLocation;
    this.imgProductPhoto = imgProductPhoto;
    this.imgStoreDoorPhoto = imgStoreDoorPhoto;
    this.imgStorePhoto = imgStorePhoto;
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
    this.pbIdCardBack = pbIdCardBack;
    this.pbIdCardFront = pbIdCardFront;
    this.pbProductPhoto = pbProductPhoto;
    this.pbStoreDoorPhoto = pbStoreDoorPhoto;
    this.pbStorePhoto = pbStorePhoto;
    this.radioPersonal = radioPersonal;
    this.radioStore = radioStore;
    this.rgType = rgType;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCertificateOptional = tvCertificateOptional;
    this.tvCertificateStore = tvCertificateStore;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvFrozenMoneyUnit = tvFrozenMoneyUnit;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvProductPhoto = tvProductPhoto;
    this.tvProvinceCityArea = tvProvinceCityArea;
    this.tvProvinceCityAreaValue = tvProvinceCityAreaValue;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressTips = tvStoreAddressTips;
    this.tvStoreCredit = tvStoreCredit;
    this.tvStoreCreditUnit = tvStoreCreditUnit;
    this.tvStoreDeposit = tvStoreDeposit;
    this.tvStoreDepositTips = tvStoreDepositTips;
    this.tvStoreDepositUnit = tvStoreDepositUnit;
    this.tvStoreDoorPhoto = tvStoreDoorPhoto;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameTips = tvStoreNameTips;
    this.tvStorePhoto = tvStorePhoto;
    this.tvStoreSalesman = tvStoreSalesman;
    this.tvStoreSalesmanValue = tvStoreSalesmanValue;
    this.tvStoreType = tvStoreType;
    this.tvTipCredits = tvTipCredits;
    this.tvTipFrozenMoney = tvTipFrozenMoney;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleCertificate = tvTitleCertificate;
    this.tvTitleStore = tvTitleStore;
    this.viewBottom = viewBottom;
  }

  /**
   * Left abstract so the concrete binding decides how the new fragment is stored and when
   * expressions that use it are refreshed; null is accepted.
   */
  public abstract void setFragment(@Nullable AbstractAddEditFragment fragment);

  /**
   * Returns the field directly, so the value is only as current as the last write made by
   * setFragment.
   */
  @Nullable
  public AbstractAddEditFragment getFragment() {
    return mFragment;
  }

  /**
   * Accepts null, so layout expressions that read the view model must tolerate its absence until
   * one is set.
   */
  public abstract void setViewModel(@Nullable AgentVM viewModel);

  @Nullable
  public AgentVM getViewModel() {
    return mViewModel;
  }

  /**
   * The bean passed here is what the form's expressions read, so setting a different instance
   * switches the data the fields show.
   */
  public abstract void setBean(@Nullable AddEditAgentRequestBean bean);

  @Nullable
  public AddEditAgentRequestBean getBean() {
    return mBean;
  }

  /**
   * Main entry point when a parent is known, as when a fragment builds its view; it only fills in
   * the default component and delegates.
   */
  @NonNull
  public static FragmentAddEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent can return null when no default was registered, which
    // the component-taking overload allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets callers pass their own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if not null)
    // only supplies layout parameters for the top view, and the caller attaches it later.
    return ViewDataBinding.<FragmentAddEditStoreBinding>inflateInternal(inflater, R.layout.fragment_add_edit_store, root, attachToRoot, component);
  }

  /**
   * For callers with no parent at hand; the top view's layout parameters then cannot be resolved
   * against a container.
   */
  @NonNull
  public static FragmentAddEditStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, reaching inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component but no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false means the inflated view is returned detached, and layout_
    // attributes on its top element are not turned into layout parameters until it is added to a
    // parent.
    return ViewDataBinding.<FragmentAddEditStoreBinding>inflateInternal(inflater, R.layout.fragment_add_edit_store, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default binding component.
   */
  @NonNull
  public static FragmentAddEditStoreBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload; the view is expected to be the root of an
    // inflated fragment_add_edit_store layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of bind that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds, and that is what makes the
    // cast to this type valid for a view from this layout.
    return (FragmentAddEditStoreBinding)bind(component, view, R.layout.fragment_add_edit_store);
  }
}
