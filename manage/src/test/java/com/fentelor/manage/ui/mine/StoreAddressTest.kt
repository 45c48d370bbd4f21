/*
 * Edits the retailer's store address: a region from the picker, then a location set on
 * AMapLocationClient that the map screen reads, then a detail typed on the map and carried back to
 * the form. Saving writes to the manage.pos record P2001A, which the test reads to check province,
 * detail and latitude. The fixed location is static state, so close() clears it before closing the
 * screens, otherwise a later test would see it.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Mine tab, store address: region, detail and the point picked on the map, saved to the store. */
@RunWith(RobolectricTestRunner::class)
class StoreAddressTest {

    @After
    fun close() {
        AMapLocationClient.setCurrentLocation(null)
        StartScreens.closeAll()
    }

    // The mine tab's store-address row opens this screen for store roles.
    private fun open() = openFromMain("retailer", StoreAddressFragment.newInstance()).first

    @Test
    fun pickTheStoreOnTheMapAndSave() {
        val activity = open()
        // A region is picked first; the map's location later replaces it with 贵州省贵阳市南明区.
        StartScreens.tap(activity.view<View>(R.id.tv_address_value))
        StartScreens.pressOk()
        // The location has to be set before the map opens, since the map takes its city from it.
        AMapLocationClient.setCurrentLocation(AMapLocation("gps").apply {
            province = "贵州省"; city = "贵阳市"; district = "南明区"; latitude = 26.57; longitude = 106.71
        })
        StartScreens.tap(activity.view<View>(R.id.img_location))
        // Waiting for the city label as well as the screen makes sure the location has been read.
        waitFor { top(activity) is MapFragment && activity.view<TextView>(R.id.tv_city).text == "贵阳市" }
        activity.view<EditText>(R.id.et_search).setText("花果园1号")
        // The right button returns the searched text to the form as its detail address.
        StartScreens.tap(activity.view<View>(R.id.rightBtn))
        waitFor { top(activity) is StoreAddressFragment }
        assertEquals("花果园1号", activity.view<EditText>(R.id.edit_contact_detail_address).text.toString())
        // Province, city and district are joined with no separator.
        assertEquals("贵州省贵阳市南明区", activity.view<TextView>(R.id.tv_address_value).text.toString())
        StartScreens.tap(activity.view<View>(R.id.btn_save))
        waitFor { top(activity) !is StoreAddressFragment }
        val store = StartScreens.records("manage.pos").first { it["posId"].asString == "P2001A" }
        assertEquals("贵州省", store["province"].asString)
        assertEquals("花果园1号", store["detailAddr"].asString)
        // Compared within 1e-6 because latitude is a double.
        assertEquals(26.57, store["latitude"].asDouble, 1e-6)
    }

    @Test
    fun aStoreNameIsRequired() {
        val activity = open()
        StartScreens.tap(activity.view<View>(R.id.tv_address_value))
        StartScreens.pressOk()
        // A single space must be refused like an empty store name.
        activity.view<EditText>(R.id.et_direct_store_name_value).setText(" ")
        StartScreens.tap(activity.view<View>(R.id.btn_save))
        assertEquals("请填写门店名称", ShadowToast.getTextOfLatestToast())
    }
}
