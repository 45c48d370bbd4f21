/*
 * Lets the user pick a place on an AMap map. AMapLocationClient fixes the phone's position once,
 * which fills the city label and centres the map. A map tap replaces the chosen point. confirm()
 * needs both the fix (for province, city and district) and a point. It sends them with the typed
 * detail as an Address on the bus, then closes.
 */
package com.fentelor.manage.ui.map

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.cyvivo.mvvm.event.BusProvider
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentMapBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.Address

/**
 * 地图选址: the map centres on where the phone is; a tap on the map moves the chosen point there.
 * Confirming hands the region of the location, the detail typed in the search field and the
 * chosen point to the screen that opened it (bus SELECTED_LOCATION).
 */
class MapFragment : BaseVMFragment<FragmentMapBinding>() {

    /**
     * The last successful location fix. It supplies only the region fields of the Address, never
     * the coordinates.
     */
    private var mLocation: AMapLocation? = null
    /**
     * The chosen point, and its coordinates are the ones sent on confirm. It is null until a fix
     * arrives or the map is tapped, and locate() clears it.
     */
    private var mPoint: LatLng? = null
    /**
     * Created on the first locate() and reused after that. onDestroyView stops it.
     */
    private var mLocationClient: AMapLocationClient? = null

    companion object {
        fun newInstance(): MapFragment = MapFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_map

    override fun getBindingViewModel(): Int = 0

    override fun getBindingFragment(): Int? = BR.fragment

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).text = getString(R.string.title_map)
        view.findViewById<TextView>(R.id.rightBtn).apply {
            text = getString(R.string.confirm)
            visibility = View.VISIBLE
            setOnClickListener { confirm() }
        }
        val map = view.findViewById<MapView>(R.id.map)
        // The MapView is created with no saved state, so the camera position is not restored after
        // recreation.
        map.onCreate(null)
        map.map.setOnMapClickListener { point -> moveTo(point) }
        view.findViewById<View>(R.id.img_phone_location).setOnClickListener { locate() }
        locate()
    }

    private fun moveTo(point: LatLng) {
        mPoint = point
        // Zoom 17 is used both for the tap and for the first location fix.
        requireView().findViewById<MapView>(R.id.map).map.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 17f))
    }

    /** Asks for where the phone is; the first fix fills the city and centres the map. */
    private fun locate() {
        // Clearing the point lets the coming fix recentre the map. If the user taps before the fix
        // arrives, the tap wins and the fix only fills the city.
        mPoint = null
        val client = mLocationClient ?: AMapLocationClient(context).also { mLocationClient = it }
        // Each call replaces the listener on the shared client, so only the newest listener
        // receives fixes.
        client.setLocationListener(AMapLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                // Stopping on the first good fix makes each locate() a single request.
                client.stopLocation()
                mLocation = location
                requireView().findViewById<TextView>(R.id.tv_city).text = location.city
                if (mPoint == null) moveTo(LatLng(location.latitude, location.longitude))
            }
        })
        client.startLocation()
    }

    private fun confirm() {
        val location = mLocation
        val point = mPoint
        // Until the first fix both values may be missing, so pressing confirm too early only shows
        // the locating message.
        if (location == null || point == null) {
            showToast(getString(R.string.locating))
            return
        }
        // A blank search field is sent as a null detail rather than an empty string.
        val typed = requireView().findViewById<EditText>(R.id.et_search).text.toString().trim()
        BusProvider.getBus()?.post(
            EventMessage(
                EventKey.SELECTED_LOCATION,
                Address(location.province, location.city, location.district,
                    typed.ifEmpty { null }, point.latitude, point.longitude)
            )
        )
        // The screen closes even if no bus was available and nothing was sent.
        close()
    }

    override fun onDestroyView() {
        mLocationClient?.stopLocation()
        super.onDestroyView()
    }
}
