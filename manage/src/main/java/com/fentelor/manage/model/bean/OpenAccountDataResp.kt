/*
 * Carries one record of location, contact, legal-representative, licence-image and settlement
 * fields as a Kotlin data class, so equality, hashing, toString and copy all cover every
 * constructor field.
 */
package com.fentelor.manage.model.bean

/**
 * Only id and settlementInfoModel accept null, so every other field must be supplied non-null at
 * construction. settlementCycleType is the sole var, so it can change after creation, and that
 * changes the instance's equals and hashCode results.
 */
data class OpenAccountDataResp(
    val id: Int?,
    val address: String,
    val province: String,
    val provinceCode: String,
    val city: String,
    val cityCode: String,
    val contactEmail: String,
    val contactLicenceNo: String,
    val contactMobile: String,
    val contactName: String,
    val createTime: String,
    val delState: Int,
    val district: String,
    val districtCode: String,
    val handLicenceOssUrl: String,
    val handLicenceUrl: String,
    val legalLicenceBackOssUrl: String,
    val legalLicenceBackUrl: String,
    val legalLicenceFrontOssUrl: String,
    val legalLicenceFrontUrl: String,
    val legalLicenceNo: String,
    val legalLicenceType: Int,
    val legalName: String,
    val licenceNo: String,
    val licenceOssUrl: String,
    val licenceUrl: String,
    val mchId: String,
    val merchantType: Int,
    val modifyTime: String,
    val openAccountLicenceNo: String,
    val openAccountLicenceOssUrl: String,
    val openAccountLicenceUrl: String,
    val settlementCycle: Int,
    var settlementCycleType: Int,
    val settlementDirectionType: Int,
    val settlementInfoModel: SettlementInfoModel?,
    val shortName: String,
    val signName: String
)
