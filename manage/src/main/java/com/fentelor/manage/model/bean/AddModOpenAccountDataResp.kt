/*
 * Holds one merchant's account-opening record as a mutable bean: its address with province, city
 * and district codes, its bank card details, its contact person, its legal person and licence
 * numbers, its licence images and its settlement settings. Every property is nullable, so a partly
 * filled record can be stored and changed field by field.
 */
package com.fentelor.manage.model.bean

/**
 * As a data class, equals, hashCode, copy and toString are built from all listed properties.
 * Calling the constructor with no arguments leaves every field null except channel, which is 1.
 * Each licence image has both a Url and an OssUrl property.
 */
data class AddModOpenAccountDataResp(
    var id: Int? = null,
    var address: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var district: String? = null,
    var districtCode: String? = null,
    var bankAccountType: Int? = null,
    var bankCardNo: String? = null,
    var bankCode: String? = null,
    var bankName: String? = null,
    var channel: Int? = 1,
    var contactEmail: String? = null,
    var contactLicenceNo: String? = null,
    var contactMobile: String? = null,
    var contactName: String? = null,
    var createTime: String? = null,
    var delState: Int? = null,
    var handLicenceUrl: String? = null,
    var handLicenceOssUrl: String? = null,
    var infoType: Int? = null,
    var legalLicenceBackUrl: String? = null,
    var legalLicenceFrontUrl: String? = null,
    var legalLicenceBackOssUrl: String? = null,
    var legalLicenceFrontOssUrl: String? = null,
    var legalLicenceNo: String? = null,
    var legalLicenceType: Int? = null,
    var legalName: String? = null,
    var licenceNo: String? = null,
    var licenceUrl: String? = null,
    var licenceOssUrl: String? = null,
    var mchId: String? = null,
    var merchantType: Int? = null,
    var modifyTime: String? = null,
    var openAccountLicenceNo: String? = null,
    var openAccountLicenceUrl: String? = null,
    var openAccountLicenceOssUrl: String? = null,
    var settlementCycle: Int? = null,
    var settlementCycleType: Int? = null,
    var settlementDirectionType: Int? = null,
    var shortName: String? = null,
    var signName: String? = null,
)
