/*
 * Fills the nested rows of a modification record, one TextView per Detail, using the
 * item_modify_purchase_order_product_info layout. Each line joins the SPU name, the attribute text
 * returned by dealWithAttribute and the amount. Row taps are passed to recItemClick with the
 * position, the item, 0 and the holder.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.Detail
import com.fentelor.manage.utils.dealWithAttribute

class OrderModificationRecordProductInfoAdapter(context: Context) :
    SimpleRecAdapter<Detail, OrderModificationRecordProductInfoAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): OrderModificationRecordProductInfoAdapter.ViewHolder {
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)

        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: Detail, position: Int) {

            itemView.apply {

                // Example: spuName "Shirt", dealWithAttribute returning "Red" and amount 2 give
                // "Shirt Red -2件".
                findViewById<TextView>(R.id.tv_product_info).text =
                info.spuName + " " + dealWithAttribute(info.skuAttribute) + " -" + info.amount + "件"
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.item_modify_purchase_order_product_info
    }
}
