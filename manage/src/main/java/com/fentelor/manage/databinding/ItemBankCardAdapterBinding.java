/*
 * Declares the typed view handles and the bean slot for the bank card list item layout. Static
 * factories inflate item_bank_card_adapter or attach to a view already inflated from it, all
 * through ViewDataBinding. The subclass that ViewDataBinding returns implements setBean and fills
 * the views from the BankBean.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.BankBean;

public abstract class ItemBankCardAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountUseWay;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgBackCardPublic;

  @NonNull
  public final TextView tvAccountTypePublic;

  @NonNull
  public final TextView tvBankCardNoPublic;

  @NonNull
  public final TextView tvBankNamePublic;

  @NonNull
  public final TextView tvDeletePublic;

  @NonNull
  public final ImageView tvModifyPublic;

  @Bindable
  protected BankBean mBean;

  /**
   * The parameter order decides which found view lands in which field; tvModifyPublic and
   * accountUseWay both hold ImageView references.
   */
  protected ItemBankCardAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountUseWay, ConstraintLayout clBottom,
      ImageView imgBackCardPublic, TextView tvAccountTypePublic, TextView tvBankCardNoPublic,
      TextView tvBankNamePublic, TextView tvDeletePublic, ImageView tvModifyPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUseWay = accountUseWay;
    this.clBottom = clBottom;
    this.imgBackCardPublic = imgBackCardPublic;
    this.tvAccountTypePublic = tvAccountTypePublic;
    this.tvBankCardNoPublic = tvBankCardNoPublic;
    this.tvBankNamePublic = tvBankNamePublic;
    this.tvDeletePublic = tvDeletePublic;
    this.tvModifyPublic = tvModifyPublic;
  }

  /**
   * Subclasses store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable BankBean bean);

  @Nullable
  public BankBean getBean() {
    // Returns the last bean given to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemBankCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankCardAdapterBinding>inflateInternal(inflater, R.layout.item_bank_card_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankCardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ItemBankCardAdapterBinding>inflateInternal(inflater, R.layout.item_bank_card_adapter, null, false, component);
  }

  public static ItemBankCardAdapterBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_bank_card_adapter.
    return (ItemBankCardAdapterBinding)bind(component, view, R.layout.item_bank_card_adapter);
  }
}
