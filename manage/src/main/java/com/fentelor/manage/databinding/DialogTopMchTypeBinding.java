/*
 * Inflates or attaches the dialog_top_mch_type layout and gives callers its root ConstraintLayout
 * as a typed field. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component. The object returned is cast to this type.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Binding for dialog_top_mch_type, the merchant-type panel included in fragment_add_edit_mch_info.
 * It has no variables; the fragment shows and hides the panel by its id.
 */
public abstract class DialogTopMchTypeBinding extends ViewDataBinding {
  /**
   * Root panel of the layout; final and assigned once in the constructor, so callers can hold the
   * reference for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clMchType;

  protected DialogTopMchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMchType) {
    super(_bindingComponent, _root, _localFieldCount);
    // The panel comes from the concrete subclass, which takes it from slot 0 of its bindings
    // array.
    this.clMchType = clMchType;
  }

  @NonNull
  public static DialogTopMchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopMchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, attachToRoot true adds the inflated view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogTopMchTypeBinding>inflateInternal(inflater, R.layout.dialog_top_mch_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopMchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopMchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DialogTopMchTypeBinding>inflateInternal(inflater, R.layout.dialog_top_mch_type, null, false, component);
  }

  public static DialogTopMchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopMchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view; the
    // result is cast to this type.
    return (DialogTopMchTypeBinding)bind(component, view, R.layout.dialog_top_mch_type);
  }
}
