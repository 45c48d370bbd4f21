/*
 * Shows each subordinate merchant's deposit: the merchant's name and number, the deposit amount
 * converted from pennies, and the deposit state as text. mType chooses between agent labels and
 * wholesale labels. It is read on every bind and is a var, so if the caller changes it, rows pick
 * up the new labels as they are rebound. Clicks go to recItemClick with the position and the item.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DepositListResponse
import com.fentelor.manage.utils.parseDepositState
import com.fentelor.manage.utils.pennyToYuanString

class SubordinateDepositListAdapter(context: Context, var mType: Int ,clickListener: String.() -> Unit
) : SimpleRecAdapter<DepositListResponse, SubordinateDepositListAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick!!.onItemClick(position, data[position], 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_subordinate_deposit_list_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: DepositListResponse, position: Int) {

            // 1: agent, otherwise wholesale
            if(mType == 1){
                itemView.findViewById<TextView>(R.id.tv_name).text = getString(R.string.agent_name)
                itemView.findViewById<TextView>(R.id.tv_no).text = getString(R.string.agent_no)

            }else{
                itemView.findViewById<TextView>(R.id.tv_name).text = getString(R.string.wholesale_item_name)
                itemView.findViewById<TextView>(R.id.tv_no).text = getString(R.string.wholesale_item_num)
            }

            itemView.findViewById<TextView>(R.id.tv_name_value).text = info.mchName
            // mchId fills the same number view whichever labels were chosen above.
            itemView.findViewById<TextView>(R.id.tv_agent_no_value).text = info.mchId

            // payMoney is converted with pennyToYuanString(true), and payState is turned into text
            // by parseDepositState.
            itemView.findViewById<TextView>(R.id.tv_deposit_amount_value).text = info.payMoney.pennyToYuanString(true)
            itemView.findViewById<TextView>(R.id.tv_deposit_status_value).text = info.payState.parseDepositState()
        }
    }
}
