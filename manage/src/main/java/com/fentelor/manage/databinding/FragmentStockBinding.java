/*
 * Declares typed view fields and the bindable StockFragment for the fragment_stock layout, plus
 * static ways to create the binding. The fields are a top FrameLayout, a title TextView, a
 * HorizontalScrollView, a RadioGroup, four RadioButtons and a NoScrollViewPager, each set once in
 * the constructor. The concrete subclass supplies setFragment. Every inflate and bind overload
 * resolves to R.layout.fragment_stock, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.fentelor.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.stock.StockFragment;
import com.fentelor.manage.utils.NoScrollViewPager;

public abstract class FragmentStockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvTop;

  @NonNull
  public final RadioButton directSales;

  @NonNull
  public final RadioButton gift;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton replenish;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RadioButton stockCommodity;

  @NonNull
  public final TextView tvStockTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * getFragment reads this field; only the subclass setter writes it, and nothing in the binding
   * reads it.
   */
  @Bindable
  protected StockFragment mFragment;

  /**
   * Parameters arrive in alphabetical order of field name, while the subclass takes them from
   * layout slots 1–9 in another order.
   */
  protected FragmentStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvTop, RadioButton directSales, RadioButton gift, RadioGroup radioGroup,
      RadioButton replenish, HorizontalScrollView scrollView, RadioButton stockCommodity,
      TextView tvStockTitle, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.directSales = directSales;
    this.gift = gift;
    this.radioGroup = radioGroup;
    this.replenish = replenish;
    this.scrollView = scrollView;
    this.stockCommodity = stockCommodity;
    this.tvStockTitle = tvStockTitle;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable StockFragment fragment);

  @Nullable
  public StockFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, and the component is passed through
    // unchanged.
    return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent layout params.
    return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, null, false, component);
  }

  @NonNull
  public static FragmentStockBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from fragment_stock, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result is cast to this type, so the view must come from this layout.
    return (FragmentStockBinding)bind(component, view, R.layout.fragment_stock);
  }
}
