/*
 * Combines the database, preference and network contracts into one interface and adds two
 * session-level operations on top of them.
 */
package com.fentelor.manage.data

import com.fentelor.manage.data.db.DbHelper
import com.fentelor.manage.data.prefs.PreferencesHelper
import com.fentelor.manage.data.remote.ApiHelper

interface DataManager : DbHelper, PreferencesHelper, ApiHelper {

    fun setUserAsLoggedOut()

    /**
     * profilePicPath defaults to null, so callers that pass only four values write null for the
     * picture.
     */
    fun updateUserInfo(
         accessToken: String?,
         mchId: String?,
         userId: String?,
         posId: String?,
         profilePicPath: String? = null)
}
