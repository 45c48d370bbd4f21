/*
 * Lists SPU drafts for delivery, and each row holds a nested vertical list of that SPU's SKUs
 * built with DeliverySkuAdapter. The clickListener given here goes to every nested adapter with
 * the row position, so a SKU tap reports both the SPU and the SKU it came from. A tap on the SPU
 * row itself goes only to recItemClick.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuDeliveryInfo
import com.fentelor.manage.model.bean.SpuDraft

class DeliverySpuAdapter(context: Context, var clickListener: (index1: Int, index2: Int, shopSku: SkuDeliveryInfo) -> Unit) : SimpleRecAdapter<SpuDraft, DeliverySpuAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var info = data[position]
        holder.bind(info, position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder);
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_batch_detail_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mSkuAdapter: DeliverySkuAdapter? = null

        fun bind(info: SpuDraft, position: Int) {
            // A new child adapter is built on every bind, so a recycled holder never keeps the
            // previous SPU's SKUs or SPU index.
            mSkuAdapter = DeliverySkuAdapter(context!!, position, clickListener)
            itemView.findViewById<TextView>(R.id.tv_spu_no).text = "SPU${info.spuId} " + info.spuName
            itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkuAdapter
            // The tag makes the child adapter reachable from the row view alone.
            itemView.tag = mSkuAdapter

            // The SKU data is handed over after the adapter is attached to the nested
            // RecyclerView.
            mSkuAdapter?.setData(info.skuDeliveryInfos)
        }
    }
}
