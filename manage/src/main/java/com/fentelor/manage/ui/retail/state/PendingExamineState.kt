/*
 * Awaiting-review state: shows the payment title, the balance and offline transfer rows, the pay
 * time and the transfer tip, and hides the WeChat and Alipay rows.
 */
package com.fentelor.manage.ui.retail.state

/**
 * 待审核状态
 */
class PendingExamineState(
    val stateManager: RetailSupplementOrderStateManager,
    val viewAction: ViewAction
) : OrderState {
    override fun updatePayView() {
        viewAction.showPaymentTitle(true)
        viewAction.showBalancePay(true)
        viewAction.showWechatPay(false)
        viewAction.showAlipayPay(false)
        viewAction.showOfflineTransferPay(true)
        viewAction.showPayTime(true)
        viewAction.showOfflineTransferPayTip(true)
    }

    /**
     * No cancel or pay button while the order is under review.
     */
    override fun updateBottomBtn() {
        viewAction.showCancelBtn(false)
        viewAction.showPayBtn(false)
    }
}
