/*
 * Shows one row per SPU group, each with a nested list of that group's SKUs whose shipment amounts
 * can be edited. Each bind builds a fresh ModifyBatchOrderItemAdapter, gives the row's inner
 * RecyclerView a vertical LinearLayoutManager and that adapter, stores the adapter in the row
 * view's tag, then hands it the group's skuList. Row clicks go to the base class's recItemClick
 * with the position and bean.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean

class ModifyBatchOrderAdapter(context: Context) : SimpleRecAdapter<SpuAndSkuResponseBean, ModifyBatchOrderAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_order_batch_detail_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) recItemClick.onItemClick(position, data[position], 0, holder);
        }
    }




    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mSkuAdapter: ModifyBatchOrderItemAdapter? = null

        fun bind(info: SpuAndSkuResponseBean, position: Int) {
            // A new SKU adapter is made on every bind, so typed amounts survive only because they
            // are written into the SkuVo beans; a null context throws NullPointerException here.
            mSkuAdapter = ModifyBatchOrderItemAdapter(context ?: throw NullPointerException()
                    )

            // Id and name are joined with no separator, e.g. spuId 12 and spuName "Cup" give
            // "SPU12Cup".
            itemView.findViewById<TextView>(R.id.tv_spu_no).text = "SPU${info.spuId}${info.spuName}"

            itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkuAdapter
            // Makes the row's SKU adapter reachable from its item view.
            itemView.tag = mSkuAdapter
            mSkuAdapter?.setData(info.skuList)
        }
    }
}
