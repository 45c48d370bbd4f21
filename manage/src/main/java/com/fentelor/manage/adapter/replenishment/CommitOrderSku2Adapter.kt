/*
 * Lists the SkuVo lines of an order being committed, grouping consecutive rows under an SPU
 * heading. onBindViewHolder passes each bean to SkuHolder.bind and sends clicks on the tv_num
 * label to the tvnumClick lambda. mBuisnessType, set at construction but mutable, decides that
 * label's text and whether it can be clicked at all.
 */
package com.fentelor.manage.adapter.replenishment

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString

import kotlinx.android.synthetic.main.item_replenish_commit_order_sku.view.*

class CommitOrderSku2Adapter(
    context: Context,
    var mBuisnessType: Int,
    var tvnumClick: ((t: SkuVo) -> Unit)
) : SimpleRecAdapter<SkuVo, CommitOrderSku2Adapter.SkuHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_replenish_commit_order_sku
    }

    override fun newViewHolder(itemView: View): SkuHolder? {
        return SkuHolder(itemView)
    }

    override fun onBindViewHolder(holder: SkuHolder, position: Int) {
        val bean: SkuVo = data[position]
        holder.bind(bean, position)

        // An empty listener leaves row taps doing nothing, so only the tv_num label reacts.
        holder.itemView.setOnClickListener { }
        holder.itemView.findViewById<TextView>(R.id.tv_num)
            .setOnClickListener { tvnumClick(data[position]) }
    }

    inner class SkuHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(info: SkuVo, position: Int) {
            itemView.run {
                tv_sku_attribute.text =
                    "SKU：${info.skuId} 颜色：${info.attribute.dealWithAttribute()}"
                tv_sku_price.text = info.purchasePrice.pennyToYuanString(false)
                tv_num_value.text = "x${info.amount}"
                // Types 4 and 5 show a disabled label, so tvnumClick cannot fire; only type 6
                // enables it and styles it as a link. Any other type leaves the label's text,
                // colour and enabled state as they were.
                when (mBuisnessType) {
                    4 -> {
                        tv_num.text = "货补数量"
                        tv_num.isEnabled = false
                    }
                    5 -> {
                        tv_num.text = "采购数量"
                        tv_num.isEnabled = false
                    }
                    6 -> {
                        tv_num.text = "查看商品编码"
                        tv_num.setTextColor(resources.getColor(R.color.hyperlink))
                        tv_num.isEnabled = true
                    }
                }
                itemView.tag = info.spuId
                val spu = "SPU${info.spuId} ${info.spuName}"
                itemView.contentDescription = spu

                // A heading and divider appear on the first row and wherever spuId changes from
                // the row above; for spuIds 7, 7, 9 the rows at 0 and 2 show headings and row 1
                // hides them. Rows of one SPU must sit next to each other in data, or the same
                // heading shows again.
                if (position == 0) {
                    tv_spu.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    tv_spu.text = spu
                } else {
                    if (info.spuId != data[position - 1].spuId) {
                        line.visibility = View.VISIBLE
                        tv_spu.visibility = View.VISIBLE
                        tv_spu.text = spu
                    } else {
                        tv_spu.visibility = View.GONE
                        line.visibility = View.GONE
                    }
                }
            }
        }
    }
}
