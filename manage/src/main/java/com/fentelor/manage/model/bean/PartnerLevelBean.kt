/*
 * Holds a partner level's name, number, credit limit and deposit amount.
 */
package com.fentelor.manage.model.bean

data class PartnerLevelBean (
    val creditLimit: Int,
    val depositAmount: Int,
    val name: String,
    val partnerLevel: Int
)
