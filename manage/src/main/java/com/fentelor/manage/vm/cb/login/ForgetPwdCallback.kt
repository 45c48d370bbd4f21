/*
 * Success and failure callbacks for requesting a code, verifying it and changing a password; all
 * are abstract.
 */
package com.fentelor.manage.vm.cb.login

/**
 * 忘记密码等页面事件回调
 */
interface ForgetPwdCallback {
    fun getCodeSuccess(phone: String?)
    fun getCodeFail(msg: String?)
    fun verifyCodeSuccess(result: String?)
    fun verifyCodeFail(msg: String?)
    fun modifyPwdSuccess()
    fun modifyPwdFail(msg: String?)
}
