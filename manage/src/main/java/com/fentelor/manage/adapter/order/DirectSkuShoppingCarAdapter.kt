/*
 * Lists the SKUs in a cart grouped under SPU headers, one SkuVo per row, showing the attributes,
 * SKU id, price and an AddWidget quantity stepper. When the stepper changes, it writes the new
 * count straight into that SkuVo, which is the same object held in data. It then calls
 * calculatePrice so the owner can recompute totals from the list. A header appears only when a
 * row's spuId differs from the row before it. The data must therefore keep items of one SPU next
 * to each other; otherwise that SPU gets several headers. Each row view also carries its SPU id
 * and name in tag and contentDescription.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.view.AddWidget

class DirectSkuShoppingCarAdapter(
    context: Context,
    var calculatePrice: (() -> Unit)
) : SimpleRecAdapter<SkuVo, DirectSkuShoppingCarAdapter.SkuHolder>(context) {

    companion object {
        const val FIRST_STICKY_VIEW = 1

        const val HAS_STICKY_VIEW = 2

        const val NONE_STICKY_VIEW = 3
    }

    override fun newViewHolder(itemView: View): SkuHolder {
        return SkuHolder(itemView)
    }

    override fun onBindViewHolder(holder: SkuHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_replenish_shopping_car_sku
    }

    inner class SkuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: SkuVo, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_sku_attribute).text =
                dealWithAttribute(info.attribute)
            itemView.findViewById<TextView>(R.id.tv_sku_no).text = "SKU：${info.skuId}"
            itemView.findViewById<TextView>(R.id.tv_sku_price).text =
                info.price.pennyToYuanString(false)
            // The stepper starts from the stored amount. Its callback changes info in place, so
            // the adapter's data stays the source of the cart's quantities.
            itemView.findViewById<AddWidget>(R.id.add_widget).setShopCarData(
                info.amount,
                object : AddWidget.OnAddWidgetClick {
                    override fun onAddWidgetCallback(count: Int, view: View?) {
                        info.amount = count
                        // Called after the amount is written, so the price calculation already
                        // sees the new count.
                        calculatePrice.invoke()
                    }
                }
            )
            // Set on every bind, so a recycled view always carries the SPU of the row it currently
            // shows.
            itemView.tag = info.spuId
            itemView.contentDescription = info.spuName
            // Show the SPU header only on the first item of each SPU group
            if (position == 0) {
                itemView.findViewById<TextView>(R.id.tv_spu).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.view).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_spu).text = info.spuName
            } else {
                // For example, with spuIds [A, A, B], position 0 shows the A header, position 1
                // hides it, and position 2 shows the B header. Both branches set visibility
                // explicitly because recycled views keep their old visibility.
                if (info.spuId == data[position - 1].spuId) {
                    itemView.findViewById<TextView>(R.id.tv_spu).visibility = View.GONE
                    itemView.findViewById<View>(R.id.view).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_spu).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.view).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_spu).text = info.spuName
                }
            }
        }
    }
}
