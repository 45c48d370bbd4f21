/*
 * Describes one field by name, title and numeric type, each nullable.
 */
package com.fentelor.managenew.model

data class Field(
    val fieldName: String? = null,
    val fieldTitle: String? = null,
    val fieldType: Int? = null
)
