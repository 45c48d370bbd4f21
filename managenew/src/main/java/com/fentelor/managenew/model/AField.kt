/*
 * Immutable data class pairing a field name with its title and an integer fieldType.
 */
package com.fentelor.managenew.model

data class AField(
    val fieldName: String,
    val fieldTitle: String,
    val fieldType: Int
)
