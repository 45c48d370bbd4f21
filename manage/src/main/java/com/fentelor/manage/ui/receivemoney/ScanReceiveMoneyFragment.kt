/*
 * Shows the scanner for collecting a payment. Each decoded code that this fragment has not seen
 * before is passed to PayOrderResultFragment, together with the order response and order type
 * given to newInstance. A repeated code restarts scanning after a delay and shows a toast. The
 * scan history lives only in this fragment instance and is cleared whenever lazyInitView runs.
 */
package com.fentelor.manage.ui.receivemoney

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.AddCashierOrderResp
import com.fentelor.manage.model.bean.ViewGoodsResp
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment
import com.fentelor.manage.vm.home.ScanVM

import java.util.regex.Pattern

//收款的二维码
class ScanReceiveMoneyFragment : AbstractScanQRFragment<ScanVM>() {
    private var mResult: AddCashierOrderResp? = null
    private var mOrderType: Int = 0//订单类型

    companion object {
        /**
         * Fields are assigned directly on the new instance rather than through arguments, so they
         * hold only as long as this instance does. The order type defaults to 0.
         */
        fun newInstance(addCashierOrderResp: AddCashierOrderResp, receiveOrderType: Int = 0): ScanReceiveMoneyFragment {
            val fragment = ScanReceiveMoneyFragment()
            fragment.mResult = addCashierOrderResp
            fragment.mOrderType = receiveOrderType
            return fragment
        }
    }

    /**
     * 正则表达式验证
     */
    private val pattern: Pattern = Pattern.compile("\\?sn=(\\d+)")

    /**
     * 二维码扫码成功的结果
     */
    protected var mScanPackSnList: MutableList<String> = ArrayList()

    protected var mSetResult: MutableSet<ViewGoodsResp> = mutableSetOf()

    var mSn: String = ""


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<TextView>(R.id.tv_title).text = "收款"
        mAmount.set(0)
        mScanPackSnList.clear()
        mSetResult.clear()
        view.findViewById<ImageView>(R.id.img_select_pic).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.img_select_pic).setOnClickListener {
            selectPic()
        }
        view.findViewById<TextView>(R.id.tv_hint).text = "请扫描用户出的微信或支付宝码收款"
    }

    override fun scanSuccess(result: String) {
        // find returns the matching earlier string or null. isNullOrBlank treats both no match and
        // a blank match as new, so a blank result always passes.
        if (mScanPackSnList.find { result == it }.isNullOrBlank()) {
            mSn = result
            mScanPackSnList.add(result)
            start(PayOrderResultFragment.newInstance(result, mResult, mOrderType))
        } else {
            startSpotDelay()
            showToast(getString(R.string.sn_qrcode_scanned))
        }
    }

    override fun onBackPressedSupport(): Boolean {
        super.onBackPressedSupport()
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_only_scan

    override fun close() {
        super.close()
    }
}
