/*
 * Holds the address-list screen's two bindable references, the AddressListFragment and the
 * AddressVM, for fragment_address_list. It exposes no view fields. Inflating and binding go
 * straight to ViewDataBinding with the default component. Both setters are left to the concrete
 * subclass.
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
 * Base class of the binding for fragment_address_list: the views with ids that the screen reads and its variables.
 */
public abstract class FragmentAddressListBinding extends ViewDataBinding {
  /**
   * Null until setFragment runs; protected so the subclass setter can assign it.
   */
  @Bindable
  protected com.fentelor.manage.ui.mine.AddressListFragment mFragment;

  /**
   * Null until setViewModel runs; the subclass decides whether assigning it triggers a rebind.
   */
  @Bindable
  protected com.fentelor.manage.vm.mine.AddressVM mViewModel;

  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable com.fentelor.manage.ui.mine.AddressListFragment fragment);

  @Nullable
  public com.fentelor.manage.ui.mine.AddressListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.fentelor.manage.vm.mine.AddressVM viewModel);

  @Nullable
  public com.fentelor.manage.vm.mine.AddressVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // No overload here accepts a component, so the default component is always used.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentAddressListBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from fragment_address_list and casts it to
    // this type.
    return (FragmentAddressListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_address_list);
  }
}
