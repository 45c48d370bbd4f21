/*
 * Binds the fragment_mine_new layout to typed view references and one bindable MineFragment
 * variable. Each public final field holds one view from that layout and is set once by the
 * constructor, which a subclass calls with views already cast to these types. Static inflate and
 * bind methods are the entry points: they pass R.layout.fragment_mine_new and a binding component
 * to ViewDataBinding, which returns the concrete binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.MineFragment;
import com.fentelor.manage.view.TextImageView;

/**
 * Abstract so a subclass supplies setFragment; the view references are final and cannot change
 * after construction.
 */
public abstract class FragmentMineNewBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are listed in the same alphabetical order, and the subclass
   * passes views by position in that order, so adding a view means inserting it at the matching
   * position in both.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgAgent;

  @NonNull
  public final ImageView imgBankCard;

  @NonNull
  public final ImageView imgNotificationSettings;

  @NonNull
  public final ImageView imgRedIcon;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStoreAddress;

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
   * Typed as ConstraintLayout here, so a subclass must cast its slot to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * layoutMaterials, layoutMessageCenter and layoutTools are LinearLayout while the other layout
   * fields are ConstraintLayout; a cast to the wrong one fails at construction.
   */
  @NonNull
  public final LinearLayout layoutMaterials;

  @NonNull
  public final LinearLayout layoutMessageCenter;

  @NonNull
  public final ConstraintLayout layoutNotificationSettings;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutStoreAddress;

  @NonNull
  public final LinearLayout layoutTools;

  /**
   * An ImageView, sitting between layoutTools and mineCount in the alphabetical parameter order.
   */
  @NonNull
  public final ImageView mchType;

  @NonNull
  public final TextView mineCount;

  @NonNull
  public final ImageView mineHead;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView minePhone;

  /**
   * A ConstraintLayout placed between minePhone and tvAccount in parameter order.
   */
  @NonNull
  public final ConstraintLayout part2;

  @NonNull
  public final TextImageView tvAccount;

  /**
   * The one tv field typed as plain TextView rather than TextImageView.
   */
  @NonNull
  public final TextView tvAddressComplete;

  @NonNull
  public final TextImageView tvAgent;

  @NonNull
  public final TextImageView tvBankCard;

  @NonNull
  public final TextImageView tvNotificationSettings;

  @NonNull
  public final TextImageView tvSetting;

  @NonNull
  public final TextImageView tvStoreAddress;

  @NonNull
  public final TextImageView tvUnbinding;

  /**
   * The only bindable variable; protected so the subclass setter writes it, and null until
   * setFragment runs.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the subclass in this
   * package passes 0.
   */
  protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView imgAccount, ImageView imgAgent, ImageView imgBankCard,
      ImageView imgNotificationSettings, ImageView imgRedIcon, ImageView imgSetting,
      ImageView imgStoreAddress, ImageView imgUnbinding, ConstraintLayout layoutAccount,
      ConstraintLayout layoutAddress, ConstraintLayout layoutBankCard,
      ConstraintLayout layoutDeposit, ConstraintLayout layoutInfo, LinearLayout layoutMaterials,
      LinearLayout layoutMessageCenter, ConstraintLayout layoutNotificationSettings,
      ConstraintLayout layoutSetting, ConstraintLayout layoutStoreAddress, LinearLayout layoutTools,
      ImageView mchType, TextView mineCount, ImageView mineHead, TextView mineName,
      TextView minePhone, ConstraintLayout part2, TextImageView tvAccount,
      TextView tvAddressComplete, TextImageView tvAgent, TextImageView tvBankCard,
      TextImageView tvNotificationSettings, TextImageView tvSetting, TextImageView tvStoreAddress,
      TextImageView tvUnbinding) {
    // The parent is initialised with component, root and count first; the view assignments
    // afterwards just copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgAccount = imgAccount;
    this.imgAgent = imgAgent;
    this.imgBankCard = imgBankCard;
    this.imgNotificationSettings = imgNotificationSettings;
    this.imgRedIcon = imgRedIcon;
    this.imgSetting = imgSetting;
    this.imgStoreAddress = imgStoreAddress;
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
    this.mchType = mchType;
    this.mineCount = mineCount;
    this.mineHead = mineHead;
    this.mineName = mineName;
    this.minePhone = minePhone;
    this.part2 = part2;
    this.tvAccount = tvAccount;
    this.tvAddressComplete = tvAddressComplete;
    this.tvAgent = tvAgent;
    this.tvBankCard = tvBankCard;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvSetting = tvSetting;
    this.tvStoreAddress = tvStoreAddress;
    this.tvUnbinding = tvUnbinding;
  }

  /**
   * Null is allowed and is what getFragment will then return.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    // Returns the last value given to setFragment, or null.
    return mFragment;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine_new, attaching it to root only if
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this path inflates with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater applies no parent layout params to the inflated root.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
  }

  public static FragmentMineNewBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as R.layout.fragment_mine_new and casts the ViewDataBinding result to this
    // type.
    return (FragmentMineNewBinding)bind(component, view, R.layout.fragment_mine_new);
  }
}
