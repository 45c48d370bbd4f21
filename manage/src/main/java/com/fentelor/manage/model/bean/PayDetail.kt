/*
 * Holds one payment's amount, type, subtype, transaction state and modification time.
 */
package com.fentelor.manage.model.bean

data class PayDetail(
    val modifyTime: String,
    val payMoney: Long,
    val paySubtype: Int,
    val payType: Int,
    val transState: Int
) {
    /**
     * The JvmName renames keep these from clashing with the property getters' JVM signatures.
     */
    @JvmName("payTypeOf") fun getPayType() = payType
    @JvmName("paySubtypeOf") fun getPaySubtype() = paySubtype
}
