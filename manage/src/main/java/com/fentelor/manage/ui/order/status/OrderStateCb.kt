/*
 * Contract for order states: act, cancel, pick the successor state and redraw.
 */
package com.fentelor.manage.ui.order.status

/**
 * 订单状态处理接口
 */

interface OrderStateCb {
    fun next()
    fun cancel()
    fun changeState(actionType: Int?=null): OrderStateCb
    fun updateView()
}
