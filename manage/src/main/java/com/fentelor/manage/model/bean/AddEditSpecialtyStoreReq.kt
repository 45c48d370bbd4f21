package com.fentelor.manage.model.bean

/**
 * Serves both adding and editing a store. id is the only mutable field, so it can be set on an
 * already built request before an edit; the nullable fields may be left out.
 */
data class AddEditSpecialtyStoreReq(
    val contactUser: String, // 联系人
    val contactPhone: String, // 联系电话
    val salesId: String?, // 销售工号
    val salesName: String?, // 销售姓名
    val posName: String, // 门店名称
    val province: String, // 所在省份
    val city: String, // 所在城市
    val area: String, // 所在区县
    val detailAddr: String, // 详细地址
    val latitude: Double?, // 门店纬度
    val longitude: Double?, // 门店经度
    val storeArea: Double?, // 门店面积
    val storeRental: Int?, // 门店租金
    val industryCode: Int?, // 门店行业
    val businessLicenseUrl: String?, // 营业执照url
    val doorHeadUrl: String?, // 门头照url
    val doorInsideUrl: String?, // 门内照url
    val goodsPhotoUrl: String?, // 货架照url
    val franchiseStoreLevel: Int?, // 门店级别
    val franchiseStoreType: Int?, // 总部性质
    val depositAmount: Int?, // 押金
    val creditLimit: Int?, // 授信额度
    val mchFreezeMoney: Int?, // 冻结
    val shopperUserId: String?, // 购货账号
    var id: Int? = null  // 修改门店的时候要传
)
