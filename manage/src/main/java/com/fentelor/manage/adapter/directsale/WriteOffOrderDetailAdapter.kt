/*
 * Shows one row per SPU, and each row holds its own nested list of that SPU's SKUs. On every bind
 * the ViewHolder builds an OrderReplenishmentDetailSKUAdapter, passes it clickListener so that SKU
 * taps reach the constructor callback, and loads it with the SPU's skuVoList. Taps on the whole
 * row go instead to the base adapter's recItemClick.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.OrderReplenishmentDetailSKUAdapter
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuWithSkuInfoVo

class WriteOffOrderDetailAdapter(
    context: Context,
    var clickListener: (skuInfo: SkuVo) -> Unit
) : SimpleRecAdapter<SpuWithSkuInfoVo, WriteOffOrderDetailAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            // recItemClick is optional, and when it is not set, row taps do nothing.
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_order_batch_detail_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mSkuAdapter: OrderReplenishmentDetailSKUAdapter? = null

        fun bind(info: SpuWithSkuInfoVo, position: Int) {
            //商品SKU
            mSkuAdapter = OrderReplenishmentDetailSKUAdapter(context!!, clickListener, true)
            itemView.findViewById<TextView>(R.id.tv_spu_no).text = "SPU" + info.spuId + "  " + info.spuName
            itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkuAdapter
            // The row view's tag holds the nested adapter, so code that has only the row view can
            // still reach its SKU list.
            itemView.tag = mSkuAdapter
            // The data is assigned last, after the adapter is already attached to the nested
            // RecyclerView.
            mSkuAdapter?.data = info.skuVoList
        }
    }

}
