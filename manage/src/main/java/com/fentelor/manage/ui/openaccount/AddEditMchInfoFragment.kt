/*
 * Shows and edits the basic merchant details of an open-account record that arrives as JSON in the
 * fragment arguments. The record is parsed once into mOpenAccountData. initData copies it into the
 * form when it has an id, and setSubTypeView and save() write back into that same object. The form
 * starts disabled: the first press on the save button only unlocks it, and the next press
 * validates the fields in a fixed order, copies each one into the record and passes the record to
 * OpenAccountVM. The view model's LiveData report the outcome, and a successful submit closes the
 * screen.
 */
package com.fentelor.manage.ui.openaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.utils.JsonUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentAddEditMchInfoBinding
import com.fentelor.manage.model.bean.AddModOpenAccountDataResp
import com.fentelor.manage.utils.showCityForBank
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.openaccount.OpenAccountVM

class AddEditMchInfoFragment: BaseVMFragment<FragmentAddEditMchInfoBinding>() {


    /**
     * These values are the merchantType codes stored in the record, and they choose which labels
     * and field groups the form shows.
     */
    companion object{
        const val BUSINESS = 0
        const val ENTERPRISE = 1
        const val PERSONAL = 2
        /**
         * The data (as its JSON) and edit flag are kept in the arguments, which a recreated screen
         * gets back. When allowEdit is false, the bottom bar is hidden, so save() cannot be reached
         * from it.
         */
        fun newInstance(data: AddModOpenAccountDataResp, allowEdit: Boolean = true): AddEditMchInfoFragment {
            // The flag defaults to true, so callers that only pass data get an editable screen.
            return AddEditMchInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("data", JsonUtil.objectToJson(data))
                    putBoolean("allowEdit", allowEdit)
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment, so the LiveData observed in observeData belong to
     * this screen alone.
     */
    override fun getViewModel(): OpenAccountVM = ViewModelProvider(this).get(OpenAccountVM::class.java)

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * This fills the form from the record only when it has an id, that is, when an existing record
     * is being edited. setSubTypeView runs first, so the labels and visible groups match the
     * stored type before the text boxes are filled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (mOpenAccountData?.id != null) {
            when (mOpenAccountData?.merchantType) {
                BUSINESS -> {
                    //个体工商户
                    setSubTypeView(BUSINESS)
                }
                ENTERPRISE -> {
                    //企业
                    setSubTypeView(ENTERPRISE)
                }
                PERSONAL -> {
                    //个人
                    setSubTypeView(PERSONAL)
                }
            }
            // One name box serves two fields. For PERSONAL it shows contactName, and for the other
            // types it shows signName, the same split that save() uses when writing the box back.
            requireView().findViewById<EditText>(R.id.edit_mch_name).setText(if (mOpenAccountData?.merchantType == PERSONAL) mOpenAccountData?.contactName else mOpenAccountData?.signName)
            requireView().findViewById<EditText>(R.id.edit_mch_introduction).setText(mOpenAccountData?.shortName)
            requireView().findViewById<TextImageView>(R.id.tv_province_city_area_value).setText("${mOpenAccountData?.province}${mOpenAccountData?.city}${mOpenAccountData?.district}")
            // The stored location is copied into the m* fields, so save() passes its
            // province/city/district check and keeps these values when the user never reopens the
            // picker.
            mProvince = mOpenAccountData?.province
            mProvinceCode = mOpenAccountData?.provinceCode
            mCity = mOpenAccountData?.city
            mCityCode = mOpenAccountData?.cityCode
            mDistrict = mOpenAccountData?.district
            mDistrictCode = mOpenAccountData?.districtCode
            requireView().findViewById<EditText>(R.id.edit_detail_address).setText(mOpenAccountData?.address)
            requireView().findViewById<EditText>(R.id.edit_corporate_name).setText(mOpenAccountData?.legalName)
            requireView().findViewById<EditText>(R.id.edit_contact_name).setText(mOpenAccountData?.contactName)
            requireView().findViewById<EditText>(R.id.edit_contact_phone).setText(mOpenAccountData?.contactMobile)
            requireView().findViewById<EditText>(R.id.edit_email_value).setText(mOpenAccountData?.contactEmail)
        } else {
            // A new record defaults to BUSINESS. Only the record changes here; setSubTypeView is
            // not called, so the radio group and labels are left as they are.
            mOpenAccountData?.merchantType = BUSINESS
        }
    }

    /**
     * This is parsed on first access and then reused. Every later change from setSubTypeView and
     * save() builds up on this one object, which is what gets submitted.
     */
    private val mOpenAccountData: AddModOpenAccountDataResp? by lazy { JsonUtil.jsonToBean(requireArguments().getString("data"), AddModOpenAccountDataResp::class.java) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_edit_mch_info
    }
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * This reads the arguments again on each access instead of caching the flag.
     */
    private val mAllowEdit get() = requireArguments().getBoolean("allowEdit")
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // All text inputs start disabled. They become editable only after save() sees the button's
        // edit label and calls initTouch(true).
        initTouch(false)
        setSwipeBackEnable(false)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "填写商户基本信息"
        observeData()

        // With editing not allowed, the bottom bar that holds the save button is removed, so the
        // form stays read-only.
        if (!mAllowEdit) {
            requireView().findViewById<ConstraintLayout>(R.id.view_bottom).visibility = View.GONE
        }

        // Picking a radio button goes through setSubTypeView, which also writes the new type into
        // the record. save() therefore validates against whatever type is selected at that moment.
        requireView().findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener { _, p ->
            when(p){
                R.id.radio_business -> {
                    setSubTypeView(BUSINESS)
                    requireView().findViewById<TextView>(R.id.tv_mch_type).text = "商户类型/个体工商户"
                }
                R.id.radio_enterprise -> {
                    setSubTypeView(ENTERPRISE)
                    requireView().findViewById<TextView>(R.id.tv_mch_type).text = "商户类型/企业"
                }
                R.id.radio_personal -> {
                    setSubTypeView(PERSONAL)
                    requireView().findViewById<TextView>(R.id.tv_mch_type).text = "商户类型/个人"
                }
            }
        }

        requireView().findViewById<TextImageView>(R.id.tv_province_city_area_value).setOnClickListener {
            // The picker callback replaces all six location values together, so names and codes
            // always come from the same selection.
            _mActivity.showCityForBank {
                    provinceCode: String,
                    province: String,
                    cityCode: String,
                    city: String,
                    countyCode: String,
                    county: String ->
                mProvince = province
                mProvinceCode = provinceCode
                mCity = city
                mCityCode = cityCode
                mDistrict = county
                mDistrictCode = countyCode
                requireView().findViewById<TextImageView>(R.id.tv_province_city_area_value)?.setText("$province$city$county")
            }
        }

        // This opens or closes the merchant-type panel, which toggleMenu controls.
        requireView().findViewById<TextImageView>(R.id.tv_store_type).setOnClickListener {
            toggleMenu()
        }
    }

