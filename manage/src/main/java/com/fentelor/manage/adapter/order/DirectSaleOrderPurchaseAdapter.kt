/*
 * Shows batch purchase orders as list rows, one BatchOrderResponseBean per row, with the purchase
 * id, money, formatted creation time, type label and state text. The state is worked out in two
 * steps. First, the server's purchase and refund states are mapped to an app code and stored in
 * the holder's mOrderState. Then that code is turned into display text with
 * parseOrderStateForDistribution. A tap on a row goes to recItemClick with the row's position and
 * bean, and 0 as the third argument.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.utils.batchOrderStatusServerToApp
import com.fentelor.manage.utils.parseOrderStateForDistribution
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.TimeUtils

class DirectSaleOrderPurchaseAdapter(
    context: Context,
    var mchNameClick: ((String) -> Unit),
) : SimpleRecAdapter<BatchOrderResponseBean, DirectSaleOrderPurchaseAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            // If no item listener has been set, row taps do nothing.
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_direct_sale_order_purchase_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds Constants.ORDER_ERROR only until the first bind; after that each bind overwrites
         * it with the state of the row currently shown.
         */
        var mOrderState: Int = Constants.ORDER_ERROR

        fun bind(data: BatchOrderResponseBean, position: Int) {
            // refundState goes into the mapping together with purchaseState, so one app state code
            // reflects both.
            mOrderState = data.purchaseState.batchOrderStatusServerToApp(
                data.refundState
            )
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).text =
                data.purchaseId
            itemView.findViewById<TextView>(R.id.tv_storage_quantity_value).text =
                pennyToYuan(data.purchaseMoney).toString()
            itemView.findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatDataTime(data.createTime)
            // Only purchaseType 2 gets the fixed label; any other type sets empty text, which also
            // clears a label left on a recycled row.
            itemView.findViewById<TextView>(R.id.tv_order_type_value).text =
                if (data.purchaseType == 2)
                    "直销采购"
                else
                    ""
            itemView.findViewById<TextView>(R.id.tv_order_state).text =
                mOrderState.parseOrderStateForDistribution()
        }
    }
}
