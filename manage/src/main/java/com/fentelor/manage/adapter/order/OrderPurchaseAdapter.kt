/*
 * Shows batch purchase orders (BatchOrderResponseBean) in a RecyclerView through SimpleRecAdapter,
 * which inflates item_order_purchase_adapter and hands each view to the inner ViewHolder. On every
 * bind the holder maps purchaseState and refundState to one app state, fills in the id, converted
 * money, formatted time and state text, and hides the name row. Tapping a row sends the position,
 * the bean and click type 0 to recItemClick.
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
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.batchOrderStatusServerToApp
import com.fentelor.manage.utils.parseOrderStateForDistribution
import com.fentelor.manage.utils.pennyToYuan

class OrderPurchaseAdapter(context: Context,  var mchNameClick: (String) -> Unit) :
    SimpleRecAdapter<BatchOrderResponseBean, OrderPurchaseAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_purchase_adapter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener { view ->
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the mapped state of the order last bound to this holder. It starts at
         * Constants.ORDER_ERROR and is overwritten on every bind before it is read.
         */
        var mOrderState = Constants.ORDER_ERROR
        fun bind(data: BatchOrderResponseBean, position: Int) {
            mOrderState = batchOrderStatusServerToApp(
                data.purchaseState,
                data.refundState,
            )
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).text = data.purchaseId
            itemView.findViewById<TextView>(R.id.tv_storage_quantity_value).text =
                pennyToYuan(data.purchaseMoney).toString()
            itemView.findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatDataTime(data.createTime)
            itemView.findViewById<TextView>(R.id.tv_order_state).text =
                parseOrderStateForDistribution(mOrderState)
            // Both name views are hidden on every bind, so this list never shows them even though
            // the layout contains them.
            itemView.findViewById<TextView>(R.id.tv_name).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_name_value).visibility = View.GONE
        }
    }
}