    /**
     * These hold the chosen location between the picker (or initData) and save(), which copies
     * them into the record only after validation.
     */
    protected var mProvince: String? = null
    protected var mProvinceCode: String? = null
    protected var mCity: String? = null
    protected var mCityCode: String? = null
    protected var mDistrict: String? = null
    protected var mDistrictCode: String? = null

    /**
     * This sets the record's merchantType and adjusts the form for it. BUSINESS and ENTERPRISE
     * share the same labels and visible groups. PERSONAL relabels the name box as a real name and
     * hides the corporate, email and contact-name groups.
     */
    fun setSubTypeView(subType: Int) {
        mOpenAccountData?.merchantType = subType
        when (subType) {
            BUSINESS -> {
                requireView().findViewById<RadioGroup>(R.id.rg_type).check(R.id.radio_business)
                requireView().findViewById<EditText>(R.id.edit_mch_name).hint = "请填写商户名称"
                requireView().findViewById<TextView>(R.id.tv_mch_name).text = "商户名称"
                requireView().findViewById<TextImageView>(R.id.tv_mch_name_tips).text = "填写营业执照主体名称"
                requireView().findViewById<Group>(R.id.group_corporate).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_email).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_name).visibility = View.VISIBLE

            }
            ENTERPRISE -> {
                requireView().findViewById<RadioGroup>(R.id.rg_type).check(R.id.radio_enterprise)
                requireView().findViewById<EditText>(R.id.edit_mch_name).hint = "请填写商户名称"
                requireView().findViewById<TextView>(R.id.tv_mch_name).text = "商户名称"
                requireView().findViewById<TextImageView>(R.id.tv_mch_name_tips).text = "填写营业执照主体名称"
                requireView().findViewById<Group>(R.id.group_corporate).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_email).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_name).visibility = View.VISIBLE
            }
            // The groups hidden here are the same fields that save() skips for PERSONAL, so no
            // hidden field can block a submit.
            PERSONAL -> {
                requireView().findViewById<RadioGroup>(R.id.rg_type).check(R.id.radio_personal)
                requireView().findViewById<EditText>(R.id.edit_mch_name).hint = "请填写真实姓名"
                requireView().findViewById<TextView>(R.id.tv_mch_name).text = "真实姓名"
                requireView().findViewById<TextImageView>(R.id.tv_mch_name_tips).text = "请务必填写个人身份证件姓名"
                requireView().findViewById<Group>(R.id.group_corporate).visibility = View.GONE
                requireView().findViewById<Group>(R.id.group_email).visibility = View.GONE
                requireView().findViewById<Group>(R.id.group_name).visibility = View.GONE
            }
        }
    }

    /**
     * Failure and success messages share one toast observer. Errors from mErrorLD are received but
     * produce nothing on screen.
     */
    private fun observeData() {
        val mStringListLD = Observer<String> {
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, mStringListLD)
        viewModel.mSuccessStringLD.observe(this, mStringListLD)
        viewModel.mErrorLD.observe(this) {

        }
        // Any emission means the submit went through: a toast is shown and the screen closes.
        viewModel.mAddModOpenAccountLD.observe(this) {
            showToast("资料提交成功")
            close()
        }
    }

    /**
     * This enables or disables only the text boxes and the location picker. The type selector is
     * shown by save() instead.
     */
    fun initTouch(canTouch: Boolean) {
        requireView().findViewById<EditText>(R.id.edit_mch_name).isEnabled = canTouch
        requireView().findViewById<EditText>(R.id.edit_mch_introduction).isEnabled = canTouch
        requireView().findViewById<TextImageView>(R.id.tv_province_city_area_value).isEnabled = canTouch
        requireView().findViewById<EditText>(R.id.edit_detail_address).isEnabled = canTouch
        requireView().findViewById<EditText>(R.id.edit_corporate_name).isEnabled = canTouch
        requireView().findViewById<EditText>(R.id.edit_contact_name).isEnabled = canTouch
        requireView().findViewById<EditText>(R.id.edit_contact_phone).isEnabled = canTouch
        requireView().findViewById<EditText>(R.id.edit_email_value).isEnabled = canTouch
    }

    /**
     * save() works in two modes chosen by the button label. While it reads "编辑" the press only
     * switches the label to "保存", shows the type selector and enables the fields. Otherwise it
     * validates and submits.
     */
    @SuppressLint("SetTextI18n")
    fun save() {
        if (requireView().findViewById<Button>(R.id.btn_save).text.equals("编辑")) {
            requireView().findViewById<Button>(R.id.btn_save).text = "保存"
            requireView().findViewById<TextImageView>(R.id.tv_store_type).visibility = View.VISIBLE
            requireView().findViewById<RadioGroup>(R.id.rg_type).visibility = View.VISIBLE
            initTouch(true)
        } else {
            //判断非空
            when (mOpenAccountData?.merchantType) {
                // Fields are checked in order, and each passing value is stored in the record at
                // once. Example: a BUSINESS form with a name and a corporate name but an empty
                // email sets signName and legalName, shows the email toast and returns, leaving
                // those two values on the record. Only an empty box is rejected; a box holding
                // just spaces passes.
                BUSINESS, ENTERPRISE -> {
                    if (requireView().findViewById<EditText>(R.id.edit_mch_name).text.isEmpty()) {
                        showToast("请填写商户名称")
                        return
                    } else {
                        mOpenAccountData?.signName = requireView().findViewById<EditText>(R.id.edit_mch_name).text.toString()
                    }
                    if (requireView().findViewById<EditText>(R.id.edit_corporate_name).text.isEmpty()) {
                        showToast("请填写法人真实姓名")
                        return
                    } else {
                        mOpenAccountData?.legalName = requireView().findViewById<EditText>(R.id.edit_corporate_name).text.toString()
                    }
                    if (requireView().findViewById<EditText>(R.id.edit_email_value).text.isEmpty()) {
                        showToast("请填写邮箱")
                        return
                    } else {
                        mOpenAccountData?.contactEmail = requireView().findViewById<EditText>(R.id.edit_email_value).text.toString()
                    }
                    if (requireView().findViewById<EditText>(R.id.edit_contact_name).text.isEmpty()) {
                        showToast("请填写联系人姓名")
                        return
                    } else {
                        mOpenAccountData?.contactName = requireView().findViewById<EditText>(R.id.edit_contact_name).text.toString()
                    }
                }
                // For PERSONAL the name box is saved as contactName, not signName, which matches
                // how initData filled it.
                PERSONAL -> {
                    if (requireView().findViewById<EditText>(R.id.edit_mch_name).text.isEmpty()) {
                        showToast("请填写真实姓名")
                        return
                    } else {
                        mOpenAccountData?.contactName = requireView().findViewById<EditText>(R.id.edit_mch_name).text.toString()
                    }
                }
            }

            // These checks apply to every merchant type, after the type-specific ones.
            if (requireView().findViewById<EditText>(R.id.edit_mch_introduction).text.isEmpty()) {
                showToast("请填写商户简介")
                return
            } else {
                mOpenAccountData?.shortName = requireView().findViewById<EditText>(R.id.edit_mch_introduction).text.toString()
            }
            // Only the three names are checked here. The codes are then force-unwrapped on the
            // assumption that they were set along with the names, either by initData or by the
            // picker callback.
            if (mProvince == null || mCity == null || mDistrict == null) {
                showToast("请选择省市区")
                return
            } else {
                mOpenAccountData?.let {
                    it.province = mProvince!!
                    it.provinceCode = mProvinceCode!!
                    it.city = mCity!!
                    it.cityCode = mCityCode!!
                    it.district = mDistrict!!
                    it.districtCode = mDistrictCode!!
                }
            }
            if (requireView().findViewById<EditText>(R.id.edit_detail_address).text.isEmpty()) {
                showToast("请填写详细地址")
                return
            } else {
                mOpenAccountData?.address = requireView().findViewById<EditText>(R.id.edit_detail_address).text.toString()
            }
            if (requireView().findViewById<EditText>(R.id.edit_contact_phone).text.isEmpty()) {
                showToast("请填写联系人电话")
                return
            } else {
                mOpenAccountData?.contactMobile = requireView().findViewById<EditText>(R.id.edit_contact_phone).text.toString()
            }

            // Every submit from this screen sets infoType to 0 before the record is sent.
            mOpenAccountData?.infoType = 0

            // The result arrives through the LiveData observed in observeData, not as a return
            // value.
            viewModel.addModOpenAccountData(mOpenAccountData!!)
        }
    }

    /**
     * This flips the merchant-type panel between visible and gone.
     */
    fun toggleMenu() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_mch_type).visibility =
            if (requireView().findViewById<ConstraintLayout>(R.id.cl_mch_type).visibility == View.VISIBLE)
                View.GONE
            else
                View.VISIBLE
        // Tapping the panel itself also hides it again. The listener is set anew on each toggle,
        // and each call replaces the previous one.
        requireView().findViewById<ConstraintLayout>(R.id.cl_mch_type).setOnClickListener {
            toggleMenu()
        }
    }

}
