/*
 * Wraps a single integer id in an immutable data class.
 */
package com.fentelor.manage.model.bean

data class IdRequestBean(
    val id: Int
)
