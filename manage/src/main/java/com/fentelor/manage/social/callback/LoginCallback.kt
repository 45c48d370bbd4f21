/*
 * Login callback that receives third-party info, which may be null, on success.
 */
package com.fentelor.manage.social.callback

import com.fentelor.manage.social.entities.ThirdInfoEntity

interface LoginCallback : SocialCallback {
    fun loginSuccess(info : ThirdInfoEntity?)
}
