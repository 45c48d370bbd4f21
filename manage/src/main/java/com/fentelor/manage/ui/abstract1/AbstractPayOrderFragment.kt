/*
 * Provides an abstract payment screen for an order, with the shared state and the flow. It keeps
 * the payment-method radio buttons mutually exclusive and shows the balance or credit that the
 * subclass's getFunds loads through the view model. pay() splits the price between that balance
 * and one selected method, records the split in mPayMap and mPayType, then calls the subclass's
 * payOrder. The view model's success and failure LiveData branch on mPayType to launch WeChat app
 * pay or a mini program, or to replace this screen with a result screen. Every WeChat,
 * mini-program and transfer outcome funnels through mThirdPartyPaymentResult into the subclass's
 * thirdPartyPayResult.
 */
package com.fentelor.manage.ui.abstract1

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.utils.JsonUtil
import com.elvishew.xlog.XLog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentPayOrderBinding
import com.fentelor.manage.social.callback.LaunchMiniProgramCallback
import com.fentelor.manage.social.callback.PayCallback
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.ui.gift.CommodityToGiftFragment
import com.fentelor.manage.ui.pay.TransferPlatformFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.abstract1.PayOrderVM
import me.yokeyword.fragmentation.SupportFragment

abstract class AbstractPayOrderFragment : BaseVMFragment<FragmentPayOrderBinding>()  {
    protected var mRadioWechat     : RadioButton? = null  // vx识别支付
    protected var mQRReceivePay    : RadioButton? = null  // 二维码收款
    protected var mRadioAli        : RadioButton? = null  // 支付宝
    protected var mRadioTransfer   : RadioButton? = null  // 转账
    /**
     * Holds whichever button is currently checked, so the next checked button can uncheck it.
     */
    var mRadioButton               : RadioButton? = null  // 临时存储
    protected var mTvBalance       : TextView? = null  // 余额/可用授信
    /**
     * Starts at -1 and is set by pay(); the result observers branch on it, so it must describe the
     * last payment submitted.
     */
    protected var mPayType         = -1
    // 支付子类
    var mPaySubType                : Int? = null
    // 支付金额
    protected var mPrice           : Long? = null
    protected var mBalance         : Long? = null

    /**
     * Passed to the success, state and gift screens, with "0" or "" used when null.
     */
    protected var mOrderId: String? = null
    /**
     * An order type of 1 makes a balance payment hand ACTION_COMMODITY_TO_GIFT to the success
     * screen.
     */
    protected var mOrderType: Int = 0
    /**
     * Each posted value reaches thirdPartyPayResult through the observer registered in
     * observeData.
     */
    protected val mThirdPartyPaymentResult = MutableLiveData<ThirdPartyPaymentResult>()

