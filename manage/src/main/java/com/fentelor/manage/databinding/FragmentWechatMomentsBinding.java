package com.fentelor.manage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of WechatMomentsFragment, which reads its layout's views (fragment_wechat_moments) by id only.
 */
public abstract class FragmentWechatMomentsBinding extends ViewDataBinding {

  protected FragmentWechatMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
