/*
 * A form screen where the settlement bank account of an open-account record is viewed and then
 * edited. The record comes in as JSON in the fragment arguments, or, in card-edit mode, is fetched
 * through OpenAccountVM and copied into the same field. setData pushes it into the checkboxes and
 * text views. Inputs stay locked until the bottom button is tapped once. Typing a card number
 * triggers a delayed card-bin lookup, and picking a bank in SelectBankFragment comes back over the
 * event bus; both only update mBankCode and the bank name shown. save validates the form and,
 * depending on the editCard argument, submits either just the card fields or the whole record.
 */
package com.fentelor.manage.ui.openaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddEditAccountInfoBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddModOpenAccountDataResp
import com.fentelor.manage.model.bean.BankDictListResp
import com.fentelor.manage.model.bean.ModYeePayCardReq
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.openaccount.OpenAccountVM

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.fragment_add_edit_account_info.*

class AddEditAccountInfoFragment : BaseVMFragment<FragmentAddEditAccountInfoBinding>() {
    override fun getViewModel(): OpenAccountVM =
        ViewModelProvider(this).get(OpenAccountVM::class.java)

    override fun getBindingFragment(): Int = BR.fragment

    // The record being edited. It is filled from the arguments, replaced by fetched data in
    // card-edit mode, created empty by save if still null, and mutated in place before submission.
    var mOpenAccountData: AddModOpenAccountDataResp? = null
    // Holds only the most recent pending card-bin lookup; each text change cancels it and a fresh
    // Timer replaces it.
    var mTimer: Timer? = null
    // Read from the arguments on every access; Bundle.getBoolean gives false when the key is
    // absent.
    private val mEditCard get() = requireArguments().getBoolean("editCard")

    private val mAllowEdit get() = requireArguments().getBoolean("allowEdit")
    // Toggles every input of the form together; it is called with false when the view is built and
    // with true by the first button tap in save.
    fun initTouch(canTouch: Boolean) {
        check_settlement_bank.isEnabled = canTouch
        check_nature_day.isEnabled = canTouch
        check_working_day.isEnabled = canTouch
        tv_bank_type_value.isEnabled = canTouch
        edit_bank_card_no.isEnabled = canTouch
        tv_account_bank_value.isEnabled = canTouch
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // In card-edit mode the form is filled later, by the mOpenAccountDataLD observer;
        // otherwise it is filled straight from the parsed arguments.
        if (mEditCard) {
            viewModel.getOpenAccountData()
        } else {
            setData()
        }
        // The two cycle boxes act as radio buttons: checking one clears the other, so at most one
        // is checked, which save depends on.
        check_nature_day.setOnCheckedChangeListener { _, b ->
            if (b) {
                check_working_day.isChecked = false
            }

        }
        check_working_day.setOnCheckedChangeListener { _, b ->
            if (b) {
                check_nature_day.isChecked = false
            }

        }

    }

    // Selected account type; 0 shows legalName as the account name and 1 shows signName. It stays
    // null until setData or the picker sets it, and save refuses to submit while it is null.
    var mBankAccountType: Int? = null
    // Bank code sent on save; it is set by setData, by a card-bin result or by a bank picked
    // through the event bus, whichever comes last.
    private var mBankCode: String? = null


