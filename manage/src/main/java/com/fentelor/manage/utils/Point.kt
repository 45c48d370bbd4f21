package com.fentelor.manage.utils

/**
 * @param lng 经度 longitude
 * @param lat 纬度 latitude
 */
data class Point (var lng: Double, var lat: Double)
