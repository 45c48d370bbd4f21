/*
 * Lists SkuVo items for replenishment, each with an AddWidget that edits the item's amount in
 * place, and marks the first row of each SPU group with a header. bind writes counts back into the
 * bean and then calls the callback stored by setAddClickListener, so the owner can recompute from
 * the same data list. A tap on the row passes the bean to clickListener.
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
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.view.AddWidget

import kotlinx.android.synthetic.main.item_replenish_sku.view.*

class SkuAdapter(context: Context, var clickListener: (t: SkuVo) -> Unit) :
    SimpleRecAdapter<SkuVo, SkuAdapter.SkuHolder>(context) {

    // Tag values put on tv_header by bind to record whether a row is the first row, starts a new
    // SPU group, or continues one.
    companion object {
        const val FIRST_STICKY_VIEW = 1  //第一个Header
        const val HAS_STICKY_VIEW = 2    //含有Header
        const val NONE_STICKY_VIEW = 3  //不含有header
    }

    // lateinit: setAddClickListener must run before any AddWidget change, or the first change
    // throws UninitializedPropertyAccessException.
    private lateinit var calculatePrice: Function0<Unit>

    override fun getLayoutId(): Int {
        return R.layout.item_replenish_sku
    }

    override fun newViewHolder(itemView: View): SkuHolder? {
        return SkuHolder(itemView)
    }

    override fun onBindViewHolder(holder: SkuHolder, position: Int) {
        val bean: SkuVo = data[position]
        holder.bind(bean, position)
        holder.itemView.setOnClickListener { clickListener(bean) }
    }

    fun setAddClickListener(listener: () -> Unit) {
        this.calculatePrice = listener
    }

    inner class SkuHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(info: SkuVo, position: Int) {
            itemView.run {
                val url = info.picUrl
                ImageUtils.loadRemoteImage(url, img_sku, R.drawable.img_sku_error)
                tv_sku_attribute.text = info.attribute.dealWithAttribute()
                tv_sku_no.text = "SKU:${info.skuId}"
                tv_sku_price.text = info.purchasePrice.pennyToYuanString(false)
                // The callback mutates the bound SkuVo directly, so the new count lives in the
                // adapter's data without a rebind.
                add_widget.setData(
                    info.amount,
                    AddWidget.OnAddWidgetClick { count: Int, view: View? ->
                        info.amount = count
                        calculatePrice()
                    })
                itemView.tag = info.spuId
                val spu = "SPU ${info.spuId}-${info.spuName}"
                itemView.contentDescription = spu

                // For spuIds 3, 3, 5 the rows get tags 1, 3 and 2, and only rows 0 and 2 show the
                // header; rows of one SPU must be adjacent for this to group them.
                if (position == 0) {
                    tv_header.tag = FIRST_STICKY_VIEW
                    stick_header.visibility = View.VISIBLE
                    tv_header.text = spu
                } else {
                    if (info.spuId != data[position - 1].spuId) {
                        tv_header.tag = HAS_STICKY_VIEW
                        stick_header.visibility = View.VISIBLE
                        tv_header.text = spu
                    } else {
                        stick_header.visibility = View.GONE
                        tv_header.tag = NONE_STICKY_VIEW
                    }
                }
            }
        }
    }

}
