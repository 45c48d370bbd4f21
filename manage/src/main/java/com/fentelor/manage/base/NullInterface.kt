package com.fentelor.manage.base

/**
 * 空回调接口
 */
interface NullInterface
