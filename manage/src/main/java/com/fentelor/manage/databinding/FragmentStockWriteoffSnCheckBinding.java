package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of screens that read fragment_stock_writeoff_sn_check's views by id only: the layout binds no
 * variables, so it has no subclass and is inflated plainly (the screen's binding stays null).
 */
public abstract class FragmentStockWriteoffSnCheckBinding extends ViewDataBinding {

  protected FragmentStockWriteoffSnCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
