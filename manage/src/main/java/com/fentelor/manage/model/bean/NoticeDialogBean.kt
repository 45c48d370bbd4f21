/*
 * Dialog text with title, content and button labels; only btn_cancel and expire may be null.
 */
package com.fentelor.manage.model.bean

data class NoticeDialogBean(
    val android: String,
    val btn_cancel: String?,
    val btn_confirm: String,
    val content: String,
    val expire: Int?,
    val title: String
)
