package com.fentelor.manage.model.bean

/**
 * Carries a POS id and the contact phone numbers to add.
 */
data class PosAddContactPhoneRequest(
    val contactPhones: List<String>,
    val posId: String
)
