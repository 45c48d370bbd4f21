/*
 * Declares the typed handle for the partner management row layout: a card holding time, deposit
 * status, name and phone labels with their values, two divider views and two TextImageView
 * buttons, plus the SpuAndSkuResponseBean bound to it. The static inflate and bind methods route
 * through the data binding library with this layout's resource id, so callers get the concrete
 * subclass with every view field filled. The deprecated overloads take an explicit binding
 * component; the others use the default one.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean;
import com.fentelor.manage.view.TextImageView;

public abstract class ItemPartnerManageAdatperBinding extends ViewDataBinding {
  @NonNull
  public final View agentAdapterLine;

  @NonNull
  public final TextImageView btnAgentDetail;

  @NonNull
  public final TextImageView btnAgentWholesale;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDepositStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CardView viewCard;

  /**
   * Holds the row's bean for getBean; the Impl class's setBean assigns it.
   */
  @Bindable
  protected SpuAndSkuResponseBean mBean;

  /**
   * Stores each view passed by the subclass; the parameter order must match the order in which the
   * Impl class passes its array slots.
   */
  protected ItemPartnerManageAdatperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View agentAdapterLine, TextImageView btnAgentDetail,
      TextImageView btnAgentWholesale, View line, TextView tvDepositStatus, TextView tvName,
      TextView tvNameValue, TextView tvPhone, TextView tvPhoneValue, TextView tvTime,
      CardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentAdapterLine = agentAdapterLine;
    this.btnAgentDetail = btnAgentDetail;
    this.btnAgentWholesale = btnAgentWholesale;
    this.line = line;
    this.tvDepositStatus = tvDepositStatus;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvTime = tvTime;
    this.viewCard = viewCard;
  }

  /**
   * Abstract so the Impl class decides how a new bean is handled.
   */
  public abstract void setBean(@Nullable SpuAndSkuResponseBean bean);

  @Nullable
  public SpuAndSkuResponseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPartnerManageAdatperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent may be null; attachToRoot decides whether the inflated card is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerManageAdatperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerManageAdatperBinding>inflateInternal(inflater, R.layout.item_partner_manage_adatper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerManageAdatperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the card is inflated detached and no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerManageAdatperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerManageAdatperBinding>inflateInternal(inflater, R.layout.item_partner_manage_adatper, null, false, component);
  }

  public static ItemPartnerManageAdatperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the given
   * component.
   */
  @Deprecated
  public static ItemPartnerManageAdatperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartnerManageAdatperBinding)bind(component, view, R.layout.item_partner_manage_adatper);
  }
}
