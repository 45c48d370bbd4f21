/*
 * Submits a retail supplement order built from the products picked on the previous screen, then
 * opens the pay screen. newInstance stores the product list in mBean together with the POS id.
 * initView hides the address group. submit sends the adapter's selected items and mPosId through
 * submitRetailSupplementOrder. subObserveData waits on mSubmitRetailSupplementOrderSuccessLD and
 * starts RetailSupplementOrderPayOrderFragment.
 */
package com.fentelor.manage.ui.retail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.ReceiptQrCodeRequestBean
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment

class RetailSupplementOrderSubmitOrderFragment : AbstractSubmitOrderFragment() {

    companion object {
        fun newInstance(posId: String?, bean: List<SpuAndSkuResponseBean>): RetailSupplementOrderSubmitOrderFragment {
            return RetailSupplementOrderSubmitOrderFragment().apply {
                mBean = bean
                mPosId = posId
            }
        }
    }

    /**
     * May be "-1" for the local warehouse, which the product screen mapped to null but which is
     * sent here as is.
     */
    private var mPosId: String? = null

    override fun initView() {
        requireView().findViewById<Group>(R.id.group_address).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.supplement_retail_order_select_product_title)
    }

    override fun submit() {
        // If mAdapter is null, the request carries an empty orderDetailList.
        viewModel.submitRetailSupplementOrder(
            ReceiptQrCodeRequestBean(
                orderDetailList = mAdapter?.getSelectedSpu() ?: emptyList(),
                posId = mPosId,
            )
        )
    }

    override fun subObserveData() {
        // The emitted value becomes the order id. The total falls back to 0 when mTotalPrice is
        // null.
        viewModel.mSubmitRetailSupplementOrderSuccessLD.observe(this, {
            start(
                RetailSupplementOrderPayOrderFragment.newInstance(
                    OrderResponseBean(
                        orderId = it,
                        totalPrice = mTotalPrice ?: 0L,
                    )
                )
            )
        })
    }

}
