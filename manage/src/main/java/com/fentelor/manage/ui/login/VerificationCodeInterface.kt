/*
 * Contract for a screen that requests a verification code, checks the user's entry and supplies a
 * phone number. Its success and failure hooks default to doing nothing.
 */
package com.fentelor.manage.ui.login

interface VerificationCodeInterface {

    /**
     * 拉起验证码
     */
    fun requestVerificationCode()

    /**
     * 在这里验证用户输入的验证码
     */
    fun checkVerificationCode(code: String)

    /**
     * 获取手机号
     */
    fun getMoblie(): String

    /**
     * 验证码验证成功
     */
    fun verifiedSuccessfully(){}


    /**
     * 验证码验证失败
     */
    fun verifiedFailed(){}
}
