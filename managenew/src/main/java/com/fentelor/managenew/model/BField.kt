/*
 * Immutable record of a field's name, title and integer type.
 */
package com.fentelor.managenew.model

data class BField(
    val fieldName: String,
    val fieldTitle: String,
    val fieldType: Int
)
