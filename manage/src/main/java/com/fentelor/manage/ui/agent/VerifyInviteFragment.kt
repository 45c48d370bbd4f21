/*
 * Shows the details of one record, identified by mId, and sends the user's decision on it through
 * DirectStoreVM, in one of two modes chosen by mType. newInstance sets the mode and id. initView
 * wires the back button and the LiveData observers. lazyInitView then sets the titles, button
 * labels and click handlers for the mode, and starts the matching detail query when an id is
 * present. Either detail result fills the same text views, and a success string shows a toast and
 * closes the screen. A remark typed through the remarks dialog is kept in mRemark and sent with
 * the save-button request of either mode.
 */
package com.fentelor.manage.ui.agent

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentVerifyInviteBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.ActivateInviteRequest
import com.fentelor.manage.model.bean.ReviewPosRequest
import com.fentelor.manage.ui.map.AbstractAmapFragment
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.directstore.DirectStoreVM

class VerifyInviteFragment: AbstractAmapFragment<FragmentVerifyInviteBinding>() {
    /**
     * Picks the branch in lazyInitView. A fragment built without newInstance stays in wholesale
     * mode, and any other value sets up no buttons except the remarks one.
     */
    private var mType: Int = Constants.TYPE_WHOLESALE
    var mId: String? = null
    var mRemark: String? = null
    companion object {
        /**
         * Sets the fields on the new instance rather than through fragment arguments. The id
         * defaults to null, and then no detail query runs.
         */
        fun newInstance(id: String? = null, type: Int): VerifyInviteFragment{
            val verifyInviteFragment = VerifyInviteFragment()
            verifyInviteFragment.mType = type
            verifyInviteFragment.mId = id
            return verifyInviteFragment
        }
    }
    /**
     * ViewModelProvider keeps one DirectStoreVM per owner and class, so every call here returns
     * the same instance. That is why the observers from observeData see the results of the calls
     * made in the click handlers.
     */
    override fun getViewModel(): DirectStoreVM {
        return ViewModelProvider(this)[DirectStoreVM::class.java]
    }

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getLayoutId(): Int = R.layout.fragment_verify_invite

