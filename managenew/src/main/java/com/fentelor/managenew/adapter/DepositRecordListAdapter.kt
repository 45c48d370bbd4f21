/*
 * Feeds a RecyclerView with deposit record rows from DRData, inflating item_deposit_record and
 * filling six text fields per row. A type fixed at construction picks between two field sets: type
 * 2 relabels three captions and shows coin balance and order number, while any other or null type
 * shows deposit balance and bank. Paging through set and tap forwarding to one listener with
 * position and id string work as in the plain deposit list.
 */
package com.fentelor.managenew.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.managenew.R
import com.fentelor.managenew.model.DRData

class DepositRecordListAdapter(
    private var mList: MutableList<DRData>,
    private var mContext: Context,
    type: Int
) : RecyclerView.Adapter<DepositRecordListAdapter.BaseHolder>() {
    private var onItemPlayClick: OnItemClickListener? = null
    /**
     * Stored once from the constructor and not changed here, so every row of one adapter takes the
     * same branch in onBindViewHolder and recycled views never mix caption sets.
     */
    private var type: Int? = type

    /**
     * With page 1, set() clears the list first; any other value appends the new page to the
     * existing rows.
     */
    var page = 1

    fun set(list: List<DRData>) {
        if (page == 1) mList!!.clear()
        mList!!.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): BaseHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_record, p0, false)
        return BaseHolder(view)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(baseHolder: BaseHolder, p1: Int) {
        var payAmount1 = mList[p1].payAmount
        baseHolder.tv_text1.text = payAmount1
        // Amount colour comes from a plain substring test: "-50.00" contains a minus and gets
        // color_FD7878, while "50.00", empty or null all get color_689AFF.
        if (!TextUtils.isEmpty(payAmount1)) {
            if (payAmount1!!.contains("-")) {
                baseHolder.tv_text1.setTextColor(mContext.resources.getColor(R.color.color_FD7878))
            } else {
                baseHolder.tv_text1.setTextColor(mContext.resources.getColor(R.color.color_689AFF))
            }
        }else{
            baseHolder.tv_text1.setTextColor(mContext.resources.getColor(R.color.color_689AFF))
        }

        baseHolder.tv_text3.text = mList[p1].serviceTypeText
        baseHolder.tv_text5.text = mList[p1].auditTime
        baseHolder.tv_text6.text = mList[p1].auditRemark

        // type 2 lists gold-coin records with their own labels
        if (type ==null||type != 2){
            baseHolder.tv_text2.text = mList[p1].depositRemain
            baseHolder.tv_text4.text = mList[p1].payBank
        }else{

            // Only this branch writes captions tv_01, tv_02 and tv_04; other types keep whatever
            // the layout defines.
            baseHolder.tv_01.text = "金币数量"
            baseHolder.tv_02.text = "剩余金币"
            baseHolder.tv_04.text = "订单编号"

             baseHolder.tv_text2.text = mList[p1].goldcoinRemain
            baseHolder.tv_text4.text = mList[p1].orderNo
        }

        // Without a registered listener a tap does nothing; the id is sent as its string form.
        baseHolder.rl_root.setOnClickListener {
            if (onItemPlayClick != null) {
                onItemPlayClick!!.onItemClick(p1, mList[p1].id.toString())
            }
        }
    }

    inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_root: LinearLayout = itemView.findViewById(R.id.rl_root)
        var tv_text1: TextView = itemView.findViewById(R.id.tv_text1)
        var tv_text2: TextView = itemView.findViewById(R.id.tv_text2)
        var tv_text3: TextView = itemView.findViewById(R.id.tv_text3)
        var tv_text4: TextView = itemView.findViewById(R.id.tv_text4)
        var tv_text5: TextView = itemView.findViewById(R.id.tv_text5)
        var tv_text6: TextView = itemView.findViewById(R.id.tv_text6)

        var tv_01: TextView = itemView.findViewById(R.id.tv_01)
        var tv_02: TextView = itemView.findViewById(R.id.tv_02)

        var tv_04: TextView = itemView.findViewById(R.id.tv_04)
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
     * Same field as setOnItemPlayClick; the last call of either wins.
     */
    fun setOnItemClickListener(onItemClick: OnItemClickListener?) {
        onItemPlayClick = onItemClick
    }
}
