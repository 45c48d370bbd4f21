/*
 * Puts one ISocial backend behind a builder-configured facade for login, sharing, mini-program
 * launch and payment. Builder collects the context, appId, optional secret and backend. build()
 * runs the constructor, which rejects a missing context or appId and initialises the backend once.
 * Share and launch fall back to built-in callbacks when the caller passes none. The Resp methods
 * pass results on to the backend, reordering their arguments. Every call does nothing when no
 * backend was set or after clear().
 */
package com.fentelor.manage.social

import android.content.Context
import android.util.Log
import cn.cyvivo.mvvm.utils.ToastUtil
import com.fentelor.manage.social.callback.LaunchMiniProgramCallback
import com.fentelor.manage.social.callback.LoginCallback
import com.fentelor.manage.social.callback.PayCallback
import com.fentelor.manage.social.callback.ShareCallback
import com.fentelor.manage.social.callback.SocialNetCallback
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.ThirdInfoEntity

/**
 * SocialHelper
 *
 *
 * 登录，分享
 */
class SocialHelper private constructor(val builder: Builder) {
    companion object {
        internal val WX_AUTH_RECEIVER_ACTION = "wx_auth_receiver_action"
        internal val KEY_WX_AUTH_CODE = "key_wx_auth_code"
        internal val KEY_WX_AUTH_CANCEL_CODE = "key_wx_auth_cancel_code"

        internal val WX_SHARE_RECEIVER_ACTION = "wx_auth_receiver_action"
        internal val KEY_WX_SHARE_CALL_BACK = "key_wx_share_call_back"
    }

    private lateinit var mSocialShareCallback: ShareCallback
    /**
     * Nullable so clear() can drop it. Every forwarding method uses a safe call, so with no
     * backend these do nothing and isWxInstall() returns false.
     */
    private var mSocial: ISocial? = builder.mSocial
    private lateinit var mLaunchCallback: LaunchMiniProgramCallback
    private lateinit var mLoginCallback: LoginCallback

    init {
        // A missing context or appId is logged and then thrown as NullPointerException, so build()
        // fails before the backend is touched.
        if (builder.mContext == null || builder.appId == null) {
            Log.i("SocialHelper", "mContext and appId not allow is empty")
            throw NullPointerException("mContext and appId not allow is empty")
        }

        // The check above ensures both values are non-null here; a null backend skips
        // initialisation without error.
        mSocial?.init(builder.mContext!!, builder.appId!!, builder.appSecret)

        // Default used by share() when no callback is given. Errors show a long toast with the
        // message, or with an empty string when the message is null.
        mSocialShareCallback = object : ShareCallback {
            override fun socialError(msg: String?, code: Int?) {
                builder.mContext?.let { ToastUtil.showLong(it, msg ?: "") }
                Log.i("SocialHelper", "share fail: $msg $code ")
            }

            override fun shareSuccess(msg: String) {
                Log.i("SocialHelper", "share success")
            }

        }

        // Default for launchMiniProgram() when no callback is given, with the same toast-and-log
        // error handling.
        mLaunchCallback = object : LaunchMiniProgramCallback {
            override fun launchSuccess(extMsg: String?) {
                Log.i("SocialHelper", "share success：$extMsg")
            }

            override fun socialError(msg: String?, code: Int?) {
                builder.mContext?.let { ToastUtil.showLong(it, msg ?: "") }
                Log.i("SocialHelper", "share fail: $msg $code")
            }

        }

        // Unlike the other defaults, errors here are only logged, with no toast.
        mLoginCallback = object : LoginCallback {
            override fun loginSuccess(info: ThirdInfoEntity?) {
                Log.i("SocialHelper", "share success：$info")
            }

            override fun socialError(msg: String?, code: Int?) {
                Log.i("SocialHelper", "share fail: $msg $code")
            }

        }
    }

    fun login(callback: LoginCallback, netCallback: SocialNetCallback) {
        mSocial?.login(callback, netCallback)
    }

    fun share(shareInfo: ShareEntity, callback: ShareCallback? = null) {
        mSocial?.share(callback ?: mSocialShareCallback, shareInfo)
    }

    fun launchMiniProgram(shareInfo: ShareEntity, callback: LaunchMiniProgramCallback? = null) {
        mSocial?.launchMiniProgram(callback ?: mLaunchCallback, shareInfo)
    }

    fun isWxInstall(): Boolean = mSocial?.isWxInstall() ?: false


    /**
     * 微信支付
     * @param appId 应用id
     * @param partnerId 商户号
     * @param prepayId 预支付交易会话ID
     * @param nonceStr 随机字符串
     * @param timeStamp 时间戳
     * @param sign 签名
     * @param listener  支付结果监听
     */
    fun pay(appId: String, partnerId: String, prepayId: String, nonceStr: String, timeStamp: String, sign: String, listener: PayCallback) {
        mSocial?.pay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, listener)
    }


    /**
     * These forwarders take (status, code, message) but ISocial expects (code, message, status);
     * the swap happens here, so callers must use this order.
     */
    fun loginResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.loginResp(code, message, status)
    }

    fun shareResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.shareResp(code, message, status)
    }

    fun launchMiniProgramResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.launchMiniProgramResp(code, message, status)
    }

    fun payResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.payResp(code, message, status)
    }

    /**
     * The fluent setters return this for chaining. appId, appSecret and the flag have private
     * setters, while mContext and mSocial may also be assigned directly.
     */
    class Builder {
        var mContext: Context? = null
        var appId: String? = null
            private set
        var appSecret: String? = null
            private set
        var isNeedLoinResult = false
            private set
        var mSocial: ISocial? = null

        fun setAppId(wxAppId: String): Builder {
            this.appId = wxAppId
            return this
        }

        fun setAppSecret(wxAppSecret: String): Builder {
            this.appSecret = wxAppSecret
            return this
        }

        fun setSocial(mSocial: ISocial): Builder {
            this.mSocial = mSocial
            return this
        }

        fun setContext(context: Context): Builder {
            this.mContext = context
            return this
        }

        fun setNeedLoinResult(needLoinResult: Boolean): Builder {
            this.isNeedLoinResult = needLoinResult
            return this
        }

        /**
         * The constructor runs the validation, so this throws if setContext or setAppId was never
         * called.
         */
        fun build(): SocialHelper = SocialHelper(this)
    }

    fun clear() {
        // Only the reference is dropped; the backend is not notified, and later calls on this
        // helper do nothing.
        if (mSocial != null) mSocial = null
    }
}
