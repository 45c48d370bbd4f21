/*
 * Abstract binding for the card detail layout. It exposes the add-bank-card button and the
 * recycler content layout, plus bindable CardListFragment and MineVM fields whose setters a
 * subclass must supply. Every static inflate and bind method inflates or attaches
 * R.layout.fragment_card_detail, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.bank.CardListFragment;
import com.fentelor.manage.vm.mine.MineVM;

public abstract class FragmentCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBankCard;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @Bindable
  protected CardListFragment mFragment;

  @Bindable
  protected MineVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * view references are final and fixed here.
   */
  protected FragmentCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBankCard, XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBankCard = btnAddBankCard;
    this.recyclerContentLayout = recyclerContentLayout;
  }

  public abstract void setFragment(@Nullable CardListFragment Fragment);

  /**
   * Returns whatever the last setFragment stored, which may be null.
   */
  @Nullable
  public CardListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MineVM ViewModel);

  /**
   * Returns whatever the last setViewModel stored, which may be null.
   */
  @Nullable
  public MineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for it, typed as this class.
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated view is not attached to anything, and the caller must add it.
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, null, false, bindingComponent);
  }

  public static FragmentCardDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCardDetailBinding)bind(bindingComponent, view, R.layout.fragment_card_detail);
  }
}
