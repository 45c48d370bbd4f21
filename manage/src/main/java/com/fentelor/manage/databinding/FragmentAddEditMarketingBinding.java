/*
 * Holds typed references to every id-bearing view of the add/edit marketing layout, plus the three
 * bindable variables (fragment, view model, request bean) that the layout's expressions can read.
 * The static inflate and bind factories pass the layout resource to ViewDataBinding, which builds
 * the concrete subclass, maps the view tree and hands each view to the constructor. Callers then
 * set variables through the abstract setters, and the subclass decides which setters schedule a
 * rebind. Each getter returns its protected field directly, so it reads null until the matching
 * setter or setVariable has run.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.fentelor.manage.model.bean.PromotionDetailReq;
import com.fentelor.manage.ui.marketing.AddEditMarketingFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.marketing.MarketingVM;

public abstract class FragmentAddEditMarketingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editActivityName;

  /**
   * FragmentAddEditMarketingBindingImpl passes slot 0 of its mapped array here, which is the root
   * view of the layout, so this drawer is the binding's root.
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
  public final TextView tvActivityPos;

  @NonNull
  public final TextView tvActivitySubTitle;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextImageView tvActivityTimeValue;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextImageView tvSelectSub;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextImageView tvTemplateValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Written only by the subclass setter; getFragment reads it back unchanged.
   */
  @Bindable
  protected AddEditMarketingFragment mFragment;

  /**
   * Replacing this in the subclass marks a dirty bit and requests a rebind, because the loading
   * flag shown by the progress bar is read from it.
   */
  @Bindable
  protected MarketingVM mViewModel;

  /**
   * Stored as given; executeBindings in the subclass does not read it, so changing it does not
   * refresh any view.
   */
  @Bindable
  protected PromotionDetailReq mBean;

  /**
   * _localFieldCount sizes the table of observable registrations, which is 1 in the subclass for
   * the view model's loading flag. Views must arrive in exactly this parameter order. Several
   * parameters share a type, such as the TextViews and the plain Views, so swapping two of them
   * would still compile and silently attach the wrong view to a field.
   */
  protected FragmentAddEditMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnReset, Button btnSave, EditText editActivityName,
      DrawerLayout layoutDrawer, ConstraintLayout layoutSelectSub, View lineAgentName,
      View lineContactName, View lineContactPhone, View lineProvinceCityAreaValue,
      RelativeLayout rlTree, TextView tvActivityContent, TextView tvActivityName,
      TextView tvActivityPos, TextView tvActivitySubTitle, TextView tvActivityTime,
      TextImageView tvActivityTimeValue, TextView tvActivityTitle, TextImageView tvSelectSub,
      TextView tvTemplate, TextImageView tvTemplateValue, TextView tvTitle,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.editActivityName = editActivityName;
    this.layoutDrawer = layoutDrawer;
    this.layoutSelectSub = layoutSelectSub;
    this.lineAgentName = lineAgentName;
    this.lineContactName = lineContactName;
    this.lineContactPhone = lineContactPhone;
    this.lineProvinceCityAreaValue = lineProvinceCityAreaValue;
    this.rlTree = rlTree;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityName = tvActivityName;
    this.tvActivityPos = tvActivityPos;
    this.tvActivitySubTitle = tvActivitySubTitle;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeValue = tvActivityTimeValue;
    this.tvActivityTitle = tvActivityTitle;
    this.tvSelectSub = tvSelectSub;
    this.tvTemplate = tvTemplate;
    this.tvTemplateValue = tvTemplateValue;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract so the concrete binding chooses whether a change marks anything dirty; in
   * FragmentAddEditMarketingBindingImpl this only stores the value.
   */
  public abstract void setFragment(@Nullable AddEditMarketingFragment fragment);

  @Nullable
  public AddEditMarketingFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MarketingVM viewModel);

  @Nullable
  public MarketingVM getViewModel() {
    return mViewModel;
  }

  public abstract void setBean(@Nullable PromotionDetailReq bean);

  @Nullable
  public PromotionDetailReq getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent; the overload that takes an explicit component is
   * deprecated.
   */
  @NonNull
  public static FragmentAddEditMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_edit_marketing and returns the binding for
    // its root. When attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentAddEditMarketingBinding>inflateInternal(inflater, R.layout.fragment_add_edit_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to anything and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentAddEditMarketingBinding>inflateInternal(inflater, R.layout.fragment_add_edit_marketing, null, false, component);
  }

  /**
   * For a view that is already inflated, for example by a fragment, rather than for inflating a
   * new one.
   */
  public static FragmentAddEditMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditMarketingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_add_edit_marketing; a view from another layout
    // yields a binding of a different type.
    return (FragmentAddEditMarketingBinding)bind(component, view, R.layout.fragment_add_edit_marketing);
  }
}
