/*
 * Extends CommonCb with two login result callbacks, both optional and doing nothing by default.
 */
package com.fentelor.manage.vm.cb.order

import com.fentelor.manage.vm.cb.CommonCb

interface OrderCB : CommonCb {
    fun loginSuccess(msg: String?) {}
    fun loginFail(msg: String) {}


}
