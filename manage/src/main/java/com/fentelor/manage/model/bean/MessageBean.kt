/*
 * Holds one message record, every field required; extraMapJson and messageJson stay raw strings,
 * and the Int state and type codes go uninterpreted.
 */
package com.fentelor.manage.model.bean

data class MessageBean(
        val appTypes: String,
        val content: String,
        val createTime: String,
        val delState: Int,
        val extraMapJson: String,
        val id: String,
        val messageJson: String,
        val messageState: Int,
        val messageType: Int,
        val modifyTime: String,
        val productionModeState: Int,
        val pushType: Int,
        val text: String,
        val title: String
)
