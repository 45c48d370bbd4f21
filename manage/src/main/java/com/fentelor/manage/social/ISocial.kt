/*
 * Defines the contract a social platform backend fulfils. It is initialised once with a context
 * and app credentials. It then starts login, share, mini-program launch or payment, each with its
 * own callback. Each outcome comes back through the matching Resp method as a code, an optional
 * message and a success flag.
 */
package com.fentelor.manage.social

import android.content.Context
import com.fentelor.manage.social.callback.LaunchMiniProgramCallback
import com.fentelor.manage.social.callback.LoginCallback
import com.fentelor.manage.social.callback.PayCallback
import com.fentelor.manage.social.callback.ShareCallback
import com.fentelor.manage.social.callback.SocialNetCallback
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.ThirdInfoEntity

interface ISocial {

    /**
     * SocialHelper calls this from its init block with a non-null context and appId; appSecret
     * stays null when the builder never set one.
     */
    fun init(context: Context, appId: String, appSecret: String?)

    /**
     * 登录
     */
    fun login(callback: LoginCallback, netCallback: SocialNetCallback? = null, appSecret: String? = null)

    /**
     *  分享
     */
    fun share(callback: ShareCallback, shareInfo: ShareEntity)

    /**
     * 跳转小程序
     */
    fun launchMiniProgram(callback: LaunchMiniProgramCallback, shareInfo: ShareEntity)

    /**
     * 判断是否安装微信
     */
    fun isWxInstall(): Boolean

    /**
     * 支付
     */
    fun pay(appId: String, partnerId: String, prepayId: String, nonceStr: String, timeStamp: String, sign: String, callback: PayCallback)

    /**
     * 登录结果
     */
    fun loginResp(code: Int, message: String?,status:Boolean)

    /**
     * 分享结果
     */
    fun shareResp(code: Int, message: String?,status:Boolean)

    /**
     * 跳转小程序结果
     */
    fun launchMiniProgramResp(code: Int, message: String?,status:Boolean)

    /**
     * 支付结果
     */
    fun payResp(code: Int, message: String?,status:Boolean)

    /**
     * Builds a ThirdInfoEntity, the type LoginCallback.loginSuccess receives.
     */
    fun createThirdInfo(): ThirdInfoEntity

}
