/*
 * Scans a user's QR code, parses its text as JSON into a CheckCodeValidReq and asks ReceiveMoneyVM
 * to validate it. Results arrive through the LiveData observers registered in observeData. Failure
 * and plain success messages dismiss the dialog and restart scanning. A valid code posts the
 * parsed request on the event bus under SEND_USER_INFO and closes the screen.
 */
package com.fentelor.manage.ui.receivemoney

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.CheckCodeValidReq
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment
import com.fentelor.manage.vm.home.ScanVM
import com.fentelor.manage.vm.receivemoney.ReceiveMoneyVM

//扫描用户的二维码
class ScanUserQrCodeFragment : AbstractScanQRFragment<ScanVM>() {

    companion object {
        fun newInstance() = ScanUserQrCodeFragment()
    }

    /**
     * ViewModelProvider is built on each access but returns the same fragment-scoped instance, so
     * scanSuccess and the observers share one view model.
     */
    val receiveMoneyVM: ReceiveMoneyVM
        get() = ViewModelProvider(this).get(ReceiveMoneyVM::class.java)

    var mCheckCodeValidReq: CheckCodeValidReq? = null

    var mSn: String = ""

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<TextView>(R.id.tv_title).text = "扫码用户二维码"
        view.findViewById<TextView>(R.id.tv_hint).text = "请扫描用户的二维码"
        view.findViewById<ImageView>(R.id.img_select_pic).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.img_select_pic).setOnClickListener {
            selectPic()
        }
        observeData()
    }


    override fun scanSuccess(result: String) {
        // Cleared first so that a request from an earlier scan cannot survive a parse failure and
        // be sent again.
        mCheckCodeValidReq = null
        mSn = result
        dialog.showWithStatus("扫码成功...")
        try {
            mCheckCodeValidReq = JsonUtil.jsonToBean(result, CheckCodeValidReq::class.java)
        } catch (e: Exception) {
            showToast("二维码格式不正确")
        }
        // Covers both a thrown parse error, already reported by the toast, and a parse that yields
        // null. Scanning then restarts after the delay without calling the view model.
        if (mCheckCodeValidReq == null) {
            dialog.dismiss()
            startSpotDelay()
            return
        }
        receiveMoneyVM.checkCodeValid(mCheckCodeValidReq!!)
    }

    private fun observeData() {
        receiveMoneyVM.mFailStringLD.observe(this, Observer {
            dialog.dismiss()
            startSpotDelay()
            showToast(it)
        })
        // 网络错误不做处理
        receiveMoneyVM.mErrorLD.observe(this, Observer {
        })
        receiveMoneyVM.mSuccessStringLD.observe(this, Observer {
            dialog.dismiss()
            startSpotDelay()
            showToast(it)
        })

        // Reads mCheckCodeValidReq, which the scan that triggered this validation set just before
        // the call.
        receiveMoneyVM.mCheckCodeValidLD.observe(this, Observer {
            dialog.dismiss()
            showToast("添加成功")
            BusProvider.getBus()?.post(EventMessage(EventKey.SEND_USER_INFO, mCheckCodeValidReq!!))
            close()
        })
    }

    override fun close() {
        super.close()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_only_scan
    }

    override fun onBackPressedSupport(): Boolean {
        super.onBackPressedSupport()
        return false
    }
}
