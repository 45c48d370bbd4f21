/*
 * Unpaid state: hides the payment title, every payment method row, the pay time and the transfer
 * tip.
 */
package com.fentelor.manage.ui.retail.state

/**
 * 未付款状态
 */
class UnpaidState(
    val stateManager: RetailSupplementOrderStateManager,
    val viewAction: ViewAction
) : OrderState {
    override fun updatePayView() {
        viewAction.showPaymentTitle(false)
        viewAction.showBalancePay(false)
        viewAction.showWechatPay(false)
        viewAction.showAlipayPay(false)
        viewAction.showOfflineTransferPay(false)
        viewAction.showPayTime(false)
        viewAction.showOfflineTransferPayTip(false)
    }

    /**
     * Only the cancel button shows here; the pay button stays hidden.
     */
    override fun updateBottomBtn() {
        viewAction.showCancelBtn(true)
        viewAction.showPayBtn(false)
    }
}
