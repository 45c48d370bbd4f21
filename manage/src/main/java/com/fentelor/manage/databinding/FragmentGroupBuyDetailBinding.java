/*
 * Holds typed references to the views of fragment_group_buy_detail, the GroupBuyDetailFragment and
 * GroupBuyVM variables, and static factories that inflate or bind that layout. A concrete subclass
 * finds the views and passes them to the constructor, which stores each one unchanged in a final
 * field. That subclass also implements the abstract setters, and the getters read back the
 * protected fields those setters assign. Besides plain views, the references include a
 * ConstraintLayout Group, an XRecyclerContentLayout and a ViewStubProxy, so callers can reach
 * grouped views, the list container and a stub inflated on demand through this one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.groupbuy.GroupBuyDetailFragment;
import com.fentelor.manage.vm.groupbuy.GroupBuyVM;

public abstract class FragmentGroupBuyDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ConstraintLayout clGroupState;

  /**
   * A ConstraintLayout Group: its visibility and elevation are applied to every view it references
   * in the layout.
   */
  @NonNull
  public final Group groupLeftTime;

  @NonNull
  public final ImageView imgAssociatedCouponBg;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineStoreName;

  @NonNull
  public final ConstraintLayout lytPreview;

  @NonNull
  public final ConstraintLayout lytPreviewContent;

  /**
   * Typed as the library's XRecyclerContentLayout, so its own methods, such as
   * setLoadingVisibility called by the gift review list binding, need no cast.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvActivityDescriptionValue;

  @NonNull
  public final TextView tvActivityLeftTime;

  @NonNull
  public final TextView tvActivityLeftTimeHour;

  @NonNull
  public final TextView tvActivityLeftTimeMinute;

  @NonNull
  public final TextView tvActivityLeftTimeSecond;

  @NonNull
  public final TextView tvActivityPeopleNum;

  @NonNull
  public final TextView tvActivityState;

  @NonNull
  public final TextView tvAssociatedCoupon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvLeftTimeHourColon;

  @NonNull
  public final TextView tvLeftTimeMinuteColon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightStore;

  @NonNull
  public final TextView tvRightStoreValue;

  @NonNull
  public final TextView tvRightStoreViewAll;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitlePreview;

  @NonNull
  public final TextView tvUseRang;

  @NonNull
  public final TextView tvUseRangValue;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Not a view but a proxy around a ViewStub; the inflated view and any binding it has exist only
   * after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsMenu;

  @Bindable
  protected GroupBuyDetailFragment mFragment;

  @Bindable
  protected GroupBuyVM mViewModel;

  protected FragmentGroupBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, ConstraintLayout clGroupState, Group groupLeftTime,
      ImageView imgAssociatedCouponBg, ImageView ivMenu, View lineContent, View lineStoreName,
      ConstraintLayout lytPreview, ConstraintLayout lytPreviewContent,
      XRecyclerContentLayout recyclerContentLayout, TextView tvActivityDescription,
      TextView tvActivityDescriptionValue, TextView tvActivityLeftTime,
      TextView tvActivityLeftTimeHour, TextView tvActivityLeftTimeMinute,
      TextView tvActivityLeftTimeSecond, TextView tvActivityPeopleNum, TextView tvActivityState,
      TextView tvAssociatedCoupon, TextView tvConfirm, TextView tvContent, TextView tvContent2,
      TextView tvLeftTimeHourColon, TextView tvLeftTimeMinuteColon, TextView tvPrice,
      TextView tvRightStore, TextView tvRightStoreValue, TextView tvRightStoreViewAll,
      TextView tvSign, TextView tvTime, TextView tvTitlePreview, TextView tvUseRang,
      TextView tvUseRangValue, ConstraintLayout viewBottom, ViewStubProxy vsMenu) {
    // The superclass receives the observable slot count, and every view argument is then stored
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.clGroupState = clGroupState;
    this.groupLeftTime = groupLeftTime;
    this.imgAssociatedCouponBg = imgAssociatedCouponBg;
    this.ivMenu = ivMenu;
    this.lineContent = lineContent;
    this.lineStoreName = lineStoreName;
    this.lytPreview = lytPreview;
    this.lytPreviewContent = lytPreviewContent;
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityDescriptionValue = tvActivityDescriptionValue;
    this.tvActivityLeftTime = tvActivityLeftTime;
    this.tvActivityLeftTimeHour = tvActivityLeftTimeHour;
    this.tvActivityLeftTimeMinute = tvActivityLeftTimeMinute;
    this.tvActivityLeftTimeSecond = tvActivityLeftTimeSecond;
    this.tvActivityPeopleNum = tvActivityPeopleNum;
    this.tvActivityState = tvActivityState;
    this.tvAssociatedCoupon = tvAssociatedCoupon;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvLeftTimeHourColon = tvLeftTimeHourColon;
    this.tvLeftTimeMinuteColon = tvLeftTimeMinuteColon;
    this.tvPrice = tvPrice;
    this.tvRightStore = tvRightStore;
    this.tvRightStoreValue = tvRightStoreValue;
    this.tvRightStoreViewAll = tvRightStoreViewAll;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.tvTitlePreview = tvTitlePreview;
    this.tvUseRang = tvUseRang;
    this.tvUseRangValue = tvUseRangValue;
    this.viewBottom = viewBottom;
    this.vsMenu = vsMenu;
  }

  /**
   * The concrete subclass implements this and decides whether a rebind follows; getFragment only
   * reads the field.
   */
  public abstract void setFragment(@Nullable GroupBuyDetailFragment Fragment);

  @Nullable
  public GroupBuyDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the concrete subclass, which owns any dirty-bit and rebind handling for a new
   * view model.
   */
  public abstract void setViewModel(@Nullable GroupBuyVM ViewModel);

  @Nullable
  public GroupBuyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_group_buy_detail and returns its binding; when
    // attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<FragmentGroupBuyDetailBinding>inflateInternal(inflater, R.layout.fragment_group_buy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentGroupBuyDetailBinding>inflateInternal(inflater, R.layout.fragment_group_buy_detail, null, false, component);
  }

  @NonNull
  public static FragmentGroupBuyDetailBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_group_buy_detail inflation, because bind resolves the
    // binding by that layout id before the cast.
    return (FragmentGroupBuyDetailBinding)bind(component, view, R.layout.fragment_group_buy_detail);
  }
}
