/*
 * Payment screen for a gift order, built on AbstractPayOrderFragment. newInstance fills in the
 * price, order id and scanned serial list. lazyInitView assigns the Alipay radio, runs the base
 * setup, then fills this screen's texts and makes the WeChat and transfer radios exclusive through
 * mRadioButton. payOrder either submits a transfer payment through the view model or opens the
 * scan-to-receive screen. Third-party results lead to the success page or a failure state page.
 * Balance payment is turned off, and refreshData tells other screens over the event bus to clear
 * their scan data.
 */
package com.fentelor.manage.ui.gift

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import cn.cyvivo.mvvm.event.BusProvider
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddCashierOrderResp
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment
import com.fentelor.manage.ui.receivemoney.ScanReceiveMoneyFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.pennyToYuanString

/**
 * 送货支付订单
 */
open class GiftPayOrderFragment : AbstractPayOrderFragment() {

    /**
     * Open so that subclasses can change the receive order type handed to
     * ScanReceiveMoneyFragment.
     */
    open var mScanOrderType = 1

    override fun paymentType(): Int {
        return Constants.BALANCE_PAY
    }

    override fun subSetBalanceTV(balance: Long?) {

    }

    override fun subObserveData() {

    }

    open fun myInitView() {
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_pay_order)
        // The "{}" placeholder is replaced by the serial count, so 5 scanned serials show 5.
        requireView().findViewById<TextView>(R.id.tv_title2).text = getString(R.string.title2_pay_order).replace("{}", "${mSnList.size}")
        requireView().findViewById<TextView>(R.id.tv_view_detail).setOnClickListener { // 查看产品列表
            val title = getString(R.string.prompt_to_gift_list).replace("{}", "${mSnList.size}")
            start(ViewSnFragment.newInstance(mSnList, title))
        }

        requireView().findViewById<TextView>(R.id.tv_price).text = mPrice.pennyToYuanString()

        // Set after the texts so this screen always pays with order type 1.
        mOrderType = 1
    }

    override fun lazyInitView(view: View) {
        // Assigned before super.lazyInitView so that the Alipay radio is already set when the base
        // setup runs.
        mRadioAli = view.findViewById<View>(R.id.radio_alipay_check) as RadioButton
        super.lazyInitView(view)

        myInitView()
        // WeChat starts as the tracked choice, so the first other selection unchecks it.
        mRadioButton = mRadioWechat

        // On check, the previously tracked radio is unchecked and tracking moves here, which keeps
        // a single selection among these buttons.
        mRadioWechat?.setOnCheckedChangeListener { _, enable ->
            if (enable) {
                mRadioButton?.isChecked = false
                mRadioButton = mRadioWechat
            }
        }
        mRadioTransfer?.setOnCheckedChangeListener { _, enable ->
            if (enable) {
                mRadioButton?.isChecked = false
                mRadioButton = mRadioTransfer
            }
        }
    }

    override fun payOrder() {
        // A transfer goes straight to the view model. A missing user id or order id is sent as an
        // empty string.
        if (mPayType == Constants.TRANSFER_PAY) { // 转账支付
            getViewModel().payOrder(OrderPayRequestBean(userId = UserModel.userBean?.userId
                    ?: "", orderId = mOrderId
                    ?: "", payMap = mPayMap, payType = mPaySubType))
        } else { // 扫码支付订单
            // Other pay types open the scan screen with a cashier order whose retail and wholesale
            // prices are both the APP_PAY amount from mPayMap.
            start(ScanReceiveMoneyFragment.newInstance(
                    addCashierOrderResp = AddCashierOrderResp(
                            0, orderId = mOrderId
                                    ?: "", payType = mPaySubType,
                            retailPrice = mPayMap[Constants.APP_PAY],
                            wholesalePrice = mPayMap[Constants.APP_PAY]), receiveOrderType = mScanOrderType))
        }
    }

    /**
     * 调用第三方支付返回结果逻辑
     */
    override fun thirdPartyPayResult(success: Boolean, result: String?) {
        if (success) {
            // startWithPop replaces this screen with the success page so that back does not return
            // to payment. The order id falls back to "0".
            startWithPop(CommodityToGiftFragment.newInstance(mOrderId
                    ?: "0", mSnList.size))
        } else {
            // Failure shows StateFragment with type 1 and the result message, or an empty one.
            start(StateFragment.newInstance(1, result ?: ""))
        }

    }

    override fun getFunds() {
        getViewModel().getAllFunds()
    }


    override fun refreshData() {
        // Posts TO_GIFT_CLEAR_SCAN_DATA with false so that bus subscribers clear their scanned
        // data.
        BusProvider.getBus()?.post(EventMessage(EventKey.TO_GIFT_CLEAR_SCAN_DATA, false))
    }

    /**
     * Returning false excludes balance payment, which is why subSetBalanceTV does nothing.
     */
    override fun useBalanceToPay(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_order
    }

    companion object {
        fun newInstance(bean: OrderResponseBean, snList: List<String>): GiftPayOrderFragment {
            val fragment = GiftPayOrderFragment()
            fragment.mPrice = bean.totalPrice
            fragment.mOrderId = bean.orderId
            fragment.mSnList = snList
            return fragment
        }
    }
}
