/*
 * Shows a list of delivery orders, one row each, with the delivery note number, purchase order
 * number and formatted delivery time, plus controls that depend on the order's batch storage
 * state. The two callbacks passed in at construction are wired per row: the view link passes the
 * row's order to watchListener, and the delivery button passes it to storageListener. Binding
 * reads the item from the inherited data list by position and hands it to the ViewHolder. A tap on
 * the row itself is forwarded separately to the inherited recItemClick, if one is set.
 */
package com.fentelor.manage.adapter.purchase

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.Space
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DeliveryOrderInfo
import com.fentelor.manage.utils.formatDataTime

/**
 * 按单入库适配器
 */
class StorageByInvoiceAdapter(context: Context,val watchListener:(DeliveryOrderInfo)->Unit,val storageListener:(DeliveryOrderInfo)->Unit) :
    SimpleRecAdapter<DeliveryOrderInfo,
        StorageByInvoiceAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position],position)
        // The lambda captures the position from bind time and reads data[position] again when
        // tapped; the extra 0 is passed unchanged to onItemClick.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position,data[position],0,holder)
        }
    }

    /**
     * Layout inflated for each row; it must contain every id that bind looks up.
     */
    override fun getLayoutId(): Int=R.layout.item_storage_by_invoice_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: DeliveryOrderInfo, position: Int) {
            // Listeners are reassigned on every bind so that a reused holder reports the order it
            // currently shows, not the one it was first bound to.
            itemView.findViewById<TextView>(R.id.tv_watch)
                .setOnClickListener {
                    watchListener.invoke(info)
                }
            itemView.findViewById<Button>(R.id.btn_delivery)
                .setOnClickListener {
                    storageListener.invoke(info)
                }
            itemView.findViewById<TextView>(R.id.tv_invoice_no_value).apply {
                text=info.checkoutId//送货单号
            }
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).apply {
                text=info.purchaseId//采购订单号
            }
            itemView.findViewById<TextView>(R.id.tv_delivery_time_value).apply {
                text=formatDataTime(info.deliveryTime)//送货日期
            }
            // Each branch sets every toggled view because holders are recycled, and a view hidden
            // for one row would otherwise stay hidden for the next. State 0 shows only the
            // delivery action; states 1 and 2 show the summary text instead. A value outside 0 to
            // 2 matches no branch and keeps whatever visibility the reused view already had.
            when(info.batchStoreState){
                0->{
                    itemView.findViewById<TextView>(R.id.tv_summary).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tv_watch).visibility=View.GONE
                    itemView.findViewById<View>(R.id.line1).visibility=View.GONE
                    itemView.findViewById<View>(R.id.line4).visibility=View.VISIBLE
                    itemView.findViewById<Button>(R.id.btn_delivery).visibility=View.VISIBLE
                    itemView.findViewById<Space>(R.id.space_bottom).visibility=View.VISIBLE
                }
                1->{
                    itemView.findViewById<TextView>(R.id.tv_summary).visibility=View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_watch).visibility=View.GONE
                    itemView.findViewById<View>(R.id.line1).visibility=View.VISIBLE
                    itemView.findViewById<View>(R.id.line4).visibility=View.GONE
                    itemView.findViewById<Button>(R.id.btn_delivery).visibility=View.GONE
                    itemView.findViewById<Space>(R.id.space_bottom).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tv_summary).text=info.batchStoreText
                }
                2->{
                    itemView.findViewById<TextView>(R.id.tv_summary).visibility=View.VISIBLE
                    // In state 2 the view link is shown only when batchStoreResult is non-null, so
                    // in this state watchListener is reached only for an order that has a result.
                    if(info.batchStoreResult==null){
                        itemView.findViewById<TextView>(R.id.tv_watch).visibility=View.GONE
                    }else{
                        itemView.findViewById<TextView>(R.id.tv_watch).visibility=View.VISIBLE
                    }
                    itemView.findViewById<View>(R.id.line1).visibility=View.VISIBLE
                    itemView.findViewById<View>(R.id.line4).visibility=View.GONE
                    itemView.findViewById<Button>(R.id.btn_delivery).visibility=View.GONE
                    itemView.findViewById<Space>(R.id.space_bottom).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tv_summary).text=info.batchStoreText
                }
            }
        }
    }
}
