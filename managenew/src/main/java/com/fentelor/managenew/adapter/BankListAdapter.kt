/*
 * Shows bank account rows in a RecyclerView from a caller-supplied mutable list of BData,
 * inflating item_bank for each row. Each row's texts come from the account name, account number
 * and bank name, and tv_moren is shown only for the default account. The page field decides
 * whether set empties the list before appending, so callers set page before calling set. Taps on
 * the row, delete and edit go to one shared listener with the row position, the item id as a
 * string, and the codes 3, 2 and 1.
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
import com.fentelor.managenew.model.BData

class BankListAdapter(private var mList: MutableList<BData>, private val mContext: Context) :
    RecyclerView.Adapter<BankListAdapter.BaseHolder>() {
    /**
     * One listener serves every row; while it is null, taps on the row, delete and edit do
     * nothing.
     */
    private var onItemPlayClick: OnItemClickListener? = null
    /**
     * Read only by set: with page 2, 10 items plus 10 new gives 20, while page 1 would leave the
     * 10 new ones.
     */
    var page = 1

    // Page 1 replaces the current items, later pages are appended
    fun set(list: List<BData>) {
        if (page == 1) mList.clear()
        mList.addAll(list)
        // Every row is redrawn because set may have both cleared and appended.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_bank, parent, false)
        return BaseHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }



    override fun onBindViewHolder(baseHolder: BaseHolder, position: Int) {

        baseHolder.tv_text1.text = mList[position].accountName
        baseHolder.tv_text2.text = mList[position].bankAccount
        baseHolder.tv_text3.text = mList[position].bankName
        // Visibility is set in both branches because holders are reused, and a reused row could
        // otherwise keep the marker from an earlier default account.
        if (mList[position].defaultAccount) {
            baseHolder.tv_moren.visibility = View.VISIBLE
        } else {
            baseHolder.tv_moren.visibility = View.GONE
        }
        // The position passed on tap is the one captured when this row was bound, and the id is
        // read from mList at tap time.
        baseHolder.rl_root.setOnClickListener {
            if (onItemPlayClick != null)
                onItemPlayClick!!.onItemClick(position, mList[position].id.toString(), 3)

        }

        baseHolder.tv_delete.setOnClickListener {
            if (onItemPlayClick != null)
                onItemPlayClick!!.onItemClick(position, mList[position].id.toString(), 2)

        }

        baseHolder.tv_edit.setOnClickListener {
            if (onItemPlayClick != null)
                onItemPlayClick!!.onItemClick(position, mList[position].id.toString(), 1)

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

        var tv_delete: TextView = itemView.findViewById(R.id.tv_delete)

        var tv_edit: TextView = itemView.findViewById(R.id.tv_edit)

        var tv_moren: TextView = itemView.findViewById(R.id.tv_moren)


    }


    /**
     * sn carries the item's id as a string, and type is the action code.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, sn: String, type: Int)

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
