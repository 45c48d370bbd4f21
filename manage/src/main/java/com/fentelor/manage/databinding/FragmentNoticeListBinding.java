/*
 * Typed handle for the fragment_notice_list layout: it exposes twelve views with ids as final
 * fields, plus @Bindable NoticeListFragment and NoticeListVM variables. The views are four plain
 * View fields, one Switch, and a mix of TextView and TextImageView labels. A subclass supplies the
 * setters and passes the views into the constructor. All static factories resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.notice.NoticeListFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.notice.NoticeListVM;

public abstract class FragmentNoticeListBinding extends ViewDataBinding {
  /**
   * The four line fields are typed as plain View, so only generic View operations are available on
   * them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineSms;

  @NonNull
  public final View lineVoice;

  /**
   * Callers get the platform Switch type and, through it, the CompoundButton checked-state API.
   */
  @NonNull
  public final Switch switchVoiceNotation;

  @NonNull
  public final TextView tvSmsNotation;

  /**
   * tvSmsNotationValue, tvSmsTips and tvVoiceTips use the app's own TextImageView type, unlike the
   * plain TextView fields.
   */
  @NonNull
  public final TextImageView tvSmsNotationValue;

  @NonNull
  public final TextImageView tvSmsTips;

  @NonNull
  public final TextView tvTitleSms;

  @NonNull
  public final TextView tvTitleVoice;

  @NonNull
  public final TextView tvVoiceNotation;

  @NonNull
  public final TextImageView tvVoiceTips;

  /**
   * Null until setFragment runs; getFragment returns this field directly.
   */
  @Bindable
  protected NoticeListFragment mFragment;

  @Bindable
  protected NoticeListVM mViewModel;

  /**
   * The twelve views are passed in field-name order, not layout order. A subclass must supply them
   * in exactly this sequence, or views land in the wrong fields.
   */
  protected FragmentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, View lineSms, View lineVoice, Switch switchVoiceNotation,
      TextView tvSmsNotation, TextImageView tvSmsNotationValue, TextImageView tvSmsTips,
      TextView tvTitleSms, TextView tvTitleVoice, TextView tvVoiceNotation,
      TextImageView tvVoiceTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.lineSms = lineSms;
    this.lineVoice = lineVoice;
    this.switchVoiceNotation = switchVoiceNotation;
    this.tvSmsNotation = tvSmsNotation;
    this.tvSmsNotationValue = tvSmsNotationValue;
    this.tvSmsTips = tvSmsTips;
    this.tvTitleSms = tvTitleSms;
    this.tvTitleVoice = tvTitleVoice;
    this.tvVoiceNotation = tvVoiceNotation;
    this.tvVoiceTips = tvVoiceTips;
  }

  /**
   * Abstract setters let the subclass decide whether each variable change schedules a rebind.
   */
  public abstract void setFragment(@Nullable NoticeListFragment fragment);

  @Nullable
  public NoticeListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NoticeListVM viewModel);

  @Nullable
  public NoticeListVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as the four-argument form with null and false.
   */
  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, null, false, component);
  }

  public static FragmentNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the cast assumes the view was inflated from fragment_notice_list.
   */
  @Deprecated
  public static FragmentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeListBinding)bind(component, view, R.layout.fragment_notice_list);
  }
}
