/*
 * Declares the typed view holder for the gift detail layout. It holds one final field per
 * identified view, from labels and values to pay groups and separators, plus a single bindable
 * fragment whose setter a subclass supplies. Callers get an instance through the static inflate
 * and bind overloads. These all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_to_gift_detail, falling back to DataBindingUtil's default component.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.gift.ToGiftDetailFragment;
import com.fentelor.manage.view.TextImageView;

public abstract class FragmentToGiftDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references. The
   * subclass sets it from the fragment's pay-info flag.
   */
  @NonNull
  public final Group groupPay;

  /**
   * No binding expression touches this group; its visibility is whatever the layout or calling
   * code sets.
   */
  @NonNull
  public final Group groupPayType2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvGiftFee;

  @NonNull
  public final TextView tvGiftFeeValue;

  @NonNull
  public final TextView tvOperatingTime;

  @NonNull
  public final TextView tvOperatingTimeValue;

  @NonNull
  public final TextView tvPayAmount1;

  @NonNull
  public final TextView tvPayAmount2;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeValue;

  @NonNull
  public final TextView tvPayType1;

  @NonNull
  public final TextView tvPayType2;

  /**
   * Typed as TextImageView, so the subclass cast succeeds only if the layout uses that view class
   * at this id.
   */
  @NonNull
  public final TextImageView tvPrompt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewGiftFee;

  @NonNull
  public final View viewOperatingTime;

  @NonNull
  public final View viewPay1;

  @NonNull
  public final View viewPayAmount;

  @NonNull
  public final View viewPayTime;

  @NonNull
  public final View viewPayType1;

  /**
   * The only bindable variable. getFragment returns it, and it stays null until setFragment runs.
   */
  @Bindable
  protected ToGiftDetailFragment mFragment;

  /**
   * The subclass passes views by position. If the order here and its slot order disagreed,
   * parameters of the same type, such as the many TextViews, would be swapped without any error.
   */
  protected FragmentToGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPay, Group groupPayType2, View line1, View line2, TextView tvAmount,
      TextView tvAmountValue, TextView tvGiftFee, TextView tvGiftFeeValue, TextView tvOperatingTime,
      TextView tvOperatingTimeValue, TextView tvPayAmount1, TextView tvPayAmount2,
      TextView tvPayInfo, TextView tvPayTime, TextView tvPayTimeValue, TextView tvPayType1,
      TextView tvPayType2, TextImageView tvPrompt, TextView tvState, TextView tvStateValue,
      TextView tvViewDetail, View viewAmount, View viewGiftFee, View viewOperatingTime,
      View viewPay1, View viewPayAmount, View viewPayTime, View viewPayType1) {
    // _localFieldCount is the number of observable slots; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPay = groupPay;
    this.groupPayType2 = groupPayType2;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvGiftFee = tvGiftFee;
    this.tvGiftFeeValue = tvGiftFeeValue;
    this.tvOperatingTime = tvOperatingTime;
    this.tvOperatingTimeValue = tvOperatingTimeValue;
    this.tvPayAmount1 = tvPayAmount1;
    this.tvPayAmount2 = tvPayAmount2;
    this.tvPayInfo = tvPayInfo;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvPayType1 = tvPayType1;
    this.tvPayType2 = tvPayType2;
    this.tvPrompt = tvPrompt;
    this.tvState = tvState;
    this.tvStateValue = tvStateValue;
    this.tvViewDetail = tvViewDetail;
    this.viewAmount = viewAmount;
    this.viewGiftFee = viewGiftFee;
    this.viewOperatingTime = viewOperatingTime;
    this.viewPay1 = viewPay1;
    this.viewPayAmount = viewPayAmount;
    this.viewPayTime = viewPayTime;
    this.viewPayType1 = viewPayType1;
  }

  public abstract void setFragment(@Nullable ToGiftDetailFragment fragment);

  @Nullable
  public ToGiftDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentToGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; attachToRoot true also adds the views to root.
    return ViewDataBinding.<FragmentToGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_to_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated views detached.
    return ViewDataBinding.<FragmentToGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_to_gift_detail, null, false, component);
  }

  @NonNull
  public static FragmentToGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_to_gift_detail.
    return (FragmentToGiftDetailBinding)bind(component, view, R.layout.fragment_to_gift_detail);
  }
}
