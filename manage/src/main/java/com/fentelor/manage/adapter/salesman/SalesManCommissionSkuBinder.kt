/*
 * Fills one SKU row of the commission tree from a Goods node value: the SKU id, the formatted
 * attribute, the price converted from pennies, the sold quantity and a commission figure. The
 * commission is read from goods.salesProfit, a JSON object parsed into a map. Merchant users see
 * the entry keyed by the current merchant's mchId, and other users see the "total" entry. Toggling
 * the row forwards the node to the shared click callback.
 */
package com.fentelor.manage.adapter.salesman

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.Goods
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SalesManCommissionSkuBinder(var mContext: Context, itemView: View, var isMch: Boolean, var clickNodeCallbackAgent: ClickNodeCallback) : BaseNodeViewBinder(itemView) {

    private val layoutId = R.layout.item_order_help_sale_commission_spu
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // The cast throws if the node is null or its value is not Goods, so this binder must only
        // receive level-2 nodes that carry Goods.
        val goods= treeNode?.value as Goods
        val tvSkuNo=itemView.findViewById<TextView>(R.id.tv_sku_no)
        tvSkuNo.text="SKU"+goods.skuId

        val tvTaste=itemView.findViewById<TextView>(R.id.tv_taste)
        tvTaste.text=dealWithAttribute(goods.attribute)

        val tvPurchasePriceValue=itemView.findViewById<TextView>(R.id.tv_purchase_price_value)
        tvPurchasePriceValue.text=pennyToYuanString(goods.price,true)

        val tvSoldQuantityValue=itemView.findViewById<TextView>(R.id.tv_sold_quantity_value)
        tvSoldQuantityValue.text=goods.amount.toString()

        if (isMch){
            val tvCommission=itemView.findViewById<TextView>(R.id.tv_commission)
            // Only in merchant mode is the label replaced with the commission-expenses string;
            // otherwise the layout's own label text is kept.
            tvCommission.text=mContext.getString(R.string.commission_expenses)
            if (goods.salesProfit!=null){
                val tvCommissionValue=itemView.findViewById<TextView>(R.id.tv_commission_value)
                val json=JsonUtil.jsonToMap(goods.salesProfit)
                var mchCommission:Int?=null
                if (json!=null){
                    // JSON numbers arrive as Double, so 1250.0 becomes 1250 pennies before
                    // formatting. If there is no entry for the merchant, or no merchant is set,
                    // mchCommission stays null and is passed on as null.
                    mchCommission=(json[UserModel.getMchBean()?.mchId] as Double?)?.toInt()
                }
                tvCommissionValue.text= pennyToYuanString(mchCommission)
            }else{
                val tvCommissionValue=itemView.findViewById<TextView>(R.id.tv_commission_value)
                // Without salesProfit the row shows the plain literal "0" rather than a formatted
                // amount.
                tvCommissionValue.text="0"
            }
        }else{
            if (goods.salesProfit!=null){
                val tvCommissionValue = itemView.findViewById<TextView>(R.id.tv_commission_value)
                val json = JsonUtil.jsonToMap(goods.salesProfit)
                // Non-merchant users see the "total" entry, truncated from Double to whole pennies
                // in the same way, or null if the entry is absent.
                val totalCommission=(json?.get("total") as Double?)?.toInt()
                tvCommissionValue.text = pennyToYuanString(totalCommission)
            }else{
                val tvCommissionValue=itemView.findViewById<TextView>(R.id.tv_commission_value)
                tvCommissionValue.text="0"
            }
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
