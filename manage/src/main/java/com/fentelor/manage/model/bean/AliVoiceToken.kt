/*
 * Immutable holder of an access token, app key and integer expire value, all non-null.
 */
package com.fentelor.manage.model.bean

data class AliVoiceToken(
    val accessToken: String,
    val appKey: String,
    val expire: Int
)
