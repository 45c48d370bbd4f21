package com.fentelor.manage.base

/**
 * 空回调的ViewModel
 */
abstract class BaseViewModel  : BasePresenter<NullInterface>()
