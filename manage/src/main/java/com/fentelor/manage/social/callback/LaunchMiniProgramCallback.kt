/*
 * Callback for launching a mini program, reporting success with extMsg.
 */
package com.fentelor.manage.social.callback

/**
 * 跳转到小程序的回调
 */
interface LaunchMiniProgramCallback : SocialCallback {
    fun launchSuccess(extMsg : String?)
}
