/*
 * Shows a merchant's onboarding ("入网") status and adapts the screen to it. Each time the fragment
 * becomes visible it asks the view model for the status, and the status observer resets and
 * reconfigures the views. It also requests the full onboarding data, which is copied into
 * mOpenAccountData. That object and mIsAllowEdit are handed to the three editing screens when
 * their cards are tapped. Submission runs as a merchant-info check, then SMS verification, then
 * openAccount, whose success closes this screen. An UPLOAD_OPEN_ACCOUNT_DATA bus event saves
 * mOpenAccountData through the view model.
 */
package com.fentelor.manage.ui.openaccount

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOpenAccountBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddModOpenAccountDataResp
import com.fentelor.manage.ui.login.MobileNumberFragment
import com.fentelor.manage.ui.login.VerificationCodeInterface
import com.fentelor.manage.utils.parseMchType
import com.fentelor.manage.vm.openaccount.OpenAccountVM
import kotlinx.android.synthetic.main.fragment_open_account.*

class OpenAccountFragment : BaseVMFragment<FragmentOpenAccountBinding>() {

    // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return the
    // same instance for as long as the fragment lives.
    override fun getViewModel(): OpenAccountVM {
        return ViewModelProvider(this).get(OpenAccountVM::class.java)
    }

    // Binding-variable IDs under which the base class presumably binds the view model and this
    // fragment into the layout.
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int = BR.fragment

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_account
    }

    // 0-待提交入网申请 1-入网申请中 2-入网审核中 3驳回入网申请 4-待签署协议 5-业务开通中 6-已入网 -1-待完善入网资料
    companion object {
        fun newInstance(): OpenAccountFragment {
            return OpenAccountFragment()
        }

        /**
         * The `when` in observeData matches applicationStatus against these values; -1 and 0 share
         * one branch.
         */
        val WAIT_OPEN_ACCOUNT = 0
        val INFO_NOT_COMPLETED = -1
        val OPENING_ACCOUNT = 1
        val OPENING_ACCOUNT_REVIEW = 2
        val WAIT_SIGN_AGREEMENT = 4
        val WAIT_OPEN_BUSINESS = 5
        val ACCOUNT_OPENED = 6
        val REJECT_OPEN_ACCOUNT = 3
    }

    // Read when a card is tapped, not when the listener is set, so the value from the latest
    // status refresh decides whether the editing screens allow edits.
    var mIsAllowEdit = true

    // Filled field by field in the mOpenAccountDataLD observer. The same reference is passed to
    // the editing screens and to addModOpenAccountData.
    var mOpenAccountData = AddModOpenAccountDataResp()

    // observeData runs before registerEventBus, so the observers exist before any bus event can
    // trigger a view-model call.
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        setSwipeBackEnable(false)

        toolBar.setNavigationOnClickListener {
            close()
        }

        title.text = "入网信息"

        observeData()

        registerEventBus()

        img_mch_info_bg.setOnClickListener {
            // The tap listener reads mOpenAccountData and mIsAllowEdit at tap time; a tap before
            // the data arrives passes the empty default object.
            start(AddEditMchInfoFragment.newInstance(mOpenAccountData, mIsAllowEdit))
        }

        img_mch_account_info_bg.setOnClickListener {
            start(AddEditAccountInfoFragment.newInstance(mOpenAccountData, mIsAllowEdit))
        }

        img_certificate_bg.setOnClickListener {
            start(AddEditIDPhotoFragment.newInstance(mOpenAccountData, mIsAllowEdit))
        }

        tv_view_schedule.setOnClickListener {
            // The schedule screen receives only a layout resource ID, not any status data.
            start(
                OpenAccountScheduleFragment.newInstance(
                    R.layout.fragment_open_account_schedule
                )
            )
        }
    }

    // Runs on every visibility, including returns from the editing or signing screens, so the
    // status and data are refetched each time.
    override fun onSupportVisible() {
        super.onSupportVisible()
        viewModel.getOpenAccountState()
    }

    //监听LiveData回调
    private fun observeData() {

        viewModel.run {

            // String resources from the view model are shown directly as toasts.
            mFailStringLD.observe(this@OpenAccountFragment, Observer { strRes ->
                showToast(strRes)
            })

            mSuccessStringLD.observe(this@OpenAccountFragment, Observer { strRes ->
                showToast(strRes)
            })

            mErrorLD.observe(this@OpenAccountFragment, Observer {

            })

            // Fires after openAccount succeeds following SMS verification; the screen closes
            // instead of refreshing.
            mOpenAccountLD.observe(this@OpenAccountFragment, Observer {
                showToast("申请开户成功")
                close()
            })

            // Handles each status update: fills the name and ID, hides every conditional control,
            // then re-enables only those the current status needs.
            mOpenAccountStateLD.observe(this@OpenAccountFragment, Observer {
                tv_mch_name_value.text = it.mchName
                tv_internal_num_value.text = it.mchId

                btn_save.visibility = View.GONE
                img_edit_mch_info.visibility = View.GONE
                img_edit_mch_account.visibility = View.GONE
                img_edit_certificate.visibility = View.GONE
                tv_review_opinion.visibility = View.GONE
                tv_review_opinion_value.visibility = View.GONE

                // Requests the full onboarding data on every status update, so mOpenAccountData is
                // refreshed after each visit.
                getOpenAccountData()

                // Only btn_save, the edit icons and the review opinion are reset above; the other
                // views a branch shows or fills keep that setting on later refreshes. A status
                // outside the listed constants changes nothing but the name, ID, button, edit
                // icons and review opinion.
                when (it.applicationStatus) {
                    INFO_NOT_COMPLETED, WAIT_OPEN_ACCOUNT -> {
                        tv_open_account_state.text = "待申请入网"
                        tv_tips.visibility = View.VISIBLE
                        tv_tips.text = "系统已智能匹配部分信息，请补充完善再提交入网申请"
                        btn_save.visibility = View.VISIBLE
                        btn_save.text = "提交入网申请"
                        // Replaces any earlier click listener. The submit button starts the
                        // checkMchRegInfo → mCheckMchInfoLD → startSmsCode chain.
                        btn_save.setOnClickListener {
                            viewModel.checkMchRegInfo()
                        }
                        mIsAllowEdit = true
                    }

                    OPENING_ACCOUNT -> {
                        tv_open_account_state.text = "入网申请中"
                        tv_account_type.visibility = View.VISIBLE
                        tv_account_type_value.visibility = View.VISIBLE
                        tv_account_type_value.text = it.merchantType.parseMchType()
                        mIsAllowEdit = false
                    }

                    OPENING_ACCOUNT_REVIEW -> {
                        tv_open_account_state.text = "入网审核中"
                        tv_account_type.visibility = View.VISIBLE
                        tv_account_type_value.visibility = View.VISIBLE
                        tv_account_type_value.text = it.merchantType.parseMchType()
                        mIsAllowEdit = false
                    }

                    WAIT_SIGN_AGREEMENT -> {
                        tv_open_account_state.text = "待签署协议"
                        tv_account_type.visibility = View.VISIBLE
                        tv_account_type_value.visibility = View.VISIBLE
                        tv_account_type_value.text = it.merchantType.parseMchType()
                        tv_tips.visibility = View.VISIBLE
                        tv_tips.text = "请签署电子协议"
                        btn_save.visibility = View.VISIBLE
                        btn_save.text = "签署电子协议"
                        // The parameter is named `_` so that `it` inside still refers to the
                        // status object, whose agreementSignUrl is opened.
                        btn_save.setOnClickListener { _ ->
                            start(SignProtocolFragment.newInstance(it.agreementSignUrl))
                        }
                        mIsAllowEdit = false
                    }

                    WAIT_OPEN_BUSINESS -> {
                        tv_open_account_state.text = "业务开通中"
                        tv_account_type.visibility = View.VISIBLE
                        tv_account_type_value.visibility = View.VISIBLE
                        tv_account_type_value.text = it.merchantType.parseMchType()
                        mIsAllowEdit = false
                    }

                    ACCOUNT_OPENED -> {
                        tv_open_account_state.text = "已入网"
                        tv_account_type.visibility = View.VISIBLE
                        tv_account_type_value.visibility = View.VISIBLE
                        tv_account_type_value.text = it.merchantType.parseMchType()
                        tv_tips.visibility = View.VISIBLE
                        tv_tips.text = "入网成功，已同步更新商户注册信息"

                        tv_review_opinion.visibility = View.VISIBLE
                        tv_review_opinion.text = "入网编号："

                        tv_review_opinion_value.visibility = View.VISIBLE
                        tv_review_opinion_value.text = it.merchantNo

                        mIsAllowEdit = false
                    }

                    // Only the rejected status shows the edit icons and the audit opinion, and it
                    // re-allows editing.
                    REJECT_OPEN_ACCOUNT -> {
                        tv_open_account_state.text = "申请被驳回"
                        tv_account_type.visibility = View.VISIBLE
                        tv_account_type_value.visibility = View.VISIBLE
                        tv_account_type_value.text = it.merchantType.parseMchType()

                        tv_review_opinion.visibility = View.VISIBLE

                        tv_review_opinion_value.visibility = View.VISIBLE
                        tv_review_opinion_value.text = it.auditOpinion

                        mIsAllowEdit = true

                        img_edit_mch_info.visibility = View.VISIBLE
                        img_edit_mch_info.setOnClickListener {
                            // These launches pass no edit flag, unlike the card taps, which pass
                            // mIsAllowEdit (true in this branch).
                            start(AddEditMchInfoFragment.newInstance(mOpenAccountData))
                        }

                        img_edit_mch_account.visibility = View.VISIBLE
                        img_edit_mch_account.setOnClickListener {
                            start(AddEditAccountInfoFragment.newInstance(mOpenAccountData))
                        }

                        img_edit_certificate.visibility = View.VISIBLE
                        img_edit_certificate.setOnClickListener {
                            start(AddEditIDPhotoFragment.newInstance(mOpenAccountData))
                        }

                    }

                }
            })

            // Copies fields into the existing object instead of replacing it. If
            // settlementInfoModel is null, the four bank fields become null.
            mOpenAccountDataLD.observe(this@OpenAccountFragment, Observer {
                mOpenAccountData.id = it.id
                mOpenAccountData.address = it.address
                mOpenAccountData.province = it.province
                mOpenAccountData.provinceCode = it.provinceCode
                mOpenAccountData.city = it.city
                mOpenAccountData.cityCode = it.cityCode

                val settlementInfoModel = it.settlementInfoModel
                mOpenAccountData.bankAccountType = settlementInfoModel?.bankAccountType
                mOpenAccountData.bankCardNo = settlementInfoModel?.bankCardNo
                mOpenAccountData.bankCode = settlementInfoModel?.bankCode
                mOpenAccountData.bankName = settlementInfoModel?.bankName

                // The channel is always set to 1, whatever the fetched data holds.
                mOpenAccountData.channel = 1

                mOpenAccountData.contactEmail = it.contactEmail
                mOpenAccountData.contactLicenceNo = it.contactLicenceNo
                mOpenAccountData.contactMobile = it.contactMobile
                mOpenAccountData.contactName = it.contactName
                mOpenAccountData.district = it.district
                mOpenAccountData.districtCode = it.districtCode
                mOpenAccountData.handLicenceUrl = it.handLicenceUrl
                mOpenAccountData.legalLicenceBackUrl = it.legalLicenceBackUrl
                mOpenAccountData.legalLicenceFrontUrl = it.legalLicenceFrontUrl
                mOpenAccountData.legalLicenceNo = it.legalLicenceNo
                mOpenAccountData.legalLicenceType = it.legalLicenceType
                mOpenAccountData.legalName = it.legalName
                mOpenAccountData.licenceNo = it.licenceNo
                mOpenAccountData.licenceUrl = it.licenceUrl
                mOpenAccountData.mchId = it.mchId
                mOpenAccountData.merchantType = it.merchantType
                mOpenAccountData.openAccountLicenceNo = it.openAccountLicenceNo
                mOpenAccountData.openAccountLicenceUrl = it.openAccountLicenceUrl
                mOpenAccountData.settlementCycle = it.settlementCycle
                mOpenAccountData.settlementCycleType = it.settlementCycleType
                mOpenAccountData.settlementDirectionType = it.settlementDirectionType
                mOpenAccountData.shortName = it.shortName
                mOpenAccountData.signName = it.signName

                mOpenAccountData.legalLicenceBackOssUrl = it.legalLicenceBackOssUrl
                mOpenAccountData.legalLicenceFrontOssUrl = it.legalLicenceFrontOssUrl
                mOpenAccountData.handLicenceOssUrl = it.handLicenceOssUrl
                mOpenAccountData.openAccountLicenceOssUrl = it.openAccountLicenceOssUrl
                mOpenAccountData.licenceOssUrl = it.licenceOssUrl
            })

            // Follows addModOpenAccountData, which the bus event triggers; it only shows a toast.
            mAddModOpenAccountLD.observe(this@OpenAccountFragment, Observer {
                showToast("资料提交成功")
            })

            // The merchant-info check passed, so the SMS verification step begins.
            mCheckMchInfoLD.observe(this@OpenAccountFragment, Observer {
                startSmsCode()
            })
        }

    }

    // MobileNumberFragment drives verification through this callback: it reads the mobile number,
    // asks for a code, then submits the code entered to openAccount.
    private fun startSmsCode() {
        start(MobileNumberFragment.newInstance(object : VerificationCodeInterface {
            override fun getMoblie(): String {
                // A missing contact mobile is passed as an empty string, not null.
                return mOpenAccountData.contactMobile ?: ""
            }

            override fun requestVerificationCode() {
                viewModel.sendOpenAccountVerificationCode()
            }

            override fun checkVerificationCode(code: String) {
                viewModel.openAccount(code = code)
            }

            override fun verifiedFailed() {
                showToast("验证码错误")
            }

            override fun verifiedSuccessfully() {
            }
        }))
    }

    // getBus() must return non-null here; otherwise the !! throws. Events with other tags are
    // ignored.
    private fun registerEventBus() {
        val disposable =
            BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                .subscribe { message ->
                    when (message.tag) {
                        EventKey.UPLOAD_OPEN_ACCOUNT_DATA -> {
                            viewModel.addModOpenAccountData(mOpenAccountData)
                        }

                    }
                }
        // The subscription lives in the view model's compositeDisposable, so its lifetime follows
        // that container rather than this fragment's view.
        disposable.addTo(viewModel.compositeDisposable)
    }

}
