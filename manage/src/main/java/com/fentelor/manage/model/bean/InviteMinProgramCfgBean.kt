/*
 * Immutable holder of three non-null strings: invitePic, inviteText and title.
 */
package com.fentelor.manage.model.bean

data class InviteMinProgramCfgBean(
    val invitePic: String,
    val inviteText: String,
    val title: String
)
