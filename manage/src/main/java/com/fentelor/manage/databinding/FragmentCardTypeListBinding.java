/*
 * Abstract binding for the card type list layout. It exposes three card views (personal bank
 * account, public bank account and WeChat receive QR) and a subtitle text view, plus a bindable
 * CardTypeListFragment whose setter a subclass supplies. Every static inflate and bind overload
 * inflates or attaches R.layout.fragment_card_type_list, and the variants without a component use
 * DataBindingUtil's default component.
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
import com.fentelor.manage.ui.bank.CardTypeListFragment;

public abstract class FragmentCardTypeListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPersonalBankAccount;

  @NonNull
  public final CardView cvPublicBankAccount;

  @NonNull
  public final CardView cvWechatReceiveQr;

  @NonNull
  public final TextView tvSubTitle;

  @Bindable
  protected CardTypeListFragment mFragment;

  /**
   * The four view references are final and set once here; _localFieldCount passes the subclass's
   * count of observable fields on to the base class.
   */
  protected FragmentCardTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPersonalBankAccount, CardView cvPublicBankAccount, CardView cvWechatReceiveQr,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPersonalBankAccount = cvPersonalBankAccount;
    this.cvPublicBankAccount = cvPublicBankAccount;
    this.cvWechatReceiveQr = cvWechatReceiveQr;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setFragment(@Nullable CardTypeListFragment Fragment);

  @Nullable
  public CardTypeListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentCardTypeListBinding>inflateInternal(inflater, R.layout.fragment_card_type_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCardTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<FragmentCardTypeListBinding>inflateInternal(inflater, R.layout.fragment_card_type_list, null, false, bindingComponent);
  }

  public static FragmentCardTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardTypeListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout.
    return (FragmentCardTypeListBinding)bind(bindingComponent, view, R.layout.fragment_card_type_list);
  }
}
