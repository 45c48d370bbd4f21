/*
 * Gives typed access to every view with an id in the fragment_add_edit_id_photo layout, plus two
 * bindable variables: the AddEditIDPhotoFragment and the OpenAccountVM. Callers use the static
 * inflate or bind factories. These go through ViewDataBinding, which builds the concrete subclass
 * for this layout. That subclass looks the views up once and passes them to the protected
 * constructor, which stores each in a final field. The setters for the two variables are abstract,
 * so the subclass decides what a change triggers. The getters only return the protected fields
 * those setters write.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.openaccount.AddEditIDPhotoFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.openaccount.OpenAccountVM;

/**
 * Abstract so that one base type can be handed out by the factories, while view lookup and
 * rebinding live in the subclass. Every view field is final and set once in the constructor, so
 * the references stay valid for the life of the binding.
 */
public abstract class FragmentAddEditIdPhotoBinding extends ViewDataBinding {
  /**
   * The only view that gets a listener from the binding: FragmentAddEditIdPhotoBindingImpl
   * attaches a click callback that calls save() on the bound fragment.
   */
  @NonNull
  public final Button btnSave;

  /**
   * The four EditText fields are plain references; no two-way binding is set on them, so their
   * text has to be read and written by the code that holds this binding.
   */
  @NonNull
  public final EditText editIdNumValue;

  @NonNull
  public final EditText editLegalPersonIdNumValue;

  @NonNull
  public final EditText editOpeningPermitIdValue;

  @NonNull
  public final EditText editSettlementBankCardNoValue;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so one
   * call can show or hide a whole block of the form.
   */
  @NonNull
  public final Group groupBusiness;

  @NonNull
  public final Group groupOpeningPermit;

  @NonNull
  public final Group groupSettlementBankCard;

  /**
   * None of the ImageView fields gets a listener or an image from this binding, so anything that
   * appears in them is set by the code that owns the binding.
   */
  @NonNull
  public final ImageView imgBusinessLicense;

  @NonNull
  public final ImageView imgBusinessLicenseSample;

  @NonNull
  public final ImageView imgBusinessSign;

  @NonNull
  public final ImageView imgHoldBusinessLicense;

  @NonNull
  public final ImageView imgHoldBusinessLicenseSample;

  @NonNull
  public final ImageView imgLegalPersonIdBack;

  @NonNull
  public final ImageView imgLegalPersonIdBackSample;

  @NonNull
  public final ImageView imgLegalPersonIdFront;

  @NonNull
  public final ImageView imgLegalPersonIdFrontSample;

  @NonNull
  public final ImageView imgLegalPersonSign;

  @NonNull
  public final ImageView imgOpeningPermit;

  @NonNull
  public final ImageView imgOpeningPermitSample;

  @NonNull
  public final ImageView imgOpeningPermitSign;

  @NonNull
  public final ImageView imgSettlementBankCard;

  @NonNull
  public final ImageView imgSettlementBankCardSample;

  @NonNull
  public final ImageView imgSettlementBankCardSign;

  /**
   * Typed only as View because nothing more than a reference is needed; the binding calls no
   * method on it.
   */
  @NonNull
  public final View lineBusiness;

  @NonNull
  public final View lineIdNum;

  @NonNull
  public final View lineLegalPersonIdNum;

  @NonNull
  public final View lineLegalPersonIdType;

  @NonNull
  public final View lineOpeningPermit;

  @NonNull
  public final View lineOpeningPermitId;

  @NonNull
  public final View lineSettlementBankCard;

  @NonNull
  public final View lineSettlementBankCard1;

  /**
   * Like the image views, the ProgressBar fields have no state set by the binding; the code that
   * owns it decides when each one shows.
   */
  @NonNull
  public final ProgressBar pbBusinessLicense;

  @NonNull
  public final ProgressBar pbHoldBusinessLicense;

  @NonNull
  public final ProgressBar pbLegalPersonIdBack;

  @NonNull
  public final ProgressBar pbLegalPersonIdFront;

  @NonNull
  public final ProgressBar pbOpeningPermit;

  @NonNull
  public final ProgressBar pbSettlementBankCard;

  @NonNull
  public final FrameLayout photoPreview;

