/*
 * Base binding type for fragment_material. It holds the MaterialFragment and MaterialVM variables
 * for a subclass to set, and its static inflate and bind entry points go through the default
 * binding component.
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
 * Base class of the binding for fragment_material: its variables (the screen reads its views by id).
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  /**
   * Only the subclass setters write these fields. The getters return whatever was set last, or
   * null until then.
   */
  @Bindable
  protected com.fentelor.manage.ui.material.MaterialFragment mFragment;

  @Bindable
  protected com.fentelor.manage.vm.material.MaterialVM mViewModel;

  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable com.fentelor.manage.ui.material.MaterialFragment fragment);

  @Nullable
  public com.fentelor.manage.ui.material.MaterialFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.fentelor.manage.vm.material.MaterialVM viewModel);

  @Nullable
  public com.fentelor.manage.vm.material.MaterialVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_material under root and returns the binding made for that
    // layout.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // fragment_material.
    return (FragmentMaterialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_material);
  }
}
