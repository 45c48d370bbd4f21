package com.fentelor.manage.utils

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.widget.TextView
import com.amap.api.maps.model.LatLng

/**
 * Navigation to a location in one of the installed map apps: getMapApp lists the names of the
 * installed ones, navigate opens the chosen one on the destination. locationToAddress writes a
 * point's address into a text view.
 */
object MapUtils {
    private val MAP_APPS = linkedMapOf(
        "高德地图" to "com.autonavi.minimap",
        "百度地图" to "com.baidu.BaiduMap",
        "腾讯地图" to "com.tencent.map"
    )

    fun getMapApp(context: Context): List<String> = MAP_APPS.filter { (_, pkg) ->
        try {
            context.packageManager.getPackageInfo(pkg, 0); true
        } catch (e: Exception) {
            false
        }
    }.keys.toList()

    fun navigate(context: Context, name: String, latLng: LatLng) {
        val uri = when (MAP_APPS[name]) {
            "com.autonavi.minimap" -> "amapuri://route/plan/?dlat=${latLng.latitude}&dlon=${latLng.longitude}&dev=0&t=0"
            "com.baidu.BaiduMap" -> "baidumap://map/direction?destination=${latLng.latitude},${latLng.longitude}&coord_type=gcj02&mode=driving"
            "com.tencent.map" -> "qqmap://map/routeplan?type=drive&tocoord=${latLng.latitude},${latLng.longitude}"
            else -> return
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(MAP_APPS[name])
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The geocoder's first address line for the point, or its coordinates when none is found. */
    fun locationToAddress(context: Context, latLng: LatLng, textView: TextView) {
        val address = try {
            Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            null
        }
        textView.text = address ?: "${latLng.latitude},${latLng.longitude}"
    }
}
