/*
 * Holds one lazily built WeChat SocialHelper inside a lazily created singleton, so neither exists
 * until first asked for.
 */
package com.fentelor.manage.utils

import com.fentelor.manage.ApplicationLike
import com.fentelor.manage.BuildConfig
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.WXSocial

/**
 * The app's one WeChat helper (sign-in, shares, mini-programs, payments), made on first use.
 */
class WxlUtil private constructor() {

    /**
     * Built from the application instance and the build's WeChat app id; Kotlin's default lazy
     * mode synchronizes this first build across threads.
     */
    private val mSocialHelper: SocialHelper by lazy {
        SocialHelper.Builder()
            .setContext(ApplicationLike.getInstance())
            .setAppId(BuildConfig.WECHAT_APP_ID)
            .setSocial(WXSocial())
            .build()
    }

    fun socialHelper(): SocialHelper = mSocialHelper

    companion object {
        val instance: WxlUtil by lazy { WxlUtil() }

        @JvmName("instanceOf") fun getInstance() = instance
    }
}
