/*
 * Shows a product picker used as an order filter, loading its product list through SellVM and
 * relabelling the title and confirm button. newInstance stores the order type and the earlier
 * selection and sets mAllowEmpty before the fragment is shown. On confirm, sendSelectProduct
 * copies the chosen SPU/SKU map, adds the order type under "order_type", posts the map on the
 * event bus under SEND_ORDER_PRODUCT_FILTER and then closes the fragment.
 */
package com.fentelor.manage.ui.order

import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.ui.abstract1.AbstractSelectProductFragment
import com.fentelor.manage.vm.abstract1.SellVM

class OrderProductFilterFragment : AbstractSelectProductFragment() {


    companion object {

        fun newInstance(orderType: Int, selectedMap: Map<String, List<String>?>?): OrderProductFilterFragment {

            val fragment = OrderProductFilterFragment()
            fragment.mOrderType = orderType
            fragment.mSelectedMap = selectedMap
            fragment.mAllowEmpty = true
            return fragment

        }

    }

    var mOrderType: Int? = null


    override fun getViewModel(): SellVM = ViewModelProvider(this).get(SellVM::class.java)


    override fun sendSelectProduct() {

        // toMutableMap makes a new map, so adding the order_type key leaves the map from
        // getSpuSkuList unchanged; a null result skips posting.
        val map = getSpuSkuList()?.toMutableMap()

        if (map != null) {
            mOrderType?.let {
                // The order type is stored as a one-element string list to match the map's
                // key-to-list shape, so type 2 becomes ["2"].
                map["order_type"] = listOf(it.toString())
            }

            BusProvider.getBus()?.post(EventMessage(EventKey.SEND_ORDER_PRODUCT_FILTER, map))

        }

        // The fragment closes whether or not a filter was posted.
        close()
    }


    override fun initView() {
        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.product_filter)
        val btnNext = view!!.findViewById<Button>(R.id.btn_next)
        btnNext.text = getString(R.string.btn_confirm)

    }


    override fun getProductList() {
        val filter = mSelectedMap

        getViewModel().getOrderProductFilter()
    }

}
