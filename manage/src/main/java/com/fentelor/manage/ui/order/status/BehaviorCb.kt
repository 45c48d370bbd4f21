/*
 * Declares the callbacks that the order-status state objects drive. Each state reads mOperateRole
 * and isDirectRetailOrder, calls the display methods to build the screen, and calls the action
 * methods from its cancel and next. The companion constants are the codes that mOperateRole is
 * compared against in those states.
 */
package com.fentelor.manage.ui.order.status

interface BehaviorCb {
    /**
     * Every state's updateView switches on this against the companion constants. In six of the
     * seven states, a value that matches no branch means displayBtn is never called.
     */
    var mOperateRole: Int
    val isDirectRetailOrder: Boolean

    /**
     * 更新右上角按钮
     */
    fun displayTitleView(visibleRightMenu: Boolean) {}

    /**
     * 更新信息
     */
    fun displayInfoView()

    /**
     * 更新付款信息
     */
    fun displayPayView(paid: Boolean) {}

    /**
     * 更新发货、物流信息
     */
    fun displayExpressView()

    /**
     * 审核支付凭证
     */
    fun reviewPayment()

    /**
     * 拒绝发货
     */
    fun rejectDelivery()

    /**
     * 更新售后信息
     */
    fun displayRefundView(refunded: Boolean)

    /**
     * 取消订单
     */
    fun cancelOrder()

    /**
     * 修改订单
     */
    fun modifyOrder()

    /**
     * 订单支付
     */
    fun pay()

    /**
     * 发货
     */
    fun delivery()

    /**
     * 收货
     */
    fun receipt()

    /**
     * 申请售后
     */
    fun requestRefund()

    /**
     * 确定退款
     */
    fun refund()

    /**
     * 更新审核信息
     */
    fun displayReviewView()

    /**
     * 更新按钮
     */
    fun displayBtn(cancel: Int?, next: Int?)

    /**
     * 检查售后
     */
    fun checkRefund() {}

    /**
     * The codes run 0 through 10 and are all distinct. The pairs 0/7 and 1/8 carry the same label,
     * but the states treat them differently: in payment review, REPLENISHMENT_BUY gets a
     * cancel-apply button while BUY_PURCHASE gets none.
     */
    companion object {
        //零售补货的采购
        const val BUY_PURCHASE = 0

        //零售补货的销售
        const val SELL_RETAIL = 1

        //零售补货的补货
        const val SELL_WHOLESALE = 2

        //行销补货的销售
        const val SELL_SUPPLEMENT = 3

        //赠送领取申请
        const val TO_GIFT = 4

        //等待支付待审核
        const val PAY_NEED_REVIEW = 5

        //等待支付免审核
        const val PAY_NOT_REVIEW = 6

        //零售补货的采购
        const val REPLENISHMENT_BUY = 7

        //零售补货的销售
        const val REPLENISHMENT_SALE = 8

        //直销零售的采购
        const val DIRECT_SALE_BUY = 9

        //直销零售的销售
        const val DIRECT_SALE_SELL = 10
    }

}
