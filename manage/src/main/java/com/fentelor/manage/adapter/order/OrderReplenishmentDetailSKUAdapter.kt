/*
 * Lists the SkuVo entries of an order detail in a RecyclerView. Each row is filled both through
 * the generated ItemOrderReplenishmentDetailSkuAdapterBinding (its bean variable) and through
 * direct view lookups. Two constructor flags steer each row: isShowSn decides whether the SN group
 * can appear, and isWriteOff turns the tv_order_nums label into an enabled link that passes the
 * row's SkuVo to clickListener.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemOrderReplenishmentDetailSkuAdapterBinding
import com.fentelor.manage.model.bean.SkuVo

class OrderReplenishmentDetailSKUAdapter(
    context: Context,
    var clickListener: ((skuVo: SkuVo) -> Unit),
    var isWriteOff: Boolean = false,
    /** false hides the SN group of every SKU (the batch order detail) */
    var isShowSn: Boolean = true
) :
    SimpleRecAdapter<SkuVo, OrderReplenishmentDetailSKUAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_replenishment_detail_sku_adapter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // DataBindingUtil.bind returns null when the item layout is not a data-binding layout. In
        // that case the safe call skips the bean assignment, while the manual bind above still
        // runs.
        holder.binding?.bean = data[position]

        holder.itemView.setOnClickListener { view ->
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemOrderReplenishmentDetailSkuAdapterBinding? = DataBindingUtil.bind(itemView)
        fun bind(info: SkuVo, position: Int) {
            // Only isShowSn true together with non-empty snListString shows the group. For
            // example, isShowSn true with an empty or null string hides it, and isShowSn false
            // hides it even when SN text exists.
            when (!isShowSn || info.snListString.isNullOrEmpty()) {
                true -> {
                    itemView.findViewById<Group>(R.id.group_product_sn).visibility = View.GONE

                }
                false -> {
                    itemView.findViewById<Group>(R.id.group_product_sn).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_product_sn_value).text =
                        info?.snListString

                }
            }

            when (isWriteOff) {
                false -> {
                    itemView.findViewById<TextView>(R.id.tv_order_nums).text = "下单数量"
                    itemView.findViewById<TextView>(R.id.tv_order_nums).isEnabled = false
                }
                // The listener captures this row's info, so a tap on the label passes the SkuVo
                // bound at that moment to clickListener.
                true -> {
                    itemView.findViewById<TextView>(R.id.tv_order_nums).text =
                        "查看商品编码"
                    itemView.findViewById<TextView>(R.id.tv_order_nums)
                        .setTextColor(context.resources.getColor(R.color.hyperlink))
                    itemView.findViewById<TextView>(R.id.tv_order_nums).isEnabled = true
                    itemView.findViewById<TextView>(R.id.tv_order_nums)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                clickListener.invoke(info)
                            }
                        })
                }
            }

        }
    }
}
