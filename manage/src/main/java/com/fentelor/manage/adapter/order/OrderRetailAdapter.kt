/*
 * Binds retail order records into list rows, and the constructor's orderType together with the
 * global UserModel.roleType decides which labels and amount fields each row shows.
 * onBindViewHolder hands each record to the inner ViewHolder.bind. It also attaches a row click
 * that is forwarded to recItemClick when one is set. bind sets the text or visibility of every
 * conditional view on each call, so a recycled row does not keep label visibility or label text
 * from the record it showed before.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.RetailOrderResponseBean
import com.fentelor.manage.utils.parseOrderState
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.retailOrderStatusServerToApp
import com.fentelor.manage.utils.TimeUtils

/**
 * @description 零售订单列表
 * @param orderType 到底是从哪一页进来的
 */
class OrderRetailAdapter constructor(context: Context ,var orderType: Int = 1) : SimpleRecAdapter<RetailOrderResponseBean, OrderRetailAdapter.ViewHolder>(context) {


    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The local data shadows the adapter's list, so the click lambda below uses this.data to
        // reach the list. It looks the item up when the click happens, using the position captured
        // when the row was bound.
        var data = data[position]
        holder.bind(data as RetailOrderResponseBean, position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                // Every row click from this adapter passes the same fixed 0 as the third argument,
                // along with the holder itself.
                recItemClick?.onItemClick(position, this.data[position], 0, holder )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_purchase_adapter
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the app-side state of the last bound record. It starts at Constants.ORDER_ERROR
         * and is overwritten at the start of each bind.
         */
        var mOrderState = Constants.ORDER_ERROR

        fun bind(data: RetailOrderResponseBean, position: Int) {
            // The raw server state is mapped to the app's state constants first, and the state
            // label is built from that mapped value rather than the raw one.
            mOrderState = retailOrderStatusServerToApp(data.orderState)
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).text= data.orderId
            itemView.findViewById<TextView>(R.id.tv_storage_quantity_value).text= pennyToYuanString(data.priceTotal)
            itemView.findViewById<TextView>(R.id.tv_time).text= TimeUtils.formatDataTime(data.createTime)
            itemView.findViewById<TextView>(R.id.tv_order_state).text= parseOrderState(mOrderState)

            //门店和店员角色不显示我的收益
            if (UserModel.roleType == Constants.ROLE_AGENT_STORE || UserModel.roleType == Constants.ROLE_CLEk){
                itemView.findViewById<TextView>(R.id.tv_my_income).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_my_income_value).visibility = View.GONE
            }else{
                // myProfit is written only for roles that show it. For the other two roles, the
                // value view keeps its old text but stays hidden.
                itemView.findViewById<TextView>(R.id.tv_my_income_value).text= pennyToYuanString(data.myProfit)
                itemView.findViewById<TextView>(R.id.tv_my_income_value).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_my_income).visibility = View.VISIBLE
            }




            // An orderType of 3 or 4 takes the consignment layout. The name row shows shopperName
            // under the operation-account label, the amount label reads order amount, and the
            // paid-amount pair is hidden. Any other value, including the default 1, takes the else
            // branch.
            if (orderType == 3 || orderType == 4){
                //运营账号代售订单
                itemView.findViewById<TextView>(R.id.tv_name_value).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.tv_name_value).text = data.shopperName
                itemView.findViewById<TextView>(R.id.tv_name).text = getString(R.string.operation_account)



                // Both branches reuse tv_storage_quantity as the amount label with different text,
                // so each branch must set it.
                itemView.findViewById<TextView>(R.id.tv_storage_quantity).text = getString(R.string.order_amount)
                //代售订单隐藏 实付款
                itemView.findViewById<TextView>(R.id.tv_actually_paid).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_actually_paid_value).visibility = View.GONE
            }else{

                //商品金额
                itemView.findViewById<TextView>(R.id.tv_storage_quantity).text = getString(R.string.product_amount)

                //商家零售订单 或 商户零售订单 获取实付款
                itemView.findViewById<TextView>(R.id.tv_actually_paid).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_actually_paid_value).visibility = View.VISIBLE
                // paymentAmount is shown only outside orderType 3 and 4.
                itemView.findViewById<TextView>(R.id.tv_actually_paid_value).text= pennyToYuanString(data.paymentAmount)

                //到底是哪种身份
                if (UserModel.roleType == Constants.ROLE_RETAILER_ADMIN){
                    //商户不显示名称
                    itemView.findViewById<TextView>(R.id.tv_name_value).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = View.GONE

                }else{
                    //商户名称
                    itemView.findViewById<TextView>(R.id.tv_name_value).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE

                    // Outside orderType 3 and 4, the name row shows posName under the
                    // merchant-name label for every role except ROLE_RETAILER_ADMIN, which hides
                    // the whole row.
                    itemView.findViewById<TextView>(R.id.tv_name_value).text = data.posName
                    itemView.findViewById<TextView>(R.id.tv_name).text = getString(R.string.merchant_name)
                }
            }
        }
    }

}
