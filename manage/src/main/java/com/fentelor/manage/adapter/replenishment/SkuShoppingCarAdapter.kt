/*
 * Binds each SKU row of a replenishment shopping cart list, showing its attribute text, SKU number
 * and purchase price. Changing the quantity widget writes the new amount into the row's SkuVo and
 * then calls calculatePrice, so the owner can recompute totals. An SPU header (tv_spu plus the
 * view divider) appears only on the first row of each run of consecutive items that share a spuId,
 * so data is expected to be grouped by spuId. Each row also carries its spuId as the view tag and
 * its spuName as the content description.
 */
package com.fentelor.manage.adapter.replenishment

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.view.AddWidget

import kotlinx.android.synthetic.main.item_replenish_shopping_car_sku.view.*

class SkuShoppingCarAdapter(
    context: Context,
    var calculatePrice: () -> Unit
) : SimpleRecAdapter<SkuVo, SkuShoppingCarAdapter.SkuHolder>(
    context
) {

    /**
     * 初始化ViewHolder
     */
    override fun newViewHolder(itemView: View): SkuHolder {
        return SkuHolder(itemView)
    }

    /**
     * holder绑定数据
     */
    override fun onBindViewHolder(holder: SkuHolder, position: Int) {
        val bean = data[position]
        holder.bind(bean, position)
        holder.itemView.setOnClickListener {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_replenish_shopping_car_sku
    }

    inner class SkuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: SkuVo, position: Int) {
            with(itemView) {
                tv_sku_attribute.text = dealWithAttribute(info.attribute)
                tv_sku_no.text = "SKU：${info.skuId}"
                tv_sku_price.text = info.purchasePrice.pennyToYuanString(false)
                add_widget.setShopCarData(
                    info.amount,
                    object : AddWidget.OnAddWidgetClick {
                        override fun onAddWidgetCallback(count: Int, view: View?) {
                            // The bean inside data is changed in place, so the list itself holds
                            // the current amounts; the callback runs after the update and
                            // therefore sees the new count.
                            info.amount = count
                            calculatePrice.invoke()
                        }
                    }
                )
                // The row view is tagged with the spuId and described by the spuName for any code
                // that inspects rows by view.
                tag = info.spuId
                val sticky = info.spuName
                contentDescription = sticky
                if (position == 0) {
                    tv_spu.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                    tv_spu.text = sticky
                } else {
                    // The header is shown only when the spuId differs from the previous row's,
                    // e.g. spuIds A, A, B show headers at positions 0 and 2 and hide it at 1.
                    if (info.spuId != data[position - 1].spuId) {
                        tv_spu.visibility = View.VISIBLE
                        view.visibility = View.VISIBLE
                        tv_spu.text = sticky
                    } else {
                        // Hiding must be set explicitly, because a recycled holder may still be
                        // VISIBLE from an earlier bind.
                        tv_spu.visibility = View.GONE
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        const val FIRST_STICKY_VIEW = 1

        const val HAS_STICKY_VIEW = 2

        const val NONE_STICKY_VIEW = 3
    }
}
