/*
 * Read-only holder of an sn string and its integer giftState.
 */
package com.fentelor.manage.model.bean

data class SnInfoDto(
        val sn: String,
        val giftState: Int
)
