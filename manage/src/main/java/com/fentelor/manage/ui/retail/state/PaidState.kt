/*
 * Paid-order state: when the manager delegates to it, it shows the payment title, the balance,
 * offline transfer, WeChat and Alipay rows and the pay time, and it hides both bottom buttons.
 */
package com.fentelor.manage.ui.retail.state

/**
 * 已付款状态
 */
class PaidState(
    val stateManager: RetailSupplementOrderStateManager,
    val viewAction: ViewAction
) : OrderState {
    override fun updatePayView() {
        viewAction.showPaymentTitle(true)
        viewAction.showBalancePay(true)
        viewAction.showOfflineTransferPay(true)
        viewAction.showOfflineTransferPayTip(true)
        viewAction.showWechatPay(true)
        viewAction.showAlipayPay(true)
        viewAction.showPayTime(true)
        viewAction.showOfflineTransferPayTip(false)
    }

    override fun updateBottomBtn() {
        viewAction.showCancelBtn(false)
        viewAction.showPayBtn(false)
    }
}
