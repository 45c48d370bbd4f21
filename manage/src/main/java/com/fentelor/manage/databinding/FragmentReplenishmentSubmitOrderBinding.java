/*
 * Declares the views and two bindable variables, a ReplenishSubmitOrderFragment and a SellVM, for
 * the replenishment submit-order layout. It also provides static factories that inflate that
 * layout or bind an already inflated view. The views include an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a RecyclerView, an EditText, a ProgressBar and a submit
 * Button. A concrete subclass supplies the views through the protected constructor and implements
 * both setters; the getters return whatever the subclass stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentelor.manage.R;
import com.fentelor.manage.ui.replenishment.ReplenishSubmitOrderFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.abstract1.SellVM;

public abstract class FragmentReplenishmentSubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button btnSubmitOrder;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ConstraintLayout expandRv;

  @NonNull
  public final Group groupCertificate;

  @NonNull
  public final ImageView imgIndicate;

  @NonNull
  public final ImageView imgIndicateCommodityInfo;

  @NonNull
  public final ImageView imgIndicateRemark;

  @NonNull
  public final ImageView imgScreenshot;

  @NonNull
  public final ImageView imgSelectAddress;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final View lineScreenshot;

  @NonNull
  public final ProgressBar pbScreenshot;

  @NonNull
  public final RecyclerView recyclerViewProductInfo;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView showTx;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCertificateStore;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextImageView tvScreenshot;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewAddress1;

  @NonNull
  public final View viewProductTotal;

  @NonNull
  public final View viewRemark;

  @NonNull
  public final View viewRemark1;

  @NonNull
  public final View viewUpdateImg;

  @Bindable
  protected ReplenishSubmitOrderFragment mFragment;

  @Bindable
  protected SellVM mViewModel;

  /**
   * Each view arrives already resolved from the inflated layout, in exactly this order, so any
   * change to the parameter list must be matched in the subclass's call; _localFieldCount sizes
   * the base class's observable-tracking slots.
   */
  protected FragmentReplenishmentSubmitOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Barrier barrier1, Button btnSubmitOrder,
      CollapsingToolbarLayout ctl, EditText editRemark, ConstraintLayout expandRv,
      Group groupCertificate, ImageView imgIndicate, ImageView imgIndicateCommodityInfo,
      ImageView imgIndicateRemark, ImageView imgScreenshot, ImageView imgSelectAddress,
      ImageView indicator, ConstraintLayout layoutAddress, View lineScreenshot,
      ProgressBar pbScreenshot, RecyclerView recyclerViewProductInfo, ImageView showImg,
      TextView showTx, Toolbar toolBar, TextView tvAddressValue, TextView tvCertificateStore,
      TextView tvCommodityInfo, TextView tvDeliveryInfo, TextView tvNameValue,
      TextView tvPhoneValue, TextView tvRemarkTitle, TextImageView tvScreenshot,
      TextView tvTotalAmount, TextView tvTotalNum, View viewAddress, View viewAddress1,
      View viewProductTotal, View viewRemark, View viewRemark1, View viewUpdateImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrier1 = barrier1;
    this.btnSubmitOrder = btnSubmitOrder;
    this.ctl = ctl;
    this.editRemark = editRemark;
    this.expandRv = expandRv;
    this.groupCertificate = groupCertificate;
    this.imgIndicate = imgIndicate;
    this.imgIndicateCommodityInfo = imgIndicateCommodityInfo;
    this.imgIndicateRemark = imgIndicateRemark;
    this.imgScreenshot = imgScreenshot;
    this.imgSelectAddress = imgSelectAddress;
    this.indicator = indicator;
    this.layoutAddress = layoutAddress;
    this.lineScreenshot = lineScreenshot;
    this.pbScreenshot = pbScreenshot;
    this.recyclerViewProductInfo = recyclerViewProductInfo;
    this.showImg = showImg;
    this.showTx = showTx;
    this.toolBar = toolBar;
    this.tvAddressValue = tvAddressValue;
    this.tvCertificateStore = tvCertificateStore;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvNameValue = tvNameValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvScreenshot = tvScreenshot;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalNum = tvTotalNum;
    this.viewAddress = viewAddress;
    this.viewAddress1 = viewAddress1;
    this.viewProductTotal = viewProductTotal;
    this.viewRemark = viewRemark;
    this.viewRemark1 = viewRemark1;
    this.viewUpdateImg = viewUpdateImg;
  }

  /**
   * Abstract; the subclass decides how assigning the fragment marks views dirty.
   */
  public abstract void setFragment(@Nullable ReplenishSubmitOrderFragment fragment);

  @Nullable
  public ReplenishSubmitOrderFragment getFragment() {
    // Returns the last fragment stored, or null before the first assignment.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SellVM viewModel);

  @Nullable
  public SellVM getViewModel() {
    // Returns the last view model stored, or null before the first assignment.
    return mViewModel;
  }

  @NonNull
  public static FragmentReplenishmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the application installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve compatibility with
   * previous versions.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentReplenishmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentReplenishmentSubmitOrderBinding>inflateInternal(inflater, R.layout.fragment_replenishment_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplenishmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same way the overload below does with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve compatibility with
   * previous versions.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentReplenishmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view's layout params are not resolved against any parent, so
    // the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentReplenishmentSubmitOrderBinding>inflateInternal(inflater, R.layout.fragment_replenishment_submit_order, null, false, component);
  }

  public static FragmentReplenishmentSubmitOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve compatibility with
   * previous versions.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentReplenishmentSubmitOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id; the cast assumes the view was inflated
    // from this layout.
    return (FragmentReplenishmentSubmitOrderBinding)bind(component, view, R.layout.fragment_replenishment_submit_order);
  }
}
