/*
 * Runs a QR scan screen that adds one product. scanSuccess takes the digit run after "?sn=" from
 * the scanned text, keeps it in mSn and asks ReceiveMoneyVM to look up the goods. The failure,
 * success and goods-info observers each dismiss the progress dialog, post the payload to the event
 * bus for another screen and close this one. A separate bus listener removes products deleted
 * elsewhere from mSetResult.
 */
package com.fentelor.manage.ui.receivemoney

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.ViewGoodsResp
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment
import com.fentelor.manage.vm.home.ScanVM
import com.fentelor.manage.vm.receivemoney.ReceiveMoneyVM

import java.util.regex.Pattern

class ScanAddProductFragment : AbstractScanQRFragment<ScanVM>(){

    /**
     * For text ending in "?sn=12345", group 1 is "12345"; a non-digit value after "sn=" does not
     * match.
     */
    private val pattern: Pattern = Pattern.compile("\\?sn=(\\d+)")

    protected var mScanPackSnList = mutableListOf<String>()
    protected var mSetResult = mutableSetOf<ViewGoodsResp>()
    var mSn:String = ""

    override fun getLayoutId() = R.layout.fragment_only_scan


    /**
     * Each lazy init clears the amount and both collections before the bus listener is registered.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        observeData()
        mAmount.set(0)
        mScanPackSnList.clear()
        mSetResult.clear()
        registerEventBus()
        this.view!!.findViewById<TextView>(R.id.tv_hint).text = "扫描商品二维码添加"
        this.view!!.findViewById<TextView>(R.id.tv_title).text = "添加商品"
        this.view!!.findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
        this.view!!.findViewById<Button>(R.id.btn_next).setOnClickListener {
            close()
        }
    }

    /**
     * Each access goes through ViewModelProvider, which returns the instance cached for this
     * fragment, so the observers and the lookup share one view model.
     */
    val receiveMoneyVM: ReceiveMoneyVM
        get() = ViewModelProvider(this).get(ReceiveMoneyVM::class.java)

    override fun scanSuccess(result: String) {
        // When the scan does not match, scanning restarts after a delay and a QR-type error toast
        // is shown.
        pattern.matcher(result).apply {
            if (find()) {
                group(1)?.apply {
                    mSn = this
                    dialog.showWithStatus("扫码成功...")
                    receiveMoneyVM.viewGoods(this)
                } ?: run {
                    startSpotDelay()
                    showToast(getString(R.string.sn_qrcode_type_error))
                }
            } else {
                startSpotDelay()
                showToast(getString(R.string.sn_qrcode_type_error))
            }
        }
    }


    private fun observeData() {
        receiveMoneyVM.run {
            // Failure and success messages go out under the same SCAN_PRODUCT_RESULT key, and the
            // screen closes either way.
            mFailStringLD.observe(this@ScanAddProductFragment, Observer {
                dialog.dismiss()
                BusProvider.getBus()?.post(EventMessage(EventKey.SCAN_PRODUCT_RESULT, it))
                close()
            })
            mSuccessStringLD.observe(this@ScanAddProductFragment, Observer {
                dialog.dismiss()
                BusProvider.getBus()?.post(EventMessage(EventKey.SCAN_PRODUCT_RESULT, it))
                close()
            })
            mErrorLD.observe(this@ScanAddProductFragment, Observer {
            })

            // The looked-up goods go out under SEND_PRODUCT_INFO for the screen that opened this
            // one.
            mViewGoodsLD.observe(this@ScanAddProductFragment,{
                dialog.dismiss()
                BusProvider.getBus()?.post(EventMessage(EventKey.SEND_PRODUCT_INFO, it))
                close()
            })
        }

    }

    private fun registerEventBus() {
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            when (it.tag) {
                EventKey.DELETE_SKU_PRODUCT -> {
                    // Removal relies on ViewGoodsResp equality, so the event must carry an object
                    // equal to the stored one.
                    mSetResult.remove(it.eventContent as ViewGoodsResp)
                }
            }
        }.addTo(receiveMoneyVM.compositeDisposable)

    }

    /**
     * Returning false after the base handling leaves the back press not consumed by this fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        super.onBackPressedSupport()
        return false
    }

    override fun close() {
        super.close()
    }

    companion object {
        fun newInstance(): ScanAddProductFragment {
            return ScanAddProductFragment()
        }
    }
}
