/*
 * Gives typed access to the three views of the fragment_sms_notice_setting layout, plus bindable
 * SMSNoticeSettingFragment and NoticeListVM variables whose setters subclasses supply. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout's id, and bind
 * wraps an already inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.notice.SMSNoticeSettingFragment;
import com.fentelor.manage.vm.notice.NoticeListVM;

/**
 * Abstract because both variable setters are left to the concrete binding that inflate and bind
 * return.
 */
public abstract class FragmentSmsNoticeSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvSave;

  /**
   * Held for the fragment variable; it is read back only through getFragment.
   */
  @Bindable
  protected SMSNoticeSettingFragment mFragment;

  @Bindable
  protected NoticeListVM mViewModel;

  /**
   * The subclass supplies editPhone, message and tvSave in this order from its mapped slots;
   * _localFieldCount sizes the observable listener slots in ViewDataBinding.
   */
  protected FragmentSmsNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editPhone, TextView message, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.message = message;
    this.tvSave = tvSave;
  }

  /**
   * The subclass decides whether a new fragment marks anything dirty.
   */
  public abstract void setFragment(@Nullable SMSNoticeSettingFragment fragment);

  @Nullable
  public SMSNoticeSettingFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NoticeListVM viewModel);

  @Nullable
  public NoticeListVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentSmsNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets the root's layout params resolve; attachToRoot decides whether the root is added
   * to it.
   */
  @NonNull
  public static FragmentSmsNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_sms_notice_setting.
    return ViewDataBinding.<FragmentSmsNoticeSettingBinding>inflateInternal(inflater, R.layout.fragment_sms_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSmsNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsNoticeSettingBinding>inflateInternal(inflater, R.layout.fragment_sms_notice_setting, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_sms_notice_setting layout.
   */
  public static FragmentSmsNoticeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsNoticeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast to this type.
    return (FragmentSmsNoticeSettingBinding)bind(component, view, R.layout.fragment_sms_notice_setting);
  }
}
