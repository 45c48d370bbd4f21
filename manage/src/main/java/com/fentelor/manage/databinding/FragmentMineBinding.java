/*
 * Binds the fragment_mine layout to typed Java references. Each public final field holds one view
 * from that layout, handed in once through the constructor, and mFragment holds the single
 * bindable variable. Instances come only from the static inflate and bind methods, which pass the
 * layout id and a binding component to ViewDataBinding. ViewDataBinding then builds the concrete
 * subclass and its views. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.MineFragment;
import com.fentelor.manage.view.TextImageView;

/**
 * Left abstract so a subclass decides how setFragment records the variable; the view fields are
 * final and set only in the constructor, so they cannot be swapped after binding.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share one alphabetical order, and the subclass passes its
   * casts by position in that order, so a new view must be inserted at the matching place in both.
   */
  @NonNull
  public final TextView homeContentTitle;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgAgent;

  @NonNull
  public final ImageView imgBankCard;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgMaterials;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView imgMessageCenter;

  @NonNull
  public final ImageView imgNotificationSettings;

  @NonNull
  public final ImageView imgRedIcon;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStoreAddress;

  @NonNull
  public final ImageView imgTools;

  @NonNull
  public final ImageView imgUnbinding;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBankCard;

  @NonNull
  public final ConstraintLayout layoutDeposit;

  /**
   * Unlike the other layout fields, which are ConstraintLayout, this one is a CardView, so the
   * subclass cast for its slot must use CardView.
   */
  @NonNull
  public final CardView layoutInfo;

  @NonNull
  public final ConstraintLayout layoutMaterials;

  @NonNull
  public final ConstraintLayout layoutMessageCenter;

  @NonNull
  public final ConstraintLayout layoutNotificationSettings;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutStoreAddress;

  @NonNull
  public final ConstraintLayout layoutTools;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mineCount;

  @NonNull
  public final ImageView mineHead;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView minePhone;

  /**
   * Every tv field is a TextImageView except tvAddressComplete, which is a plain TextView; the
   * subclass casts must follow that split.
   */
  @NonNull
  public final TextImageView tvAccount;

  /**
   * Plain TextView, unlike its tv neighbours, so TextImageView methods are not available here.
   */
  @NonNull
  public final TextView tvAddressComplete;

  @NonNull
  public final TextImageView tvAgent;

  @NonNull
  public final TextImageView tvBankCard;

  @NonNull
  public final TextImageView tvMaterials;

  @NonNull
  public final TextImageView tvMessageCenter;

  @NonNull
  public final TextImageView tvNotificationSettings;

  @NonNull
  public final TextImageView tvSetting;

  @NonNull
  public final TextImageView tvStoreAddress;

  @NonNull
  public final TextImageView tvTools;

  @NonNull
  public final TextImageView tvUnbinding;

  /**
   * The only bindable variable; it is protected so the subclass setter can write it, and it stays
   * null until setFragment is called.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * _localFieldCount sizes the parent's tracking of observable fields; the only subclass in this
   * package passes 0.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeContentTitle, ImageView imgAccount, ImageView imgAgent, ImageView imgBankCard,
      ImageView imgBg, ImageView imgMaterials, ImageView imgMedal, ImageView imgMessageCenter,
      ImageView imgNotificationSettings, ImageView imgRedIcon, ImageView imgSetting,
      ImageView imgStoreAddress, ImageView imgTools, ImageView imgUnbinding,
      ConstraintLayout layoutAccount, ConstraintLayout layoutAddress,
      ConstraintLayout layoutBankCard, ConstraintLayout layoutDeposit, CardView layoutInfo,
      ConstraintLayout layoutMaterials, ConstraintLayout layoutMessageCenter,
      ConstraintLayout layoutNotificationSettings, ConstraintLayout layoutSetting,
      ConstraintLayout layoutStoreAddress, ConstraintLayout layoutTools, View line1, View line2,
      TextView mineCount, ImageView mineHead, TextView mineName, TextView minePhone,
      TextImageView tvAccount, TextView tvAddressComplete, TextImageView tvAgent,
      TextImageView tvBankCard, TextImageView tvMaterials, TextImageView tvMessageCenter,
      TextImageView tvNotificationSettings, TextImageView tvSetting, TextImageView tvStoreAddress,
      TextImageView tvTools, TextImageView tvUnbinding) {
    // The parent must receive the component, root view and field count before any view reference
    // is stored; the remaining lines only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContentTitle = homeContentTitle;
    this.imgAccount = imgAccount;
    this.imgAgent = imgAgent;
    this.imgBankCard = imgBankCard;
    this.imgBg = imgBg;
    this.imgMaterials = imgMaterials;
    this.imgMedal = imgMedal;
    this.imgMessageCenter = imgMessageCenter;
    this.imgNotificationSettings = imgNotificationSettings;
    this.imgRedIcon = imgRedIcon;
    this.imgSetting = imgSetting;
    this.imgStoreAddress = imgStoreAddress;
    this.imgTools = imgTools;
    this.imgUnbinding = imgUnbinding;
    this.layoutAccount = layoutAccount;
    this.layoutAddress = layoutAddress;
    this.layoutBankCard = layoutBankCard;
    this.layoutDeposit = layoutDeposit;
    this.layoutInfo = layoutInfo;
    this.layoutMaterials = layoutMaterials;
    this.layoutMessageCenter = layoutMessageCenter;
    this.layoutNotificationSettings = layoutNotificationSettings;
    this.layoutSetting = layoutSetting;
    this.layoutStoreAddress = layoutStoreAddress;
    this.layoutTools = layoutTools;
    this.line1 = line1;
    this.line2 = line2;
    this.mineCount = mineCount;
    this.mineHead = mineHead;
    this.mineName = mineName;
    this.minePhone = minePhone;
    this.tvAccount = tvAccount;
    this.tvAddressComplete = tvAddressComplete;
    this.tvAgent = tvAgent;
    this.tvBankCard = tvBankCard;
    this.tvMaterials = tvMaterials;
    this.tvMessageCenter = tvMessageCenter;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvSetting = tvSetting;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTools = tvTools;
    this.tvUnbinding = tvUnbinding;
  }

  /**
   * Accepts null; getFragment then returns null as well.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    // Returns whatever setFragment last stored, or null if it was never called.
    return mFragment;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine, attaching it to root only when attachToRoot
    // is true, and returns the binding built for that layout, typed through the generic parameter.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument overload inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater creates no parent layout params for the inflated root view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_mine so the view is bound as that layout, then casts the
    // ViewDataBinding result down to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
