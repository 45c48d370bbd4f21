/*
 * Sends WeChat requests through a single IWXAPI made in init and routes the answers back to
 * whoever asked. Each request first checks that WeChat is installed, stores the caller's callback
 * in the field for its kind, then sends the SDK request. The matching Resp method later reads that
 * field, so a newer request of the same kind replaces the callback an older one would have been
 * answered on. init must run before any request, or every request reports WeChat as missing.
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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat through its SDK: sign-in, text shares, mini-program launches and app payments. Each
 * request waits for WeChat's answer (WXEntryActivity / WXPayEntryActivity hand it back through
 * SocialHelper); without the WeChat app the request fails at once and says so.
 */
class WXSocial : ISocial {

    private var mApi: IWXAPI? = null
    private var mLoginCallback: LoginCallback? = null
    private var mNetCallback: SocialNetCallback? = null
    private var mShareCallback: ShareCallback? = null
    private var mLaunchCallback: LaunchMiniProgramCallback? = null
    private var mPayCallback: PayCallback? = null

    override fun init(context: Context, appId: String, appSecret: String?) {
        // The third argument turns on the SDK's signature check, and registerApp must succeed
        // before WeChat accepts this app's requests.
        mApi = WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }
    }

    override fun login(callback: LoginCallback, netCallback: SocialNetCallback?, appSecret: String?) {
        // The callback is stored only after this check, so on failure the previous login callback
        // stays in place. sendReq is reached only when mApi is set, since isWxInstall is false
        // without it.
        if (!isWxInstall()) return callback.socialError(NOT_INSTALLED)
        mLoginCallback = callback
        mNetCallback = netCallback
        // The snsapi_userinfo scope asks for the user's profile along with the sign-in.
        mApi?.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }

    override fun share(callback: ShareCallback, shareInfo: ShareEntity) {
        if (!isWxInstall()) return callback.socialError(NOT_INSTALLED)
        mShareCallback = callback
        val message = WXMediaMessage(WXTextObject(shareInfo.content)).apply {
            title = shareInfo.title
            description = shareInfo.desc
        }
        mApi?.sendReq(SendMessageToWX.Req().apply {
            this.message = message
            // Only TYPE_PYQ posts to the timeline; any other shareType goes to a chat session.
            scene = if (shareInfo.shareType == ShareEntity.TYPE_PYQ) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        })
    }

    override fun launchMiniProgram(callback: LaunchMiniProgramCallback, shareInfo: ShareEntity) {
        if (!isWxInstall()) return callback.socialError(NOT_INSTALLED)
        mLaunchCallback = callback
        mApi?.sendReq(WXLaunchMiniProgram.Req().apply {
            userName = shareInfo.userName
            path = shareInfo.content
            // A null devEnv opens the release build of the mini program.
            miniprogramType = shareInfo.devEnv ?: WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }

    override fun isWxInstall(): Boolean = mApi?.isWXAppInstalled ?: false

    override fun pay(appId: String, partnerId: String, prepayId: String, nonceStr: String, timeStamp: String, sign: String, callback: PayCallback) {
        // Here -1 marks the missing app, reported before any request is sent.
        if (!isWxInstall()) return callback.onPayError(-1, NOT_INSTALLED)
        mPayCallback = callback
        mApi?.sendReq(PayReq().apply {
            this.appId = appId
            this.partnerId = partnerId
            this.prepayId = prepayId
            this.nonceStr = nonceStr
            this.timeStamp = timeStamp
            this.sign = sign
            // The fixed package value that WeChat's app-pay request takes alongside the signed
            // fields.
            packageValue = "Sign=WXPay"
        })
    }

    override fun loginResp(code: Int, message: String?, status: Boolean) {
        // On success the message is first handed to the net callback's getAccessToken, then
        // wrapped in the ThirdInfoEntity given to loginSuccess. A null message skips only the
        // first step.
        if (status) message?.let { mNetCallback?.getAccessToken(it) }
        if (status) mLoginCallback?.loginSuccess(ThirdInfoEntity(message)) else mLoginCallback?.socialError(message, code)
    }

    override fun shareResp(code: Int, message: String?, status: Boolean) {
        // A null success message becomes an empty string.
        if (status) mShareCallback?.shareSuccess(message ?: "") else mShareCallback?.socialError(message, code)
    }

    override fun launchMiniProgramResp(code: Int, message: String?, status: Boolean) {
        if (status) mLaunchCallback?.launchSuccess(message) else mLaunchCallback?.socialError(message, code)
    }

    override fun payResp(code: Int, message: String?, status: Boolean) {
        // Checked in order: any success wins, then code -2 counts as a cancel. Every other
        // failure, for example -1, goes to onPayError with its code.
        when {
            status -> mPayCallback?.onPaySuccess()
            code == CANCELLED -> mPayCallback?.onPayCancel()
            else -> mPayCallback?.onPayError(code, message)
        }
    }

    override fun createThirdInfo(): ThirdInfoEntity = ThirdInfoEntity()

    companion object {
        private const val NOT_INSTALLED = "未安装微信"
        /** BaseResp.ErrCode.ERR_USER_CANCEL */
        private const val CANCELLED = -2
    }
}
