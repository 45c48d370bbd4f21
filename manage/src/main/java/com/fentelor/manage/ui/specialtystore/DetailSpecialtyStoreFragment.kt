/*
 * Shows the details of one specialty store, chosen by the id passed to newInstance, and lets the
 * user edit or delete it. Each time the fragment becomes visible it asks SpecialtyStoreVM for the
 * detail. The LiveData observers registered in observeData then fill the binding, images, labels
 * and amounts. The edit and delete buttons act on mBean, the last detail received, which stays
 * null until the first response arrives. A successful delete shows a toast and closes the screen.
 */
package com.fentelor.manage.ui.specialtystore

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSpecialtyStoreDetailBindingImpl
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SpecialtyStoreDetailBean
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.specialtystore.SpecialtyStoreVM

/**
 * 专卖店详情
 */
class DetailSpecialtyStoreFragment : BaseVMFragment<FragmentSpecialtyStoreDetailBindingImpl>() {

    companion object {
        /**
         * The id and flag travel in the arguments bundle, so creating the fragment any other way
         * leaves the getters below with nothing to read.
         */
        fun newInstance(specialtyStoreId: Int, isOperation: Boolean): DetailSpecialtyStoreFragment {
            val fragment = DetailSpecialtyStoreFragment()
            fragment.arguments = bundleOf("specialtyStoreId" to specialtyStoreId, "isOperation" to isOperation)
            return fragment
        }
    }

