/*
 * Lists subordinate merchants by name and number for the credit-amount screen. Which header labels
 * a row shows depends on mType, which is fixed when the adapter is built. So the labels are set
 * once, when each holder is created, and bind only fills in the values. Row clicks go to
 * recItemClick with the position and the item.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.CreditAmount

class SubordinateCreditAmountAdapter(context: Context, private val mType: Int) :
    SimpleRecAdapter<CreditAmount, SubordinateCreditAmountAdapter.ViewHolder>(context) {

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
        return R.layout.item_subordinate_credit_amount_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This runs once per holder rather than on every bind. That works because mType is a val
         * and cannot change, so recycled holders keep correct labels. If mType is neither 1 nor 2,
         * neither branch runs and the labels keep whatever text the layout gives them.
         */
        init {
            // 1: agent, 2: retail store
            when (mType) {
                1 -> {
                    itemView.findViewById<TextView>(R.id.tv_agent_name).text =
                        context.getString(R.string.agent_name)
                    itemView.findViewById<TextView>(R.id.tv_agent_no).text =
                        context.getString(R.string.agent_no)
                }
                2 -> {
                    itemView.findViewById<TextView>(R.id.tv_agent_name).text =
                        context.getString(R.string.retail_store_name)
                    itemView.findViewById<TextView>(R.id.tv_agent_no).text =
                        context.getString(R.string.retail_store_no)
                }
            }
        }

        fun bind(info: CreditAmount, position: Int) {

            // mchName and mchId are copied into the value views unchanged. The label views are not
            // touched here.
            itemView.findViewById<TextView>(R.id.tv_agent_name_value).text =
                info.mchName
            itemView.findViewById<TextView>(R.id.tv_agent_no_value).text =
                info.mchId

        }
    }
}
