/*
 * Feeds a RecyclerView with deposit rows, one item_deposit view per DData entry showing date,
 * amount and audit status. Each fetched page goes through set, which replaces or extends the list
 * by the page counter, and row taps reach one registered listener with the position and the
 * entry's id as a string.
 */
package com.fentelor.managenew.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.managenew.R
import com.fentelor.managenew.model.DData

class DepositListAdapter(
    private var mList: MutableList<DData>,
    private var mContext: Context
) : RecyclerView.Adapter<DepositListAdapter.BaseHolder>() {
    private var onItemPlayClick: OnItemClickListener? = null

    /**
     * Set by the caller before set(); 1 starts over, any other value appends.
     */
    var page = 1

    /**
     * With page 1 and 10 items the list holds 10; calling again with page 2 and 10 more gives 20.
     * All rows are redrawn either way.
     */
    fun set(list: List<DData>) {
        if (page == 1) mList!!.clear()
        mList!!.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): BaseHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_deposit, p0, false)
        return BaseHolder(view)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(baseHolder: BaseHolder, p1: Int) {
        baseHolder.tv_time.text = mList[p1].payDate
        baseHolder.tv_money.text = mList[p1].payAmount
        baseHolder.tv_status.text = mList[p1].auditStateText
        // Colour depends only on exact text equality: this status gets the first colour and every
        // other text, null included, gets the second.
        if (mList[p1].auditStateText == "未审核") {
            baseHolder.tv_status.setTextColor(Color.parseColor("#FD7878"))
        } else {
            baseHolder.tv_status.setTextColor(Color.parseColor("#5ADCBC"))
        }

        // The listener is read at click time, so one registered after binding still receives taps.
        baseHolder.rl_root.setOnClickListener {
            if (onItemPlayClick != null) {
                onItemPlayClick!!.onItemClick(p1, mList[p1].id.toString())
            }
        }
    }

    inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_root: LinearLayout = itemView.findViewById(R.id.rl_root)
        var tv_time: TextView = itemView.findViewById(R.id.tv_time)
        var tv_money: TextView = itemView.findViewById(R.id.tv_money)
        var tv_status: TextView = itemView.findViewById(R.id.tv_status)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, sn: String?)
    }

    fun setOnItemPlayClick(onItemClick: OnItemClickListener?) {
        onItemPlayClick = onItemClick
    }

    fun getOnItemPlayClick(): OnItemClickListener? {
        return onItemPlayClick
    }

    /**
     * Writes the same field as setOnItemPlayClick, so the last call of either decides the
     * listener.
     */
    fun setOnItemClickListener(onItemClick: OnItemClickListener?) {
        onItemPlayClick = onItemClick
    }
}
