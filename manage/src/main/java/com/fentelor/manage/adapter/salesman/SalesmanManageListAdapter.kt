/*
 * Shows SalesmanListResponseBean entries, each with a role icon, name, mobile number and a count
 * of linked stores. onBindViewHolder fills each row through ViewHolder.bind, and a tap on a row
 * reports its position and bean to recItemClick.
 */
package com.fentelor.manage.adapter.salesman

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SalesmanListResponseBean

class SalesmanManageListAdapter(context: Context) : SimpleRecAdapter<SalesmanListResponseBean, SalesmanManageListAdapter.ViewHolder>(context) {
    /**
     * 是否开始业务员状态操作
     */
    var mIsOperate: Boolean = true


    override fun getLayoutId(): Int {
        return R.layout.item_salesman_manage_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position],position)
        // The listener captures the position from bind time and reads data at that index when it
        // is clicked.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position,data[position],0,holder)
        }
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: SalesmanListResponseBean,position: Int) {
            // Only roleId 5 and 17 choose an icon here; any other roleId sets no image in this
            // method.
            when(info.roleId){
                5-> itemView.findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.ic_shopmanager)
                17-> itemView.findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.ic_clerk)
            }
            itemView.findViewById<TextView>(R.id.tv_name).text = info.name
            itemView.findViewById<TextView>(R.id.tv_phone_num).text = info.mobile
            // A posAmount of 0 shows the no-linked-store text; any other value is put into the
            // count text, e.g. 3 gives 关联门店3家.
            if (info.posAmount == 0){
                itemView.findViewById<TextView>(R.id.tv_mark).text = "未关联门店"
            }else{
                itemView.findViewById<TextView>(R.id.tv_mark).text = "关联门店${info.posAmount}家"
            }

        }

    }
}
