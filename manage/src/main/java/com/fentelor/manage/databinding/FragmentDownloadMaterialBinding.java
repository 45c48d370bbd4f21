package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of DownloadMaterialFragment, which reads its layout's views (fragment_download_material) by id only.
 */
public abstract class FragmentDownloadMaterialBinding extends ViewDataBinding {

  protected FragmentDownloadMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
