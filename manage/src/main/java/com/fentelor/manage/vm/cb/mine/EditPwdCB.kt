/*
 * Password-change result and error callbacks; all three are abstract and required.
 */
package com.fentelor.manage.vm.cb.mine

/**
 * 修改密码页面
 */
interface EditPwdCB {

    fun modifySuccess(msg: String?)
    fun modifyFail(msg: String?)
    fun handleError(throwable: Throwable?)


}
