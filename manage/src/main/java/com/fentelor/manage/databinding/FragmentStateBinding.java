/*
 * Declares the typed view fields and the bindable StateFragment for the fragment_state layout and
 * gives static ways to create one. Three buttons, a result image and two text views are set once
 * in the constructor. A concrete subclass supplies setFragment and the binding logic. Every
 * inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_state. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.result.StateFragment;

public abstract class FragmentStateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvResult;

  /**
   * getFragment reads this field, and only the subclass's setFragment writes it.
   */
  @Bindable
  protected StateFragment mFragment;

  /**
   * _localFieldCount sets how many observable slots the superclass keeps listeners for;
   * FragmentStateBindingImpl passes 1, for the fragment's mOneButton flag.
   */
  protected FragmentStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnNext, Button btnPositive, ImageView imgResult,
      TextView tvPrompt, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnNext = btnNext;
    this.btnPositive = btnPositive;
    this.imgResult = imgResult;
    this.tvPrompt = tvPrompt;
    this.tvResult = tvResult;
  }

  public abstract void setFragment(@Nullable StateFragment fragment);

  @Nullable
  public StateFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged, and null means no binding component.
    return ViewDataBinding.<FragmentStateBinding>inflateInternal(inflater, R.layout.fragment_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentStateBinding>inflateInternal(inflater, R.layout.fragment_state, null, false, component);
  }

  @NonNull
  public static FragmentStateBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from fragment_state, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the untyped bind is cast to this type, so the view must come from this layout.
    return (FragmentStateBinding)bind(component, view, R.layout.fragment_state);
  }
}
