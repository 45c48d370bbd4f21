/*
 * Lists write-off records in a layout whose label and value fields are named for purchase orders.
 * bind first overwrites the three caption TextViews with write-off captions, then fills the
 * matching value fields. Numeric type and state codes become fixed text, createTime is formatted
 * through TimeUtils, and a row tap goes to the base adapter's recItemClick when one is set.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SearchWriteOffRecordResp
import com.fentelor.manage.utils.TimeUtils

class WriteOffOrderWholesaleAdapter(
    context: Context,
    var mchNameClick: (mchId: String) -> Unit
) : SimpleRecAdapter<SearchWriteOffRecordResp, WriteOffOrderWholesaleAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_direct_sale_order_purchase_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: SearchWriteOffRecordResp, position: Int) {
            // The captions are rewritten on every bind because the layout's own fields carry
            // purchase-order names.
            itemView.findViewById<TextView>(R.id.tv_purchase_no).text = "核销流水号"
            itemView.findViewById<TextView>(R.id.tv_order_type).text = "核销方式"
            itemView.findViewById<TextView>(R.id.tv_storage_quantity).text = "核销商品数量"
            itemView.findViewById<TextView>(R.id.tv_storage_quantity_value).text =
                data.amount.toString()
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).text = data.destructionId
            itemView.findViewById<TextView>(R.id.tv_order_type_value).text =
                if (data.destructionType == 1) "按数量核销" else "扫码核销"
            itemView.findViewById<TextView>(R.id.tv_order_state).text =
                if (data.destructionState == 1) "已核销" else "已取消"
            itemView.findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatDataTime(data.createTime)
        }
    }

}