    override fun initView(view: View) {
        super.initView(view)
        // Runs before lazyInitView's handlers are used, so the observers are in place before any
        // request can finish.
        this.view!!.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        observeData()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        when (mType) {
            Constants.TYPE_WHOLESALE -> {
                // The deposit and frozen-amount group is shown only for a merchant whose mchType
                // equals Constants.TYPE_MCH. The save handler applies the same test when deciding
                // whether to read those fields.
                if (UserModel.mchBean != null && UserModel.mchBean?.mchType == Constants.TYPE_MCH) {
                    this.view!!.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                } else {
                    this.view!!.findViewById<Group>(R.id.group).visibility = View.GONE
                }
                this.view!!.findViewById<TextView>(R.id.title).text = getString(R.string.activation)
                this.view!!.findViewById<Button>(R.id.btn_cancel).text = getString(R.string.del_info)
                this.view!!.findViewById<Button>(R.id.btn_save).text = getString(R.string.activation_quota)
                this.view!!.findViewById<EditText>(R.id.edit_deposit).filters = arrayOf(AmountFilter(context!!))
                this.view!!.findViewById<EditText>(R.id.edit_frozen_money).filters = arrayOf(AmountFilter(context!!))
                this.view!!.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                    // The dialog title swaps "{name}" for whatever tv_agent_name shows at click
                    // time. That is the loaded mchName once the detail has arrived, or the
                    // layout's own text before then.
                    showDialog(context!!, getString(R.string.del_invite_retail_title).replace("{name}",this.view!!.findViewById<TextView>(R.id.tv_agent_name).text.toString()), getString(
                        R.string.del_invite_content),object :CustomDialog.ClickBack{
                        override fun determine() {
                            getViewModel().delInviteRetail(mId!!)
                        }
                    },layout = CustomDialog.LAYOUT2)
                }
                this.view!!.findViewById<Button>(R.id.btn_save).setOnClickListener {
                    // These defaults are what a non-merchant sends: deposit is null and
                    // frozenMoney is 0.
                    var deposit: Int? = null
                    var frozenMoney: Int? = 0
                    if (UserModel.mchBean != null && UserModel.mchBean?.mchType == Constants.TYPE_MCH) {
                        // Deposit is checked before the frozen amount. The first empty one shows a
                        // toast and leaves the handler without sending anything.
                        if (this.view!!.findViewById<EditText>(R.id.edit_deposit).text.isEmpty()) {
                            showToast("请输入保证金")
                            return@setOnClickListener
                        }
                        deposit = NumberUtils.multiply(
                            this.view!!.findViewById<EditText>(R.id.edit_deposit).text.toString(),
                            "100"
                        ).toDouble().toInt()
                        if (this.view!!.findViewById<EditText>(R.id.edit_frozen_money).text.isEmpty()) {
                            showToast("请输入冻结金额")
                            return@setOnClickListener
                        }
                        frozenMoney = NumberUtils.multiply(
                            this.view!!.findViewById<EditText>(R.id.edit_frozen_money).text.toString(),
                            "100"
                        ).toDouble().toInt()
                    } else {
                        this.view!!.findViewById<Group>(R.id.group).visibility = View.GONE
                    }
                    // mId must be set by now, because the !! throws otherwise. The remark is
                    // whatever the remarks dialog last stored, or null.
                    getViewModel().activateInviteRetail(ActivateInviteRequest(mId!!, deposit, frozenMoney,mRemark))
                }
                // Only the wholesale detail is queried here, so only mGetAgentRetailDetailLD is
                // expected to fire in this mode.
                mId?.let {
                    getViewModel().queryAgentDetail(it)
                }
            }
            Constants.TYPE_DIRECT_STORE -> {
                // Direct-store review never collects amounts, so the group is always hidden in
                // this mode.
                this.view!!.findViewById<Group>(R.id.group).visibility = View.GONE
                this.view!!.findViewById<TextView>(R.id.title).text = getString(R.string.review)
                this.view!!.findViewById<Button>(R.id.btn_cancel).text = getString(R.string.review_fail2)
                this.view!!.findViewById<Button>(R.id.btn_save).text = getString(R.string.review_success)
                this.view!!.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                    showDialog(context!!, getString(R.string.del_invite_store_title).replace("{name}",this.view!!.findViewById<TextView>(R.id.tv_agent_name).text.toString()), getString(
                        R.string.del_invite_content),object :CustomDialog.ClickBack{
                        override fun determine() {
                            // Rejection sends only the id. Any remark in mRemark is not included.
                            getViewModel().rejectPosRegister(ReviewPosRequest(mId!!))
                        }
                    },layout = CustomDialog.LAYOUT2)
                }
                this.view!!.findViewById<Button>(R.id.btn_save).setOnClickListener {
                    // Approval sends the id together with the current remark.
                    getViewModel().acceptPosRegister(ReviewPosRequest(mId!!,mRemark))
                }
                mId?.let {
                    getViewModel().getDirectStoreDetail(it)
                }
            }
        }

        this.view!!.findViewById<TextView>(R.id.tv_remarks).setOnClickListener {
            // Opens the dialog filled with the current remark. The text is kept only in mRemark
            // until the user presses a save button, and a second edit replaces it.
            showDialog(context!!,"填写备注","",object : CustomDialog.ClickBack{
                override fun determine(content: String) {
                    mRemark = content
                }
            },layout = CustomDialog.LAYOUT3,text = mRemark)
        }
    }

    private fun observeData() {
        getViewModel().apply {
            // Each observer uses the fragment itself as its lifecycle owner.
            mFailStringLD.observe(this@VerifyInviteFragment, Observer {
                showToast(it)
            })
            // Any success value, whatever its text, leads to the same toast and closes the screen.
            mSuccessStringLD.observe(this@VerifyInviteFragment, Observer {
                showToast("操作成功")
                close()
            })
            mErrorLD.observe(this@VerifyInviteFragment, Observer {
                // network errors are not handled here
            })
            // Both detail observers write into the same seven views, using fields from different
            // beans. The mode decides which query ran and therefore which observer fills them.
            mGetAgentRetailDetailLD.observe(this@VerifyInviteFragment, Observer {
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_agent_name).text = it.mchName
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_agent_no).text = it.mchId
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_contact_name_value).text = it.contactUser
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_contact_phone_value).text = it.contactPhone
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_industry_value).text = it.industryName
                // The three parts are joined with no separator. For example, "A", "B" and "C" are
                // shown as "ABC", and a null part appears as the text "null".
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_province_city_area_value).text = "${it.province}${it.city}${it.area}"
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_agent_address_value).text = it.detailAddr
            })
            // The store detail is read through a getter instead of a field, unlike the other
            // LiveData used here.
            getMGetDirectStoreDetailLD().observe(this@VerifyInviteFragment, Observer {
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_agent_name).text = it.posName
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_agent_no).text = it.posId
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_contact_name_value).text = it.name
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_contact_phone_value).text = it.mobile
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_industry_value).text = it.industryName
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_province_city_area_value).text = "${it.province}${it.city}${it.area}"
                this@VerifyInviteFragment.view!!.findViewById<TextView>(R.id.tv_agent_address_value).text = it.detailAddr
            })
        }
    }
}
