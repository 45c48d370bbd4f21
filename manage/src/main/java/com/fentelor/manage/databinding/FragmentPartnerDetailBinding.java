/*
 * Declares the typed view holder for the fragment_partner_detail layout. Its public final fields
 * give direct access to the layout's views, and its two @Bindable fields hold the
 * PartnerDetailFragment and PartnerVM that the binding logic reads. The class is abstract:
 * FragmentPartnerDetailBindingImpl supplies the setters, dirty tracking and click dispatch. The
 * static inflate and bind overloads build an instance from a LayoutInflater or from an existing
 * View. Callers then call setFragment and setViewModel, and either can be set later because each
 * setter requests a rebind.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.partner.PartnerDetailFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.partner.PartnerVM;

/**
 * Extends ViewDataBinding, which owns the root view, the rebind scheduling and the observable
 * registration table that the Impl subclass drives.
 */
public abstract class FragmentPartnerDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor, so a reference keeps pointing
   * to the same view for the life of the binding.
   */
  @NonNull
  public final View addressLine;

  @NonNull
  public final Button btn;

  @NonNull
  public final View contactLine;

  @NonNull
  public final View creditLine;

  @NonNull
  public final View depositLine;

  @NonNull
  public final View detailAddressLine;

  @NonNull
  public final EditText editDetailAddressValue;

  @NonNull
  public final EditText editFrozenMoney;

  @NonNull
  public final EditText editPartnerName;

  @NonNull
  public final EditText editPhone;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so
   * toggling it shows or hides a set of views together.
   */
  @NonNull
  public final Group groupMap;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgFrozenMoney;

  /**
   * The Impl puts click listeners on this view and on imgIdCardFront, and a click calls the
   * current fragment's upload method for that side of the card.
   */
  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final View industryLine;

  @NonNull
  public final View line11;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View lineFrozenMoney;

  @NonNull
  public final View lineIdentity;

  /**
   * An AMap MapView that this binding only stores; no lifecycle calls are made on it here.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final View numLine;

  @NonNull
  public final ProgressBar pbIdCardBack;

  @NonNull
  public final ProgressBar pbIdCardFront;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextImageView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Typed as EditText despite the tv prefix, like tvDeposit below, so the field types rather than
   * the names show which views accept input.
   */
  @NonNull
  public final EditText tvCredit;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditUnit;

  @NonNull
  public final EditText tvDeposit;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvDepositUnit;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvFrozenMoneyUnit;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsLocationValue;

  @NonNull
  public final TextView tvGradeInfo;

  @NonNull
  public final TextView tvIdCardClaim;

  @NonNull
  public final TextView tvIdCardClaimContent;

  @NonNull
  public final TextView tvIdentityTitle;

  @NonNull
  public final TextImageView tvIdentityValue;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextImageView tvPartnerGrade;

  @NonNull
  public final TextView tvPartnerGradeTitle;

  @NonNull
  public final TextView tvPartnerNameTitle;

  @NonNull
  public final TextView tvPartnerNum;

  @NonNull
  public final TextView tvPartnerNumTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRecommender;

  @NonNull
  public final TextView tvRecommenderValue;

  @NonNull
  public final TextImageView tvSalesman;

  @NonNull
  public final TextView tvSalesmanTitle;

  @NonNull
  public final TextView tvTipFrozenMoney;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final TextView tvTitleUploadIdCard;

  @NonNull
  public final View viewNavigation;

  /**
   * Written by the Impl's setters, which also flag the change and request a rebind; assigning the
   * field directly would skip both steps.
   */
  @Bindable
  protected PartnerDetailFragment mFragment;

  @Bindable
  protected PartnerVM mViewModel;

  /**
   * Parameter order must match the argument order in the Impl's super call, because views are
   * matched by position; swapping two views of the same type would still compile and bind the
   * wrong view. _localFieldCount is forwarded so the base class can size its table of observable
   * registrations.
   */
  protected FragmentPartnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressLine, Button btn, View contactLine, View creditLine, View depositLine,
      View detailAddressLine, EditText editDetailAddressValue, EditText editFrozenMoney,
      EditText editPartnerName, EditText editPhone, Group groupMap, ImageView imgCenterLocation,
      ImageView imgFrozenMoney, ImageView imgIdCardBack, ImageView imgIdCardFront,
      ImageView imgLocation, View industryLine, View line11, View line4, View line5, View line6,
      View lineFrozenMoney, View lineIdentity, MapView map, View numLine, ProgressBar pbIdCardBack,
      ProgressBar pbIdCardFront, View phoneLine, TextImageView tvAddress, TextView tvAddressTitle,
      EditText tvCredit, TextView tvCreditTitle, TextView tvCreditUnit, EditText tvDeposit,
      TextView tvDepositTitle, TextView tvDepositUnit, TextView tvDetailAddress,
      TextView tvFrozenMoney, TextView tvFrozenMoneyUnit, TextView tvGps,
      TextView tvGpsLocationValue, TextView tvGradeInfo, TextView tvIdCardClaim,
      TextView tvIdCardClaimContent, TextView tvIdentityTitle, TextImageView tvIdentityValue,
      TextView tvNavigation, TextImageView tvPartnerGrade, TextView tvPartnerGradeTitle,
      TextView tvPartnerNameTitle, TextView tvPartnerNum, TextView tvPartnerNumTitle,
      TextView tvPhoneTitle, TextView tvRecommender, TextView tvRecommenderValue,
      TextImageView tvSalesman, TextView tvSalesmanTitle, TextView tvTipFrozenMoney,
      TextView tvTitleBaseInfo, TextView tvTitleUploadIdCard, View viewNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine = addressLine;
    this.btn = btn;
    this.contactLine = contactLine;
    this.creditLine = creditLine;
    this.depositLine = depositLine;
    this.detailAddressLine = detailAddressLine;
    this.editDetailAddressValue = editDetailAddressValue;
    this.editFrozenMoney = editFrozenMoney;
    this.editPartnerName = editPartnerName;
    this.editPhone = editPhone;
    this.groupMap = groupMap;
    this.imgCenterLocation = imgCenterLocation;
    this.imgFrozenMoney = imgFrozenMoney;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgLocation = imgLocation;
    this.industryLine = industryLine;
    this.line11 = line11;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.lineFrozenMoney = lineFrozenMoney;
    this.lineIdentity = lineIdentity;
    this.map = map;
    this.numLine = numLine;
    this.pbIdCardBack = pbIdCardBack;
    this.pbIdCardFront = pbIdCardFront;
    this.phoneLine = phoneLine;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCredit = tvCredit;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditUnit = tvCreditUnit;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvDepositUnit = tvDepositUnit;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvFrozenMoneyUnit = tvFrozenMoneyUnit;
    this.tvGps = tvGps;
    this.tvGpsLocationValue = tvGpsLocationValue;
    this.tvGradeInfo = tvGradeInfo;
    this.tvIdCardClaim = tvIdCardClaim;
    this.tvIdCardClaimContent = tvIdCardClaimContent;
    this.tvIdentityTitle = tvIdentityTitle;
    this.tvIdentityValue = tvIdentityValue;
    this.tvNavigation = tvNavigation;
    this.tvPartnerGrade = tvPartnerGrade;
    this.tvPartnerGradeTitle = tvPartnerGradeTitle;
    this.tvPartnerNameTitle = tvPartnerNameTitle;
    this.tvPartnerNum = tvPartnerNum;
    this.tvPartnerNumTitle = tvPartnerNumTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRecommender = tvRecommender;
    this.tvRecommenderValue = tvRecommenderValue;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanTitle = tvSalesmanTitle;
    this.tvTipFrozenMoney = tvTipFrozenMoney;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.tvTitleUploadIdCard = tvTitleUploadIdCard;
    this.viewNavigation = viewNavigation;
  }

  /**
   * Implemented in the Impl, which stores the value, sets a dirty bit and requests a rebind; null
   * is accepted and makes ID card clicks do nothing.
   */
  public abstract void setFragment(@Nullable PartnerDetailFragment fragment);

  /**
   * Returns the last value passed to setFragment, or null if none has been set.
   */
  @Nullable
  public PartnerDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented in the Impl; a new model makes the next binding pass re-read its isLoading
   * observable and move the change listener to it.
   */
  public abstract void setViewModel(@Nullable PartnerVM viewModel);

  @Nullable
  public PartnerVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the explicit component and the layout id to inflateInternal, so binding adapters come
   * from that component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy and no parent layout params are applied.
   */
  @NonNull
  public static FragmentPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_partner_detail; the result is cast to this type.
   */
  @NonNull
  public static FragmentPartnerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnerDetailBinding)bind(component, view, R.layout.fragment_partner_detail);
  }
}