    var mSnList                    : List<String> = emptyList()
    var mDisplayPayGroup           = ObservableBoolean(false)  // 支付方式里面线上支付，下面二维码和转账的色块  true显示色块
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): PayOrderVM {
        return ViewModelProvider(this).get(PayOrderVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        mRadioWechat = view.findViewById(R.id.radio_wechat_pay_check)
        mRadioTransfer = view.findViewById(R.id.radio_transfer_check)
        mQRReceivePay = view.findViewById(R.id.radio_qr_receive_pay_check)
        // 选中时取消上一个选中的按钮，并记录当前按钮
        mRadioWechat?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking the previous button fires its own listener with isChecked false,
                // which does nothing, so only mRadioButton moves.
                mRadioButton?.isChecked = false
                mRadioButton = mRadioWechat
            }
        }
        mQRReceivePay?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mRadioButton?.isChecked = false
                mRadioButton = mQRReceivePay
            }
        }
        mRadioAli?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mRadioButton?.isChecked = false
                mRadioButton = mRadioAli
            }
        }
        mRadioTransfer?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mRadioButton?.isChecked = false
                mRadioButton = mRadioTransfer
            }
        }
        observeData()

    }

    abstract fun subObserveData()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getFunds()
    }

    abstract fun getFunds()

    private fun observeData() {
        val observer = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, observer)
        getViewModel().mSuccessStringLD.observe(this, observer)

        getViewModel().mErrorLD.observe(this, Observer { })

        // refreshData runs before the branch on mPayType, whatever payment type succeeded.
        getViewModel().mOrderPaySuccessLD.observe(this, Observer {
            refreshData()
            if (mPayType == Constants.WECHAT_PAY) {
                val wxHelper = WxlUtil.instance.socialHelper()
                // Missing keys in mapResult are sent as empty strings rather than aborting the
                // call.
                wxHelper.pay(it.mapResult["appid"] ?: "", it.mapResult["partnerid"] ?: "", it.mapResult["prepayid"] ?: "", it.mapResult["noncestr"] ?: "", it.mapResult["timestamp"] ?: "", it.mapResult["paySign"] ?: "",
                        object: PayCallback {
                            override fun onPaySuccess() {
                                showToast("微信支付成功")
                                mThirdPartyPaymentResult.value = ThirdPartyPaymentResult(true)

                            }

                            override fun onPayError(error_code: Int, message: String?) {
                                showToast("微信支付失败")
                                XLog.e("微信支付失败：$error_code:$message")
                                mThirdPartyPaymentResult.value = ThirdPartyPaymentResult(false, message ?: "")
                            }

                            // A cancel only shows a toast and posts no result, so
                            // thirdPartyPayResult is not called.
                            override fun onPayCancel() {
                                showToast("取消了微信支付")
                            }

                            override fun socialError(msg: String?, code: Int?) {}

                        })
            } else if (mPayType == Constants.WECHAT_MINPROGRAM_PAY) {
                val wxHelper = WxlUtil.instance.socialHelper()
                val shareEntity = WXShareEntity.Builder()
                        .setContent("pages/pay/retailPay/index?service_type=" + it.mapResult["service_type"] + "&trans_id=" + it.mapResult["trans_id"] + "&launchType=1")
                        .setDevEnv(0)
                        .setUserName("YOUR_MINI_PROGRAM_USER_NAME")
                        .builder()
                wxHelper?.launchMiniProgram(shareEntity, object: LaunchMiniProgramCallback {
                    override fun launchSuccess(ext: String?) {
                        if (ext != null) {
                            val extMap = JsonUtil.jsonToMap(ext)
                            // Success only when ext parses to a map whose "result" is "ok"; a null
                            // or other ext is posted as a failure carrying the raw ext.
                            if (extMap?.get("result") as String? == "ok") {
                                showToast("微信支付成功")
                                mThirdPartyPaymentResult.value = ThirdPartyPaymentResult(true)
                                return
                            }
                        }
                        mThirdPartyPaymentResult.value = ThirdPartyPaymentResult(false, ext ?: "")
                    }

                    override fun socialError(msg: String?, code: Int?) {
                        showToast("支付失败：" + msg + " 错误码：" + code)
                        XLog.e("微信小程序支付失败：$code:$msg")
                        mThirdPartyPaymentResult.value = ThirdPartyPaymentResult(false, msg ?: "")
                    }

                })
            } else {
                if (mPayType == Constants.TRANSFER_PAY) {
                    // A transfer is reported as a success as soon as the order call succeeds.
                    mThirdPartyPaymentResult.value = ThirdPartyPaymentResult(true)
                } else if (mPayType == Constants.BALANCE_PAY) {
                    val onceCard = if (mOrderType == 1) ACTION_COMMODITY_TO_GIFT else null
                    // The success screen takes the amount paid, the server timestamp and the
                    // per-method split in mPayMap.
                    startWithPop(PayOrderSuccessFragment.newInstance(mOrderType, mPrice, it.mapResult["timeStamp"] ?: "", mPayMap, onceCard))
                } else if (mPayType == Constants.CREDIT_PAY) {
                    // 授信支付
                    startWithPop(PayOrderSuccessFragment.newInstance(mOrderType, mPrice, null, mPayMap, null))
                } else if (mPayType == Constants.QRCode) {
                    // Passes a fixed 5 instead of mOrderType, plus the order id.
                    startWithPop(PayOrderSuccessFragment.newInstance(5, mPrice, null, mPayMap, null, mOrderId))
                }
            }
        })

        getViewModel().mOrderPayFailLD.observe(this, Observer {
            // These types show the server message as is, while a balance failure replaces this
            // screen with a state screen carrying the message and order id.
            if (mPayType == Constants.WECHAT_PAY ||
                    mPayType == Constants.WECHAT_MINPROGRAM_PAY ||
                    mPayType == Constants.ALIPAY ||
                    mPayType == Constants.TRANSFER_PAY
            ) {
                showToast(it)
            } else if (mPayType == Constants.CREDIT_PAY) {
                showToast("$it，请先缴纳保证金")
            } else if (mPayType == Constants.BALANCE_PAY) {
                startWithPop(StateFragment.newInstance(1, arrayOf(it ?: "", mOrderId ?: "")))
            }
        })

        // Shows the withdrawable amount for BALANCE_PAY and the available credit for CREDIT_PAY,
        // and 0 for any other type from paymentType().
        getViewModel().mAllFundsLD.observe(this, Observer {
            val payType = paymentType()
            setBalanceTV(when (payType) {
                Constants.BALANCE_PAY -> it.canWithdrawNum
                Constants.CREDIT_PAY -> it.creditAvailable
                else -> 0L
            })
        })

        mThirdPartyPaymentResult.observe(this, Observer {
            if (it.success) {
                thirdPartyPayResult(true)
            } else  {
                thirdPartyPayResult(false, it.errorMsg)
            }
        })

        subObserveData()
    }

    abstract fun paymentType(): Int

    open fun subSetBalanceTV(balance: Long? = 0L) {}

    protected fun setBalanceTV(balance: Long? = 0L) {
        mBalance = balance
        // The text is updated even for null, but the comparison below runs only when both price
        // and balance are known.
        mTvBalance?.text = balance.pennyToYuanString()
        if (mPrice != null && balance != null) {
            // For example, price 10000 and balance 6000 give true, so the online and transfer
            // options are highlighted.
            mDisplayPayGroup.set(mPrice!! > balance) // 余额不足时显示色块
            subSetBalanceTV(balance)
        }
    }

    // 不同子界面处理
    open fun useWechatMinProgramPay(): Boolean {
        return false
    }


    val mPayMap = mutableMapOf<Int, Long>()

    abstract fun refreshData()

    open fun useBalanceToPay(): Boolean {
        // Null counts as 0, so by default any positive balance is applied first.
        return (mBalance ?: 0L) > 0
    }

    open fun pay() {
        if (mBalance == null) {
            showToast("未获取到余额")
            return
        }
        if (mPrice == null) {
            showToast("未获取到支付金额")
            return
        }
        // Reset so that a repeated call does not keep entries or a subtype from the previous
        // attempt.
        mPayMap.clear()
        mPaySubType = null
        var payMoneyV2: Long? = mPrice ?: 0L

        // 若使用余额支付 则走此流程
        if (useBalanceToPay()) {
            mPayType = paymentType()
            // For example, price 10000 and balance 6000 leave 4000 to pay, and mPayMap gets 6000
            // under paymentType().
            payMoneyV2 = payMoneyV2!! - Math.min(mBalance!!, mPrice!!)
            mPayMap[paymentType()] = Math.min(mBalance!!, mPrice!!)
        }

        // With balance 12000 the remainder is 0, so the order is paid from the balance alone and
        // mPayType stays paymentType(); otherwise a radio choice overrides mPayType for the
        // remainder.
        if (payMoneyV2!! <= 0 && useBalanceToPay()) {
            payOrder()
        } else {
            if (mRadioWechat?.isChecked == true) {
                // 判断使用哪种微信支付
                if (useWechatMinProgramPay()) {
                    mPayMap[Constants.MINI_PROGRAM_PAY] = payMoneyV2
                    mPayType = Constants.WECHAT_MINPROGRAM_PAY
                } else {
                    mPayMap[Constants.APP_PAY] = payMoneyV2
                    mPayType = Constants.WECHAT_PAY
                }
                mPaySubType = 0
                payOrder()
            } else if (mRadioAli?.isChecked == true) {
                mPayMap[Constants.APP_PAY] = payMoneyV2
                mPaySubType = 1
                mPayType = Constants.ALIPAY
                payOrder()
            } else if (mRadioTransfer?.isChecked == true) {
                mPayMap[Constants.TRANSFER_PAY] = payMoneyV2
                mPayType = Constants.TRANSFER_PAY
                // payOrder runs only after the transfer screen returns the uploaded image URL and
                // the remark, which are stored in the view model first.
                start(TransferPlatformFragment.newInstance(payMoneyV2) { url, remark ->
                    getViewModel().mTransferPicUrl.value = url
                    getViewModel().mRemark.value = remark
                    payOrder()
                })
            } else {
                showToast("请选择支付方式")
            }
        }
    }

    abstract fun payOrder()

    /**
     * Stored as a lambda, so the success screen can open the gift screen itself, replacing its own
     * place in the stack with the order id and the count of mSnList.
     */
    val ACTION_COMMODITY_TO_GIFT = { fragment: SupportFragment ->
        fragment.startWithPop(CommodityToGiftFragment.newInstance(mOrderId ?: "0", mSnList.size))
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * Returning false leaves the usual back handling in place after the refresh.
     */
    override fun onBackPressedSupport(): Boolean {
        refreshData()
        return false
    }

    override fun close() {
        refreshData()
        pop()
    }

    abstract fun thirdPartyPayResult(success: Boolean, result: String? = null)

    /**
     * errorMsg stays empty for successes.
     */
    protected data class ThirdPartyPaymentResult(val success: Boolean, val errorMsg: String = "")

}
