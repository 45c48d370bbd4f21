/*
 * Declares the view handles and bindable variables for the fragment_gift_review_list layout, plus
 * the static inflate and bind entry points for it. Each entry point resolves
 * R.layout.fragment_gift_review_list and returns a binding of a concrete subclass. That subclass
 * hands the recycler content layout and the prompt view to the constructor, which keeps them as
 * final fields. The fragment and GiftVM fields are filled through the abstract setters and read
 * back through the getters.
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
import com.fentelor.manage.ui.gift.GiftReviewListFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.gift.GiftVM;

public abstract class FragmentGiftReviewListBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like tvPrompt, so neither handle changes for the life
   * of the binding.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final TextImageView tvPrompt;

  /**
   * getFragment returns this field as it stands, which is null before any assignment.
   */
  @Bindable
  protected GiftReviewListFragment mFragment;

  /**
   * getViewModel returns this field as it stands, which is null until a setter stores a value.
   */
  @Bindable
  protected GiftVM mViewModel;

  /**
   * Both views are stored in parameter order, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected FragmentGiftReviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout, TextImageView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setFragment(@Nullable GiftReviewListFragment fragment);

  @Nullable
  public GiftReviewListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable GiftVM viewModel);

  @Nullable
  public GiftVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; attachToRoot decides whether the new root view
   * is added to root.
   */
  @NonNull
  public static FragmentGiftReviewListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentGiftReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so the result always describes
    // fragment_gift_review_list.
    return ViewDataBinding.<FragmentGiftReviewListBinding>inflateInternal(inflater, R.layout.fragment_gift_review_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentGiftReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentGiftReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftReviewListBinding>inflateInternal(inflater, R.layout.fragment_gift_review_list, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static FragmentGiftReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *

   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentGiftReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_gift_review_list.
    return (FragmentGiftReviewListBinding)bind(component, view, R.layout.fragment_gift_review_list);
  }
}
