package com.fentelor.manage.base

import androidx.databinding.ViewDataBinding

/**
 * ViewModel 使用
 */
abstract class BaseVMFragment<T : ViewDataBinding> : BaseFragment<T, BaseViewModel, NullInterface>()
