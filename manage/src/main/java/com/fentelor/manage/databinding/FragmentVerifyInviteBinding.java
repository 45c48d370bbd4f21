/*
 * Gives typed access to the views of the fragment_verify_invite layout and holds the two variables
 * its expressions may read, a VerifyInviteFragment and an AgentVM. Callers get an instance from
 * one of the static inflate or bind methods. These pass the layout id to ViewDataBinding, which
 * builds the concrete subclass; FragmentVerifyInviteBindingImpl is one such subclass. That
 * subclass fills every final view field through the protected constructor and decides, in its
 * setters, whether a new variable value forces a rebind. The getters here only read the protected
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.VerifyInviteFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.agent.AgentVM;

/**
 * Each view field is final and assigned once in the constructor, so a reference stays valid for
 * the life of the binding, even if the view's content changes.
 */
public abstract class FragmentVerifyInviteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editDeposit;

  @NonNull
  public final EditText editFrozenMoney;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final ImageView imgInput1;

  @NonNull
  public final View line;

  @NonNull
  public final View lineAgentAddress;

  @NonNull
  public final View lineContactName;

  @NonNull
  public final View lineContactPhone;

  @NonNull
  public final View lineIndustry;

  @NonNull
  public final View lineProvinceCityAreaValue;

  @NonNull
  public final TextView tvAdvanceDeposit;

  @NonNull
  public final TextView tvAgentAddress;

  @NonNull
  public final TextView tvAgentAddressValue;

  @NonNull
  public final TextImageView tvAgentDepositTips;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNameValue;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactPhoneValue;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryValue;

  @NonNull
  public final TextView tvProvinceCityArea;

  @NonNull
  public final TextView tvProvinceCityAreaValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSetQuotaInfo;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Written only by the subclass's setFragment and read back by getFragment; null until a fragment
   * is set.
   */
  @Bindable
  protected VerifyInviteFragment mFragment;

  /**
   * Written by the subclass's setViewModel; the subclass reads it during a binding pass to reach
   * the view model's loading flag.
   */
  @Bindable
  protected AgentVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this binding.
   * Views must arrive in exactly this parameter order, because the subclass matches each one by
   * position from its slot array.
   */
  protected FragmentVerifyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, EditText editDeposit, EditText editFrozenMoney,
      Group group, ImageView imgBg, ImageView imgInput, ImageView imgInput1, View line,
      View lineAgentAddress, View lineContactName, View lineContactPhone, View lineIndustry,
      View lineProvinceCityAreaValue, TextView tvAdvanceDeposit, TextView tvAgentAddress,
      TextView tvAgentAddressValue, TextImageView tvAgentDepositTips, TextView tvAgentName,
      TextView tvAgentNo, TextView tvContactName, TextView tvContactNameValue,
      TextView tvContactPhone, TextView tvContactPhoneValue, TextView tvFrozenMoney,
      TextView tvIndustry, TextView tvIndustryValue, TextView tvProvinceCityArea,
      TextView tvProvinceCityAreaValue, TextView tvRemarks, TextView tvSetQuotaInfo,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editDeposit = editDeposit;
    this.editFrozenMoney = editFrozenMoney;
    this.group = group;
    this.imgBg = imgBg;
    this.imgInput = imgInput;
    this.imgInput1 = imgInput1;
    this.line = line;
    this.lineAgentAddress = lineAgentAddress;
    this.lineContactName = lineContactName;
    this.lineContactPhone = lineContactPhone;
    this.lineIndustry = lineIndustry;
    this.lineProvinceCityAreaValue = lineProvinceCityAreaValue;
    this.tvAdvanceDeposit = tvAdvanceDeposit;
    this.tvAgentAddress = tvAgentAddress;
    this.tvAgentAddressValue = tvAgentAddressValue;
    this.tvAgentDepositTips = tvAgentDepositTips;
    this.tvAgentName = tvAgentName;
    this.tvAgentNo = tvAgentNo;
    this.tvContactName = tvContactName;
    this.tvContactNameValue = tvContactNameValue;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneValue = tvContactPhoneValue;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvProvinceCityArea = tvProvinceCityArea;
    this.tvProvinceCityAreaValue = tvProvinceCityAreaValue;
    this.tvRemarks = tvRemarks;
    this.tvSetQuotaInfo = tvSetQuotaInfo;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract so the subclass can choose whether storing a fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable VerifyInviteFragment fragment);

  public VerifyInviteFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract for the same reason; the subclass shown marks itself dirty and requests a rebind
   * here.
   */
  public abstract void setViewModel(@Nullable AgentVM viewModel);

  public AgentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so any app-wide DataBindingComponent set on
   * DataBindingUtil takes part in the binding.
   */
  @NonNull
  public static FragmentVerifyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal, which inflates the layout under
   * the given parent and wraps the result.
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyInviteBinding>inflateInternal(inflater, R.layout.fragment_verify_invite, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent yet and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentVerifyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyInviteBinding>inflateInternal(inflater, R.layout.fragment_verify_invite, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_verify_invite layout; the layout id passed
   * below is what selects this binding class.
   */
  @NonNull
  public static FragmentVerifyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (FragmentVerifyInviteBinding)bind(component, view, R.layout.fragment_verify_invite);
  }
}
