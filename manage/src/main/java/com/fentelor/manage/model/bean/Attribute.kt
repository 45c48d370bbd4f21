/*
 * Immutable pair of attribute class and value, compared by both fields.
 */
package com.fentelor.manage.model.bean

data class Attribute(
    val attributeClass: String,
    val attributeValue: String
)
