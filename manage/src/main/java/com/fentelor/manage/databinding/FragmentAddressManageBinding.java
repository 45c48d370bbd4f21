/*
 * Gives typed access to the views of the address form layout and holds three bindable variables: a
 * fragment, a view model and an address bean. A subclass resolves the views and passes them to the
 * constructor, which stores each one in a final field. That subclass also implements the abstract
 * setters and decides whether a new value triggers a rebind. The getters only return what the
 * setters last stored. Every static factory ends in a ViewDataBinding call keyed to
 * R.layout.fragment_address_manage, so this type and that layout must declare the same views.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.AddressBean;
import com.fentelor.manage.ui.mine.AddressManageFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.mine.AddressVM;

/**
 * Abstract, so a subclass must implement setFragment, setViewModel and setBean. Callers get
 * instances through the static inflate and bind factories, not through this constructor.
 */
public abstract class FragmentAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * The three EditText inputs are public, so outside code can read or prefill their text directly
   * without going through the bean.
   */
  @NonNull
  public final EditText editAddressDetail;

  @NonNull
  public final EditText editAddressPhone;

  @NonNull
  public final EditText editContactName;

  /**
   * These are typed only as View, so callers can change their visibility or layout params but get
   * no widget-specific methods.
   */
  @NonNull
  public final View lineAddressDetail;

  @NonNull
  public final View lineAddressPhone;

  @NonNull
  public final View lineAddressValue;

  @NonNull
  public final View lineContactName;

  @NonNull
  public final TextView tvAddressContact;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextImageView tvAddressDefaultHint;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextImageView tvAddressValue;

  @NonNull
  public final TextView tvContactName;

  /**
   * The bindable variables stay null until their setter runs. They are protected so the
   * implementing subclass can write them inside its setters.
   */
  @Bindable
  protected AddressManageFragment mFragment;

  @Bindable
  protected AddressVM mViewModel;

  @Bindable
  protected AddressBean mBean;

  /**
   * Views are matched to fields by position, and several arguments share a type (three EditText,
   * four View, several TextView). Swapping two arguments in the caller would therefore compile but
   * attach the wrong view to a field.
   */
  protected FragmentAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText editAddressDetail, EditText editAddressPhone,
      EditText editContactName, View lineAddressDetail, View lineAddressPhone,
      View lineAddressValue, View lineContactName, TextView tvAddressContact,
      TextView tvAddressDefault, TextImageView tvAddressDefaultHint, TextView tvAddressDetail,
      TextView tvAddressPhone, TextImageView tvAddressValue, TextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editAddressDetail = editAddressDetail;
    this.editAddressPhone = editAddressPhone;
    this.editContactName = editContactName;
    this.lineAddressDetail = lineAddressDetail;
    this.lineAddressPhone = lineAddressPhone;
    this.lineAddressValue = lineAddressValue;
    this.lineContactName = lineContactName;
    this.tvAddressContact = tvAddressContact;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressDefaultHint = tvAddressDefaultHint;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressValue = tvAddressValue;
    this.tvContactName = tvContactName;
  }

  /**
   * The subclass decides whether storing the fragment also marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setFragment(@Nullable AddressManageFragment fragment);

  @Nullable
  public AddressManageFragment getFragment() {
    // Returns null if setFragment has not been called yet, or was last called with null.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AddressVM viewmodel);

  @Nullable
  public AddressVM getViewModel() {
    return mViewModel;
  }

  public abstract void setBean(@Nullable AddressBean bean);

  @Nullable
  public AddressBean getBean() {
    return mBean;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_address_manage through the given component and returns the
    // binding attached to the new view tree.
    return ViewDataBinding.<FragmentAddressManageBinding>inflateInternal(inflater, R.layout.fragment_address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the component overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressManageBinding>inflateInternal(inflater, R.layout.fragment_address_manage, null, false, component);
  }

  @NonNull
  public static FragmentAddressManageBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by layout id and casts the result to this type.
    return (FragmentAddressManageBinding)bind(component, view, R.layout.fragment_address_manage);
  }
}
