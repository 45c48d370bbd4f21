/*
 * Cancelled-order state: when the state manager delegates to it, it hides the payment title, every
 * payment method row, the pay time and the transfer tip.
 */
package com.fentelor.manage.ui.retail.state

/**
 * 已取消状态
 */
class CancelledState(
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
     * Neither cancelling nor paying is offered once the order is cancelled.
     */
    override fun updateBottomBtn() {
        viewAction.showCancelBtn(false)
        viewAction.showPayBtn(false)
    }
}
