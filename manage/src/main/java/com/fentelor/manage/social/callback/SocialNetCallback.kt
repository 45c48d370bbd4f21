/*
 * Hook that turns an authorization code into an access token, or null.
 */
package com.fentelor.manage.social.callback

interface SocialNetCallback {
    fun getAccessToken(code : String) : String?
}
