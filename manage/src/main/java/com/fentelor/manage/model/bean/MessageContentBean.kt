/*
 * Pairs a required content string with a required type string.
 */
package com.fentelor.manage.model.bean

data class MessageContentBean(
        val content: String,
        val type: String
)
