/*
 * Fills each row of a goods list with SPU and SKU identifiers, name, attributes, purchase price,
 * sold quantity and a commission amount. onBindViewHolder hands the Goods at the row's position to
 * ViewHolder.bind, which writes every field into the row's TextViews. The commission is read from
 * the item's salesProfit JSON. The isMch flag decides which key is read: the signed-in merchant's
 * mchId when true, "total" otherwise. Row taps are forwarded to recItemClick with action code 0.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.Goods
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString

/**
 * isMch is a var, so changing it only affects rows bound after the change; rows already on screen
 * keep their old commission text until they are rebound.
 */
class OrderSalesAssistantCommoditySpuAdapter(context: Context, var isMch: Boolean) : SimpleRecAdapter<Goods, OrderSalesAssistantCommoditySpuAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View)= ViewHolder(itemView)

    override fun onBindViewHolder(holder: OrderSalesAssistantCommoditySpuAdapter.ViewHolder, position: Int) {
        val data = data[position]
        holder.bind(data, position)
        // The listener looks up this.data[position] when the tap happens, not when the row is
        // bound, so the list must still hold that index when the user taps.
        holder.itemView.setOnClickListener { recItemClick?.onItemClick(position, this.data[position], 0, holder) }
    }

    override fun getLayoutId() = R.layout.item_order_help_sale_commodity_info_spu

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: Goods, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_spu_no_value).text = "${info.spuId}"
            itemView.findViewById<TextView>(R.id.tv_commodity_name_value).text = info.spuName
            itemView.findViewById<TextView>(R.id.tv_sku_no).text = info.skuId
            itemView.findViewById<TextView>(R.id.tv_taste).text = info.attribute.dealWithAttribute()
            // The price is passed through pennyToYuanString(true), which suggests it is stored in
            // the smallest currency unit.
            itemView.findViewById<TextView>(R.id.tv_purchase_price_value).text = info.price.pennyToYuanString(true)
            itemView.findViewById<TextView>(R.id.tv_sold_quantity_value).text = "${info.amount}"
            if (isMch) {
                itemView.findViewById<TextView>(R.id.tv_commission).text = getString(R.string.commission_expenses)
                if (null != info.salesProfit) {
                    // The JSON string is parsed into a map and looked up by the current merchant's
                    // mchId. A non-null value that is not a Double makes the cast throw. A missing
                    // key or null mchBean passes null on to pennyToYuanString.
                    itemView.findViewById<TextView>(R.id.tv_commission_value).text = (JsonUtil.jsonToMap(info.salesProfit)?.get(UserModel.mchBean?.mchId) as Double?)?.toInt().pennyToYuanString()
                }else{
                    // When salesProfit is null the text is set to "0" directly instead of being
                    // formatted.
                    itemView.findViewById<TextView>(R.id.tv_commission_value).text = "0"
                }
            } else {
                if (null != info.salesProfit) {
                    // Same parse as the merchant branch, but it reads the "total" key. The
                    // tv_commission label is not set here, so it keeps whatever the layout or an
                    // earlier bind gave it.
                    itemView.findViewById<TextView>(R.id.tv_commission_value).text = (JsonUtil.jsonToMap(info.salesProfit)?.get("total") as Double?)?.toInt().pennyToYuanString()
                }else{
                    itemView.findViewById<TextView>(R.id.tv_commission_value).text = "0"
                }
            }
        }
    }
}
