/*
 * Typed handle for the fragment_moblie_num layout: it holds final references to the five views
 * that have ids (one edit field and four text views) and one @Bindable MobileNumberFragment
 * variable, whose setter a subclass supplies. Each static factory ends in ViewDataBinding, with
 * inflateInternal for new views and bind for an existing view, and always with this layout id, so
 * callers get back this abstract type.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.login.MobileNumberFragment;

public abstract class FragmentMoblieNumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MobileNumberFragment mFragment;

  /**
   * Views arrive sorted by field name, not by layout position, so the subclass must pass its
   * mapped slots in exactly this order. _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  protected FragmentMoblieNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editNumber, TextView tvPhone, TextView tvResend, TextView tvSent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNumber = editNumber;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
    this.tvSent = tvSent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides whether a new fragment marks the binding dirty; setVariable
   * with id 8 also routes here.
   */
  public abstract void setFragment(@Nullable MobileNumberFragment fragment);

  @Nullable
  public MobileNumberFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentMoblieNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoblieNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoblieNumBinding>inflateInternal(inflater, R.layout.fragment_moblie_num, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentMoblieNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoblieNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoblieNumBinding>inflateInternal(inflater, R.layout.fragment_moblie_num, null, false, component);
  }

  /**
   * For a view already inflated from fragment_moblie_num; the cast assumes the view came from that
   * layout.
   */
  public static FragmentMoblieNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoblieNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoblieNumBinding)bind(component, view, R.layout.fragment_moblie_num);
  }
}
