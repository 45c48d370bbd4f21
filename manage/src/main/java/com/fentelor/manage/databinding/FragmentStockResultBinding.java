/*
 * Abstract binding for the stock result layout. It holds one bound variable, the SnResultFragment,
 * and no view fields. A screen gets an instance through inflate, which builds the views from
 * fragment_stock_result, or through bind, which wraps views already inflated from it. It then
 * passes the fragment in with setFragment.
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
 * Base class of the binding for fragment_stock_result: the views with ids that the screen reads and its variables.
 */
public abstract class FragmentStockResultBinding extends ViewDataBinding {
  @Bindable
  protected com.fentelor.manage.ui.result.SnResultFragment mFragment;

  protected FragmentStockResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable com.fentelor.manage.ui.result.SnResultFragment fragment);

  @Nullable
  public com.fentelor.manage.ui.result.SnResultFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStockResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStockResultBinding>inflateInternal(inflater, R.layout.fragment_stock_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root comes back detached, with no layout
    // params from a parent, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentStockResultBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_stock_result, so that the
    // binding found for it is of this type.
    return (FragmentStockResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_result);
  }
}
