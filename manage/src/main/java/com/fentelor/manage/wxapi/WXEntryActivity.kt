/*
 * Receives WeChat SDK callbacks in an Activity. onCreate takes the shared SocialHelper from
 * WxlUtil, builds an IWXAPI with its appId and hands the launching intent to it, which dispatches
 * back to onReq or onResp. onNewIntent sends later intents through the same api. onResp picks the
 * SocialHelper method by response type (login, share or mini program) and then closes the
 * activity.
 */
package com.fentelor.manage.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.utils.WxlUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调基类
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set only in onCreate and only when a SocialHelper exists; otherwise it stays null and later
     * handleIntent calls do nothing.
     */
    protected var api: IWXAPI? = null
    protected var socialHelper: SocialHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        socialHelper = WxlUtil.instance.socialHelper()
        // With no helper, no api is created, so onResp is never reached through this instance.
        if (socialHelper == null) return
        api = WXAPIFactory.createWXAPI(this, socialHelper?.builder?.appId, true)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the newest intent before the SDK parses it.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    // 微信返回的响应将回调到onResp方法
    override fun onResp(baseResp: BaseResp) {
        Log.d("WXEntryActivity", "${baseResp.errCode}${baseResp.errStr}")
        if (socialHelper == null) return

        when (baseResp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The cast relies on COMMAND_SENDAUTH responses being SendAuth.Resp; the code is
                // forwarded only on success.
                val code = (baseResp as SendAuth.Resp).code
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    socialHelper?.loginResp(true, baseResp.errCode, code)
                } else {
                    socialHelper?.loginResp(false, baseResp.errCode)
                }
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX ->
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    socialHelper?.shareResp(true, baseResp.errCode)
                } else {
                    socialHelper?.shareResp(false, baseResp.errCode)
                }

            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val extMsg = (baseResp as WXLaunchMiniProgram.Resp).extMsg
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    socialHelper?.launchMiniProgramResp(true, baseResp.errCode, extMsg)
                } else {
                    socialHelper?.launchMiniProgramResp(false, baseResp.errCode, extMsg)
                }
            }
        }

        // Reached for every response type, matched or not, once a helper exists.
        finish()
    }
}
