package com.fentelor.manage.model.bean

/**
 * Single-field request; id has no default, so every caller must supply it.
 */
data class ConfirmReceiptRequestBean(val id: Int)
