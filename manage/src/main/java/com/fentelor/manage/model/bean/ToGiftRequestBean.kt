/*
 * Read-only data holder wrapping a single snList of strings.
 */
package com.fentelor.manage.model.bean

data class ToGiftRequestBean(
    val snList: List<String>
)
