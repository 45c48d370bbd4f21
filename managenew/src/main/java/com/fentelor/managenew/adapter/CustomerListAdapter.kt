/*
 * Shows customer rows in a RecyclerView from a caller-supplied mutable list of CData, inflating
 * item_customer and filling name, company, nickname and phone texts. The type given at
 * construction picks one of two modes for every row. In the default mode, the tv_delete and
 * tv_address actions are shown and send codes 2 and 1. In mode 1 they are hidden and a tap
 * anywhere on the row sends code 3. Each code reaches one shared listener with the position, the
 * item id as a string and the customer name. Paging through set works as in the bank adapter: page
 * 1 replaces the list, and later pages append.
 */
package com.fentelor.managenew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fentelor.managenew.R
import com.fentelor.managenew.model.CData

class CustomerListAdapter(
    private var mList: MutableList<CData>,
    private val mContext: Context,
    type: Int
) : RecyclerView.Adapter<CustomerListAdapter.BaseHolder>() {
    /**
     * One listener serves every row; while it is null, no tap is reported.
     */
    private var onItemPlayClick: OnItemClickListener? = null
    /**
     * Kept nullable and only compared with 1 during binding; nothing shown changes it after
     * construction, so every row uses the same mode.
     */
    private var type: Int? = type
    /**
     * Read only by set: page 1 empties mList first, and any other value appends to what is already
     * there.
     */
    var page = 1

    // Page 1 replaces the current items, later pages are appended
    fun set(list: List<CData>) {
        if (page == 1) mList.clear()
        mList.addAll(list)
        // Every row is redrawn because set may have both cleared and appended.
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_customer, parent, false)
        return BaseHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(baseHolder: BaseHolder, position: Int) {
        baseHolder.tv_text1.text = mList[position].customerName
        baseHolder.tv_text2.text = mList[position].companyName
        baseHolder.tv_text3.text = mList[position].nickName
        baseHolder.tv_text4.text = mList[position].phoneNumber

        // Delete sends code 2 with the customer name so the listener can use it without looking up
        // the item.
        baseHolder.tv_delete.setOnClickListener {
            if (onItemPlayClick != null)
                onItemPlayClick!!.onItemClick(
                    position,
                    mList[position].id.toString(),
                    mList[position].customerName,
                    2
                )

        }

        // tv_address sends code 1; both listeners are attached on every bind even when the views
        // are hidden below.
        baseHolder.tv_address.setOnClickListener {
            if (onItemPlayClick != null)
                onItemPlayClick!!.onItemClick(
                    position,
                    mList[position].id.toString(),
                    mList[position].customerName,
                    1
                )

        }

        // Type 1 hides the edit actions and makes the whole row selectable
        if (type == null || type != 1) {
            // Any type other than 1, for example null, 0 or 2, shows both actions, and the row
            // itself gets no tap listener here.
            baseHolder.tv_address.visibility = View.VISIBLE
            baseHolder.tv_delete.visibility = View.VISIBLE
        } else {
            // Hiding is done explicitly on every bind because holders are reused.
            baseHolder.tv_address.visibility = View.GONE
            baseHolder.tv_delete.visibility = View.GONE
            // Code 3 is sent only from this mode, using the position captured when the row was
            // bound.
            baseHolder.rl_root.setOnClickListener {
                if (onItemPlayClick != null)
                    onItemPlayClick!!.onItemClick(
                        position,
                        mList[position].id.toString(),
                        mList[position].customerName,
                        3
                    )

            }
        }


    }

    /**
     * Each view is looked up once when the holder is created and reused on every bind.
     */
    inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rl_root: RelativeLayout = itemView.findViewById(R.id.rl_root)
        var tv_text1: TextView = itemView.findViewById(R.id.tv_text1)

        var tv_text2: TextView = itemView.findViewById(R.id.tv_text2)

        var tv_text3: TextView = itemView.findViewById(R.id.tv_text3)

        var tv_text4: TextView = itemView.findViewById(R.id.tv_text4)

        var tv_delete: TextView = itemView.findViewById(R.id.tv_delete)

        var tv_address: TextView = itemView.findViewById(R.id.tv_address)


    }



    /**
     * type carries the action code: 1 for address, 2 for delete, 3 for a whole-row tap.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, id: String, customerName: String, type: Int)

    }

    fun getOnItemPlayClick(): OnItemClickListener? {
        return onItemPlayClick
    }

    fun setOnItemPlayClick(onItemPlayClick: OnItemClickListener?) {
        this.onItemPlayClick = onItemPlayClick
    }

    /**
     * Assigns the same field as setOnItemPlayClick, so whichever of the two is called last wins.
     */
    fun setOnItemClickListener(onItemPlayClick: OnItemClickListener?) {
        this.onItemPlayClick = onItemPlayClick
    }


}
