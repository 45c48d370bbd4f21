package com.fentelor.manage.ui.retail.state

/**
 * 接口回调
 */
interface ViewAction {
    /**
     * 显示支付有关的title
     */
    fun showPaymentTitle(isShow: Boolean)

    /**
     * 显示余额支付
     */
    fun showBalancePay(isShow: Boolean)

    /**
     * 显示微信现在支付
     */
    fun showWechatPay(isShow: Boolean)

    /**
     * 显示线下转付支付
     */
    fun showOfflineTransferPay(isShow: Boolean)

    /**
     * 显示线下转付支付提示语
     */
    fun showOfflineTransferPayTip(isShow: Boolean)

    /**
     * 显示微信未付款实付金额
     */
    fun showWechatUnpay(isShow: Boolean)

    /**
     * 显示支付宝支付
     */
    fun showAlipayPay(isShow: Boolean)

    /**
     * 显示支付宝未支付
     */
    fun showAlipayUnpay(isShow: Boolean)

    /**
     * 显示支付时间
     */
    fun showPayTime(isShow: Boolean)

    /**
     * 显示取消订单
     */
    fun showCancelBtn(isShow: Boolean)

    /**
     * 显示支付按钮
     */
    fun showPayBtn(isShow: Boolean)
}
