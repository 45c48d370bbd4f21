/*
 * Declares the typed view holder for the fragment_detail_marketing layout. Each named view becomes
 * a public final field, filled once by the constructor, and three bindable variables (fragment,
 * view model and response bean) are exposed through abstract setters and plain getters. The static
 * inflate and bind overloads all pass the same layout resource to ViewDataBinding, so callers
 * receive a concrete subclass rather than constructing one. That subclass implements the setters
 * and decides which variables actually refresh the views.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.MarketingResp;
import com.fentelor.manage.ui.marketing.AddEditMarketingFragment;
import com.fentelor.manage.vm.marketing.MarketingVM;

/**
 * Views are fixed at construction and never reassigned; only the three protected variables change
 * over the binding's life.
 */
public abstract class FragmentDetailMarketingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnReset;

  /**
   * In FragmentDetailMarketingBindingImpl this drawer is the layout's root view, taken from slot 0
   * of the bindings array.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutSelectSub;

  @NonNull
  public final View lineAgentName;

  @NonNull
  public final View lineContactName;

  @NonNull
  public final View lineContactPhone;

  @NonNull
  public final View lineProvinceCityAreaValue;

  @NonNull
  public final RelativeLayout rlTree;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityNameValue;

  @NonNull
  public final TextView tvActivityPos;

  @NonNull
  public final TextView tvActivityPosValue;

  @NonNull
  public final TextView tvActivitySubTitle;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTimeValue;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTemplateValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Returned by getFragment; it stays null until setFragment is called.
   */
  @Bindable
  protected AddEditMarketingFragment mFragment;

  @Bindable
  protected MarketingVM mViewModel;

  @Bindable
  protected MarketingResp mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the subclass
   * passes 1 for its single isLoading observable. The view arguments must arrive in exactly this
   * order. Many share a type, so swapping two would still compile but would attach the wrong view
   * to a field.
   */
  protected FragmentDetailMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChange, Button btnConfirm, Button btnEdit, Button btnReset, DrawerLayout layoutDrawer,
      ConstraintLayout layoutSelectSub, View lineAgentName, View lineContactName, View lineContactPhone,
      View lineProvinceCityAreaValue, RelativeLayout rlTree, TextView tvActivityContent, TextView tvActivityName,
      TextView tvActivityNameValue, TextView tvActivityPos, TextView tvActivityPosValue, TextView tvActivitySubTitle,
      TextView tvActivityTime, TextView tvActivityTimeValue, TextView tvActivityTitle, TextView tvTemplate,
      TextView tvTemplateValue, TextView tvTitle, ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
    this.btnEdit = btnEdit;
    this.btnReset = btnReset;
    this.layoutDrawer = layoutDrawer;
    this.layoutSelectSub = layoutSelectSub;
    this.lineAgentName = lineAgentName;
    this.lineContactName = lineContactName;
    this.lineContactPhone = lineContactPhone;
    this.lineProvinceCityAreaValue = lineProvinceCityAreaValue;
    this.rlTree = rlTree;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityName = tvActivityName;
    this.tvActivityNameValue = tvActivityNameValue;
    this.tvActivityPos = tvActivityPos;
    this.tvActivityPosValue = tvActivityPosValue;
    this.tvActivitySubTitle = tvActivitySubTitle;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeValue = tvActivityTimeValue;
    this.tvActivityTitle = tvActivityTitle;
    this.tvTemplate = tvTemplate;
    this.tvTemplateValue = tvTemplateValue;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Whether setting this variable schedules a rebind is left to the implementing subclass.
   */
  public abstract void setFragment(@Nullable AddEditMarketingFragment Fragment);

  @Nullable
  public AddEditMarketingFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MarketingVM viewModel);

  @Nullable
  public MarketingVM getViewModel() {
    return mViewModel;
  }

  public abstract void setBean(@Nullable MarketingResp Bean);

  @Nullable
  public MarketingResp getBean() {
    return mBean;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDetailMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component explicitly; the non-deprecated overloads pass the
   * default component into this method or its sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMarketingBinding>inflateInternal(inflater, R.layout.fragment_detail_marketing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentDetailMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMarketingBinding>inflateInternal(inflater, R.layout.fragment_detail_marketing, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_detail_marketing, using the default component.
   */
  public static FragmentDetailMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so that the binding made for this layout is returned; the cast relies
   * on that match.
   */
  @Deprecated
  public static FragmentDetailMarketingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailMarketingBinding)bind(component, view, R.layout.fragment_detail_marketing);
  }
}
