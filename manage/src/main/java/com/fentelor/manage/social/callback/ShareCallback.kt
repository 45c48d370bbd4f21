/*
 * Share callback that reports success with a non-null message string.
 */
package com.fentelor.manage.social.callback

interface ShareCallback : SocialCallback {
    fun shareSuccess(message : String)
}
