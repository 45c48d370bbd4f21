/*
 * Shows one agent's or retailer's details and lets the user delete it. A subclass supplies mType,
 * the layout and findViewId, which fills the nullable view fields; everything else writes to them
 * through ?., so any view that was not found is skipped. Each time the fragment becomes visible,
 * it asks the view model for the details of mMchId. The view model answers through the
 * AgentManageDetailCB callbacks, which fill the text views or show toasts. Deletion goes through a
 * confirm dialog to the same view model, and a successful delete closes the fragment.
 */
package com.fentelor.manage.ui.agent

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentAgentDetailBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.utils.MapUtils
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.agent.AgentManageDetailVM
import com.fentelor.manage.vm.cb.agent.AgentManageDetailCB

abstract class AbstractDetailFragment : BaseFragment<FragmentAgentDetailBinding?, AgentManageDetailVM?, AgentManageDetailCB?>(),AgentManageDetailCB{
    private  var mAMap : AMap?=null
    private lateinit var mDestinationLatlng: LatLng
    private var mUiSettings : UiSettings? = null
    var mToolBar :Toolbar?=null
    var mBtnDelete:Button?=null
    var mTvId:TextView?=null
    var mTvName:TextView?=null
    var mTvContactName:TextView?=null
    var mTvPhone:TextView?=null
    var mTvAddress:TextView?=null
    var mTvSalesman:TextView?=null
    var mTvDeposit:TextView?=null
    var mTvCredits:TextView?=null
    var mTvFrozen:TextView?=null
    var mBean:AgentBean?=null
    var mGroupDeposit:Group?=null
    /**
     * Must be set before the fragment becomes visible or a delete is confirmed, because
     * onSupportVisible and the dialog callback both read it and reading it unset throws.
     */
    lateinit var mMchId:String
    var mIsOperate:Boolean = true
    abstract var  mType : Int
    abstract fun findViewId(view: View)
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

   /**
    * ViewModelProvider(this) returns the same instance for this fragment on every call, so the
    * callback set in lazyInitView and the later queries and deletes all reach one view model.
    */
   override fun getViewModel(): AgentManageDetailVM? {
        return ViewModelProvider(this).get(AgentManageDetailVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Must run before the listener and visibility steps below, since they act on the fields it
        // assigns.
        findViewId(view)
        getViewModel()?.setMCallback(this)
        mToolBar?.setNavigationOnClickListener { close() }
        mBtnDelete?.setOnClickListener { deleteAgent() }
        // Deposit fields are only shown for the platform merchant
        val mchBean = UserModel.mchBean
        // With no merchant in UserModel, the deposit group keeps the visibility given in the
        // layout.
        if (mchBean != null) {
            if (mchBean.mchId == "mplat"){
                mGroupDeposit?.visibility =View.VISIBLE
            }else{
                mGroupDeposit?.visibility =View.GONE
            }
        }
    }
    /**
     * Needs the fragment's view to exist, as requireView throws otherwise; the zoom, location and
     * scale controls are turned off only when the MapView is visible.
     */
    fun initMap(savedInstanceState: Bundle?){
        requireView().findViewById<MapView>(R.id.map).onCreate(savedInstanceState)
        mAMap = requireView().findViewById<MapView>(R.id.map).map
        mAMap?.setOnMapClickListener { mapNavigation() }
        mAMap?.setOnMapLoadedListener {
        }
        if (requireView().findViewById<MapView>(R.id.map).visibility == View.VISIBLE) {
            mUiSettings = mAMap?.uiSettings
            mUiSettings?.isZoomControlsEnabled = false
            mUiSettings?.isMyLocationButtonEnabled = false
            mUiSettings?.isScaleControlsEnabled = false
        }
    }

    private fun deleteAgent(){
        val typeStr = if (mType == Constants.TYPE_MCH) {
            "代理商"
        }else{
            "零售商"
        }
        // The title and message name an agent when mType is Constants.TYPE_MCH and a retailer for
        // any other type; the delete request is sent only from the dialog's determine callback.
        showDialog(requireContext(),"删除${typeStr}","确认删除此${typeStr}?",object :
            CustomDialog.ClickBack{
            override fun determine() {
                getViewModel()?.deleteAgent(mMchId)
            }
        })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every return to visible, so details changed on another screen are loaded again.
        getViewModel()?.queryAgentDetail(mMchId)
    }

    override fun deleteSuccess(msg: String) {
        showToast(getString(R.string.txt_delete_success))
        close()
    }

    override fun deleteFail(msg: String) {
        showToast(msg)
    }

    override fun requestSuccess(bean: AgentBean) {
        mBean = bean
        mTvId?.text = bean.mchId
        mTvName?.text = bean.mchName
        mTvContactName?.text = bean.contactUser
        mTvPhone?.text = bean.contactPhone
        // The address parts are joined in this order with no separator between them.
        mTvAddress?.text = bean.province + bean.city + bean.area + bean.detailAddr
        mTvSalesman?.text = bean.salesName
        // The deposit, credit limit and frozen amount each pass through NumberUtils.div with "100"
        // as the divisor and 2 as the last argument.
        mTvDeposit?.text = NumberUtils.div(bean.depositAndCreditRespVo.depositAmount.toString(),"100",2)
        mTvCredits?.text = NumberUtils.div(bean.depositAndCreditRespVo.creditLimit.toString(),"100",2)
        mTvFrozen?.text = NumberUtils.div(bean.mchFreezeMoney.toString(),"100",2)
    }

    override fun requestFail(msg: String) {
        showToast(msg)
    }
    /**
     * Errors are shown to the user as a toast.
     */
    override fun handleError(throwable: Throwable?) { throwable?.let { showToast(it.message ?: it.toString()) } }

    private fun mapNavigation(){
        val mapAppList = MapUtils.getMapApp(requireContext())
        // Returns without showing a picker when no map app is found or no destination has been
        // set; the picked option, or an empty string if none, is passed to MapUtils.navigate.
        if (mapAppList.isEmpty())return
        if (!::mDestinationLatlng.isInitialized) return
        showListToPickerView(
            _mActivity,
            mapAppList
        ) { option1, _ ->
            MapUtils.navigate(requireContext(),option1?:"",mDestinationLatlng)
        }
    }

    private fun moveMapCamera(latLng : LatLng){
        mAMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,16f))
    }

}
