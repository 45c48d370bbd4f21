/*
 * Binds address entries (AData) to item_address rows and reports taps to one OnItemClickListener,
 * passing an action code with the tapped entry. set supports paging: when page is 1 it replaces
 * the contents, and for any other page it appends, so the caller sets page before calling set. A
 * constructor type of 1 hides the edit and delete buttons and makes a row tap report code 4. Any
 * other type shows both buttons, and the codes are then 1 for edit, 2 for delete and 3 for a row
 * tap.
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
import com.fentelor.managenew.model.AData

class AddressListAdapter(private var mList: MutableList<AData>, private var mContext: Context, type: Int) :
    RecyclerView.Adapter<AddressListAdapter.BaseHolder>() {
    /**
     * Always calls notifyDataSetChanged, so every set redraws the whole list, even when only one
     * page was appended.
     */
    fun set(list: List<AData>) {
        if (page == 1) {
            mList.clear()
        }
        mList.addAll(list)
        notifyDataSetChanged()
    }

    private var type: Int? = null
    /**
     * Left at 1, this makes every set call replace the list instead of appending.
     */
    var page = 1

    init {
        this.type = type;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false)
        return BaseHolder(view)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(baseHolder: BaseHolder, position: Int) {
        baseHolder.tv_text1.text = mList[position].nickName
        baseHolder.tv_text2.text = mList[position].phoneNumber
        baseHolder.tv_text3.text = mList[position].address
        // The visibility of the default-address label is set in both branches because recycled
        // rows keep their previous state.
        if (mList[position].defaultAddress) {
            baseHolder.tv_moren.visibility = View.VISIBLE;
        } else {
            baseHolder.tv_moren.visibility = View.GONE;
        }

        baseHolder.rl_root.setOnClickListener {
            // The position is captured when the row is bound, so the callback receives the index
            // and entry as they were at that moment.
            onItemPlayClick?.onItemClick(position, mList[position], 3)
        }
        baseHolder.tv_delete.setOnClickListener {
            onItemPlayClick?.onItemClick(position, mList[position], 2)
        }

        baseHolder.tv_edit.setOnClickListener {
            onItemPlayClick?.onItemClick(position, mList[position], 1)
        }
        if ((type != null) && (type == 1)) {
            baseHolder.tv_delete.visibility = View.GONE;
            baseHolder.tv_edit.visibility = View.GONE;
            // Replaces the code-3 row listener set above, so in this mode a row tap reports only
            // code 4.
            baseHolder.rl_root.setOnClickListener {
                onItemPlayClick?.onItemClick(position, mList[position], 4)
            }

        } else {
            // The buttons are restored here because a recycled row could come from a state where
            // they were hidden.
            baseHolder.tv_delete.visibility = View.VISIBLE;
            baseHolder.tv_edit.visibility = View.VISIBLE;
        }
    }


    inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_root: RelativeLayout = itemView!!.findViewById(R.id.rl_root)
        var tv_text1: TextView
        var tv_text2: TextView
        var tv_text3: TextView
        var tv_delete: TextView
        var tv_edit: TextView
        var tv_moren: TextView

        init {
            tv_text1 = itemView!!.findViewById(R.id.tv_text1)
            tv_text2 = itemView!!.findViewById(R.id.tv_text2)
            tv_text3 = itemView!!.findViewById(R.id.tv_text3)
            tv_delete = itemView!!.findViewById(R.id.tv_delete)
            tv_edit = itemView!!.findViewById(R.id.tv_edit)
            tv_moren = itemView!!.findViewById(R.id.tv_moren)
        }
    }


    /**
     * While this is null, every tap is ignored through the safe calls in onBindViewHolder.
     */
    var onItemPlayClick: OnItemClickListener? = null

    fun setOnItemClickListener(onItemPlayClick: OnItemClickListener?) {
        this.onItemPlayClick = onItemPlayClick
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AData, type: Int)
    }

}
