/*
 * Shows price templates as rows with the template name, the sub-merchant's name and id, an
 * identity icon and the creation time. Row taps go to the adapter's item-click listener. The edit
 * text passes the template id to modTemplate, and the close icon passes it to delTemplate.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.MchPriceTemplateVo
import com.fentelor.manage.utils.formatDataTime

class PriceTemplateAdapter(
    context: Context,
    var modTemplate: (Int) -> Unit,
    var delTemplate: (Int) -> Unit
) : SimpleRecAdapter<MchPriceTemplateVo, PriceTemplateAdapter.ViewHolder>(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_price_template_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: MchPriceTemplateVo, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_template_name).text =
                info.templateName
            itemView.findViewById<TextView>(R.id.tv_agent_name).text =
                info.subMchName
            itemView.findViewById<TextView>(R.id.tv_agent_num).text =
                info.subMchId

            // The agent icon is the default, so a subMchType that matches none of the three
            // constants still shows the agent badge.
            var id = R.drawable.ic_identity_agent
            when (info.subMchType) {
                Constants.TYPE_MCH -> {
                    id = R.drawable.ic_identity_agent
                }
                Constants.TYPE_WHOLESALE -> {
                    id = R.drawable.ic_identity_store
                }
                Constants.TYPE_PARTNER -> {
                    id = R.drawable.ic_identity_partner
                }
            }
            // Glide loads the chosen drawable resource into the identity image using the adapter's
            // context.
            Glide.with(context)
                .load(id)
                .into(itemView.findViewById(R.id.img_identity))

            itemView.findViewById<TextView>(R.id.tv_time).text =
                formatDataTime(info.createTime)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // Reports the bound position, its item, a fixed 0 and the holder to recItemClick, and does
        // nothing when no listener is set.
        holder.itemView.setOnClickListener {
            if (recItemClick != null)
                recItemClick.onItemClick(
                    position,
                    data[position],
                    0,
                    holder
                )
        }
        // Listeners read data[position] only when clicked, so they act on whatever item sits at
        // that position then. For example, tapping edit on row 3 calls modTemplate(data[3].id).
        holder.itemView.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            modTemplate.invoke(
                data[position].id
            )
        }
        holder.itemView.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            delTemplate.invoke(
                data[position].id
            )
        }
    }
}
