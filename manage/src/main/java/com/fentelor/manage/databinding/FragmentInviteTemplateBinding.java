/*
 * Declares the fragment_invite_template binding type: eleven views fixed at construction,
 * including a banner pager, submit and modify buttons, two guidelines and a group. It also holds
 * the InviteTemplateFragment and InviteTemplateVM variables. A subclass supplies the views
 * positionally and implements the setters. The non-deprecated inflate and bind overloads forward
 * with the library's default component to deprecated ones, which call inflateInternal or bind with
 * R.layout.fragment_invite_template.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fentelor.manage.R;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import com.fentelor.manage.ui.partner.InviteTemplateFragment;
import com.fentelor.manage.vm.partner.InviteTemplateVM;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base class of the binding for fragment_invite_template (its Impl was checked in without it): the views the Impl
 * passes up, in the order of its super call, and its variables.
 */
public abstract class FragmentInviteTemplateBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  /**
   * btnSubmit comes before btnModify in the constructor. Both are Button, so a swapped order
   * compiles and wires each name to the other button.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnModify;

  /**
   * Guidelines are invisible anchors that other views constrain to; changing their position moves
   * those views.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Setting this Group's visibility applies it to every view the group references.
   */
  @NonNull
  public final Group groupTopLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCurrentApply;

  @NonNull
  public final TextView tvCurrentGrade;

  @NonNull
  public final TextView tvDeposit;

  @Bindable
  protected InviteTemplateFragment mFragment;

  @Bindable
  protected InviteTemplateVM mViewModel;

  /**
   * The four trailing TextViews share one type, so their order must match the subclass's call
   * exactly; the compiler cannot catch a swap.
   */
  protected FragmentInviteTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner,
      Button btnSubmit,
      Button btnModify,
      Guideline glEnd,
      Guideline glStart,
      Group groupTopLayout,
      View line1,
      TextView tvCreditAmount,
      TextView tvCurrentApply,
      TextView tvCurrentGrade,
      TextView tvDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnSubmit = btnSubmit;
    this.btnModify = btnModify;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupTopLayout = groupTopLayout;
    this.line1 = line1;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCurrentApply = tvCurrentApply;
    this.tvCurrentGrade = tvCurrentGrade;
    this.tvDeposit = tvDeposit;
  }

  public abstract void setFragment(@Nullable InviteTemplateFragment fragment);

  @Nullable
  public InviteTemplateFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable InviteTemplateVM viewModel);

  @Nullable
  public InviteTemplateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteTemplateBinding>inflateInternal(inflater, R.layout.fragment_invite_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, returning a detached root
    // whose layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteTemplateBinding>inflateInternal(inflater, R.layout.fragment_invite_template, null, false, component);
  }

  public static FragmentInviteTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view to this type; the view must come from
    // fragment_invite_template.
    return (FragmentInviteTemplateBinding)bind(component, view, R.layout.fragment_invite_template);
  }
}
