/*
 * Binds SpecialtyStoreListResp rows into a RecyclerView list, showing level and type icons, a
 * review-state label, an id, a name and a creation time per store. onBindViewHolder hands view
 * filling to ViewHolder.bind, then wires three click paths: the whole row to the base adapter's
 * recItemClick, the sales button to goAgentPrice and the detail button to goAgentDetail. bind also
 * writes info.operation back into each item, comparing the row's ids with the merchant held in
 * UserModel.mchBean, so that flag is recomputed whenever a row is bound.
 */
package com.fentelor.manage.adapter.specialtystore

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SpecialtyStoreListResp
import com.fentelor.manage.utils.formatDataTime
import kotlinx.android.synthetic.main.item_specialty_store_adapter.view.*

class SpecialtyStoreAdapter(
    context: Context,
    var type: Int,
    var goAgentPrice: (SpecialtyStoreListResp) -> Unit,
    var goAgentDetail: (SpecialtyStoreListResp) -> Unit
) :
    SimpleRecAdapter<SpecialtyStoreListResp, SpecialtyStoreAdapter.ViewHolder>(context) {
    var mIsOperate = true

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId() = R.layout.item_specialty_store_adapter

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Views are filled before the listeners are attached. Each listener reads data[position]
        // when tapped, using the position captured here, rather than the item local.
        holder.bind(item, position)
        holder.itemView.setOnClickListener {
            // The row click is forwarded only when a listener has been registered on the base
            // adapter.
            if (recItemClick != null) {
                recItemClick!!.onItemClick(position, data[position], 0, holder)
            }
        }

        holder.itemView.btn_sales_manage.setOnClickListener {
            goAgentPrice.invoke(data[position])
        }
        holder.itemView.btn_store_detail.setOnClickListener {
            goAgentDetail.invoke(data[position])
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: SpecialtyStoreListResp, position: Int) {
            // Picks the icon from franchiseStoreLevel. Any level outside the four constants falls
            // back to the flagship icon.
            Glide.with(context!!).load(
                when (info.franchiseStoreLevel) {
                    Constants.SPECIALTY_STORE_FLAGSHIP_LEVEL -> {
                        R.drawable.ic_specialty_flagship
                    }
                    Constants.SPECIALTY_STORE_STANDARD_LEVEL -> {
                        R.drawable.ic_specialty_store_standard
                    }
                    Constants.SPECIALTY_STORE_MINI_LEVEL -> {
                        R.drawable.ic_specialty_store_mini
                    }
                    Constants.SPECIALTY_STORE_IN_STORE_LEVEL -> {
                        R.drawable.ic_specialty_store_in_store
                    }
                    else -> {
                        R.drawable.ic_specialty_flagship
                    }
                }
            ).into(itemView.img_level)

            // Any franchiseStoreType other than agent or retail falls back to the agent icon.
            Glide.with(context!!).load(
                when (info.franchiseStoreType) {
                    Constants.SPECIALTY_STORE_AGENT_TYPE -> {
                        R.drawable.ic_specialty_store_agent_type
                    }
                    Constants.SPECIALTY_STORE_RETAIL_TYPE -> {
                        R.drawable.ic_specialty_store_retail_type
                    }
                    else -> {
                        R.drawable.ic_specialty_store_agent_type
                    }
                }
            ).into(itemView.img_type)

            // A state matching none of the three constants leaves the label's text and colour as
            // they were.
            when (info.franchiseStoreState) {
                Constants.SPECIALTY_STORE_WAIT_STATE -> {
                    itemView.tv_store_state.text = getString(R.string.effectivewait_platform_review)
                    itemView.tv_store_state.setTextColor(context.resources.getColor(R.color.c7))
                }
                Constants.SPECIALTY_STORE_PASS_STATE -> {
                    itemView.tv_store_state.text = getString(R.string.effective)
                    itemView.tv_store_state.setTextColor(context.resources.getColor(R.color.green))
                }
                Constants.SPECIALTY_STORE_FAIL_STATE -> {
                    itemView.tv_store_state.text = getString(R.string.invalid)
                    itemView.tv_store_state.setTextColor(context.resources.getColor(R.color.c7))
                }
            }
            // Type 1 rows are agent level and every other value is retail level. An agent row is
            // manageable when its parent merchant is the current merchant. A retail row is
            // manageable when it is the current merchant itself. For example, parentMchId "A" with
            // current mchId "A" shows the button with the agent price label and sets operation to
            // true.
            if (info.franchiseStoreType == 1) {
                //代理级
                if (info.parentMchId == UserModel.mchBean?.mchId) {
                    itemView.btn_sales_manage.visibility = View.VISIBLE
                    itemView.btn_sales_manage.text = getString(R.string.agent_item_price)
                    info.operation = true
                } else {
                    itemView.btn_sales_manage.visibility = View.GONE
                    info.operation = false
                }
                // Agent rows display mchId as their id, while retail rows display posId.
                itemView.tv_store_id.text = info.mchId
            } else {
                //零售级
                if (info.mchId == UserModel.mchBean?.mchId) {
                    itemView.btn_sales_manage.visibility = View.VISIBLE
                    itemView.btn_sales_manage.text = getString(R.string.manage_retail_price)
                    info.operation = true
                } else {
                    itemView.btn_sales_manage.visibility = View.GONE
                    info.operation = false
                }
                itemView.tv_store_id.text = info.posId
            }
            itemView.tv_store_name.text = info.posName
            // createTime goes through formatDataTime before it is shown.
            itemView.tv_register_time.text = formatDataTime(info.createTime)
        }
    }
}
