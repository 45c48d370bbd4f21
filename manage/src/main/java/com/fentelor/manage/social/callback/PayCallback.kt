package com.fentelor.manage.social.callback

/**
 * 支付结果回调
 */
interface PayCallback : SocialCallback {
    /**
     * 支付结果：成功
     */
    fun onPaySuccess()

    /**
     * 支付结果：取消
     */
    fun onPayCancel()

    /**
     * 支付结果：错误
     * @param error_code 错误码
     * @param message 错误信息
     */
    fun onPayError(error_code: Int, message: String?)
}
