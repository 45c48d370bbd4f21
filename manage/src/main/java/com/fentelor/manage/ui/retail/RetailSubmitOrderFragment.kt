package com.fentelor.manage.ui.retail

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment

class RetailSubmitOrderFragment : AbstractSubmitOrderFragment() {

    companion object {

        fun newInstance(bean: List<SpuAndSkuResponseBean>) : RetailSubmitOrderFragment {
            return RetailSubmitOrderFragment().apply {
                setMBean(bean)
            }
        }
    }

    override fun initView() {
        // The address group is hidden on this page.
        requireView().findViewById<Group>(R.id.group_address).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.receipt_qrcode)
    }

    override fun submit() {
        // The total is the displayed text of the total price view, formatting included; with no
        // adapter the receipt gets an empty product list.
        start(ReceiptFragment.newInstance(mAdapter?.selectedSpu ?: listOf(), mTvPrice?.text.toString()))
    }
}
