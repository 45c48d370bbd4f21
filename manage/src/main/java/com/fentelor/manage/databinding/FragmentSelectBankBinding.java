package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of SelectBankFragment. Its layout R.layout.fragment_select_bank is not a bound
 * layout (the screen reads its views by id), so no Impl binds it and the screen gets none.
 */
public abstract class FragmentSelectBankBinding extends ViewDataBinding {
  protected FragmentSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
