/*
 * Immutable name-and-code pair; data class equality compares both fields.
 */
package com.fentelor.manage.model.bean

data class Area(
    val name: String,
    val code: String
)
