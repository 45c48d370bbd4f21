/*
 * Declares the view handle and bindable variables for the fragment_gift_recode layout, plus the
 * static inflate and bind entry points. Each entry point resolves R.layout.fragment_gift_recode
 * and returns the concrete subclass, whose constructor passes the one recycler content layout up
 * to this class. The fragment and GiftVM fields are filled by the abstract setters and read back
 * by the getters. In the implementation, only the view model drives this layout's own view,
 * through its loading flag.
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

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.gift.GiftRecodeFragment;
import com.fentelor.manage.vm.gift.GiftVM;

public abstract class FragmentGiftRecodeBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  /**
   * Stored by the implementation's setter; no binding expression in the implementation reads it.
   */
  @Bindable
  protected GiftRecodeFragment mFragment;

  /**
   * In the implementation, its isLoading observable decides the loading visibility of
   * recyclerContentLayout.
   */
  @Bindable
  protected GiftVM mViewModel;

  /**
   * The implementation passes 1 for _localFieldCount, giving one slot for the observed loading
   * flag.
   */
  protected FragmentGiftRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
  }

  public abstract void setFragment(@Nullable GiftRecodeFragment fragment);

  @Nullable
  public GiftRecodeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable GiftVM viewModel);

  @Nullable
  public GiftVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the overload below with the library's default binding component.
   */
  @NonNull
  public static FragmentGiftRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentGiftRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the result always describes
    // fragment_gift_recode.
    return ViewDataBinding.<FragmentGiftRecodeBinding>inflateInternal(inflater, R.layout.fragment_gift_recode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentGiftRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentGiftRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRecodeBinding>inflateInternal(inflater, R.layout.fragment_gift_recode, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_gift_recode view rather than inflating a new one; the cast
   * assumes the view came from that layout.
   */
  @NonNull
  public static FragmentGiftRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentGiftRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftRecodeBinding)bind(component, view, R.layout.fragment_gift_recode);
  }
}
