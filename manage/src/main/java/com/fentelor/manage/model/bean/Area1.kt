/*
 * Immutable id-and-name pair, compared by value on both fields.
 */
package com.fentelor.manage.model.bean

data class Area1(
    val id: String,
    val name: String
)
