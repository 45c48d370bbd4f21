/*
 * Binds settlement order rows to the item_help_sale_settlement layout, showing the refund marker,
 * the commission, assistant details, bind time and order id. The commission comes from the
 * salesProfits JSON, looked up by the logged-in user's mchId from UserModel, so rows depend on
 * that user being set.
 */
package com.fentelor.manage.adapter.salesassistant

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.utils.JsonUtil
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SalesAssistantOrderListResp
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.pennyToYuanString

class SalesAssistantSettlementAdapter(context: Context) :
    SimpleRecAdapter<SalesAssistantOrderListResp, SalesAssistantSettlementAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            // The listener captures the bound position, reporting the item at that index as of the
            // last bind.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_help_sale_settlement
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: SalesAssistantOrderListResp, position: Int) {
            // Only refundState 5 shows the refund label; setting GONE in every other case keeps a
            // recycled row from showing a stale label.
            if (data.refundState == 5) {
                itemView.findViewById<TextView>(R.id.refund_status).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.refund_status).visibility = View.GONE
            }
            // salesProfits is parsed into a map on every bind.
            val mutableMap =
                JsonUtil.jsonToMap(data.salesProfits)

            // commission of the current merchant, keyed by its mchId
            val profits =
                (mutableMap?.get(UserModel.userBean?.mchId) as Double?)?.toInt()
            itemView.findViewById<TextView>(R.id.tv_commission_value).text = pennyToYuanString(profits)
            itemView.findViewById<TextView>(R.id.tv_sales_assistant_value).text = data.salesUserName
            itemView.findViewById<TextView>(R.id.tv_phone_value).text = data.salesUserMobile
            itemView.findViewById<TextView>(R.id.tv_bind_time_value).text =
                TimeUtils.formatDataTime(data.salesUserBindTime)
            // The order id is shown exactly as the response holds it.
            itemView.findViewById<TextView>(R.id.tv_bind_order_value).text = data.orderId
        }
    }
}
