package com.fentelor.manage.model.bean

// 省
data class Province(val districts: List<City>?,val name: String,val code: String)
