/*
 * Holds one pos record with merchant, owner and address fields; the address fields are var so one
 * instance can be edited in place, and each accessor function has its own JVM name.
 */
package com.fentelor.manage.model.bean

/**
 * As a data class, equals, hashCode and copy use every constructor field, so the setters below
 * also change equality and hash.
 */
data class PosBean(
    val id: Int,//id
    val createTime: String? = null,//创建时间
    val delState: Int? = null,//删除状态
    val mchId: String? = null,//商户Id
    val modifyTime: String? = null,//最后一次修改时间
    val posId: String? = null,
    var posName: String? = null,
    val shopperUserId: String? = null,//用户id
    var province: String? = null,
    var area: String? = null,
    var city: String? = null,
    var detailAddr: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var addrComplete: Boolean? = null,//是否完善地址
    var userInPos: Boolean? = null,
    val posAssistantAmount: Int? = null,
) {
    /** The store-address screen reads and writes the store by these. */
    @JvmName("posIdOf") fun getPosId() = posId
    @JvmName("posNameOf") fun getPosName() = posName
    @JvmName("provinceOf") fun getProvince() = province
    @JvmName("cityOf") fun getCity() = city
    @JvmName("areaOf") fun getArea() = area
    @JvmName("detailAddrOf") fun getDetailAddr() = detailAddr
    @JvmName("latitudeOf") fun getLatitude() = latitude
    @JvmName("longitudeOf") fun getLongitude() = longitude
    /**
     * Setters exist only for var fields and store the value as given, null included.
     */
    @JvmName("posNameTo") fun setPosName(v: String?) { posName = v }
    @JvmName("provinceTo") fun setProvince(v: String?) { province = v }
    @JvmName("cityTo") fun setCity(v: String?) { city = v }
    @JvmName("areaTo") fun setArea(v: String?) { area = v }
    @JvmName("detailAddrTo") fun setDetailAddr(v: String?) { detailAddr = v }
    @JvmName("latitudeTo") fun setLatitude(v: Double?) { latitude = v }
    @JvmName("longitudeTo") fun setLongitude(v: Double?) { longitude = v }
    /**
     * Nothing here derives addrComplete from the address fields.
     */
    @JvmName("addrCompleteTo") fun setAddrComplete(v: Boolean?) { addrComplete = v }
}
