/*
 * Declares paired success and failure hooks plus loading and error hooks, all with empty default
 * bodies, so an implementer overrides only the outcomes it reacts to.
 */
package com.fentelor.manage.vm.cb

import com.fentelor.manage.model.bean.BalanceResponseBean
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.OrderPayResponseBean

interface CommonCb {

    fun orderPaySuccess(data: OrderPayResponseBean){

    }
    fun orderPayFail(msg: String?){

    }

    fun setIsLoading(isLoading: Boolean) {}

    fun handleError(error: Throwable?) {}


    fun balanceSuccess(data: BalanceResponseBean){

    }
    fun balanceFail(msg: String?) {

    }


    fun getConfigSuccess(data: List<CfgResponseBean>?){

    }
    fun getConfigFail(msg: String?) {

    }
}
