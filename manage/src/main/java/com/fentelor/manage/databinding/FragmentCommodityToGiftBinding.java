/*
 * Declares the typed binding for the fragment_commodity_to_gift layout: public handles to four
 * views, plus the fragment and view model that the layout's expressions read. A subclass fills the
 * view fields through the constructor and implements the two setters, which is where marking views
 * for update and rebinding happen; the getters only return the stored references. Callers get an
 * instance from inflate, which builds a new view tree, or from bind, which wraps a tree that is
 * already inflated.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.gift.CommodityToGiftFragment;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.gift.CommodityToGiftVM;

public abstract class FragmentCommodityToGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextImageView tivTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Target of the click handlers; replaced only through setFragment.
   */
  @Bindable
  protected CommodityToGiftFragment mFragment;

  @Bindable
  protected CommodityToGiftVM mViewModel;

  /**
   * Views arrive in the order the subclass passes them, and _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected FragmentCommodityToGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextImageView tivTop, TextView tvBottom, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tivTop = tivTop;
    this.tvBottom = tvBottom;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setFragment(@Nullable CommodityToGiftFragment fragment);

  @Nullable
  public CommodityToGiftFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CommodityToGiftVM viewModel);

  @Nullable
  public CommodityToGiftVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommodityToGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityToGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityToGiftBinding>inflateInternal(inflater, R.layout.fragment_commodity_to_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommodityToGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityToGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityToGiftBinding>inflateInternal(inflater, R.layout.fragment_commodity_to_gift, null, false, component);
  }

  public static FragmentCommodityToGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityToGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_commodity_to_gift, because the
    // binding is resolved from that layout id.
    return (FragmentCommodityToGiftBinding)bind(component, view, R.layout.fragment_commodity_to_gift);
  }
}
