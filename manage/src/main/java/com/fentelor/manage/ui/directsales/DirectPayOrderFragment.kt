/*
 * Runs the payment screen for a direct-sales purchase order on top of AbstractPayOrderFragment.
 * newInstance copies the total price and order id from an OrderResponseBean, and lazyInitView
 * shows them, sets mOrderType to 2 and records mRadioTransfer as mRadioButton. Fund data from
 * getAllFunds decides the tag on the pay button. pay() puts the full price under the chosen method
 * in mPayMap and opens a transfer screen whose callback stores the picture URL and remark on the
 * view model before payOrder posts the order. Toolbar and hardware back both go through a confirm
 * dialog.
 */
package com.fentelor.manage.ui.directsales

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment
import com.fentelor.manage.ui.pay.TransferPlatformFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog

class DirectPayOrderFragment : AbstractPayOrderFragment() {

    companion object {
        fun newInstance(bean: OrderResponseBean): DirectPayOrderFragment {
            return DirectPayOrderFragment().apply {
                // mPrice holds pennies, as lazyInitView formats it with pennyToYuanString; for
                // example, a totalPrice of 12345 is 123.45 yuan, and pay() sends the same penny
                // value.
                mPrice = bean.totalPrice
                mOrderId = bean.orderId
            }
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            showBackDialog()
        }
        requireView().findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.title_pay_order)
        }

        //采购金额
        requireView().findViewById<TextView>(R.id.tv_price).apply {
            text = pennyToYuanString(mPrice)
        }

        //直销采购
        mOrderType = 2
        requireView().findViewById<TextView>(R.id.tv_order_type_value).apply {
            text = "直销采购"
        }

        //采购单号
        requireView().findViewById<TextView>(R.id.tv_purchase_no_value).apply {
            text = mOrderId
        }

        //线下转账
        mRadioButton = mRadioTransfer

    }

    override fun refreshData() {}

    /**
     * 返回警告提示
     */
    private fun showBackDialog() {
        // determine() does nothing, so that choice keeps the payment screen; only cancel() pops
        // this fragment.
        showDialog(_mActivity,
            getString(R.string.btn_pay_cancel),
            getString(R.string.pay_level_confirm_again_content),
            object : CustomDialog.ClickBack {
                override fun determine() {
                }

                override fun cancel() {
                    pop()
                }
            },
            true,
            "继续支付",
            "离开")
    }

    override fun getFunds() {
        viewModel.getAllFunds()
    }

    /**
     * 根据资金状态设置支付按钮标记
     */
    override fun subObserveData() {
        // Tag rules: with payState 4, or payState 0 with depositType 1, the tag is 2 and the tip
        // is shown when creditAvailable is below the price, otherwise 0. depositType 0 gives 1,
        // any other depositType gives 2 with the tip, and any other payState gives 0. For example,
        // with a price of 5000, credit of 3000 gives 2, and credit of 5000 gives 0 because the
        // test is strict. A null price counts as 0.
        viewModel.mAllFundsLD.observe(this, Observer {
            mDisplayPayGroup.set(false)

            if (it.payState == 4) {
                if (it.creditAvailable < (mPrice ?: 0)) {
                    requireView().findViewById<Button>(R.id.btn_pay)
                        .tag = 2
                    requireView().findViewById<TextView>(R.id.tv_tips_when_credit_amount_not_enough)
                        .visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.btn_pay)
                        .tag = 0
                }

            } else if (it.payState == 0) {
                when (it.depositType) {
                    0 -> {
                        requireView().findViewById<Button>(R.id.btn_pay)
                            .tag = 1
                    }

                    1 -> {
                        if (it.creditAvailable < (mPrice ?: 0)) {
                            requireView().findViewById<Button>(R.id.btn_pay)
                                .tag = 2
                            requireView().findViewById<TextView>(R.id.tv_tips_when_credit_amount_not_enough)
                                .visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<Button>(R.id.btn_pay)
                                .tag = 0
                        }


                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.tv_tips_when_credit_amount_not_enough)
                            .visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.btn_pay)
                            .tag = 2

                    }
                }

            } else {
                requireView().findViewById<Button>(R.id.btn_pay)
                    .tag = 0
            }

        })
    }

    /**
     * 直销支付
     */
    override fun pay() {

        // A null price is sent as 0 pennies.
        val totalValue = mPrice ?: 0

        // The two checks are independent: each checked option puts the whole total under its own
        // key and sets mPayType.
        if (mQRReceivePay?.isChecked!!) {
            mPayMap[Constants.QRCode] = totalValue
            mPayType = Constants.QRCode
            // The callback fills mTransferPicUrl and mRemark first, so they are already on the
            // view model when payOrder runs.
            start(QRTransferPlatformFragment.newInstance(0) { picUrl, remark ->
                viewModel.mTransferPicUrl.value = picUrl
                viewModel.mRemark.value = remark
                payOrder()
            })
        }

        if (mRadioTransfer?.isChecked!!) {
            mPayMap[Constants.TRANSFER_PAY] = totalValue
            mPayType = Constants.TRANSFER_PAY
            // The penny total is passed on unchanged as a Long.
            start(TransferPlatformFragment.newInstance(totalValue.toLong()) { picUrl, remark ->
                viewModel.mTransferPicUrl.value = picUrl
                viewModel.mRemark.value = remark
                //直销过帐
                payOrder()
            })
        }
    }

    /**
     * 屏蔽物理返回键
     */
    override fun onBackPressedSupport(): Boolean {
        // Returning true consumes the back press, leaving the dialog to decide whether to leave.
        showBackDialog()
        return true
    }

    override fun getLayoutId() = R.layout.fragment_direct_pay_order

    override fun paymentType(): Int = Constants.CREDIT_PAY

    /**
     * 直销支付接口
     */
    override fun payOrder() {
        // A missing userId or order id is sent as an empty string, and payMap carries the entries
        // written in pay().
        viewModel.purchasePayOrder(
            OrderPayRequestBean(
                UserModel.getUserBean()?.userId ?: "",
                orderId = mOrderId ?: "",
                paySubType = mPaySubType,
                payMap = mPayMap
            ), 1)

    }

    /**
     * 三方结果回调
     */
    override fun thirdPartyPayResult(success: Boolean, result: String?) {
        if (success) {
            // On success this screen is replaced so back cannot return to payment; on failure
            // StateFragment is pushed on top, with a null result shown as empty.
            startWithPop(PayOrderSuccessFragment.newInstance(
                5,
                mPrice,
                purchaseNo = mOrderId,
                payMap = mPayMap
            ))
        } else {
            start(StateFragment.newInstance(1, result ?: ""))
        }
    }

}
