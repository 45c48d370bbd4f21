/*
 * Holds typed, non-null references to the views of the item_home_banner layout: a ConstraintLayout
 * root, a divider view, a RadioGroup with two RadioButtons, and label/value text views for a
 * top-left block, a top-right block and six numbered rows. Callers get an instance from an inflate
 * or bind overload, and each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_banner. A concrete subclass finds the views and passes them through the
 * protected constructor. This class exposes no variable setters, so callers only read the view
 * fields after creation.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  /**
   * Root container of the layout; the subclass fills it from slot 0 of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout cvTop;

  @NonNull
  public final View lineInCard;

  @NonNull
  public final RadioButton radioPersonal;

  @NonNull
  public final RadioButton radioStore;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFifthValue;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFourthValue;

  @NonNull
  public final TextView tvFourthWanUnit;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSixthValue;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvThirdValue;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopLeftValue;

  @NonNull
  public final TextView tvTopLeftWanUnit;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopRightValue;

  @NonNull
  public final TextView tvTopRightWanUnit;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the field
   * of the same name, so a subclass must pass them in exactly this order: swapping two TextView
   * arguments still compiles but makes the fields point at the wrong views.
   */
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvTop, View lineInCard, RadioButton radioPersonal, RadioButton radioStore,
      RadioGroup rgType, TextView tvFifth, TextView tvFifthValue, TextView tvFirst,
      TextView tvFirstValue, TextView tvFourth, TextView tvFourthValue, TextView tvFourthWanUnit,
      TextView tvSecond, TextView tvSecondValue, TextView tvSixth, TextView tvSixthValue,
      TextView tvThird, TextView tvThirdValue, TextView tvTopLeft, TextView tvTopLeftValue,
      TextView tvTopLeftWanUnit, TextView tvTopRight, TextView tvTopRightValue,
      TextView tvTopRightWanUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.lineInCard = lineInCard;
    this.radioPersonal = radioPersonal;
    this.radioStore = radioStore;
    this.rgType = rgType;
    this.tvFifth = tvFifth;
    this.tvFifthValue = tvFifthValue;
    this.tvFirst = tvFirst;
    this.tvFirstValue = tvFirstValue;
    this.tvFourth = tvFourth;
    this.tvFourthValue = tvFourthValue;
    this.tvFourthWanUnit = tvFourthWanUnit;
    this.tvSecond = tvSecond;
    this.tvSecondValue = tvSecondValue;
    this.tvSixth = tvSixth;
    this.tvSixthValue = tvSixthValue;
    this.tvThird = tvThird;
    this.tvThirdValue = tvThirdValue;
    this.tvTopLeft = tvTopLeft;
    this.tvTopLeftValue = tvTopLeftValue;
    this.tvTopLeftWanUnit = tvTopLeftWanUnit;
    this.tvTopRight = tvTopRight;
    this.tvTopRightValue = tvTopRightValue;
    this.tvTopRightWanUnit = tvTopRightWanUnit;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToParent is true the inflated root is
   * added to parent; with false the parent only supplies layout params.
   */
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; every inflate overload ends here or in the parent-less variant,
   * both with the same layout resource.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root gets no parent layout params
   * and is not attached.
   */
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  /**
   * For a view already inflated from item_home_banner; it delegates to the two-argument bind with
   * the default component.
   */
  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
