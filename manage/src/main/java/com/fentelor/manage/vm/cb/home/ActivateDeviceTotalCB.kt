/*
 * All three hooks are abstract; even the success hook passes a message string.
 */
package com.fentelor.manage.vm.cb.home

interface ActivateDeviceTotalCB {
    fun loginSuccess(msg: String)
    fun loginFail(msg: String)
    fun handleError(throwable: Throwable)
}
