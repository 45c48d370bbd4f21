/*
 * Shows a form for adding a new address or changing an existing one. newInstance stores the
 * address as JSON, plus a mode flag, in the arguments. lazyInitView sets the title from the mode,
 * opens a region picker that fills the province, city and county fields, and prefills the form
 * from any existing bean. save checks the fields in order, builds an AddAddressRequestBean and
 * sends it to AddressVM as a modify or an add. The view model answers through the AddressCB
 * methods; on success they post UPDATE_ADDRESS_LIST on the bus.
 */
package com.fentelor.manage.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddressManageBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddAddressRequestBean
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.utils.showCity
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.cb.mine.AddressCB
import com.fentelor.manage.vm.mine.AddressVM

open class AddressManageFragment : BaseFragment<FragmentAddressManageBinding, AddressVM, AddressCB>(), AddressCB {

    /**
     * Parsed from the "bean" argument on first access and then reused; the rest of the class
     * treats null as having no existing address to edit.
     */
    val mBean: AddressBean? by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), AddressBean::class.java) }
    /**
     * Region parts come either from the picker or from mBean; save refuses to submit until all
     * three are non-null.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mCounty: String? = null
    /**
     * Read from the arguments on every access, so it survives recreation along with them.
     */
    val mType get() = requireArguments().getInt("type")

    companion object {
        // A type that is neither MODIFY nor ADD still opens the screen, but save then sends
        // nothing.
        var MODIFY = 1
        var ADD = 2

        /**
         * The bean (as its JSON) and the mode go in the arguments Bundle, which a recreated screen
         * gets back. bean is null when adding.
         */
        fun newInstance(bean: AddressBean? = null, type: Int): AddressManageFragment {
            val fragment = AddressManageFragment()
            fragment.arguments = Bundle().apply {
                putString("bean", JsonUtil.objectToJson(bean))
                putInt("type", type)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_manage
    }

    // Data binding variable id of the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    // Data binding variable id of the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Registered before any request can be made, so the view model's results reach this
        // fragment's callbacks.
        getViewModel().setMCallback(this)
        with(requireView().findViewById<Toolbar>(R.id.toolBar)) {
            setNavigationOnClickListener { close() }
        }
        requireView().findViewById<TextView>(R.id.title).text =
            getString(if (mType == MODIFY) R.string.title_address_modify else R.string.title_add_address)
        requireView().findViewById<TextImageView>(R.id.tv_address_value).setOnClickListener {
            hideSoftInput()
            // The picker returns three separate parts; the label shows them joined with no
            // separator, e.g. "A", "B", "C" gives "ABC".
            _mActivity.showCity { province, city, county ->
                mProvince = province
                mCity = city
                mCounty = county
                requireView().findViewById<TextImageView>(R.id.tv_address_value).text =
                    "$province$city$county"
            }
        }
        // Seeds the region fields from the bean (county from its area), so editing can pass save's
        // region check without picking again.
        if (mBean != null) {
            getMViewDataBinding().bean = mBean
            mProvince = mBean?.province
            mCity = mBean?.city
            mCounty = mBean?.area
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun getViewModel() =
        ViewModelProvider(this).get(AddressVM::class.java)

    fun save() {
        if (requireView().findViewById<EditText>(R.id.edit_contact_name).text.isEmpty()) {
            showToast("联系人不能为空")
            return
        }
        if (requireView().findViewById<EditText>(R.id.edit_address_phone).text.isEmpty()) {
            showToast("联系人手机不能为空")
            return
        }
        // Only the length is checked: exactly 11 characters, with no format check.
        if (requireView().findViewById<EditText>(R.id.edit_address_phone).text.length != 11) {
            showToast("联系人手机不正确")
            return
        }
        // Both the label text and all three stored parts must be present; either one alone fails
        // this check.
        if (requireView().findViewById<TextImageView>(R.id.tv_address_value).text.isEmpty() || mProvince == null || mCity == null || mCounty == null) {
            showToast("省市区不能为空")
            return
        }
        if (requireView().findViewById<EditText>(R.id.edit_address_detail).text.isEmpty()) {
            showToast("详细地址不能为空")
            return
        }
        // The checkbox maps to 1 or 0, id is null when there is no bean, and posId is sent only
        // for the agent-store role.
        val bean =
            AddAddressRequestBean(
                requireView().findViewById<EditText>(R.id.edit_contact_name).text.toString(),
                requireView().findViewById<EditText>(R.id.edit_address_phone).text.toString(),
                mProvince!!,
                mCity!!,
                mCounty!!,
                requireView().findViewById<EditText>(R.id.edit_address_detail).text.toString(),
                if (requireView().findViewById<CheckBox>(R.id.checkbox).isChecked) 1 else 0,
                mBean?.id,
                if (UserModel.roleType == Constants.ROLE_AGENT_STORE) UserModel.posBean?.posId else null
            )
        // The mode picks the view model call, and both answer through the matching success or fail
        // callback below.
        if (mType == MODIFY) {
            getViewModel().modAddress(bean)
        } else if (mType == ADD) {
            getViewModel().addAddress(bean)
        }
    }

    fun setDefaultAddress() {
        // Acts only on an existing address in modify mode and sends the checkbox state right away,
        // separately from save.
        if (mBean != null && mType == MODIFY) {
            getViewModel().modDefaultAddress(
                mBean!!.id,
                if (requireView().findViewById<CheckBox>(R.id.checkbox).isChecked) 1 else 0
            )
        }
    }

    /**
     * The screen closes first, then the event asks listeners to reload the address list.
     */
    override fun modAddressSuccess(msg: String?) {
        showToast(msg)
        close()
        BusProvider.getBus()?.post(EventMessage(EventKey.UPDATE_ADDRESS_LIST, false))
    }

    override fun modAddressFail(msg: String?) {
        showToast(msg)
    }

    /**
     * Unlike the other successes, this screen stays open, because only the default flag changed.
     */
    override fun modDefaultAddressSuccess(msg: String?) {
        showToast(msg)
        BusProvider.getBus()?.post(EventMessage(EventKey.UPDATE_ADDRESS_LIST, false))

    }

    override fun modDefaultAddressFail(msg: String?) {
        showToast(msg)
    }

    override fun addAddressSuccess(msg: String?) {
        showToast(msg)
        close()
        BusProvider.getBus()?.post(EventMessage(EventKey.UPDATE_ADDRESS_LIST, false))
    }

    override fun addAddressFail(msg: String?) {
        showToast(msg)
    }

    override fun handleError(throwable: Throwable?) {
    }
}
