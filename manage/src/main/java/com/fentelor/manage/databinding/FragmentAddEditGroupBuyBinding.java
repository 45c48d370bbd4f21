/*
 * Declares typed references to the views of the fragment_add_edit_group_buy layout, two bindable
 * variables (a GroupBuyVM and an AddModGroupBuyFragment), and the static factories that produce a
 * binding for that layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated.
 * FragmentAddEditGroupBuyBindingImpl fills the final fields through the protected constructor and
 * implements setViewModel and setFragment. Callers read views through the public fields and the
 * variables through getViewModel and getFragment.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.fentelor.manage.ui.groupbuy.AddModGroupBuyFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.groupbuy.GroupBuyVM;

public abstract class FragmentAddEditGroupBuyBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the views the subclass
   * mapped, and cannot be reassigned afterwards.
   */
  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editActivityDescriptionContent;

  @NonNull
  public final EditText editGroupBuyNumPeople;

  @NonNull
  public final EditText editGroupBuyTime;

  @NonNull
  public final EditText editStoreName;

  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final ImageView imgAddAssociatedCouponBg;

  @NonNull
  public final ImageView imgAssociatedCouponBg;

  @NonNull
  public final ImageView imgEditCoupon;

  @NonNull
  public final View lineContactPhone;

  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineGroupBuyNumPeople;

  @NonNull
  public final View lineStoreName;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvActivityDescriptionTip;

  @NonNull
  public final TextView tvActivityNotice;

  @NonNull
  public final TextImageView tvAddCoupon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextImageView tvGroupBuyNum;

  @NonNull
  public final TextView tvGroupBuyNumPeople;

  @NonNull
  public final TextView tvGroupBuyTime;

  @NonNull
  public final TextImageView tvGroupBuyTimeTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleBaseInfo;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Written only by the subclass setters. The getters return it as it stands, so it is null until
   * a view model is set.
   */
  @Bindable
  protected GroupBuyVM mViewModel;

  @Bindable
  protected AddModGroupBuyFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding; the subclass
   * passes 1. The argument order must match the subclass's call exactly. Because several
   * parameters share a type, such as the four EditTexts, a shift would compile and silently swap
   * views.
   */
  protected FragmentAddEditGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Barrier barrierCoupon, Button btnSave,
                                           EditText editActivityDescriptionContent,
                                           EditText editGroupBuyNumPeople, EditText editGroupBuyTime,
                                           EditText editStoreName, Group groupAdd, Group groupCoupon,
                                           ImageView imgAddAssociatedCouponBg,
                                           ImageView imgAssociatedCouponBg, ImageView imgEditCoupon,
                                           View lineContactPhone, View lineContent,
                                           View lineGroupBuyNumPeople, View lineStoreName,
                                           TextView tvActivityDescription,
                                           TextView tvActivityDescriptionTip, TextView tvActivityNotice,
                                           TextImageView tvAddCoupon, TextView tvContent,
                                           TextView tvContent2, TextImageView tvGroupBuyNum,
                                           TextView tvGroupBuyNumPeople, TextView tvGroupBuyTime,
                                           TextImageView tvGroupBuyTimeTip, TextView tvPrice,
                                           TextView tvSign, TextView tvStoreName, TextView tvTime,
                                           TextView tvTitleBaseInfo, ConstraintLayout viewBottom) {
    // The base class is set up before any field is assigned, so the views are only usable once
    // this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCoupon = barrierCoupon;
    this.btnSave = btnSave;
    this.editActivityDescriptionContent = editActivityDescriptionContent;
    this.editGroupBuyNumPeople = editGroupBuyNumPeople;
    this.editGroupBuyTime = editGroupBuyTime;
    this.editStoreName = editStoreName;
    this.groupAdd = groupAdd;
    this.groupCoupon = groupCoupon;
    this.imgAddAssociatedCouponBg = imgAddAssociatedCouponBg;
    this.imgAssociatedCouponBg = imgAssociatedCouponBg;
    this.imgEditCoupon = imgEditCoupon;
    this.lineContactPhone = lineContactPhone;
    this.lineContent = lineContent;
    this.lineGroupBuyNumPeople = lineGroupBuyNumPeople;
    this.lineStoreName = lineStoreName;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityDescriptionTip = tvActivityDescriptionTip;
    this.tvActivityNotice = tvActivityNotice;
    this.tvAddCoupon = tvAddCoupon;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvGroupBuyNum = tvGroupBuyNum;
    this.tvGroupBuyNumPeople = tvGroupBuyNumPeople;
    this.tvGroupBuyTime = tvGroupBuyTime;
    this.tvGroupBuyTimeTip = tvGroupBuyTimeTip;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTitleBaseInfo = tvTitleBaseInfo;
    this.viewBottom = viewBottom;
  }

  /**
   * The implementation decides whether a new view model marks anything dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GroupBuyVM viewModel);

  public GroupBuyVM getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, the implementation decides whether a new fragment schedules any
   * rebinding.
   */
  public abstract void setFragment(@Nullable AddModGroupBuyFragment fragment);

  public AddModGroupBuyFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the process-wide default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentAddEditGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, using root as parent and attaching to it only when
    // attachToRoot is true, and returns the layout's binding cast to this type.
    return ViewDataBinding.<FragmentAddEditGroupBuyBinding>inflateInternal(inflater, R.layout.fragment_add_edit_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere and gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditGroupBuyBinding>inflateInternal(inflater, R.layout.fragment_add_edit_group_buy, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again with the default
   * component.
   */
  public static FragmentAddEditGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditGroupBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type, so the view is expected to come
    // from fragment_add_edit_group_buy.
    return (FragmentAddEditGroupBuyBinding)bind(component, view, R.layout.fragment_add_edit_group_buy);
  }
}
