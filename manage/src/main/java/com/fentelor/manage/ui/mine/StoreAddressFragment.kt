/*
 * Edits the store's name and address. initData fills the form from UserModel's pos bean, and the
 * region picker sets mProvince, mCity and mCounty. mLatitude and mLongitude are held by the base
 * class. save validates these and sends a StoreAddressRequestBean through StoreAddressVM. When
 * mModStoreAddressLD emits, the same values are copied back into the pos bean, updatePos is
 * called, and the page closes.
 */
package com.fentelor.manage.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.databinding.FragmentStoreAddressBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.Address
import com.fentelor.manage.model.bean.StoreAddressRequestBean
import com.fentelor.manage.ui.map.AbstractAmapFragment
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.utils.showCity
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.mine.StoreAddressVM

class StoreAddressFragment : AbstractAmapFragment<FragmentStoreAddressBinding>() {

    companion object {

        fun newInstance(): StoreAddressFragment {
            return StoreAddressFragment()
        }
    }

    override fun getViewModel(): StoreAddressVM =
        ViewModelProvider(this)[StoreAddressVM::class.java]

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_address
    }

    /**
     * Sets up the toolbar, the map button and the region picker, then registers the LiveData
     * observers last.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    close()
                }
            })

        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.modify_store_address)

        requireView().findViewById<ImageView>(R.id.img_location).setOnClickListener {
            start(MapFragment.newInstance())
        }

        requireView().findViewById<TextImageView>(R.id.tv_address_value)
            .setOnClickListener {
                // The picker callback stores the three region parts and shows them joined with no
                // separator; for example, "A", "B" and "C" display as "ABC".
                _mActivity.showCity { province, city, county ->
                    mProvince = province
                    mCity = city
                    mCounty = county
                    requireView().findViewById<TextImageView>(R.id.tv_address_value)
                        .text = province + city + county
                }
            }

        observeData()
    }

    /**
     * Every value is read through getPosBean()?, so with no pos bean the name box is cleared and
     * every Address field is null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requireView().findViewById<EditText>(R.id.et_direct_store_name_value).setText(UserModel.getPosBean()?.getPosName())
        // Routed through the overridden updateView, so the base class handles the address first
        // and this class then fills the form.
        updateView(
            Address(
                province = UserModel.getPosBean()?.getProvince(),
                city = UserModel.getPosBean()?.getCity(),
                area = UserModel.getPosBean()?.getArea(),
                detail = UserModel.getPosBean()?.getDetailAddr(),
                latitude = UserModel.getPosBean()?.getLatitude(),
                longitude = UserModel.getPosBean()?.getLongitude()
            )
        )
    }



    /**
     * Checks run in a fixed order: region, store name, detail address, coordinates. The first one
     * that fails shows its toast and returns, so only one message appears per tap. Blank means
     * empty or whitespace only.
     */
    fun save() {
        if (mProvince == null || mCity == null || mCounty == null) {
            showToast("请选择省市区")
            return
        }

        if (requireView().findViewById<EditText>(R.id.et_direct_store_name_value).text.toString().isBlank()) {
            showToast("请填写门店名称")
            return
        }

        if (requireView().findViewById<EditText>(R.id.edit_contact_detail_address).text.toString().isBlank()) {
            showToast("请填写详细地址")
            return
        }

        if (mLatitude == null || mLongitude == null) {
            showToast("请使用地图选址")
            return
        }

        // A request is sent only when both the pos bean and its id are non-null; otherwise save
        // returns without any message. The !! operators depend on the null checks above.
        UserModel.getPosBean()?.getPosId()?.let {
            viewModel.modStoreAddress(
                StoreAddressRequestBean(
                    it,
                    requireView().findViewById<EditText>(R.id.et_direct_store_name_value).text.toString(),
                    mProvince!!,
                    mCity!!,
                    mCounty!!,
                    requireView().findViewById<EditText>(R.id.edit_contact_detail_address).text.toString(),
                    mLatitude!!,
                    mLongitude!!
                )
            )
        }
    }

    override fun updateView(address: Address) {
        super.updateView(address)
        requireView().findViewById<EditText>(R.id.edit_contact_detail_address).setText(address.detail)
        // orEmpty keeps a missing part from printing as "null"; for example, province "X", city
        // null and area "Z" display as "XZ".
        requireView().findViewById<TextImageView>(R.id.tv_address_value)
            .text = address.province.orEmpty() + address.city.orEmpty() + address.area.orEmpty()
    }

    private fun observeData() {
        // The failure and success messages share one observer, so both simply appear as toasts.
        val showMsg: Observer<String> = Observer {
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, showMsg)
        viewModel.mSuccessStringLD.observe(this, showMsg)

        viewModel.mErrorLD.observe(this, Observer {})

        // On success, the pos bean is rebuilt from the fragment's own fields and current form text
        // rather than from any response data. The bean is updated before updatePos is called, and
        // close() runs after the toast.
        viewModel.mModStoreAddressLD.observe(this, Observer {
            UserModel.getPosBean()?.setAddrComplete(true)
            UserModel.getPosBean()?.setProvince(mProvince)
            UserModel.getPosBean()?.setCity(mCity)
            UserModel.getPosBean()?.setArea(mCounty)
            UserModel.getPosBean()?.setDetailAddr(requireView().findViewById<EditText>(R.id.edit_contact_detail_address).text.toString())
            UserModel.getPosBean()?.setLatitude(mLatitude)
            UserModel.getPosBean()?.setLongitude(mLongitude)
            UserModel.getPosBean()?.setPosName(requireView().findViewById<EditText>(R.id.et_direct_store_name_value).text.toString())
            viewModel.updatePos()
            showToast(getString(R.string.txt_mod_success))
            close()
        })
    }

    private var mAMap: AMap? = null

    private var mDestinationLatlng: LatLng? = null

    private var mUiSettings: UiSettings? = null
}
