/*
 * Binds TranCheckResponseBean records into rows of a receive-money review list, one row per
 * record. Each ViewHolder looks up its TextViews on every bind and fills them from the bean
 * through the parse and format helpers. onBindViewHolder then adds a row click that reports the
 * position and bean to recItemClick.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.TranCheckResponseBean
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.parseReceiveMoneyBusinessWay
import com.fentelor.manage.utils.parseReceiveMoneyState
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.receiveReviewOrderPayType

class ReceiveMoneyReviewAdapter(context: Context,var mchNameClick:(String)->Unit) :
    SimpleRecAdapter<TranCheckResponseBean, ReceiveMoneyReviewAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int = R.layout.item_receive_money_review_adapter

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The local val shadows the adapter's data list, which is why the click lambda below
        // reaches the list through this.data.
        val data = data[position]
        holder.bind(data, position)
        // The position is captured when the row is bound and sent with a fixed 0 as the third
        // argument. If recItemClick is null the click does nothing.
        holder.itemView.setOnClickListener { recItemClick?.onItemClick(position, this.data[position], 0, holder) }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mOrderState = Constants.ORDER_ERROR
        fun bind(data: TranCheckResponseBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.formatDataTime(data.createTime)
            itemView.findViewById<TextView>(R.id.tv_review_state).text =
                parseReceiveMoneyState(data.checkState)
            // Only checkState 2 gets color c7; every other state, including unknown ones, falls
            // back to c2.
            if (data.checkState==2)
                itemView.findViewById<TextView>(R.id.tv_review_state).setTextColor(context.resources.getColor(R.color.c7))
                else itemView.findViewById<TextView>(R.id.tv_review_state).setTextColor(context.resources.getColor(R.color.c2))
            itemView.findViewById<TextView>(R.id.tv_business_type_value).text =
                parseReceiveMoneyBusinessWay(data.serviceType)
            itemView.findViewById<TextView>(R.id.tv_pay_type_value).text =
                receiveReviewOrderPayType(data.payType, context)
            // For serviceType 7 the amount shows as a dash; any other type shows payMoney after
            // pennyToYuan.
            if (data.serviceType==7) itemView.findViewById<TextView>(R.id.tv_pay_amount_value).text ="-" else itemView.findViewById<TextView>(R.id.tv_pay_amount_value).text =
                data.payMoney.pennyToYuan().toString()
            itemView.findViewById<TextView>(R.id.associate_order_no_value).text = data.transOrderVo.orderId
            itemView.findViewById<TextView>(R.id.pay_order_account_value).text = data.mchName
        }
    }
}