    private fun setData() {
        mOpenAccountData?.run {
            // A record without an id is treated as new, and the form is left blank.
            if (this.id != null) {
                // Only 0 checks the box; any other value leaves it as it was.
                if (this.settlementCycleType == 0) {

                    check_settlement_bank.isChecked = true

                }
                // settlementCycle 0 selects the natural-day box and 1 the working-day box; any
                // other value leaves both untouched.
                if (mOpenAccountData?.settlementCycle == 0) {
                    check_working_day.isChecked = false
                    check_nature_day.isChecked = true
                } else if (mOpenAccountData?.settlementCycle == 1) {
                    check_nature_day.isChecked = false
                    check_working_day.isChecked = true
                }
                tv_bank_type_value.text = when (this.bankAccountType) {
                    0 -> "个人银行"
                    1 -> "对公账户"
                    else -> "未知"
                }
                tv_bank_account_name.text = when (this.bankAccountType) {
                    0 -> this.legalName
                    1 -> this.signName
                    else -> "未填写"
                }
                mBankAccountType = this.bankAccountType
                edit_bank_card_no.setText(this.bankCardNo)
                mBankCode = this.bankCode
                tv_account_bank_value.text = this.bankName

            }
        }
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The JSON written by newInstance is parsed back into the record here, before any observer
        // or listener that reads it is set up.
        mOpenAccountData = JsonUtil.jsonToBean(requireArguments().getString("data"), AddModOpenAccountDataResp::class.java)
        initTouch(false)
        setSwipeBackEnable(false)
        toolBar.setNavigationOnClickListener {
            close()
        }
        title.text = "填写账户信息"
        if (!mAllowEdit) {
            view_bottom.visibility = View.GONE
        }
        observeData()
        registerEventBus()
        // The account-type choices depend on merchantType: 1 offers only type 1, 2 offers only
        // type 0, and any other value, null included, offers both. For example, with merchantType
        // 3, picker position 1 maps to type 1.
        when (mOpenAccountData?.merchantType) {
            1 -> {
                mBankAccountMap.add(Pair(1, "对公账户"))
                tv_mch_type.text = "商户类型/企业"
            }
            2 -> {
                tv_mch_type.text = "商户类型/个人"
                mBankAccountMap.add(Pair(0, "个人银行卡"))
            }
            else -> {
                tv_mch_type.text = "商户类型/个体工商户"
                mBankAccountMap.add(Pair(0, "个人银行卡"))
                mBankAccountMap.add(Pair(1, "对公账户"))
            }
        }

        // The picker shows the labels in list order, so the chosen position indexes
        // mBankAccountMap directly to get the numeric type.
        tv_bank_type_value.setOnClickListener {
            showListToPickerView(
                _mActivity,
                mBankAccountMap.map { it.second }) { string: String, position: Int ->
                mBankAccountType = mBankAccountMap[position].first
                tv_bank_type_value.text = string
                // The account name follows the newly picked type, using the same 0/1 rule as
                // setData.
                tv_bank_account_name.text = when (this.mBankAccountType) {
                    0 -> mOpenAccountData?.legalName
                    1 -> mOpenAccountData?.signName
                    else -> "未填写"
                }
            }

        }
        edit_bank_card_no.addTextChangedListener(object : TextWatcher {
            // Card-bin lookup runs 800 ms after the last edit; any new edit cancels the pending one
            override fun afterTextChanged(s: Editable?) {
                // Android calls onTextChanged before afterTextChanged for each edit, so the
                // previous timer is already cancelled when this one replaces it.
                mTimer = Timer()
                val task: TimerTask = object : TimerTask() {
                    override fun run() {
                        // An emptied field starts no lookup, so the earlier bank code and name
                        // stay in place.
                        if (s.toString().isNotEmpty()) {
                            viewModel.queryYiBaoCardBin(s.toString())
                        }
                    }
                }
                mTimer?.schedule(task, 800)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mTimer?.cancel()
                mTimer = null
            }

        })
        // The chosen bank is not returned as a fragment result; it arrives through the SELECT_BANK
        // event handled in registerEventBus.
        tv_account_bank_value.setOnClickListener {
            start(SelectBankFragment.newInstance())
        }
        btn_save.setOnClickListener {
            save()
        }

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    private fun observeData() {
        // One observer shows the message from both the failure and the success LiveData as a
        // toast.
        val errorMessageObserver: Observer<String> =
            Observer<String> { s -> showToast(s) }
        viewModel.mFailStringLD.observe(this, errorMessageObserver)
        viewModel.mSuccessStringLD.observe(this, errorMessageObserver)
        // Network errors are ignored here
        viewModel.mErrorLD.observe(this) {
        }
        // Both submit paths end the same way: a toast and closing the screen.
        viewModel.mAddModOpenAccountLD.observe(this) {
            showToast("资料提交成功")
            close()
        }
        viewModel.mModYeePayCardLD.observe(this) {
            showToast("资料提交成功")
            close()
        }
        // Only non-null fields overwrite, so a result without a bankName still updates the code
        // but keeps the name that was shown.
        viewModel.mCardBinLD.observe(this) {
            if (it.bankCode != null) {
                mBankCode = it.bankCode
            }
            if (it.bankName != null) {
                tv_account_bank_value.text = it.bankName
            }
        }
        // The fetched model is flattened into an AddModOpenAccountDataResp. The settlement fields
        // come from the nested settlementInfoModel, and infoType is not copied. The form is then
        // refilled through setData.
        viewModel.mOpenAccountDataLD.observe(this) {
            it.let { i ->
                mOpenAccountData = AddModOpenAccountDataResp().apply {
                    this.id = i.id
                    this.address = i.address
                    this.province = i.province
                    this.provinceCode = i.provinceCode
                    this.city = i.city
                    this.cityCode = i.cityCode
                    this.bankAccountType = i.settlementInfoModel?.bankAccountType
                    this.bankCardNo = i.settlementInfoModel?.bankCardNo
                    this.bankCode = i.settlementInfoModel?.bankCode
                    this.bankName = i.settlementInfoModel?.bankName
                    this.channel = i.settlementInfoModel?.channel
                    this.contactEmail = i.contactEmail
                    this.contactLicenceNo = i.contactLicenceNo
                    this.contactMobile = i.contactMobile
                    this.contactName = i.contactName
                    this.district = i.district
                    this.districtCode = i.districtCode
                    this.handLicenceUrl = i.handLicenceUrl
                    this.legalLicenceBackUrl = i.legalLicenceBackUrl
                    this.legalLicenceFrontUrl = i.legalLicenceFrontUrl
                    this.legalLicenceNo = i.legalLicenceNo
                    this.legalLicenceType = i.legalLicenceType
                    this.legalName = i.legalName
                    this.licenceNo = i.licenceNo
                    this.licenceUrl = i.licenceUrl
                    this.mchId = i.mchId
                    this.merchantType = i.merchantType
                    this.openAccountLicenceNo = i.openAccountLicenceNo
                    this.openAccountLicenceUrl = i.openAccountLicenceUrl
                    this.settlementCycle = i.settlementCycle
                    this.settlementCycleType = i.settlementCycleType
                    this.settlementDirectionType = i.settlementDirectionType
                    this.shortName = i.shortName
                    this.signName = i.signName
                    this.legalLicenceBackOssUrl = i.legalLicenceBackOssUrl
                    this.legalLicenceFrontOssUrl = i.legalLicenceFrontOssUrl
                    this.handLicenceOssUrl = i.handLicenceOssUrl
                    this.openAccountLicenceOssUrl = i.openAccountLicenceOssUrl
                    this.licenceOssUrl = i.licenceOssUrl
                }
                setData()
            }
        }
    }

    // A tap while the button shows its initial label only unlocks the inputs and relabels the
    // button; any later tap validates and submits.
    fun save() {
        if (btn_save.text == "编辑") {
            initTouch(true)
            btn_save.text = "保存"

        } else {
            if (mOpenAccountData == null) {
                mOpenAccountData = AddModOpenAccountDataResp()
            }
            // An unchecked box leaves settlementCycleType as it came in; it is never reset to
            // another value.
            if (check_settlement_bank.isChecked) {
                mOpenAccountData?.settlementCycleType = 0
            }
            // Checks run in this order: cycle, account type, card number, bank code. The first one
            // that fails shows a toast and stops the save.
            if (check_nature_day.isChecked) {
                mOpenAccountData?.settlementCycle = 0

            } else if (check_working_day.isChecked) {
                mOpenAccountData?.settlementCycle = 1
            } else {
                showToast("请选择结算方式")
                return
            }
            if (mBankAccountType == null) {
                showToast("请选择银行账户类型")
                return
            }

            if (edit_bank_card_no.text.isNotEmpty()) {
                if (mBankCode != null) {
                    // Card-edit mode sends only type, number, code and the displayed bank name.
                    // Otherwise those fields are written into the full record, tagged infoType 1,
                    // and the whole record is submitted.
                    if (mEditCard) {
                        val req = ModYeePayCardReq(
                            mBankAccountType,
                            edit_bank_card_no.text.toString(),
                            mBankCode,
                            tv_account_bank_value.text.toString()
                        )
                        viewModel.modYeePaySettlementCard(req)
                    } else {
                        mOpenAccountData?.bankAccountType = mBankAccountType
                        mOpenAccountData?.bankCardNo = edit_bank_card_no.text.toString()
                        mOpenAccountData?.bankCode = mBankCode
                        mOpenAccountData?.bankName = tv_account_bank_value.text.toString()
                        mOpenAccountData?.infoType = 1
                        // mOpenAccountData was assigned above if it was null, so the non-null
                        // assertion matches this method's own setup.
                        viewModel.addModOpenAccountData(mOpenAccountData!!)

                    }


                } else {
                    showToast("请选择开户行")
                }

            } else {
                showToast("请填写银行账户卡号")
                return
            }
        }
    }

    private fun registerEventBus() {
        // The subscription is added to the view model's CompositeDisposable, so its lifetime is
        // tied to that container. Tags other than SELECT_BANK are ignored.
        BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe {
                when (it.tag) {
                    EventKey.SELECT_BANK -> {
                        // The event content is cast to BankDictListResp; its code and name replace
                        // any result from the card-bin lookup.
                        val bean = it.eventContent as BankDictListResp
                        mBankCode = bean.code
                        tv_account_bank_value.text = bean.name
                    }
                }
            }.addTo(viewModel.getCompositeDisposable())
    }

    override fun onDetach() {
        super.onDetach()
        // Stops a card-bin lookup that is still waiting once the fragment leaves its activity.
        mTimer?.cancel()
    }

    // Pairs of account type and picker label. They are appended in lazyInitView according to
    // merchantType, and their order matches the picker positions.
    var mBankAccountMap: MutableList<Pair<Int?, String>> = mutableListOf()

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_add_edit_account_info

    companion object {
        /**
         * The defaults give a new, editable record that is submitted through
         * addModOpenAccountData.
         */
        fun newInstance(
            data: AddModOpenAccountDataResp? = null,
            allowEdit: Boolean = true,
            editCard: Boolean = false,

            ) =
            AddEditAccountInfoFragment().apply {
                // Kept in the arguments (the data as its JSON), which a recreated screen gets back.
                arguments = Bundle().apply {
                    putString("data", JsonUtil.objectToJson(data))
                    putBoolean("allowEdit", allowEdit)
                    putBoolean("editCard", editCard)
                }
            }
    }
}
