/*
 * Holds typed references to the views of the fragment_account layout: five divider views and the
 * label and value TextViews. It also holds the two variables the layout can bind: a fragment and
 * an AccountVM. Callers get an instance through the static inflate or bind methods, which pass the
 * layout id and a binding component to ViewDataBinding. The setters are abstract;
 * FragmentAccountBindingImpl implements them and fills the value views from the view model.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.AccountFragment;
import com.fentelor.manage.vm.mine.AccountVM;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView tvAccountNoValue;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNameValue;

  @NonNull
  public final TextView tvAgentNo;

  @NonNull
  public final TextView tvAssociateSalesman;

  @NonNull
  public final TextView tvAssociateSalesmanValue;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactAddressValue;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNameValue;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactPhoneValue;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AccountFragment mFragment;

  @Bindable
  protected AccountVM mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy, in a fixed
   * order. Fields are assigned by position, and most parameters share the type TextView, so
   * passing two of them in swapped slots would compile and quietly show values in the wrong
   * places.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, View line3, View line4, View line5, TextView tvAccountNoValue,
      TextView tvAgentName, TextView tvAgentNameValue, TextView tvAgentNo,
      TextView tvAssociateSalesman, TextView tvAssociateSalesmanValue, TextView tvContactAddress,
      TextView tvContactAddressValue, TextView tvContactName, TextView tvContactNameValue,
      TextView tvContactPhone, TextView tvContactPhoneValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvAgentName = tvAgentName;
    this.tvAgentNameValue = tvAgentNameValue;
    this.tvAgentNo = tvAgentNo;
    this.tvAssociateSalesman = tvAssociateSalesman;
    this.tvAssociateSalesmanValue = tvAssociateSalesmanValue;
    this.tvContactAddress = tvContactAddress;
    this.tvContactAddressValue = tvContactAddressValue;
    this.tvContactName = tvContactName;
    this.tvContactNameValue = tvContactNameValue;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneValue = tvContactPhoneValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass decides whether storing the variable also schedules a rebind;
   * FragmentAccountBindingImpl only stores it.
   */
  public abstract void setFragment(@Nullable AccountFragment fragment);

  @Nullable
  public AccountFragment getFragment() {
    return mFragment;
  }

  /**
   * After the view model is set, the value texts and the progress include are recomputed from it
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable AccountVM viewModel);

  @Nullable
  public AccountVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_account with the default binding component. As with LayoutInflater, root
   * supplies layout params, and attachToRoot decides whether the new view is also added to root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default component, for example one that supplies instances
   * of custom binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from fragment_account, using the default
   * component.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which layout the view is expected to come
    // from.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
