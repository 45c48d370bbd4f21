/*
 * Pairs a String name with an Int value, both required.
 */
package com.fentelor.manage.model.bean

data class PartnerIdentityBean(
    val name: String,
    val value: Int
)
