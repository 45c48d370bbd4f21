/*
 * Holds a single purchase id to be sent as a JSON request body.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson writes purchaseId under the key "id", not under its property name.
 */
data class ConfirmReceiptRequestBean(@SerializedName("id") val purchaseId: Int)
