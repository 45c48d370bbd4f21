/*
 * Shows a list of AgentBean rows in a RecyclerView. Each row has a name, an id, an agent or
 * wholesale icon with titles, a price-management button, a detail button and an open toggle.
 * ViewHolder.bind sets the row's look from the bean and from the adapter-wide mIsOperate flag.
 * onBindViewHolder then attaches click listeners that pass the row's bean to the three constructor
 * callbacks. The open toggle changes buyoutState on the list's own bean before calling radioOpen.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.view.TextImageView

/**
 * goAgentPrice runs from the price button, goAgentDetail runs from the detail button, and
 * radioOpen runs after the toggle has flipped buyoutState.
 */
class DirectSaleAuthorityAdapter(
    context: Context, var goAgentPrice: (agentBean: AgentBean) -> Unit,
    var goAgentDetail: (agentBean: AgentBean) -> Unit, var radioOpen: (agentBean: AgentBean) -> Unit
) : SimpleRecAdapter<AgentBean, DirectSaleAuthorityAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: AgentBean, position: Int) {

            // 初始化控件
            itemView.findViewById<TextView>(R.id.tv_agent_name).text = info.mchName
            itemView.findViewById<TextView>(R.id.tv_agent_num).text = info.mchId
            // A null mchType, or any value other than Constants.TYPE_WHOLESALE, gets the agent
            // icon and titles. Only an exact match gets the wholesale icon and titles.
            if(info.mchType == null || info.mchType!! != Constants.TYPE_WHOLESALE) {
                itemView.findViewById<ImageView>(R.id.img_type).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.agent_img)
                itemView.findViewById<TextView>(R.id.tv_agent_name_title).text = getString(R.string.agent_item_name)
                itemView.findViewById<TextView>(R.id.tv_agent_num_title).text = getString(R.string.agent_item_num)
            }else{
                itemView.findViewById<TextView>(R.id.tv_agent_name_title).text = getString(R.string.title_wholesale_name)
                itemView.findViewById<TextView>(R.id.tv_agent_num_title).text = getString(R.string.wholesale_item_num)
                itemView.findViewById<ImageView>(R.id.img_type).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.whole_sale_img)
            }

            // When mIsOperate is false, both the price button and the open toggle are disabled and
            // the price button shows the ic_agent_wholesale_enabled icon.
            if (mIsOperate) {
                val drawable = getDrawable(R.drawable.ic_agent_wholesale)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemView!!.findViewById<TextImageView>(R.id.btn_sales_manage).setCompoundDrawables(drawable, null, null, null)
                itemView!!.findViewById<TextImageView>(R.id.btn_sales_manage).isEnabled = true;
                itemView!!.findViewById<TextView>(R.id.open_btn).isEnabled = true;
            } else {
                val drawable = getDrawable(R.drawable.ic_agent_wholesale_enabled)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemView!!.findViewById<TextImageView>(R.id.btn_sales_manage).setCompoundDrawables(drawable, null, null, null)
                itemView!!.findViewById<TextImageView>(R.id.btn_sales_manage).isEnabled = false;
                itemView!!.findViewById<TextView>(R.id.open_btn).isEnabled = false;
            }

            // This block must stay after the mIsOperate block, because it can override it. For
            // example, with mIsOperate true and buyoutState 0, the price button ends up disabled
            // while the open toggle stays enabled.
            if(info.buyoutState == 1) {
                itemView!!.findViewById<TextView>(R.id.open_btn).setBackgroundResource(R.drawable.open_direct)
            } else {
                itemView!!.findViewById<TextView>(R.id.open_btn).setBackgroundResource(R.drawable.close_direct)
                val drawable = getDrawable(R.drawable.ic_agent_wholesale_enabled)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemView!!.findViewById<TextImageView>(R.id.btn_sales_manage).setCompoundDrawables(drawable, null, null, null)
                itemView!!.findViewById<TextImageView>(R.id.btn_sales_manage).isEnabled = false;
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_direct_sale_client_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)

        // The listeners capture position when the row is bound, and read data[position] when the
        // click happens.
        holder.itemView.setOnClickListener {
            // The third argument is always 0, and nothing happens if no item listener has been
            // set.
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder)
            }
        }

        // 设置代理 价格管理
        holder.itemView.findViewById<TextImageView>(R.id.btn_sales_manage)
                .setOnClickListener {
                    goAgentPrice(data[position])
                }

        // 代理详情
        holder.itemView.findViewById<TextImageView>(R.id.btn_agent_detail)
                .setOnClickListener {
                    goAgentDetail(data[position])
                }

        holder.itemView.findViewById<TextView>(R.id.open_btn).setOnClickListener {
            // A value of 1 becomes 0, and any other value becomes 1. This listener does not rebind
            // the row itself, so the background and the price button keep their old state until
            // bind runs again.
            data[position]!!.buyoutState = if(data[position]!!.buyoutState == 1) {
                0
            } else {
                1
            }
            radioOpen(data[position])
        }
    }

    /**
     * bind reads this flag on each call, so changing it only affects rows as they are bound again.
     */
    var mIsOperate = true
}
