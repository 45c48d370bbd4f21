/*
 * Shows one direct store's details and lets the user delete it, edit it, or navigate to it with a
 * map app. initData requests the detail for the id given to newInstance and sets up the map.
 * lazyInitView wires the toolbar, the event bus subscription and the LiveData observers. When a
 * detail arrives, the text views are filled and the bean is kept for delete and edit. The map is
 * shown and centred only when both coordinates exist. A REFRESH_DIRECT_STORE event reloads the
 * detail, and a successful delete closes the page and posts that same event.
 */
package com.fentelor.manage.ui.directstore

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentDirectStoreDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.DirectStoreDetailResponseBean
import com.fentelor.manage.utils.MapUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.directstore.DirectStoreVM
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_direct_store_detail.*
import kotlinx.android.synthetic.main.fragment_direct_store_detail.view.*

class DirectStoreDetailFragment : BaseVMFragment<FragmentDirectStoreDetailBinding>() {

    // Set only through newInstance. When it is null, an empty string is sent to the view model.
    private var mPosId: String? = null
    // When false, lazyInitView hides the delete and edit buttons.
    private var mIsOperate = true
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    // Assigned only when a detail has both coordinates, and mapNavigation reads it. Navigation
    // must therefore only be reachable after such a detail has arrived.
    private lateinit var mDestinationLatlng: LatLng
    // Holds the latest loaded detail. Before the first load it is null, so del sends an empty id
    // and edit passes null.
    var mDetailBean: DirectStoreDetailResponseBean? = null

    companion object {
        fun newInstance(posId: String, isOperate : Boolean = true): DirectStoreDetailFragment {
            val fragment = DirectStoreDetailFragment()
            fragment.mPosId = posId
            fragment.mIsOperate = isOperate
            return fragment
        }
    }

    override fun getBindingFragment() = BR.directStoreDetailFragment

    override fun getViewModel(): DirectStoreVM =
        ViewModelProvider(this).get(DirectStoreVM::class.java)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The result comes back through mGetDirectStoreDetailLD, which observeData listens to.
        getViewModel().getDirectStoreDetail(mPosId?:"")
        // The MapView must get onCreate with the saved state before map.map is read. The later
        // overrides forward resume, pause, save and destroy to it.
        map.onCreate(savedInstanceState)
        mAMap = map.map
        mAMap?.setOnMapClickListener {
            mapNavigation()
        }

        // The zoom, my-location and scale controls are turned off only when the map view is
        // visible at this point.
        if (map.visibility == View.VISIBLE) {
            mUiSettings = mAMap?.uiSettings //实例化UiSettings类
            mUiSettings?.isZoomControlsEnabled = false //通过UiSettings类控制缩放按钮是否可见
            mUiSettings?.isMyLocationButtonEnabled = false
            mUiSettings?.isScaleControlsEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        map.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Looked up through view?, so saving is skipped when the fragment has no view.
        view?.findViewById<MapView>(R.id.map)?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Destroys the map together with the fragment view, before the superclass tears the view
        // down.
        map.onDestroy()
        super.onDestroyView()
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().toolBar.setNavigationOnClickListener { close() }
        title.text = getString(R.string.title_direct_store_manage)
        registerEventBus()
        observeData()
        if (!mIsOperate) {
            btn_del.visibility = View.GONE
            btn_edit.visibility = View.GONE
        }
    }

    /**
     * 注册 订阅类型的eventBus，接收UI变化的功能
     */
    private fun registerEventBus() {
        //接收UI变化的功能
        val disposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe(Consumer<EventMessage<*>> { message ->
                when (message.tag) {
                    // Reloads with the same id, so an edit or delete elsewhere refreshes this
                    // page.
                    EventKey.REFRESH_DIRECT_STORE -> {
                        getViewModel().getDirectStoreDetail(mPosId?:"")
                    }
                }
            })
        // The subscription is tied to the view model's compositeDisposable rather than to this
        // fragment's view.
        disposable.addTo(getViewModel().compositeDisposable)
    }

    /**
     * 删除门店
     */
    fun del(){
        showDialog(context!!, getString(R.string.txt_delete), getString(R.string.delete_confirm_again), object :
            CustomDialog.ClickBack {
                override fun determine() {
                    // The outcome arrives through mDeleteDirectStoreLD, which shows a toast and
                    // closes the page.
                    getViewModel().deleteDirectStore(mDetailBean?.posId?:"")
                }
            })
    }

    /**
     * 编辑门店
     */
    fun edit(){
        start(AddEditDirectStoreFragment.newInstance(2,mDetailBean))
    }

    private fun observeData() {
        //错误消息
        getViewModel().mFailStringLD.observe(this, Observer {
            showToast(it)
            requireView().run {
                // Shows the empty state on the list layout only if this view contains one;
                // otherwise the ?. call does nothing.
                findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showEmpty()
            }

        })
        //成功消息
        getViewModel().mSuccessStringLD.observe(this, Observer { showToast(it) })
        //网络请求错误
        getViewModel().mErrorLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })
        getViewModel().mGetDirectStoreDetailLD.observe(this, object : Observer<DirectStoreDetailResponseBean>{
            override fun onChanged(data: DirectStoreDetailResponseBean) {
                    mDetailBean = data
                    requireView().run {
                        edit_direct_store_name.text = data.posName
                        // The parts are joined with no separator, so "A", "B" and "C" give "ABC".
                        tv_contact_address_value.text = data.province+data.city+data.area
                        edit_contact_detail_address.text = data.detailAddr
                        tv_industry_value.text = data.industryName
                        tv_store_manager_value.text = data.name
                        // The map group is made visible only here; without both coordinates it
                        // keeps its layout visibility.
                        if (data.latitude != null && data.longitude != null) {
                            group_map.visibility = View.VISIBLE
                            mDestinationLatlng = LatLng(data.latitude!!, data.longitude!!)
                            //移动地图
                            moveMapCamera(mDestinationLatlng)
                            //根据坐标，解析成地址
                            mDestinationLatlng.let { latLng ->
                                this@DirectStoreDetailFragment.context?.let { MapUtils.locationToAddress(it, latLng, tv_gps_location_value) }
                            }
                            // The listener is set again on every load, so it always follows the
                            // latest destination.
                            tv_navigation.setOnClickListener {
                                mapNavigation()
                            }
                        }
                    }
            }

        })
        getViewModel().mDeleteDirectStoreLD.observe(this, Observer {
            showToast(it)
            close()
            // Posted after closing, so other subscribers of REFRESH_DIRECT_STORE can reload.
            BusProvider.getBus()?.post(
                EventMessage<Any>(
                    EventKey.REFRESH_DIRECT_STORE,
                    false
                )
            )
        })
    }

    /**
     * 导航
     */
    private fun mapNavigation() {
        // The picker opens only when getMapApp returns at least one entry; otherwise a click does
        // nothing. A null item is passed on as an empty string.
        MapUtils.getMapApp(context!!).apply {
            if (isNotEmpty()){
                _mActivity.showListToPickerView(this) { item, _ ->
                    MapUtils.navigate(context!!, item ?: "", mDestinationLatlng)
                }
            }
        }
    }

    /**
     * 移动地图
     */
    private fun moveMapCamera(latLng: LatLng) {
        // Animates the camera to the store at zoom level 16.
        mAMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }



    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_direct_store_detail
}
