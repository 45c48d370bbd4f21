/*
 * Handles each scanned code for pages that call a backend once per serial number. A code that does
 * not start with pkg or packageno must carry a numeric sn query parameter, and that number becomes
 * the serial. A serial not already in mScanPackSnList is stored in mSn, a progress dialog is shown
 * and callInterface is invoked; a rejected code triggers startSpotDelay and a toast. Lazy init
 * clears mScanPackSnList and mMapResult and resets mAmount, and closing the page or backing out
 * calls refreshData.
 */
package com.fentelor.manage.ui.abstract1

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.R
import com.fentelor.manage.ui.home.ScanPurchaseStorageFragment
import com.fentelor.manage.ui.result.SnResultFragment
import com.fentelor.manage.vm.home.ScanVM
import java.util.regex.Pattern

/**
 * 扫描SN码后调用接口的扫码页面基类
 */
abstract class AbstractScanQR2Fragment: AbstractScanQRFragment<ScanVM>() {

    /**
     * 本次已经扫描的商品SN码列表
     */
    protected var mScanPackSnList: MutableList<String> = mutableListOf()
    @JvmName("mScanPackSnListOf") protected fun getMScanPackSnList() = mScanPackSnList

    var mSn: String = ""
    @JvmName("mSnOf") fun getMSn() = mSn

    protected var mMapResult: MutableMap<String, MutableList<String>> = mutableMapOf()
    @JvmName("mMapResultOf") protected fun getMMapResult() = mMapResult

    companion object {
        fun newInstance(): ScanPurchaseStorageFragment {
            return ScanPurchaseStorageFragment()
        }
    }

    override fun getViewModel(): ScanVM {
        // Scoped to this fragment, so each fragment instance gets its own ScanVM.
        return ViewModelProvider(this).get(ScanVM::class.java)
    }

    abstract fun getViewFailSnType(): Int

    abstract fun initView()

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.tv_up_right).setOnClickListener {
            close()
        }
        // Resets the count and both collections each time the view is lazily initialised, so
        // earlier scans are not carried over.
        mAmount.set(0)
        mScanPackSnList.clear()
        mMapResult.clear()
        requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.GONE
        initView()
        // 扫码失败详情
        requireView().findViewById<TextView>(R.id.tv_fail_prompt).setOnClickListener {
            val mMapResult = mMapResult
            // Counts every serial across all lists; for example, two lists holding 2 and 1 entries
            // give "3", which is passed on as text.
            val amount = mMapResult.values.map { it.size }.sum()
            start(SnResultFragment.newInstance(mMapResult, amount.toString(), getViewFailSnType()))
        }
    }

    /**
     * find searches anywhere in the text, so text containing ?sn=12345 yields 12345; only digits
     * are captured.
     */
    private val pattern = Pattern.compile("\\?sn=(\\d+)")

    override fun scanSuccess(result: String) {
        var result: String = result
        // Codes starting with pkg or packageno skip extraction and are used exactly as scanned.
        if (!result.startsWith("pkg") && !result.startsWith("packageno")) {
            val matcher = pattern.matcher(result)
            if (matcher.find()) {
                result = matcher.group(1)
            } else {
                startSpotDelay()
                showToast(getString(R.string.sn_qrcode_type_error))
                return
            }
            if (result == null) {
                startSpotDelay()
                showToast(getString(R.string.sn_qrcode_type_error))
                return
            }
        }

        // A serial counts as new when no equal entry exists, and also when the equal entry found
        // is blank.
        if (mScanPackSnList.firstOrNull { it == result }.isNullOrBlank()) {
            mSn = result
            getDialog().showWithStatus("扫码成功...")
            callInterface(result)
        } else {
            startSpotDelay()
            showToast(getString(R.string.sn_qrcode_scanned))
        }
    }

    abstract fun callInterface(scanResult: String)

    override fun onBackPressedSupport(): Boolean {
        super.onBackPressedSupport()
        refreshData()
        // Calls the parent handler and refreshData, then ignores the parent's result and returns
        // false.
        return false
    }

    override fun close() {
        super.close()
        refreshData()
    }

    abstract fun refreshData()

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_purchase_storage
    }

}
