/*
 * Shows batch wholesale orders as list rows, one BatchOrderResponseBean per row. The rows carry
 * the same fields and the same two-step state mapping as the purchase adapter: server purchase and
 * refund states become an app code in mOrderState, which is then rendered with
 * parseOrderStateForDistribution. Each row also has an account column. That column is made visible
 * on every bind, and its text depends on the role of the logged-in user in UserModel. A tap on a
 * row goes to recItemClick with the position, the bean and 0.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.utils.batchOrderStatusServerToApp
import com.fentelor.manage.utils.parseOrderStateForDistribution
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.TimeUtils

class DirectSaleOrderWholesaleAdapter(
    context: Context,
    var mchNameClick: ((String) -> Unit),
) : SimpleRecAdapter<BatchOrderResponseBean, DirectSaleOrderWholesaleAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                // The click captures the position at bind time and looks up data[position] again
                // when the tap happens.
                recItemClick.onItemClick(position, data[position], 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int {
        // Inflates the same row layout as DirectSaleOrderPurchaseAdapter; the account views are in
        // that layout, and only this adapter makes them visible.
        return R.layout.item_direct_sale_order_purchase_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Starts as Constants.ORDER_ERROR and is replaced on each bind by the state mapped from
         * the current row.
         */
        var mOrderState: Int = Constants.ORDER_ERROR

        fun bind(data: BatchOrderResponseBean, position: Int) {
            mOrderState = data.purchaseState.batchOrderStatusServerToApp(
                data.refundState
            )
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).text =
                data.purchaseId
            itemView.findViewById<TextView>(R.id.tv_storage_quantity_value).text =
                pennyToYuan(data.purchaseMoney).toString()
            itemView.findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatDataTime(data.createTime)
            itemView.findViewById<TextView>(R.id.tv_order_type_value).text =
                if (data.purchaseType == 2) {
                    "直销采购"
                } else {
                    ""
                }
            itemView.findViewById<TextView>(R.id.tv_order_state).text =
                mOrderState.parseOrderStateForDistribution()
            // Visibility is set explicitly on each bind, so the account row shows whatever
            // visibility the inflated layout starts with.
            itemView.findViewById<TextView>(R.id.tv_order_account).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_order_account_value).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_order_account_value).text =
                if (Constants.ROLE_AGENT_STORE == UserModel.roleType) {
                    data.posName
                } else data.mchName
        }
    }
}
