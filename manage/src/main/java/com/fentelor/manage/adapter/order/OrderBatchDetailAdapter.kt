/*
 * Shows one read-only row per SPU group, each nesting an OrderReplenishmentDetailSKUAdapter over
 * that group's skuList. Each bind creates the nested adapter with an empty click callback and
 * isShowSn = false, attaches it with a vertical LinearLayoutManager and keeps it in the row view's
 * tag. Row clicks go to recItemClick with the position and bean.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean

class OrderBatchDetailAdapter(context: Context, clickListener: (SkuVo) -> Unit
) : SimpleRecAdapter<SpuAndSkuResponseBean, OrderBatchDetailAdapter.ViewHolder>(context) {
    /**
     * Set from the constructor argument in init and can be reassigned later; the nested SKU
     * adapters receive their own empty callback instead.
     */
    var clickListener: (SkuVo) -> Unit

    init {
        this.clickListener = clickListener
    }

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
        var mSkuAdapter: OrderReplenishmentDetailSKUAdapter? = null

        fun bind(info: SpuAndSkuResponseBean, position: Int) {
            // Rebuilt on every bind, so nothing is kept between recycles; a null context throws
            // NullPointerException.
            mSkuAdapter = OrderReplenishmentDetailSKUAdapter(context ?: throw NullPointerException(), {

            }, isShowSn = false
                    )

            // Two spaces separate id and name, e.g. "SPU12  Cup".
            itemView.findViewById<TextView>(R.id.tv_spu_no).text = "SPU${info.spuId}  ${info.spuName}"

            itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkuAdapter
            itemView.tag = mSkuAdapter
            mSkuAdapter?.setData(info.skuList)
        }
    }
}
