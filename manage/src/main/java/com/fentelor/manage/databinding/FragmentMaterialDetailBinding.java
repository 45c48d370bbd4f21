package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the picture viewer (ViewPicFragment), which reads its layout's views by id only;
 * the layout it shows (fragment_view_pic) binds through its own class.
 */
public abstract class FragmentMaterialDetailBinding extends ViewDataBinding {

  protected FragmentMaterialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
