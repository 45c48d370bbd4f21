/*
 * Shows PosBean rows with a name and id and, in edit mode, a checkbox plus a line counting the
 * assigned staff. onBindViewHolder passes each row to ViewHolder.bind for display and wires two
 * clicks: a tap on the row goes to recItemClick, and a tap on the checkbox goes to rightIconClick
 * and then flips userInPos. The hosting code sets isEdit, mRoleId and mShopperUserId through the
 * three setters at the end. bind reads isEdit and mRoleId only when a row is bound, so a change
 * shows only after the rows are bound again.
 */
package com.fentelor.manage.adapter.salesman

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.PosBean

import kotlinx.android.synthetic.main.item_store_mes_adapter.view.*

class SalesmanManageDetailAdapter(context: Context, @set:JvmName("shopperUserIdSet") var mShopperUserId: String? = null, @set:JvmName("roleIdSet") var mRoleId: Int? = null, @set:JvmName("editSet") var isEdit: Boolean = false, var rightIconClick: (bean: PosBean) -> Unit) :
        SimpleRecAdapter<PosBean, SalesmanManageDetailAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_store_mes_adapter
    }


    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    // Each bind installs fresh listeners on the recycled views, so the callbacks always point at
    // the bean bound to this holder.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position],position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position,data[position],0,holder)
        }
        holder.itemView.select_allocation.setOnClickListener {
            // rightIconClick runs before the toggle, so the callback still sees the userInPos
            // value from before the click.
            rightIconClick.invoke(data[position])
            // Toggle the selection state and reflect it on the button
            data[position].userInPos = !data[position].userInPos!!
            holder.itemView.select_allocation.isChecked = data[position].userInPos!!
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(info: PosBean,position: Int) {
            itemView.store_name.text = info.posName
            itemView.store_id.text = info.posId
            // Colours are reset in both branches because holders are recycled, and a row dimmed by
            // an earlier bind would otherwise keep the dimmed colours.
            if (isEdit) {
                itemView.select_allocation.isChecked = info.userInPos!!
                itemView.select_allocation.visibility = View.VISIBLE
                itemView.store_name.setTextColor(context.resources.getColor(R.color.c2))
                itemView.store_id.setTextColor(context.resources.getColor(R.color.c3))
                itemView.store_allocation_status.setTextColor(context.resources.getColor(R.color.c2))
                itemView.store_allocation_status.visibility = View.VISIBLE
                // An empty shopperUserId is counted as zero managers: the checkbox stays enabled
                // and the text shows 0 plus posAssistantAmount, e.g. 2 gives 已分配0位店长，2位店员.
                if (info.shopperUserId == ""){
                    itemView.select_allocation.isEnabled = true
                    itemView.store_allocation_status.text = "已分配0位店长，"+info.posAssistantAmount+"位店员"
                }else{
                    // With a shopperUserId present and mRoleId equal to 5, the checkbox stays
                    // usable only for rows where userInPos is true; other rows switch to the c2t50
                    // and c3t50 colours and are locked.
                    if (mRoleId == 5){
                        if (info.userInPos!!) {
                            itemView.select_allocation.isEnabled = true
                        }else{
                            itemView.store_name.setTextColor(context.resources.getColor(R.color.c2t50))
                            itemView.store_id.setTextColor(context.resources.getColor(R.color.c3t50))
                            itemView.store_allocation_status.setTextColor(context.resources.getColor(R.color.c2t50))
                            itemView.select_allocation.isEnabled = false
                        }
                    }
                    itemView.store_allocation_status.text = "已分配1位店长，"+info.posAssistantAmount+"位店员"
                }
            } else {
                itemView.store_name.setTextColor(context.resources.getColor(R.color.c2))
                itemView.store_id.setTextColor(context.resources.getColor(R.color.c3))
                itemView.select_allocation.visibility = View.GONE
                itemView.store_allocation_status.visibility = View.GONE
            }

        }

    }

    // The screen sets these by setter calls.
    fun setEdit(edit: Boolean) { isEdit = edit }
    // The property setters carry @set:JvmName, so on the JVM their names differ from these
    // explicit setter functions and the two do not clash.
    fun setMRoleId(roleId: Int?) { mRoleId = roleId }
    fun setMShopperUserId(userId: String?) { mShopperUserId = userId }
}
