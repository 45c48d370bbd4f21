/*
 * Holds a level's name, optional icons and optional list of description lines.
 */
package com.fentelor.manage.model.bean

data class PartnerLevelInfoResponse(
    val bigIcon: String?,
    val icon: String?,
    val levelDesc: List<String>?,
    val levelName: String
)
