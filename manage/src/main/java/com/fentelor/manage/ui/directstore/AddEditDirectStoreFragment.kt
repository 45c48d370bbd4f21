/*
 * Runs the form for creating or editing a direct-run store and sends the result through
 * DirectStoreVM. initData asks the view model for all store managers and the industry config, and
 * the LiveData observers store the replies in mStoreManagerList and mIndustryList, which the
 * picker click handlers read. In EDIT mode the form is filled from mBean, and save passes that
 * bean's id along. A successful add or edit posts a REFRESH_DIRECT_STORE bus event; an add
 * replaces this screen with AddSuccessFragment, while an edit closes it. updateView, an override
 * from the map superclass, writes a received Address into the address fields.
 */
package com.fentelor.manage.ui.directstore

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddEditDirectStoreBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddModDirectStoreRequestBean
import com.fentelor.manage.model.bean.Address
import com.fentelor.manage.model.bean.AllStoreManagerResponseBean
import com.fentelor.manage.model.bean.DirectStoreDetailResponseBean
import com.fentelor.manage.model.bean.Industry
import com.fentelor.manage.ui.agent.AddSuccessFragment
import com.fentelor.manage.ui.map.AbstractAmapFragment
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.utils.showCity
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.directstore.DirectStoreVM
import kotlinx.android.synthetic.main.fragment_add_edit_direct_store.*

/**
 * 新增编辑直营商户
 */
class AddEditDirectStoreFragment : AbstractAmapFragment<FragmentAddEditDirectStoreBinding>() {
    // Defaults to ADD. save treats any value other than ADD as an edit.
    private var mType = ADD
    private var mBean: DirectStoreDetailResponseBean? = null