  /**
   * A PhotoView from the PhotoView library, which adds pinch-zoom and pan gestures to an
   * ImageView; it sits under the photoPreview FrameLayout slot in the same layout.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseSample;

  @NonNull
  public final TextImageView tvBusinessTips;

  @NonNull
  public final TextView tvHoldBusinessLicense;

  @NonNull
  public final TextView tvHoldBusinessLicenseSample;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextImageView tvLegalPersonId;

  @NonNull
  public final TextView tvLegalPersonIdBack;

  @NonNull
  public final TextView tvLegalPersonIdBackSample;

  @NonNull
  public final TextView tvLegalPersonIdFront;

  @NonNull
  public final TextView tvLegalPersonIdFrontSample;

  @NonNull
  public final TextView tvLegalPersonIdNum;

  @NonNull
  public final TextView tvLegalPersonIdType;

  @NonNull
  public final TextImageView tvLegalPersonIdTypeValue;

  @NonNull
  public final TextView tvMchType;

  @NonNull
  public final TextView tvOpeningPermit;

  @NonNull
  public final TextView tvOpeningPermitId;

  @NonNull
  public final TextView tvOpeningPermitSample;

  @NonNull
  public final TextImageView tvOpeningPermitTips;

  @NonNull
  public final TextView tvSettlementBankCard;

  @NonNull
  public final TextView tvSettlementBankCardNo;

  @NonNull
  public final TextView tvSettlementBankCardSample;

  @NonNull
  public final TextImageView tvSettlementBankCardTips;

  @NonNull
  public final TextView tvTitleLegalPersonIdPhoto;

  @NonNull
  public final TextView tvTitleOpenAccountPermit;

  @NonNull
  public final TextView tvTitleSettlementBankCard;

  @NonNull
  public final TextView tvTitleUploadIdCard;

  /**
   * Written by setFragment in the subclass; the click callback reads this field at click time
   * rather than a copy, so a later change to it takes effect.
   */
  @Bindable
  protected AddEditIDPhotoFragment mFragment;

  /**
   * Held only so getViewModel can return it; no binding step in the subclass reads it.
   */
  @Bindable
  protected OpenAccountVM mViewModel;

