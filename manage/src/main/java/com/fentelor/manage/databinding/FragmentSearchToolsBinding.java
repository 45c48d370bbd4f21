package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of SearchToolsFragment, which reads its layout's views (fragment_search_tools) by id only.
 */
public abstract class FragmentSearchToolsBinding extends ViewDataBinding {

  protected FragmentSearchToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
