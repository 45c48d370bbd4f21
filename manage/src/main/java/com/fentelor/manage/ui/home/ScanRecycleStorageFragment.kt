/*
 * Runs the recycle-storage scan flow on top of an inherited scan screen. Each scanned code goes to
 * the view model. A success records the code, resumes scanning, adds the accepted count to the
 * running total and merges per-key failures into the inherited failure map, whose combined size is
 * shown in a failure banner. A failure shows its message and resumes scanning. Setting up the view
 * also opens a one-button prompt dialog.
 */
package com.fentelor.manage.ui.home

import android.view.View
import android.widget.TextView

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.RecycleStorageResponse
import com.fentelor.manage.ui.abstract1.AbstractScanQR2Fragment
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog

class ScanRecycleStorageFragment : AbstractScanQR2Fragment() {


    companion object {
        fun newInstance(): ScanRecycleStorageFragment {
            return ScanRecycleStorageFragment()
        }
    }
    override fun callInterface(scanResult: String) {
        viewModel.recycleStorage(scanResult)
    }

    override fun refreshData() {
        // Asks listeners to refresh stock by posting an event on the bus; nothing is posted when
        // getBus() returns null.
        BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_STOCK,false))
    }

    override fun initView() {
        view!!.findViewById<TextView>(R.id.tv_title).text = getString(R.string.home_recycle_storage)
        view!!.findViewById<TextView>(R.id.tv_scan_tip).text = getString(R.string.recycle_storage_scan_prompt)
        view!!.findViewById<TextView>(R.id.tv_up_right).text = getString(R.string.finish)
        view!!.findViewById<TextView>(R.id.tv_scan_prompt).text = getString(R.string.recycle_storage_already)
        showDialog(_mActivity,"",getString(R.string.recycle_storage_prompt),object : CustomDialog.ClickBack{
            override fun determine() {}
        },false)
    }

    override fun recycleStorageSuccess(bean: RecycleStorageResponse) {
        playNotiAndVibrate()
        mScanPackSnList.add(mSn)
        startScanningAgain()
        // The total is cumulative across scans, so a total of 3 followed by an okCount of 2
        // becomes 5.
        mAmount.set(mAmount.get()+bean.okCount)
        if (bean.mapResult.isNotEmpty()) {
            for (item in bean.mapResult) {
                // A list is created the first time a key appears so that addAll has a target;
                // later results for the same key are added to that existing list.
                if (mMapResult[item.key] == null) {
                    mMapResult[item.key] = arrayListOf()
                }
                mMapResult[item.key]?.addAll(item.value)
            }
            showToast(getString(R.string.stopped_scan))
            view!!.findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE
            // The count replacing "{}" is the total number of entries across all keys, so lists of
            // sizes 2 and 3 show 5.
            view!!.findViewById<TextView>(R.id.tv_fail_prompt).text = getString(R.string.purchase_storage_fail_view).replace("{}", mMapResult.values.map { it.size }.sum().toString())
        }
    }

    override fun recycleStorageFail(msg: String?) {
        // The message may be null and is passed on unchanged; scanning resumes on failure as it
        // does on success.
        showToast(msg)
        startScanningAgain()
    }

    override fun getViewFailSnType() = 4

}
