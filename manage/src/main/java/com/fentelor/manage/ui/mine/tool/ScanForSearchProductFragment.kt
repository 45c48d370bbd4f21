/*
 * Scan screen for looking up a product by its serial number. The scanned text is sent as the SN to
 * the view model's getSnDetailInfo. The success callback opens the result page and the failure
 * callback shows the error, and both restart scanning. initView relabels the shared scan layout,
 * hides its bottom bar and lets the user pick an image from the album instead of scanning live.
 * lazyInitView links the top-right text to manual SN entry.
 */
package com.fentelor.manage.ui.mine.tool

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.SnDetailInfo
import com.fentelor.manage.ui.abstract1.AbstractScanQR2Fragment
import com.fentelor.manage.view.TextImageView

class ScanForSearchProductFragment : AbstractScanQR2Fragment() {

    companion object {
        fun newInstance() = ScanForSearchProductFragment()
    }

    /**
     * The scan text is passed on as is, with no trimming or format check.
     */
    override fun callInterface(scanResult: String) {
        viewModel.getSnDetailInfo(scanResult)
    }

    /**
     * Posts REFRESH_STOCK with false. The ?. skips posting when getBus returns null.
     */
    override fun refreshData() {
        //刷新数据
        BusProvider.getBus()?.post(
            EventMessage(
                EventKey.REFRESH_STOCK, false
            )
        )
    }

    override fun initView() {
        view!!.findViewById<TextView>(R.id.tv_title).text = getString(R.string.tools_search_product)
        view!!.findViewById<TextView>(R.id.tv_up_right).text = getString(R.string.input_sn_for_searching)
        view!!.findViewById<TextImageView>(R.id.tv_scan_tip).setText(getString(R.string.pls_scan_qrcode_on_product))

        // Hiding cl_bottom and showing tv_choose_from_album swaps the shared layout's bottom bar
        // for an album button, whose click runs selectPic.
        view!!.findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE

        view!!.findViewById<TextView>(R.id.tv_choose_from_album).visibility = View.VISIBLE

        view!!.findViewById<TextView>(R.id.tv_choose_from_album).setOnClickListener {
            selectPic()
        }

    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        this.view!!.findViewById<TextView>(R.id.tv_up_right).setOnClickListener {
            start(InputSnFragment.newInstance())
        }
    }

    /**
     * Scanning restarts before the result page is pushed, so the scanner is already running when
     * that page is closed.
     */
    override fun getSnDetailInfoSuccess(bean: SnDetailInfo) {
        //播放提示音和震动一下
        playNotiAndVibrate()
        startScanningAgain()
        start(SearchProductInfoResultFragment.newInstance(bean))
    }

    override fun getSnDetailInfoFail(msg: String?) {
        showToast(msg)
        startScanningAgain()
    }

    override fun getViewFailSnType(): Int {
        return 1
    }
}
