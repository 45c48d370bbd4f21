/*
 * All three hooks are abstract; failure messages and the Throwable are non-null here.
 */
package com.fentelor.manage.vm.cb.funds

import com.fentelor.manage.model.bean.AllFundsResponseBean

interface FundsCB {
    fun getAllFundsSuccess(data: AllFundsResponseBean)
    fun getAllFundsFail(msg: String)
    fun handleError(throwable: Throwable)
}
