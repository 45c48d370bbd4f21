/*
 * Scans product QR codes and adds each product to a product set code that is being built, then
 * generates the set code. A scan yields a serial number that goes to ScanVM.addProductToSetQrCode
 * together with the current set code id from ProductSetCodeModel. The success callback adds the
 * accepted count to the running total and merges rejected serials into a shared failure map keyed
 * by reason. Because count and failures live in ProductSetCodeModel's LiveData, onSupportVisible
 * rebuilds the counter and failure prompt from them when the user returns from another screen.
 * Generating calls generateProductSetQrCode and, on success, stores id, count and URL before
 * opening ProductSetQRcodeFragment.
 */
package com.fentelor.manage.ui.retail.set

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.R
import com.fentelor.manage.model.ProductSetCodeModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddProductToSetQrCodeResponse
import com.fentelor.manage.model.bean.ProductInSetQrCodeRequest
import com.fentelor.manage.model.bean.ProductSetQrCode
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment
import com.fentelor.manage.ui.result.SnResultFragment
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.home.ScanVM
import java.util.regex.Pattern

class ScanAddProductSetCodeFragment : AbstractScanQRFragment<ScanVM>() {

    /**
     * Group 1 captures the digits after "?sn=", e.g. "…/p?sn=12345&t=1" yields "12345"; a code
     * with no digits after "?sn=" does not match.
     */
    private val pattern = Pattern.compile("\\?sn=(\\d+)")

    /**
     * These four strings serve both as keys looked up in the server's mapResult and as keys of the
     * shared failure map, so a key spelled differently from the server's is never found.
     */
    companion object {
        const val NOT_EXISTS = "商品编号不存在"
        const val NOT_IN_YOUR_STORAGE = "商品不在你的零售仓库内"
        const val SALED = "商品编号已标记为售出"
        const val IS_GIFT = "商品属于礼品"

        fun newInstance(): ScanAddProductSetCodeFragment {
            return ScanAddProductSetCodeFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_purchase_storage
    }

    override fun getViewModel(): ScanVM = ViewModelProvider(this).get(ScanVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.home_product_set_qr_code)
        requireView().findViewById<TextImageView>(R.id.tv_scan_tip).text = getString(R.string.product_set_code_prompt)
        requireView().findViewById<TextView>(R.id.tv_scan_prompt).text = getString(R.string.product_set_qr_code_item)
        requireView().findViewById<TextView>(R.id.tv_scan_prompt).setOnClickListener {
            // The product list opens only once at least one product has been accepted.
            if (mAmount.get() > 0) {
                start(ProductSetDetailFragment.newInstance(true))
            }
        }
        requireView().findViewById<TextView>(R.id.btn_next).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_next).text = getString(R.string.generate_set_code)
        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener {
            if (mAmount.get() > 0) {
                // Disabling the button blocks a second generate request while one is pending; both
                // generate callbacks enable it again.
                requireView().findViewById<TextView>(R.id.btn_next).isClickable = false
                // Uses id 0 when the shared model holds no set code id.
                getViewModel().generateProductSetQrCode(ProductSetCodeModel.codeIdHandlingLiveData.value ?: 0)
            } else {
                showToast("请先扫描商品")
            }
        }
        requireView().findViewById<TextView>(R.id.tv_fail_prompt).setOnClickListener {
            val mapFailedSnList = ProductSetCodeModel.failedSnListLiveData.value
            mapFailedSnList?.let {
                // Totals the lists of all reasons, e.g. {reason A: [1, 2], reason B: [3]} gives 3.
                val failCount = it.map { it.value.size }.sum()
                val map = mapFailedSnList
                start(SnResultFragment.newInstance(map, failCount.toString(), 6))
            }
        }

        registerEventBus()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        Log.d("TAG", "onSupportVisible() called, mAmount.set:" + ProductSetCodeModel.successSnCountHandlingLiveData.value)
        // The counter is restored from shared state so it survives navigation; a null value shows
        // as 0.
        mAmount.set(ProductSetCodeModel.successSnCountHandlingLiveData.value ?: 0)

        if (ProductSetCodeModel.failedSnListLiveData.value != null) {
            var cond = false
            ProductSetCodeModel.failedSnListLiveData.value?.let {
                val totalCount = it.map { it.value.size }.sum()
                cond = totalCount == 0
            }
            // A map whose lists are all empty hides the prompt, the same as a null map.
            if (cond) {
                requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.GONE
                return
            }
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE
            ProductSetCodeModel.failedSnListLiveData.value?.let {
                // The "{}" placeholder in the string resource is replaced by the total number of
                // failed serials.
                requireView().findViewById<TextView>(R.id.tv_fail_prompt).text = getString(R.string.recognized_fail_view).replace("{}", it.map { it.value.size }.sum().toString())
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.GONE
        }
    }

    override fun scanSuccess(result: String) {
        dialog.showWithStatus("扫码成功,正在处理...")
        var sn: String?

        // Package codes are used as they are; other codes carry the serial number in the "sn" parameter
        if (result.startsWith("pkg") || result.startsWith("packageno")) {
            sn = result
        } else {
            val matcher = pattern.matcher(result)
            if (!matcher.find()) {
                startScanningAgain()
                showToast(getString(R.string.sn_qrcode_type_error))
                return
            }
            sn = matcher.group(1)
        }
        // Keeps a null serial from reaching the request; as with a non-matching code, scanning
        // restarts and an error toast is shown.
        if (sn == null) {
            startScanningAgain()
            showToast(getString(R.string.sn_qrcode_type_error))

            return
        }


        // An empty posId is sent when no POS bean is available.
        getViewModel().addProductToSetQrCode(
            ProductInSetQrCodeRequest(
                ProductSetCodeModel.codeIdHandlingLiveData.value ?: 0,
                sn,
                UserModel.getPosBean()?.posId ?: ""
            )
        )
    }

