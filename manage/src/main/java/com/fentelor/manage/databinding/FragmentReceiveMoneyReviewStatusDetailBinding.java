/*
 * Declares the typed view holder for the fragment_receive_money_review_status_detail layout. It
 * has one final field per view with an id, plus two bindable variables: a fragment and an
 * OrderListVM. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete subclass and passes the views it found up through the protected constructor.
 * The abstract setters leave rebinding to that subclass, while the getters here just return the
 * stored variables. Callers inflate or bind first, then set the variables so bound expressions
 * have data to read.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.directsales.ReceiveMoneyReviewDetailFragment;
import com.fentelor.manage.vm.order.OrderListVM;

/**
 * Abstract so that the layout-specific work (dirty flags, variable handling, executing bindings)
 * lives in the Impl subclass; this class fixes only the public shape callers use.
 */
public abstract class FragmentReceiveMoneyReviewStatusDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout photoPreview;

  @NonNull
  public final PhotoView photoView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View reviewLayout;

  @NonNull
  public final TextView reviewMes;

  @NonNull
  public final ConstraintLayout reviewMesGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAssociateOrderNo;

  @NonNull
  public final TextView tvAssociateOrderNoValue;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvBusinessTypeValue;

  @NonNull
  public final TextView tvOrderAccount;

  @NonNull
  public final TextView tvOrderAccountValue;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderStatusValue;

  @NonNull
  public final TextView tvPayCertificate;

  /**
   * Holds an ImageView even though its name follows the tv prefix of the text fields, so casting
   * it to TextView fails at run time.
   */
  @NonNull
  public final ImageView tvPayCertificateValue;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeValue;

  @NonNull
  public final TextView tvPurchaseOrder;

  @NonNull
  public final TextView tvReceiveMoneyCertificate;

  /**
   * Also an ImageView, like tvPayCertificateValue, not a TextView.
   */
  @NonNull
  public final ImageView tvReceiveMoneyCertificateValue;

  @NonNull
  public final TextView tvReviewMark;

  @NonNull
  public final TextView tvReviewMarkValue;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvReviewerTime;

  @NonNull
  public final TextView tvReviewerTimeValue;

  @NonNull
  public final TextView tvReviewerValue;

  @NonNull
  public final TextView tvTransferNotes;

  @NonNull
  public final TextView tvTransferNotesValue;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Assigned through setFragment and returned by getFragment; protected so the Impl subclass can
   * write it.
   */
  @Bindable
  protected ReceiveMoneyReviewDetailFragment mFragment;

  /**
   * Assigned through setViewModel, which in the subclass also marks a dirty bit and requests a
   * rebind.
   */
  @Bindable
  protected OrderListVM mViewModel;

  /**
   * Receives views the subclass already pulled out of the mapped bindings array; the argument
   * order must match the subclass call exactly, or views land in the wrong fields.
   */
  protected FragmentReceiveMoneyReviewStatusDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnNext, ImageView ivBack,
      FrameLayout photoPreview, PhotoView photoView, View reviewLayout, TextView reviewMes,
      ConstraintLayout reviewMesGroup, TextView title, Toolbar toolBar,
      TextView tvAssociateOrderNo, TextView tvAssociateOrderNoValue, TextView tvBusinessType,
      TextView tvBusinessTypeValue, TextView tvOrderAccount, TextView tvOrderAccountValue,
      TextView tvOrderAmount, TextView tvOrderAmountValue, TextView tvOrderStatusValue,
      TextView tvPayCertificate, ImageView tvPayCertificateValue, TextView tvPayType,
      TextView tvPayTypeValue, TextView tvPurchaseOrder, TextView tvReceiveMoneyCertificate,
      ImageView tvReceiveMoneyCertificateValue, TextView tvReviewMark, TextView tvReviewMarkValue,
      TextView tvReviewer, TextView tvReviewerTime, TextView tvReviewerTimeValue,
      TextView tvReviewerValue, TextView tvTransferNotes, TextView tvTransferNotesValue, View view,
      View view1, View view2) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.photoPreview = photoPreview;
    this.photoView = photoView;
    this.reviewLayout = reviewLayout;
    this.reviewMes = reviewMes;
    this.reviewMesGroup = reviewMesGroup;
    this.title = title;
    this.toolBar = toolBar;
    this.tvAssociateOrderNo = tvAssociateOrderNo;
    this.tvAssociateOrderNoValue = tvAssociateOrderNoValue;
    this.tvBusinessType = tvBusinessType;
    this.tvBusinessTypeValue = tvBusinessTypeValue;
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderAccountValue = tvOrderAccountValue;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderStatusValue = tvOrderStatusValue;
    this.tvPayCertificate = tvPayCertificate;
    this.tvPayCertificateValue = tvPayCertificateValue;
    this.tvPayType = tvPayType;
    this.tvPayTypeValue = tvPayTypeValue;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvReceiveMoneyCertificate = tvReceiveMoneyCertificate;
    this.tvReceiveMoneyCertificateValue = tvReceiveMoneyCertificateValue;
    this.tvReviewMark = tvReviewMark;
    this.tvReviewMarkValue = tvReviewMarkValue;
    this.tvReviewer = tvReviewer;
    this.tvReviewerTime = tvReviewerTime;
    this.tvReviewerTimeValue = tvReviewerTimeValue;
    this.tvReviewerValue = tvReviewerValue;
    this.tvTransferNotes = tvTransferNotes;
    this.tvTransferNotesValue = tvTransferNotesValue;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass; passing null is allowed and simply clears the variable.
   */
  public abstract void setFragment(@Nullable ReceiveMoneyReviewDetailFragment fragment);

  @Nullable
  public ReceiveMoneyReviewDetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderListVM viewModel);

  @Nullable
  public OrderListVM getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form but with the default DataBindingComponent; with attachToRoot
   * true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentReceiveMoneyReviewStatusDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyReviewStatusDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentReceiveMoneyReviewStatusDetailBinding>inflateInternal(inflater, R.layout.fragment_receive_money_review_status_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentReceiveMoneyReviewStatusDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyReviewStatusDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiveMoneyReviewStatusDetailBinding>inflateInternal(inflater, R.layout.fragment_receive_money_review_status_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentReceiveMoneyReviewStatusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveMoneyReviewStatusDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind looks up the binding for the given layout id; the cast holds only if the
    // view really came from fragment_receive_money_review_status_detail.
    return (FragmentReceiveMoneyReviewStatusDetailBinding)bind(component, view, R.layout.fragment_receive_money_review_status_detail);
  }
}
