/*
 * Base error callback shared by every social callback; code defaults to null.
 */
package com.fentelor.manage.social.callback

interface SocialCallback {
    fun socialError(msg : String?, code : Int? = null)
}