  /**
   * All views arrive as positional arguments, and many share a type. Swapping two EditText or
   * TextView arguments would still compile but would bind the wrong view, so the order must match
   * the subclass call exactly. Here _localFieldCount is the number of observable fields the
   * binding tracks; FragmentAddEditIdPhotoBindingImpl passes 0.
   */
  protected FragmentAddEditIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText editIdNumValue, EditText editLegalPersonIdNumValue,
      EditText editOpeningPermitIdValue, EditText editSettlementBankCardNoValue,
      Group groupBusiness, Group groupOpeningPermit, Group groupSettlementBankCard,
      ImageView imgBusinessLicense, ImageView imgBusinessLicenseSample, ImageView imgBusinessSign,
      ImageView imgHoldBusinessLicense, ImageView imgHoldBusinessLicenseSample,
      ImageView imgLegalPersonIdBack, ImageView imgLegalPersonIdBackSample,
      ImageView imgLegalPersonIdFront, ImageView imgLegalPersonIdFrontSample,
      ImageView imgLegalPersonSign, ImageView imgOpeningPermit,
      ImageView imgOpeningPermitSample, ImageView imgOpeningPermitSign,
      ImageView imgSettlementBankCard, ImageView imgSettlementBankCardSample,
      ImageView imgSettlementBankCardSign, View lineBusiness, View lineIdNum,
      View lineLegalPersonIdNum, View lineLegalPersonIdType, View lineOpeningPermit,
      View lineOpeningPermitId, View lineSettlementBankCard, View lineSettlementBankCard1,
      ProgressBar pbBusinessLicense, ProgressBar pbHoldBusinessLicense,
      ProgressBar pbLegalPersonIdBack, ProgressBar pbLegalPersonIdFront,
      ProgressBar pbOpeningPermit, ProgressBar pbSettlementBankCard, FrameLayout photoPreview,
      PhotoView photoView, TextView tvBusinessLicense, TextView tvBusinessLicenseSample,
      TextImageView tvBusinessTips, TextView tvHoldBusinessLicense,
      TextView tvHoldBusinessLicenseSample, TextView tvIdNum, TextImageView tvLegalPersonId,
      TextView tvLegalPersonIdBack, TextView tvLegalPersonIdBackSample,
      TextView tvLegalPersonIdFront, TextView tvLegalPersonIdFrontSample,
      TextView tvLegalPersonIdNum, TextView tvLegalPersonIdType,
      TextImageView tvLegalPersonIdTypeValue, TextView tvMchType, TextView tvOpeningPermit,
      TextView tvOpeningPermitId, TextView tvOpeningPermitSample,
      TextImageView tvOpeningPermitTips, TextView tvSettlementBankCard,
      TextView tvSettlementBankCardNo, TextView tvSettlementBankCardSample,
      TextImageView tvSettlementBankCardTips, TextView tvTitleLegalPersonIdPhoto,
      TextView tvTitleOpenAccountPermit, TextView tvTitleSettlementBankCard,
      TextView tvTitleUploadIdCard) {
    // The superclass must be set up first: it stores the root view and component that the later
    // tag and rebind calls use.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editIdNumValue = editIdNumValue;
    this.editLegalPersonIdNumValue = editLegalPersonIdNumValue;
    this.editOpeningPermitIdValue = editOpeningPermitIdValue;
    this.editSettlementBankCardNoValue = editSettlementBankCardNoValue;
    this.groupBusiness = groupBusiness;
    this.groupOpeningPermit = groupOpeningPermit;
    this.groupSettlementBankCard = groupSettlementBankCard;
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgBusinessLicenseSample = imgBusinessLicenseSample;
    this.imgBusinessSign = imgBusinessSign;
    this.imgHoldBusinessLicense = imgHoldBusinessLicense;
    this.imgHoldBusinessLicenseSample = imgHoldBusinessLicenseSample;
    this.imgLegalPersonIdBack = imgLegalPersonIdBack;
    this.imgLegalPersonIdBackSample = imgLegalPersonIdBackSample;
    this.imgLegalPersonIdFront = imgLegalPersonIdFront;
    this.imgLegalPersonIdFrontSample = imgLegalPersonIdFrontSample;
    this.imgLegalPersonSign = imgLegalPersonSign;
    this.imgOpeningPermit = imgOpeningPermit;
    this.imgOpeningPermitSample = imgOpeningPermitSample;
    this.imgOpeningPermitSign = imgOpeningPermitSign;
    this.imgSettlementBankCard = imgSettlementBankCard;
    this.imgSettlementBankCardSample = imgSettlementBankCardSample;
    this.imgSettlementBankCardSign = imgSettlementBankCardSign;
    this.lineBusiness = lineBusiness;
    this.lineIdNum = lineIdNum;
    this.lineLegalPersonIdNum = lineLegalPersonIdNum;
    this.lineLegalPersonIdType = lineLegalPersonIdType;
    this.lineOpeningPermit = lineOpeningPermit;
    this.lineOpeningPermitId = lineOpeningPermitId;
    this.lineSettlementBankCard = lineSettlementBankCard;
    this.lineSettlementBankCard1 = lineSettlementBankCard1;
    this.pbBusinessLicense = pbBusinessLicense;
    this.pbHoldBusinessLicense = pbHoldBusinessLicense;
    this.pbLegalPersonIdBack = pbLegalPersonIdBack;
    this.pbLegalPersonIdFront = pbLegalPersonIdFront;
    this.pbOpeningPermit = pbOpeningPermit;
    this.pbSettlementBankCard = pbSettlementBankCard;
    this.photoPreview = photoPreview;
    this.photoView = photoView;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseSample = tvBusinessLicenseSample;
    this.tvBusinessTips = tvBusinessTips;
    this.tvHoldBusinessLicense = tvHoldBusinessLicense;
    this.tvHoldBusinessLicenseSample = tvHoldBusinessLicenseSample;
    this.tvIdNum = tvIdNum;
    this.tvLegalPersonId = tvLegalPersonId;
    this.tvLegalPersonIdBack = tvLegalPersonIdBack;
    this.tvLegalPersonIdBackSample = tvLegalPersonIdBackSample;
    this.tvLegalPersonIdFront = tvLegalPersonIdFront;
    this.tvLegalPersonIdFrontSample = tvLegalPersonIdFrontSample;
    this.tvLegalPersonIdNum = tvLegalPersonIdNum;
    this.tvLegalPersonIdType = tvLegalPersonIdType;
    this.tvLegalPersonIdTypeValue = tvLegalPersonIdTypeValue;
    this.tvMchType = tvMchType;
    this.tvOpeningPermit = tvOpeningPermit;
    this.tvOpeningPermitId = tvOpeningPermitId;
    this.tvOpeningPermitSample = tvOpeningPermitSample;
    this.tvOpeningPermitTips = tvOpeningPermitTips;
    this.tvSettlementBankCard = tvSettlementBankCard;
    this.tvSettlementBankCardNo = tvSettlementBankCardNo;
    this.tvSettlementBankCardSample = tvSettlementBankCardSample;
    this.tvSettlementBankCardTips = tvSettlementBankCardTips;
    this.tvTitleLegalPersonIdPhoto = tvTitleLegalPersonIdPhoto;
    this.tvTitleOpenAccountPermit = tvTitleOpenAccountPermit;
    this.tvTitleSettlementBankCard = tvTitleSettlementBankCard;
    this.tvTitleUploadIdCard = tvTitleUploadIdCard;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind whenever the
   * fragment changes, not just store it.
   */
  public abstract void setFragment(AddEditIDPhotoFragment Fragment);

  /**
   * Returns whatever the last setFragment stored, or null before any call.
   */
  public AddEditIDPhotoFragment getFragment() {
    return mFragment;
  }

  /**
   * Left to the subclass; the implementation shown only stores the value, without scheduling a
   * rebind.
   */
  public abstract void setViewModel(OpenAccountVM ViewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  public OpenAccountVM getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default binding component, so callers that never
   * install a DataBindingComponent can use it.
   */
  @NonNull
  public static FragmentAddEditIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated only in favor of the overload above; it inflates the layout and builds the binding
   * in one step. attachToRoot follows LayoutInflater: if true, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; if this id and the class
    // disagree, the cast target is wrong.
    return ViewDataBinding.<FragmentAddEditIdPhotoBinding>inflateInternal(inflater, R.layout.fragment_add_edit_id_photo, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, for example when the caller adds the view itself later.
   */
  @NonNull
  public static FragmentAddEditIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means no layout params from a parent are applied to the
   * root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditIdPhotoBinding>inflateInternal(inflater, R.layout.fragment_add_edit_id_photo, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_edit_id_photo; the view must come from that
   * layout, since bind looks it up by that id.
   */
  public static FragmentAddEditIdPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditIdPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding; the cast holds only because the layout id
    // passed here belongs to this class.
    return (FragmentAddEditIdPhotoBinding)bind(component, view, R.layout.fragment_add_edit_id_photo);
  }
}
