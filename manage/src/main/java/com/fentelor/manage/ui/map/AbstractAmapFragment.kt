/*
 * Keeps a shared address (province, city, county, detail, coordinates) for map fragments, fed from
 * two sources. After lazy view setup it listens on the event bus, and each SELECTED_LOCATION
 * message carrying an Address is passed to updateView. Separately, location(tv) starts continuous
 * AMap positioning. The first successful reading stops updates and writes the region names into
 * the TextView. The client is built on first start and released in onDestroy.
 */
package com.fentelor.manage.ui.map

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.elvishew.xlog.XLog
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.Address

import io.reactivex.functions.Consumer

abstract class AbstractAmapFragment<T : ViewDataBinding> : BaseVMFragment<T>() {

    /**
     * Latitude and longitude stay null until an Address reaches updateView; the device reading
     * from location() only fills the TextView and never sets them.
     */
    protected var mLatitude: Double? = null

    protected var mLongitude: Double? = null

    var mCity: String? = null

    var mProvince: String? = null

    var mCounty: String? = null

    protected var mDetailAddress: String? = null

    /**
     * Created on the first startLocation call and reset to null in onDestroy, so a later start
     * builds a new client.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mAMapLocationListener: AMapLocationListener? = null


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        registerEventBus()
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // This is continuous mode with a 2000 ms interval and reverse geocoding on. Callbacks keep
        // coming until location() gets a good result or the fragment is destroyed.
        val mOption = AMapLocationClientOption()
        mOption.setLocationMode(AMapLocationMode.Hight_Accuracy) //设置定位模式为高精度模式
        mOption.isGpsFirst = true
        mOption.httpTimeOut = 30000 //设置网络请求超时时间
        mOption.interval = 2000 //设置定位间隔
        mOption.isNeedAddress = true //设置返回逆地理地址信息
        mOption.isOnceLocation = false //设置为持续定位
        mOption.isOnceLocationLatest = false //设置不等待wifi刷新
        // setLocationProtocol is static, so it applies process-wide, not just to this option
        // object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS) //设置网络请求的协议为HTTPS
        mOption.isSensorEnable = false //设置不使用传感器
        mOption.isWifiScan = true //设置开启wifi扫描
        mOption.isMockEnable = true //设置允许模拟位置
        return mOption
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // The option and listener are attached only when the client is first built; later calls
        // reuse it and just restart updates.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(context)
            mLocationClient?.setLocationOption(getDefaultOption())
            mLocationClient?.setLocationListener(mAMapLocationListener)
        }
        // 启动定位
        mLocationClient?.startLocation()
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        mLocationClient?.run {
            stopLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fix that never came would leave the client polling and holding the listener's view.
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    protected fun location(tv: TextView) {
        // This replaces the stored listener, but an existing client keeps the listener it was
        // built with.
        mAMapLocationListener = object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                location?.run {
                    try {
                        // Error code 0 means success. For example, province A, city B and district
                        // C are joined with no separator as ABC.
                        if (this!!.errorCode == 0) {
                            stopLocation()
                            tv.text = this!!.province + this!!.city + this!!.district
                        } else {
                            XLog.e(
                                "AmapError", "location Error, ErrCode:"
                                        + this!!.errorCode + ", errInfo:"
                                        + this!!.errorInfo
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        startLocation()
    }

    private fun registerEventBus() {
        // The subscription is made only when viewModel is non-null and lives until its
        // compositeDisposable is cleared.
        viewModel?.run {
            BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                .subscribe(object : Consumer<EventMessage<*>> {
                    override fun accept(eventMessage: EventMessage<*>) {
                        if (eventMessage.tag == EventKey.SELECTED_LOCATION) {
                            try {
                                // A SELECTED_LOCATION message whose content is not an Address
                                // fails the cast and is dropped by the catch.
                                val address: Address = eventMessage.eventContent as Address
                                updateView(address)
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    }
                }).addTo(viewModel!!.compositeDisposable)
        }
    }

    /**
     * Overriding subclasses must call super to keep these fields set.
     */
    open fun updateView(address: Address) {
        this.mProvince = address.province
        this.mCity = address.city
        this.mCounty = address.area
        this.mDetailAddress = address.detail
        this.mLatitude = address.latitude
        this.mLongitude = address.longitude
    }
}