    companion object {
        const val ADD = 1
        const val EDIT = 2
        /**
         * Both values are assigned straight onto the new instance. bean is read only for
         * prefilling in EDIT mode and for its id when saving a non-ADD request.
         */
        fun newInstance(type: Int, bean: DirectStoreDetailResponseBean? = null) = AddEditDirectStoreFragment().also {
            it.mType = type
            it.mBean = bean
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_edit_direct_store
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): DirectStoreVM {
        return ViewModelProvider(this).get(DirectStoreVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        toolBar.setNavigationOnClickListener { close() }
        observeData()
        // Pushes MapFragment on top of this form.
        img_location.setOnClickListener {
            start(MapFragment.newInstance())
        }
        tv_contact_address_value.setOnClickListener {
            // The callback keeps the three region parts for save and shows them joined with no
            // separator, so "A", "B", "C" displays as "ABC".
            _mActivity.showCity { province, city, county ->
                mProvince = province
                mCity = city
                mCounty = county
                tv_contact_address_value.text = "$province$city$county"
            }
        }
        tv_industry_value.setOnClickListener {
            // If industries are not loaded yet, the tap only re-requests the config and opens
            // nothing. The user must tap again once mCfgListLD delivers.
            if (mIndustryList.isEmpty()) {
                getIndustryList()
                return@setOnClickListener
            }
            // The picker index maps back to the same position in mIndustryList because the names
            // are built from it in list order. The chosen industryCode goes into mIndustryId.
            _mActivity.showListToPickerView(mIndustryList.map { it.industryName }) { name, index ->
                mIndustryId = mIndustryList[index].industryCode
                tv_industry_value.text = name
            }
        }
        tv_store_manager_value.setOnClickListener {
            // The same lazy retry is used for managers. The reload's reply arrives through
            // mAllStoreManagerLD.
            if (mStoreManagerList.isEmpty()) {
                getViewModel().getAllStoreManager()
                return@setOnClickListener
            }
            _mActivity.showListToPickerView(mStoreManagerList.map { it.name }) { name, index ->
                mStoreManagerId = mStoreManagerList[index].userId
                tv_store_manager_value.text = name
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both lists are requested up front so the pickers usually have data on the first tap.
        getViewModel().getAllStoreManager()
        getIndustryList()
        getViewModel().mCfgListLD.observe(this, Observer {
            // cfgValue of the first config entry holds a JSON array that Gson parses into Industry
            // objects. Only entries whose delState equals 1 are kept for the picker.
            mIndustryList = Gson().fromJson<List<Industry>>(
                it[0].cfgValue,
                object : TypeToken<List<Industry>>() {}.type
            ).filter { bean ->
                bean.delState == 1
            }
        })
        if (EDIT == mType) {
            title.text = getString(R.string.edit_direct_store)
            edit_direct_store_name.setText(mBean?.posName)
            mProvince = mBean?.province
            mCity = mBean?.city
            mCounty = mBean?.area
            tv_contact_address_value.text = "$mProvince$mCity$mCounty"
            edit_contact_detail_address.setText(mBean?.detailAddr.toString())
            tv_store_manager_value.text = mBean?.name
            tv_industry_value.text = mBean?.industryName
            // Copying the ids lets an unchanged edit pass save's checks without picking again.
            mStoreManagerId = mBean?.userId
            mIndustryId = mBean?.industryCode
        } else if (ADD == mType) {
            title.text = getString(R.string.add_direct_store)
        }
    }

    private fun getIndustryList() {
        getViewModel().getConfig("industry_list", "0")
    }

    private var mStoreManagerId: String? = null
    private var mIndustryId: Int? = null
    private var mStoreManagerList = listOf<AllStoreManagerResponseBean>()
    private var mIndustryList = listOf<Industry>()

    // Checks run in form order. The first failure shows a toast and returns without sending
    // anything.
    fun save() {
        if (edit_direct_store_name.text.isEmpty()) {
            showToast("请输入直营商户店名")
            return
        }
        if (mProvince == null || mCity == null || mCounty == null) {
            showToast("请输入联系地址")
            return
        }
        if (edit_contact_detail_address.text.isEmpty()) {
            showToast("请输入详细地址")
            return
        }
        if (mIndustryId == null) {
            showToast("请选择行业")
            return
        }

        // isNullOrEmpty also rejects an empty id, whereas the industry check only rejects null.
        if (mStoreManagerId.isNullOrEmpty()) {
            showToast("请选择店长")
            return
        }
        // After the checks above, the ?: fallbacks are not reached for the region parts or the two
        // ids.
        val bean = AddModDirectStoreRequestBean(
            posName = edit_direct_store_name.text.toString(),
            province = mProvince ?: "",
            city = mCity ?: "",
            area = mCounty ?: "",
            detailAddr = edit_contact_detail_address.text.toString(),
            industryCode = mIndustryId ?: 0,
            userId = mStoreManagerId ?: "",
            latitude = mLatitude,
            longitude = mLongitude,
        )
        if (ADD == mType) {
            getViewModel().addDirectStore(bean)
        } else {
            // Only the edit request carries the existing store id.
            bean.id = mBean?.id
            getViewModel().editDirectStore(bean)
        }
    }

    private fun observeData() {
        // A single observer toasts both failure and success messages.
        val stringOB: Observer<String> = Observer { showToast(it) }
        getViewModel().mFailStringLD.observe(this, stringOB)
        getViewModel().mSuccessStringLD.observe(this, stringOB)
        getViewModel().mErrorLD.observe(this, Observer {

        })
        getViewModel().mAddDirectStoreLD.observe(this, Observer {
            // The refresh event is posted before this screen is replaced.
            BusProvider.getBus()?.post(EventMessage<Boolean>(EventKey.REFRESH_DIRECT_STORE, false))
            startWithPop(AddSuccessFragment.newInstance(Constants.TYPE_DIRECT_STORE, it))

        })
        getViewModel().mEditDirectStoreLD.observe(this, Observer {
            showToast(getString(R.string.txt_mod_success))
            close()
            BusProvider.getBus()?.post(EventMessage<Boolean>(EventKey.REFRESH_DIRECT_STORE, false))
        })
        getViewModel().mAllStoreManagerLD.observe(this, Observer {
            // An empty reply is still stored, so the next manager tap requests the list again.
            if (it.isEmpty()) showToast("请先新建店长")
            mStoreManagerList = it
        })
    }

    // Overwrites whatever detail address the user had typed, as well as the region text.
    // mProvince, mCity and mCounty are not set here.
    override fun updateView(address: Address) {
        super.updateView(address)
        edit_contact_detail_address.setText(address.detail)
        tv_contact_address_value.text = "${address.province}${address.city}${address.area}"
    }
}
