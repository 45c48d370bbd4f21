package com.fentelor.manage.ui.retail.state

/**
 * 零售补单订单状态
 */
interface OrderState {

    /**
     * 更新支付View
     */
    fun updatePayView()

    /**
     * 更新底部按钮
     */
    fun updateBottomBtn()
}