    /**
     * Read from the arguments on every access rather than cached, and requireArguments throws if
     * no bundle was set.
     */
    private val mSpecialtyStoreId get() = requireArguments().getInt("specialtyStoreId")
    private val mIsOperation get() = requireArguments().getBoolean("isOperation")
    /**
     * Written only by the detail observer, and used by the edit and delete actions as the current
     * store.
     */
    var mBean: SpecialtyStoreDetailBean? = null
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): SpecialtyStoreVM {
        return ViewModelProvider(this).get(SpecialtyStoreVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.title_specialty_store_manage)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { v: View ->
            close()
        }
        // Editing needs a loaded detail: before the first response, the button only shows a toast
        // and returns.
        requireView().findViewById<Button>(R.id.btn_edit).setOnClickListener { v: View ->
            if (mBean == null) {
                showToast("未获取到信息")
                return@setOnClickListener
            }
            mBean?.let {
                start(AddEditSpecialtyStoreFragment.newInstance(it))
            }

        }
        requireView().findViewById<Button>(R.id.btn_delete).setOnClickListener {
            // The dialog title and message use the store's posName. Confirming deletes by the
            // loaded bean's id and does nothing if no detail has loaded yet.
            showDialog(context!!,
                "删除${mBean?.posName}",
                "确认删除此${mBean?.posName}?",
                object : CustomDialog.ClickBack {
                    override fun determine() {
                        mBean?.let {
                            viewModel.delSpecialtyStore(it.id)
                        }
                    }
                }
            )
        }
        // Observers are registered here, once, with this fragment as lifecycle owner, before any
        // detail request from onSupportVisible can answer.
        observeData()
        val bottom_view = requireView().findViewById<ConstraintLayout>(R.id.bottom_view)
        // The edit and delete bar shows only when the caller passed isOperation = true.
        bottom_view.visibility = if (mIsOperation) View.VISIBLE else View.GONE
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The detail is requested again on every visibility change, so returning from the edit
        // screen shows the updated store.
        viewModel.getSpecialtyStoreDetail(mSpecialtyStoreId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_specialty_store_detail
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    fun observeData() {
        viewModel.mFailStringLD.observe(this, Observer {
            showToast(it)
        })
        viewModel.mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })
        viewModel.mErrorLD.observe(this, Observer {

        })
        // The value emitted is ignored; any emission counts as a completed delete and closes the
        // screen.
        viewModel.mDelSpecialtyStoreSuccessLD.observe(this, Observer {
            showToast("删除成功")
            close()
        })
        // Rebuilds the whole screen from each detail emission: the binding gets the bean, and
        // views the binding does not cover are set by hand below.
        viewModel.mSpecialtyStoreDetailLD.observe(this, Observer {
            mBean = it
            mViewDataBinding.bean = it
            Glide.with(context!!).load(
                when (it.franchiseStoreLevel) {
                    Constants.SPECIALTY_STORE_FLAGSHIP_LEVEL -> R.drawable.ic_specialty_flagship
                    Constants.SPECIALTY_STORE_STANDARD_LEVEL -> R.drawable.ic_specialty_store_standard
                    Constants.SPECIALTY_STORE_MINI_LEVEL -> R.drawable.ic_specialty_store_mini
                    Constants.SPECIALTY_STORE_IN_STORE_LEVEL -> R.drawable.ic_specialty_store_in_store
                    else -> R.drawable.ic_specialty_flagship
                }
            ).into(requireView().findViewById<ImageView>(R.id.img_level))
            // Agent stores hide the deposit, credit and frozen-money groups and show the tip view.
            // The salesman row then shows the store manager as "userName mobile", and the number
            // row shows posId. Retail stores show credit and frozen money, label the row as the
            // agent salesman, and show mchId as the number. Any other type leaves these views as
            // they were.
            if (it.franchiseStoreType == Constants.SPECIALTY_STORE_AGENT_TYPE) {
                Glide.with(context!!).load(R.drawable.ic_specialty_store_agent_type).into(requireView().findViewById<ImageView>(R.id.img_type))
                requireView().findViewById<Group>(R.id.group_deposit).visibility = View.GONE
                requireView().findViewById<Group>(R.id.group_credit).visibility = View.GONE
                requireView().findViewById<Group>(R.id.group_frozen_money).visibility = View.GONE
                requireView().findViewById<TextImageView>(R.id.tv_no_module_tip).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_store_salesman).text = getString(R.string.store_manager)
                requireView().findViewById<TextView>(R.id.tv_store_salesman_value).text = it.userName + " " + it.mobile
                requireView().findViewById<TextView>(R.id.tv_store_num).text = it.posId
            } else if (it.franchiseStoreType == Constants.SPECIALTY_STORE_RETAIL_TYPE) {
                Glide.with(context!!).load(R.drawable.ic_specialty_store_retail_type).into(requireView().findViewById<ImageView>(R.id.img_type))
                requireView().findViewById<Group>(R.id.group_credit).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_frozen_money).visibility = View.VISIBLE
                requireView().findViewById<TextImageView>(R.id.tv_no_module_tip).visibility = View.GONE
                // The deposit group is shown only when the current merchant's mchId equals the
                // literal "mplat". A null merchant bean compares as null, so it is hidden.
                if (UserModel.getMchBean()?.mchId == "mplat") {
                    requireView().findViewById<Group>(R.id.group_deposit).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Group>(R.id.group_deposit).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.tv_store_salesman).text = getString(R.string.agent_saleman)
                requireView().findViewById<TextView>(R.id.tv_store_salesman_value).text = it.salesName
                requireView().findViewById<TextView>(R.id.tv_store_num).text = it.mchId
            }
            Glide.with(context!!).load(it.businessLicenseUrlList).into(requireView().findViewById<ImageView>(R.id.img_business_license))
            Glide.with(context!!).load(it.doorHeadUrlList).into(requireView().findViewById<ImageView>(R.id.img_store_door_photo))
            Glide.with(context!!).load(it.doorInsideUrlList).into(requireView().findViewById<ImageView>(R.id.img_store_photo))
            Glide.with(context!!).load(it.goodsPhotoUrlList).into(requireView().findViewById<ImageView>(R.id.img_product_photo))


            // The three known states set both text and colour: waiting and failed use c7, passed
            // uses green. An unknown state leaves the previous text in place.
            if (it.franchiseStoreState == Constants.SPECIALTY_STORE_WAIT_STATE) {
                requireView().findViewById<TextView>(R.id.tv_review_state).text =
                    getString(R.string.effectivewait_platform_review)
                requireView().findViewById<TextView>(R.id.tv_review_state)
                    .setTextColor(resources.getColor(R.color.c7))
            } else if (it.franchiseStoreState == Constants.SPECIALTY_STORE_PASS_STATE) {
                requireView().findViewById<TextView>(R.id.tv_review_state).text =
                    getString(R.string.effective)
                requireView().findViewById<TextView>(R.id.tv_review_state)
                    .setTextColor(resources.getColor(R.color.green))
            } else if (it.franchiseStoreState == Constants.SPECIALTY_STORE_FAIL_STATE) {
                requireView().findViewById<TextView>(R.id.tv_review_state).text =
                    getString(R.string.invalid)
                requireView().findViewById<TextView>(R.id.tv_review_state)
                    .setTextColor(resources.getColor(R.color.c7))
            }
            // Only payState 4 counts as paid and is shown in green. A missing
            // depositAndCreditRespVo makes the comparison false, so it shows the unpaid text.
            if (it.depositAndCreditRespVo?.payState == 4) {
                requireView().findViewById<TextView>(R.id.tv_deposit_state).text = "已缴纳"
                requireView().findViewById<TextView>(R.id.tv_deposit_state)
                    .setTextColor(resources.getColor(R.color.green))
            } else {
                requireView().findViewById<TextView>(R.id.tv_deposit_state).text = "待缴纳"
                requireView().findViewById<TextView>(R.id.tv_deposit_state)
                    .setTextColor(resources.getColor(R.color.c7))
            }
            // Amounts are passed to NumberUtils.div as strings with divisor "100" and 2 as the
            // last argument. For example, a storeRental of 12345 is sent as "12345" over "100".
            requireView().findViewById<TextView>(R.id.tv_rent_value).text = NumberUtils.div(it.storeRental.toString(), "100", 2)
            // A null depositAndCreditRespVo or depositAmount becomes 0, so the call receives "0"
            // rather than "null".
            requireView().findViewById<TextView>(R.id.tv_store_deposit_value).text = NumberUtils.div(
                (it.depositAndCreditRespVo?.depositAmount ?: 0).toString(),
                "100",
                2
            )
            // Same null-to-0 fallback as the deposit, applied to creditLimit.
            requireView().findViewById<TextView>(R.id.tv_store_credit_value).text = NumberUtils.div(
                (it.depositAndCreditRespVo?.creditLimit ?: 0).toString(),
                "100",
                2
            )

            // mchFreezeMoney is truncated to an Int before dividing, with null becoming 0. A value
            // of 150.9 is sent as "150".
            requireView().findViewById<TextView>(R.id.tv_frozen_money_value).text = NumberUtils.div((it.mchFreezeMoney?.toInt()?:0).toString(), "100" ,2)
        })
    }
}
