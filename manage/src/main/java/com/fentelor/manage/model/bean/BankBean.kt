/*
 * Holds one bank or payment-receiving account record as a data class whose every field is nullable
 * and defaults to null, so any subset can be supplied. It also provides equals, hashCode and copy.
 */
package com.fentelor.manage.model.bean

/**
 * Only accountName, accountType, accountUsed, the bank fields and headUrl are var; the rest are
 * fixed after construction and need copy() to change.
 */
data class BankBean(var accountName: String? = null,
                    val accountState: Int? = null,
                    var accountType: Int? = null,
                    var accountUsed: Int? = null,
                    val businessLicenseInfo: String? = null,
                    val receivingCodeType: String? = null,
                    val receivingCodeUrl: String? = null,
                    val backUrl: String? = null,
                    var bankBranch: String? = null,
                    var bankCode: String? = null,
                    var bankId: String? = null,
                    var bankName: String? = null,
                    val cityCode: String? = null,
                    val cityName: String? = null,
                    val creid: String? = null,
                    var headUrl: String? = null,
                    val id: Int? = null,
                    @get:JvmName("getIsPublic") val isPublic: Int? = null,
                    val mchId: String? = null,
                    val mchName: String? = null,
                    val mchType: Int? = null) {
    /**
     * The isPublic getter is renamed to getIsPublic on the JVM because Kotlin would otherwise name
     * it isPublic(), clashing with this function; both return the same value.
     */
    fun isPublic(): Int? = isPublic
}
