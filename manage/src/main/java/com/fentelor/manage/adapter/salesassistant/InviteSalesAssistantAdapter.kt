/*
 * Binds sales-assistant invitation rows to the item_help_sale_invitation_list layout, showing each
 * assistant's review state, name and user id. The base SimpleRecAdapter supplies the data list,
 * inflates the layout given by getLayoutId and creates holders through newViewHolder;
 * onBindViewHolder fills the row and sets up the item click.
 */
package com.fentelor.manage.adapter.salesassistant

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SalesAssistantListResp

class InviteSalesAssistantAdapter(context: Context) :
    SimpleRecAdapter<SalesAssistantListResp, InviteSalesAssistantAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // The click listener captures the position of this bind, so it reports whatever item sat
        // at that index when the row was last bound.
        holder.itemView.setOnClickListener {
            // Every row reports the same trailing 0 and its holder along with the position and
            // item.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_help_sale_invitation_list
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: SalesAssistantListResp, position: Int) {
            // Only states 0 and 1 set the status label; any other state leaves the text and color
            // from the row's previous binding.
            if (data.state == 0) {
                //待审核
                itemView.findViewById<TextView>(R.id.tv_wait_review).text = getString(R.string.wait_review)
                itemView.findViewById<TextView>(R.id.tv_wait_review).setTextColor(context.resources.getColor(R.color.c7))
            } else if (data.state == 1) {
                //生效中
                itemView.findViewById<TextView>(R.id.tv_wait_review).text = getString(R.string.effective)
                itemView.findViewById<TextView>(R.id.tv_wait_review).setTextColor(context.resources.getColor(R.color.green))
            }
            itemView.findViewById<TextView>(R.id.tv_sales_assistant_name_value).text = data.userName
            itemView.findViewById<TextView>(R.id.tv_sales_assistant_no_value).text = data.userId
        }
    }
}
