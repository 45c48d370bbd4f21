/*
 * Declares the fragment_input_sn binding type: the SN EditText, the clear ImageView and the search
 * Button, plus the InputSnFragment and InputSnVM variables. A subclass supplies the three views in
 * that constructor order and implements the setters. The static inflate and bind methods hand
 * R.layout.fragment_input_sn to the data binding library to build it.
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

/**
 * Base class of the binding for fragment_input_sn: the views with ids that the screen reads and its variables.
 */
public abstract class FragmentInputSnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSn;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.Button btnSearch;

  @Bindable
  protected com.fentelor.manage.ui.mine.tool.InputSnFragment mFragment;

  @Bindable
  protected com.fentelor.manage.vm.mine.tool.InputSnVM mViewModel;

  /**
   * The order is etSn, imgClear, btnSearch. Each has a distinct type, so a subclass passing them
   * out of order fails to compile rather than binding the wrong view.
   */
  protected FragmentInputSnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSn,
      android.widget.ImageView imgClear,
      android.widget.Button btnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSn = etSn;
    this.imgClear = imgClear;
    this.btnSearch = btnSearch;
  }

  public abstract void setFragment(@Nullable com.fentelor.manage.ui.mine.tool.InputSnFragment fragment);

  @Nullable
  public com.fentelor.manage.ui.mine.tool.InputSnFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.fentelor.manage.vm.mine.tool.InputSnVM viewModel);

  @Nullable
  public com.fentelor.manage.vm.mine.tool.InputSnVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputSnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Inside a fragment, pass the container with attachToRoot false so
    // the root's layout_ attributes apply.
    return ViewDataBinding.<FragmentInputSnBinding>inflateInternal(inflater, R.layout.fragment_input_sn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputSnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static FragmentInputSnBinding bind(@NonNull View view) {
    // The view must come from fragment_input_sn; the result is cast to this type.
    return (FragmentInputSnBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_input_sn);
  }
}