    override fun addProductSetQrCodeSuccess(data: AddProductToSetQrCodeResponse) {
        super.addProductSetQrCodeSuccess(data)

        Log.i("TAG", "http addProductSetQrCodeSuccess() called with: data = [${data}]")
        playNotiAndVibrate()
        // Scanning resumes before the result is recorded, so the next code can be read at once.
        startScanningAgain()

        Log.i("TAG", "addProductSetQrCodeSuccess: http, live value:" + ProductSetCodeModel.successSnCountHandlingLiveData.value + ",  okCount:" + data.okCount)
        // Adds the server's okCount to the current total and writes it back to shared state, so
        // onSupportVisible later restores this same value.
        val value = mAmount.get() + data.okCount
        Log.i("TAG", "addProductSetQrCodeSuccess: value:$value ")
        mAmount.set(value)
        ProductSetCodeModel.successSnCountHandlingLiveData.value = value
        Log.i("TAG", "addProductSetQrCodeSuccess() called with: mAmount.get():" + mAmount.get())

        // Creating the map here means the run block below works on the stored map rather than on
        // its fallback, which would be discarded.
        if (ProductSetCodeModel.failedSnListLiveData.value == null) {
            ProductSetCodeModel.failedSnListLiveData.value = mutableMapOf()
        }

        (ProductSetCodeModel.failedSnListLiveData.value ?: mutableMapOf()).run {
            // Each reason gets an empty list first so the addAll calls below always have a target.
            if (get(NOT_EXISTS) == null) {
                set(NOT_EXISTS, mutableListOf())
            }
            if (get(NOT_IN_YOUR_STORAGE) == null) {
                set(NOT_IN_YOUR_STORAGE, mutableListOf())
            }
            if (get(SALED) == null) {
                set(SALED, mutableListOf())
            }
            if (get(IS_GIFT) == null) {
                set(IS_GIFT, mutableListOf())
            }
            // For each reason present in the response, a toast names the reason and its serials
            // are appended; appending does not remove serials already stored for that reason.
            data.mapResult[ScanAddProductSetCodeFragment.NOT_EXISTS]?.run {
                showToast(ScanAddProductSetCodeFragment.NOT_EXISTS)
                this@run
            }?.run {
                get(ScanAddProductSetCodeFragment.NOT_EXISTS)?.addAll(this@run)
            }
            data.mapResult[ScanAddProductSetCodeFragment.NOT_IN_YOUR_STORAGE]?.run {
                showToast(ScanAddProductSetCodeFragment.NOT_IN_YOUR_STORAGE)
                this@run
            }?.run {
                get(ScanAddProductSetCodeFragment.NOT_IN_YOUR_STORAGE)?.addAll(this@run)
            }
            data.mapResult[ScanAddProductSetCodeFragment.SALED]?.run {
                showToast(ScanAddProductSetCodeFragment.SALED)
                this@run
            }?.run {
                get(ScanAddProductSetCodeFragment.SALED)?.addAll(this@run)
            }
            data.mapResult[ScanAddProductSetCodeFragment.IS_GIFT]?.run {
                showToast(ScanAddProductSetCodeFragment.IS_GIFT)
                this@run
            }?.run {
                get(ScanAddProductSetCodeFragment.IS_GIFT)?.addAll(this@run)
            }
            // The prompt is shown when any failures are stored; this method never hides it.
            if (values.sumBy { it.size } > 0) {
                requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.tv_fail_prompt).text = getString(R.string.recognized_fail_view).replace("{}", values.sumBy { it.size }.toString())
            }

        }
        // Repeated scans are reported by toast only and are not added to the failure map.
        data.mapResult["重复扫码"]?.run {
            showToast("重复扫码")
        }
    }

    override fun addProductSetQrCodeFail(msg: String?) {
        super.addProductSetQrCodeFail(msg)

        showToast(msg)
        // After a failed add request the scanner restarts so the user can try again.
        startScanningAgain()
    }

    override fun generateProductSetQrCodeSuccess(bean: ProductSetQrCode) {
        super.generateProductSetQrCodeSuccess(bean)
        requireView().findViewById<TextView>(R.id.btn_next).isClickable = true
        // The returned id, success count and URL are stored in the shared model before
        // ProductSetQRcodeFragment is opened.
        ProductSetCodeModel.codeIdLiveData.value = bean.id
        ProductSetCodeModel.successSnCountLiveData.value = bean.successCount
        ProductSetCodeModel.setQrCodeUrlLiveData.value = bean.codeUrl

        start(ProductSetQRcodeFragment.newInstance())
    }

    override fun generateProductSetQrCodeFail(msg: String?) {
        super.generateProductSetQrCodeFail(msg)
        showToast(msg)

        // Enables the button again so the user can retry generating.
        requireView().findViewById<TextView>(R.id.btn_next).isClickable = true
    }

    private fun registerEventBus() {

    }
}
