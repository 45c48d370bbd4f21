/*
 * Binds each AgentBean to a recycler row that shows its name, its id and an activation status
 * label, with two row buttons that hand the bean to the caller's goAgentPrice and goAgentDetail
 * lambdas. The type given at construction picks the row variant. The wholesale type uses wholesale
 * titles, a retail-type icon and one status label. Any other type uses agent titles, hides the
 * icon and uses the other label. parsingState fills the label from payState, yeepayState and the
 * current merchant in UserModel.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.utils.parsingOpenAccountState
import com.fentelor.manage.view.TextImageView
import kotlinx.android.synthetic.main.item_agent_adapter.view.*

class AgentAdapter(context: Context,var type: Int,
                   var goAgentPrice: (AgentBean) -> Unit,
                   var goAgentDetail: (AgentBean) -> Unit): SimpleRecAdapter<AgentBean, AgentAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_agent_adapter
    }



    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    // Read on every bind, so a change only affects rows bound afterwards; both branches set the
    // button's visibility, so a recycled row never keeps its old state.
    var mIsOperate: Boolean = true

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info, position)
        // Each listener looks up data[position] at click time, using the position captured when
        // the row was bound. The row click reaches the base class's recItemClick only when one is
        // set, with 0 as its third argument.
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder)
            }
        }

        holder.itemView.btn_sales_manage.setOnClickListener {
            goAgentPrice(data[position])
        }

        holder.itemView.btn_agent_detail.setOnClickListener {
            goAgentDetail(data[position])
        }
    }


    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(info: AgentBean, position: Int) {
            itemView.tv_agent_name.text = info.mchName
            itemView.tv_agent_num.text = info.mchId

            if (type == Constants.TYPE_WHOLESALE) {
                itemView.tv_agent_name_title.text =getString(R.string.wholesale_item_name)
                itemView.tv_agent_num_title.text =getString(R.string.wholesale_item_num)

                itemView.img_type.visibility = View.VISIBLE
                // A null or unmatched retailType falls back to the placeholder image, so a
                // recycled row does not keep the previous row's icon.
                if (info.retailType != null && info.retailType == Constants.TYPE_WHOLESALE_STORE) {
                    itemView.img_type.setImageResource(R.drawable.ic_retail_type_store)
                } else if (info.retailType != null && info.retailType == Constants.TYPE_WHOLESALE_PERSONAL) {
                    itemView.img_type.setImageResource(R.drawable.ic_retail_type_personal)
                } else {
                    itemView.img_type.setImageResource(R.drawable.img_placeholder)
                }

                itemView.tv_wait_activate.visibility = View.VISIBLE

                val payState = info.payState
                val yeepayState = info.yeepayState

                parsingState(payState, yeepayState, itemView.tv_wait_activate)

            } else {
                itemView.tv_agent_name_title.text = getString(R.string.agent_item_name)
                itemView.tv_agent_num_title.text = getString(R.string.agent_item_num)

                itemView.img_type.visibility = View.INVISIBLE
                itemView.tv_agent_wait_activate.visibility = View.GONE

                val payState = info.payState
                val yeepayState = info.yeepayState

                parsingState(payState, yeepayState, itemView.tv_agent_wait_activate)
                itemView.tv_agent_wait_activate.visibility = View.VISIBLE

            }
            if (mIsOperate) {
                itemView.btn_sales_manage.visibility = View.VISIBLE

            } else {
                itemView.btn_sales_manage.visibility = View.GONE

            }

        }

        // A pay state of 0 means the deposit has not been paid yet
        fun parsingState(payState: Int?, yeepayState: Int?, tv: TextImageView) {
            // Example: payState null or 1 shows parsingOpenAccountState(yeepayState). payState 0
            // shows the deposit-unpaid text when the current merchant is the platform type. It
            // shows the wait-activate text when there is no merchant bean or the merchant is any
            // other type.
            if (payState == null || payState != 0) {
               tv.text = parsingOpenAccountState(yeepayState)
            } else {
                val mchBean = UserModel.getMchBean()
                if (mchBean != null && mchBean.mchType == Constants.TYPE_PLATFORM) {
                    tv.text = getString(R.string.deposit_unpaid)
                    tv.setDrawablesSize(true)

                } else {
                    tv.text = getString(R.string.wait_activate)
                }
            }
        }
    }
}
