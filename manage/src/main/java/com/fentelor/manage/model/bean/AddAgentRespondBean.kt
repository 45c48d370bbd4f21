/*
 * Holds user, POS, name, mobile and password values; only name can be reassigned.
 */
package com.fentelor.manage.model.bean

data class AddAgentRespondBean(
    val userId: String?,
    val posId: String,
    var name: String,
    val mobile: String?,
    val password: String?
)
