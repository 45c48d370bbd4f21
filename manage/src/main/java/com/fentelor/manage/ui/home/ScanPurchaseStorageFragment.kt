/*
 * Handles purchase storage by scanning, with the scan screen and flow coming from
 * AbstractScanQR2Fragment. callInterface sends a scan result to the ViewModel's purchaseStorage
 * request. purchaseStorageSuccess and purchaseStorageFail handle the outcome, and both start
 * scanning again. On success, mSn goes into mScanPackSnList, okCount is added to mAmount, and any
 * failures in mapResult are merged into mMapResult, whose total is shown in the fail prompt.
 * initView relabels the shared layout for this flow: the finish button closes the page and the
 * upper-right text opens StorageByInvoiceFragment.
 */
package com.fentelor.manage.ui.home

import android.view.View
import android.widget.TextView
import cn.cyvivo.mvvm.event.BusProvider
import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PurchaseRequestBean
import com.fentelor.manage.model.bean.PurchaseResponseBean
import com.fentelor.manage.ui.abstract1.AbstractScanQR2Fragment

/**
 * 采购入库
 *
 */
class ScanPurchaseStorageFragment : AbstractScanQR2Fragment(){

    override fun callInterface(scanResult: String) {
        // The first argument is true when the POS id is null or blank, and in that case the id is
        // sent as an empty string.
        getViewModel().purchaseStorage(PurchaseRequestBean(
            UserModel.getPosBean()?.posId.isNullOrBlank(),
            scanResult,
            UserModel.getPosBean()?.posId ?: ""
        ))
    }

    override fun refreshData() {
        // Posts REFRESH_STOCK with false on the event bus; the safe call skips the post when
        // getBus returns null.
        BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_STOCK, false))
    }

    companion object {
        fun newInstance() = ScanPurchaseStorageFragment()
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.home_purchase_store)
        requireView().findViewById<TextView>(R.id.tv_scan_tip).text = getString(R.string.purchase_storage_scan_prompt)
        requireView().findViewById<TextView>(R.id.btn_next).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_next).text = getString(R.string.purchase_storage_finish)
        // 已完成入库
        requireView().findViewById<TextView>(R.id.tv_scan_prompt).text = getString(R.string.purchase_storage_already)
        // 按发票入库
        requireView().findViewById<TextView>(R.id.tv_up_right).text = getString(R.string.purchase_storage_by_invoice)

        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.tv_up_right).setOnClickListener {
            start(StorageByInvoiceFragment.newInstance())
        }
    }

    override fun getViewFailSnType() = 1

    override fun purchaseStorageSuccess(bean: PurchaseResponseBean) {
        playNotiAndVibrate()
        mScanPackSnList.add(mSn)
        startScanningAgain()
        // mAmount adds up okCount over each success, for example 3 and then 2 gives 5.
        mAmount.set(mAmount.get() + bean.okCount)
        if (bean.mapResult.isNotEmpty()) {
            for ((key, value) in bean.mapResult) {
                // Creates the list the first time a key appears, so failures from later responses
                // pile up under the same key.
                if(mMapResult.get(key) == null){
                    mMapResult[key] = arrayListOf()
                }
                mMapResult[key]?.addAll(value)
            }
            showToast(getString(R.string.stopped_scan))
            // 失败结果视图显示
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE

            // The {} placeholder gets the number of entries across every key, including those from
            // earlier scans; lists of 2 and 3 give 5.
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).text = getString(R.string.purchase_storage_fail_view).replace("{}", mMapResult.values.map { it.size }.sum().toString())
        }
    }

    override fun purchaseStorageFail(msg: String) {
        showToast(msg)
        // Scanning resumes after a failure too, so one rejected code does not end the session.
        startScanningAgain()
    }
}
