/*
 * Holds typed references to the views of the specialty store detail layout, plus three bindable
 * variables: the fragment, the store view model and a detail bean. The constructor receives every
 * view already located by a subclass and stores each one in a final public field, so callers reach
 * views without looking them up. Variables are set through abstract setters that a subclass
 * implements, and the getters return the stored fields. The static inflate and bind methods create
 * or attach an instance for R.layout.fragment_specialty_store_detail; the variants without a
 * component use the default DataBindingComponent.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SpecialtyStoreDetailBean;
import com.fentelor.manage.ui.specialtystore.DetailSpecialtyStoreFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.specialtystore.SpecialtyStoreVM;

public abstract class FragmentSpecialtyStoreDetailBinding extends ViewDataBinding {
  /**
   * Changed only through setFragment and null until then; getFragment returns it as stored.
   */
  @Bindable
  protected DetailSpecialtyStoreFragment mFragment;

  /**
   * Changed only through setViewModel. It is protected so the implementing subclass can read it
   * while binding.
   */
  @Bindable
  protected SpecialtyStoreVM mViewModel;

  /**
   * Holds the detail record passed to setBean, readable by the implementing subclass and returned
   * as is by getBean.
   */
  @Bindable
  protected SpecialtyStoreDetailBean mBean;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so constraints
   * on it follow whichever of those views extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is a second Barrier, separate from barrier, so each can reference its own set of views.
   */
  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * This class sets no click handling on either button.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting one of
   * these shows or hides a whole section at once.
   */
  @NonNull
  public final Group groupCredit;

  @NonNull
  public final Group groupDeposit;

  @NonNull
  public final Group groupFrozenMoney;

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
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgProductPhoto;

  @NonNull
  public final ImageView imgStoreDoorPhoto;

  @NonNull
  public final ImageView imgStorePhoto;

  @NonNull
  public final ImageView imgType;

  /**
   * These are plain View fields with no widget type, so only View methods are available on them.
   */
  @NonNull
  public final View lineAreaValue;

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
  public final View lineReview;

  @NonNull
  public final View lineReviewer;

  @NonNull
  public final View lineStoreAddress;

  @NonNull
  public final View lineStoreCredit;

  @NonNull
  public final View lineStoreDeposit;

  @NonNull
  public final View lineStoreInfo;

  @NonNull
  public final View lineStoreSalesman;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCertificateOptional;

  @NonNull
  public final TextView tvCertificateStore;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNameValue;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactPhoneValue;

  @NonNull
  public final TextView tvDepositState;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvFrozenMoneyValue;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFront;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryValue;

  /**
   * This is the only TextImageView field; the other tv fields are plain TextViews.
   */
  @NonNull
  public final TextImageView tvNoModuleTip;

  @NonNull
  public final TextView tvProductPhoto;

  @NonNull
  public final TextView tvProvinceCityArea;

  @NonNull
  public final TextView tvProvinceCityAreaValue;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentValue;

  @NonNull
  public final TextView tvReviewMark;

  @NonNull
  public final TextView tvReviewMarkTitle;

  @NonNull
  public final TextView tvReviewState;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvReviewTimeTitle;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvReviewerTitle;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAddressValue;

  @NonNull
  public final TextView tvStoreChain;

  @NonNull
  public final TextView tvStoreChainValue;

  @NonNull
  public final TextView tvStoreCredit;

  @NonNull
  public final TextView tvStoreCreditValue;

  @NonNull
  public final TextView tvStoreDeposit;

  @NonNull
  public final TextView tvStoreDepositValue;

  @NonNull
  public final TextView tvStoreDoorPhoto;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNum;

  @NonNull
  public final TextView tvStorePhoto;

  @NonNull
  public final TextView tvStoreSalesman;

  @NonNull
  public final TextView tvStoreSalesmanValue;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final TextView tvTitleCertificate;

  @NonNull
  public final TextView tvTitleInfoState;

  @NonNull
  public final TextView tvTitleStore;

  /**
   * Parameters arrive in the order a subclass reads them from its bindings array. Swapping two of
   * the same type would still compile but put views in the wrong fields. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected FragmentSpecialtyStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierPhoto, ConstraintLayout bottomView,
      Button btnDelete, Button btnEdit, Group groupCredit, Group groupDeposit,
      Group groupFrozenMoney, Group groupIdCard, Group groupSalesman, Group groupStorePhoto,
      ImageView imgBusinessLicense, ImageView imgIdCardBack, ImageView imgIdCardFront,
      ImageView imgLevel, ImageView imgProductPhoto, ImageView imgStoreDoorPhoto,
      ImageView imgStorePhoto, ImageView imgType, View lineAreaValue, View lineBaseInfo,
      View lineCertificateInfo, View lineContactName, View lineContactPhone, View lineFrozenMoney,
      View lineIndustry, View lineProvinceCityAreaValue, View lineReview, View lineReviewer,
      View lineStoreAddress, View lineStoreCredit, View lineStoreDeposit, View lineStoreInfo,
      View lineStoreSalesman, TextView tvArea, TextView tvAreaValue, TextView tvBusinessLicense,
      TextView tvCertificateOptional, TextView tvCertificateStore, TextView tvContactName,
      TextView tvContactNameValue, TextView tvContactPhone, TextView tvContactPhoneValue,
      TextView tvDepositState, TextView tvFrozenMoney, TextView tvFrozenMoneyValue,
      TextView tvIdCardBack, TextView tvIdCardFront, TextView tvIndustry, TextView tvIndustryValue,
      TextImageView tvNoModuleTip, TextView tvProductPhoto, TextView tvProvinceCityArea,
      TextView tvProvinceCityAreaValue, TextView tvRent, TextView tvRentValue, TextView tvReviewMark,
      TextView tvReviewMarkTitle, TextView tvReviewState, TextView tvReviewTime,
      TextView tvReviewTimeTitle, TextView tvReviewer, TextView tvReviewerTitle,
      TextView tvStoreAddress, TextView tvStoreAddressValue, TextView tvStoreChain,
      TextView tvStoreChainValue, TextView tvStoreCredit, TextView tvStoreCreditValue,
      TextView tvStoreDeposit, TextView tvStoreDepositValue, TextView tvStoreDoorPhoto,
      TextView tvStoreName, TextView tvStoreNum, TextView tvStorePhoto, TextView tvStoreSalesman,
      TextView tvStoreSalesmanValue, TextView tvTitleBaseInfo, TextView tvTitleCertificate,
      TextView tvTitleInfoState, TextView tvTitleStore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as given, and this constructor performs no null checks.
    this.barrier = barrier;
    this.barrierPhoto = barrierPhoto;
    this.bottomView = bottomView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.groupCredit = groupCredit;
    this.groupDeposit = groupDeposit;
    this.groupFrozenMoney = groupFrozenMoney;
    this.groupIdCard = groupIdCard;
    this.groupSalesman = groupSalesman;
    this.groupStorePhoto = groupStorePhoto;
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgLevel = imgLevel;
    this.imgProductPhoto = imgProductPhoto;
    this.imgStoreDoorPhoto = imgStoreDoorPhoto;
    this.imgStorePhoto = imgStorePhoto;
    this.imgType = imgType;
    this.lineAreaValue = lineAreaValue;
    this.lineBaseInfo = lineBaseInfo;
    this.lineCertificateInfo = lineCertificateInfo;
    this.lineContactName = lineContactName;
    this.lineContactPhone = lineContactPhone;
    this.lineFrozenMoney = lineFrozenMoney;
    this.lineIndustry = lineIndustry;
    this.lineProvinceCityAreaValue = lineProvinceCityAreaValue;
    this.lineReview = lineReview;
    this.lineReviewer = lineReviewer;
    this.lineStoreAddress = lineStoreAddress;
    this.lineStoreCredit = lineStoreCredit;
    this.lineStoreDeposit = lineStoreDeposit;
    this.lineStoreInfo = lineStoreInfo;
    this.lineStoreSalesman = lineStoreSalesman;
    this.tvArea = tvArea;
    this.tvAreaValue = tvAreaValue;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCertificateOptional = tvCertificateOptional;
    this.tvCertificateStore = tvCertificateStore;
    this.tvContactName = tvContactName;
    this.tvContactNameValue = tvContactNameValue;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneValue = tvContactPhoneValue;
    this.tvDepositState = tvDepositState;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvFrozenMoneyValue = tvFrozenMoneyValue;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvNoModuleTip = tvNoModuleTip;
    this.tvProductPhoto = tvProductPhoto;
    this.tvProvinceCityArea = tvProvinceCityArea;
    this.tvProvinceCityAreaValue = tvProvinceCityAreaValue;
    this.tvRent = tvRent;
    this.tvRentValue = tvRentValue;
    this.tvReviewMark = tvReviewMark;
    this.tvReviewMarkTitle = tvReviewMarkTitle;
    this.tvReviewState = tvReviewState;
    this.tvReviewTime = tvReviewTime;
    this.tvReviewTimeTitle = tvReviewTimeTitle;
    this.tvReviewer = tvReviewer;
    this.tvReviewerTitle = tvReviewerTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressValue = tvStoreAddressValue;
    this.tvStoreChain = tvStoreChain;
    this.tvStoreChainValue = tvStoreChainValue;
    this.tvStoreCredit = tvStoreCredit;
    this.tvStoreCreditValue = tvStoreCreditValue;
    this.tvStoreDeposit = tvStoreDeposit;
    this.tvStoreDepositValue = tvStoreDepositValue;
    this.tvStoreDoorPhoto = tvStoreDoorPhoto;
    this.tvStoreName = tvStoreName;
    this.tvStoreNum = tvStoreNum;
    this.tvStorePhoto = tvStorePhoto;
    this.tvStoreSalesman = tvStoreSalesman;
    this.tvStoreSalesmanValue = tvStoreSalesmanValue;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleCertificate = tvTitleCertificate;
    this.tvTitleInfoState = tvTitleInfoState;
    this.tvTitleStore = tvTitleStore;
  }

  /**
   * Abstract so the implementing subclass decides how storing a fragment affects the views.
   */
  public abstract void setFragment(@Nullable DetailSpecialtyStoreFragment fragment);

  @Nullable
  public DetailSpecialtyStoreFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract for the same reason as setFragment; the implementation stores the value in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SpecialtyStoreVM viewModel);

  @Nullable
  public SpecialtyStoreVM getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the bean in mBean, which getBean returns.
   */
  public abstract void setBean(@Nullable SpecialtyStoreDetailBean bean);

  @Nullable
  public SpecialtyStoreDetailBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component. As with LayoutInflater, root supplies layout params and
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentSpecialtyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialtyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentSpecialtyStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_specialty_store_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentSpecialtyStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialtyStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same inflation as the single-argument variant but with an
    // explicit component.
    return ViewDataBinding.<FragmentSpecialtyStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_specialty_store_detail, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout; the component is the default
   * one.
   */
  public static FragmentSpecialtyStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialtyStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (FragmentSpecialtyStoreDetailBinding)bind(component, view, R.layout.fragment_specialty_store_detail);
  }
}
