package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of DownloadCenterFragment, which reads its layout's views (fragment_download_center) by id only.
 */
public abstract class FragmentDownloadCenterBinding extends ViewDataBinding {

  protected FragmentDownloadCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
