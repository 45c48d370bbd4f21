/*
 * Wraps a single Int id; data class equality compares only it.
 */
package com.fentelor.manage.model.bean

data class DeleteStoreManagerRequestBean(
    val id: Int
)
