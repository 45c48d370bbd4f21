/*
 * Shows the modification history of a purchase order, one row per ModificationOrderRecord with its
 * time, operator and a nested list of changed items. Each bind builds a fresh
 * OrderModificationRecordProductInfoAdapter, attaches it to the row's inner RecyclerView, stores
 * it in mSkuAdapter and the item view's tag, and feeds it info.detailList. Row taps go to
 * recItemClick as in the other order adapters.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.ModificationOrderRecord
import com.fentelor.manage.utils.formatDataTime

class OrderModificationRecordAdapter(context: Context) :
    SimpleRecAdapter<ModificationOrderRecord, OrderModificationRecordAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): OrderModificationRecordAdapter.ViewHolder {
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)

        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the nested adapter from this holder's latest bind; it is replaced on every bind.
         */
        var mSkuAdapter: OrderModificationRecordProductInfoAdapter? = null

        fun bind(info: ModificationOrderRecord, position: Int) {

            // A new adapter on each bind means no item lines from a record this view showed
            // earlier can remain.
            mSkuAdapter = OrderModificationRecordProductInfoAdapter(context!!)

            itemView.apply {
                when {
                    // The divider is hidden only on the last row: with three records, rows 0 and 1
                    // show it and row 2 hides it; a single record is both first and last, so it is
                    // hidden.
                    position == itemCount - 1 || position == 0 && itemCount == 1 -> {
                        findViewById<View>(R.id.v_gray_divider).visibility = View.GONE
                    }
                    else -> {
                        findViewById<View>(R.id.v_gray_divider).visibility = View.VISIBLE
                    }
                }
                findViewById<TextView>(R.id.tv_modify_purchase_order_time).text =
                    getString(R.string.modification_time) + formatDataTime(info.createTime)
                // The operator line is the label, then userId and userName separated by two
                // spaces.
                findViewById<TextView>(R.id.tv_modifier).text =
                getString(R.string.operation_person) + info.userId + "  " + info.userName
                // The layout manager is rebuilt on every bind from the outer adapter's context.
                findViewById<RecyclerView>(R.id.recycler_item_layout).layoutManager =
                    LinearLayoutManager(this@OrderModificationRecordAdapter.context)
                findViewById<RecyclerView>(R.id.recycler_item_layout).adapter = mSkuAdapter
                // The tag gives code that holds only the item view a way to reach this row's
                // nested adapter.
                tag = mSkuAdapter
                mSkuAdapter?.setData(info.detailList)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_modify_purchase_order_record
    }
}
