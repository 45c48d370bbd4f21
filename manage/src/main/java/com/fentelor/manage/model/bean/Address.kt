package com.fentelor.manage.model.bean

/**
 * Province, city and area must be given but may be null; the rest default to null.
 */
data class Address(var province:String?,//省
                   var city :String?,//市
                   var area :String?,//区
                   var detail:String? = null, //详细地址
                   var latitude: Double? = null,//纬度
                   var longitude: Double? = null)//经度
