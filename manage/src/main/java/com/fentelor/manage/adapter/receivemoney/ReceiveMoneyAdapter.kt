/*
 * Shows a list of ViewGoodsResp goods as rows with name, attributes, number, price, image and an
 * optional subsidy badge, each with a delete icon. The adapter's data list from SimpleRecAdapter
 * feeds onBindViewHolder, which hands each bean to ViewHolder.bind for display. It then wires two
 * callbacks: the delete lambda given at construction for the delete icon, and the base class
 * recItemClick for a tap on the row.
 */
package com.fentelor.manage.adapter.receivemoney

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.ViewGoodsResp
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString

import kotlinx.android.synthetic.main.item_receive_money_adapter.view.*

class ReceiveMoneyAdapter(context: Context, var delete: (t: ViewGoodsResp) -> Unit) :
    SimpleRecAdapter<ViewGoodsResp, ReceiveMoneyAdapter.ViewHolder>(context) {

    private var mSelectPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.item_receive_money_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder? {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        val bean: ViewGoodsResp = data[position]
        holder.bind(bean, position)
        holder.itemView.findViewById<ImageView>(R.id.img_del).setOnClickListener {
            delete(data[position])
        }
        holder.itemView.setOnClickListener {
            // Row taps go through the base class listener with type 0; if no listener is set, the
            // safe call makes the tap do nothing.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(info: ViewGoodsResp, position: Int) {
            itemView.run {
                tv_product_name.text = info.spuName
                tv_product_attributes.text = info.attribute.dealWithAttribute()
                tv_sku_no.text = "商品编号:${info.sn}"
                tv_money.text = info.price.pennyToYuanString(false)
                // Only a giftState of exactly 4 shows the badge; every other value hides it, which
                // also resets a recycled row that showed it before.
                if (info.giftState == 4) {
                    subsidy_pro_img.visibility = View.VISIBLE
                } else {
                    subsidy_pro_img.visibility = View.GONE
                }
                Glide.with(context!!)
                    .load(
                        info.picUrl
                    )
                    .into(img_sku)
            }


        }
    }
}
