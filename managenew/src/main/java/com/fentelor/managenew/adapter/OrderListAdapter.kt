/*
 * Lists orders in a RecyclerView using the item_order layout, one row per OData. Rows arrive
 * through set, which replaces the list while page is 1 and appends otherwise. Each bound row shows
 * order number, total, time and state text. It picks a status background from orderState and
 * reports taps on the row to the registered OnItemClickListener with the order id as a string.
 */
package com.fentelor.managenew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.managenew.R
import com.fentelor.managenew.model.OData

class OrderListAdapter(private val mList: MutableList<OData>, private val mContext: Context) :
    RecyclerView.Adapter<OrderListAdapter.BaseHolder>() {
    interface OnItemClickListener {
        //item点击回调
        fun onItemClick(position: Int, sn: String)
    }

    var onItemPlayClick: OnItemClickListener? = null
    var page = 1 //页码
    /**
     * Same paging rule as the goods adapter: page must be set before calling set, since page 1
     * clears the caller's list first and any other page keeps the existing rows.
     */
    fun set(list: List<OData>) {
        if (page == 1) {
            this.mList.clear()
        }
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false)
        return BaseHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(baseHolder: BaseHolder, position: Int) {
        baseHolder.tv_text1.text = mList[position].orderNo
        baseHolder.tv_text2.text = mList[position].totalPrice
        baseHolder.tv_text3.text = mList[position].orderTime
        baseHolder.tv_status.text = mList[position].orderStateText
        // States 0, 1 and 2 each get their own shape, while 3, 4 and 5 share shape_order_status4.
        // Any other value sets no background, so a recycled row keeps the one from its previous
        // binding.
        when(mList[position].orderState){
            0->{
                baseHolder.tv_status.background=mContext.resources.getDrawable(R.drawable.shape_order_status2)
            }
            1->{
                baseHolder.tv_status.background=mContext.resources.getDrawable(R.drawable.shape_order_status1)
            }
            2->{
                baseHolder.tv_status.background=mContext.resources.getDrawable(R.drawable.shape_order_status3)
            }
            3->{
                baseHolder.tv_status.background=mContext.resources.getDrawable(R.drawable.shape_order_status4)
            }
            4->{
                baseHolder.tv_status.background=mContext.resources.getDrawable(R.drawable.shape_order_status4)
            }
            5->{
                baseHolder.tv_status.background=mContext.resources.getDrawable(R.drawable.shape_order_status4)
            }
        }
        // The listener is read at tap time, so one set after binding still takes effect. The
        // position is the one captured at bind, and the id goes through toString, so an id of 42
        // arrives as "42".
        baseHolder.rl_root.setOnClickListener {
            if (onItemPlayClick != null) {
                onItemPlayClick!!.onItemClick(position, mList[position].id.toString())
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        onItemPlayClick = onItemClickListener
    }

    inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_root: LinearLayout = itemView.findViewById(R.id.rl_root)
        var tv_status: TextView = itemView.findViewById(R.id.tv_status)
        var tv_text1: TextView = itemView.findViewById(R.id.tv_text1)
        var tv_text2: TextView = itemView.findViewById(R.id.tv_text2)
        var tv_text3: TextView = itemView.findViewById(R.id.tv_text3)
    }
}
