/*
 * Binds a mutable list of SGData items to item_shopping_goods rows, showing name, spec text,
 * price, image and count. With type 0 each row shows minus/plus buttons and a count field; any
 * other type shows the count read-only. Button presses and text changes write the new count into
 * the list entry itself, then pass the position, the whole list and an event code to the
 * registered OnItemClickListener. set() replaces or appends depending on page, so callers update
 * page before calling it.
 */
package com.fentelor.managenew.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fentelor.managenew.R
import com.fentelor.managenew.model.SGData
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.http.ApiHttp

@SuppressLint("NotifyDataSetChanged")
@Suppress("DEPRECATION")
class ShoppingGoodsAdapter(private val mList: MutableList<SGData>, private val mContext: Context, private val type: Int) : RecyclerView.Adapter<ShoppingGoodsAdapter.BaseHolder>() {

    var onItemPlayClick: OnItemClickListener? = null
    /**
     * Only page 1 makes set() drop existing rows; any other value appends the new batch after
     * them.
     */
    var page = 1

    fun set(list: List<SGData>){
        if (page == 1)
            mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shopping_goods, parent, false))
    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(baseHolder: BaseHolder, position: Int) {
        // Stops this holder from being reused for another position, because the listeners added
        // below capture position and would otherwise keep writing to the old entry.
        baseHolder.setIsRecyclable(false)
        baseHolder.tv_text1.text = mList[position].productName
        baseHolder.tv_text2.text = mList[position].specificationIdText
        baseHolder.tv_text3.text = mList[position].firstLevelPrice.toString()
        // Image path is relative, so it is joined to ApiHttp.HOST with a slash.
        Glide.with(mContext).load(ApiHttp.HOST+"/"+mList[position].productPic).into(baseHolder.iv_pic)
        // Type 0 shows the editable stepper; any other type hides it and shows the count in
        // tv_text4.
        if (type == 0) {
            baseHolder.layout_jia_and_jian.visibility = View.VISIBLE
            baseHolder.ll_04.visibility = View.GONE
            baseHolder.txt_count.text = mList[position].itemCount.toString()
        } else {
            baseHolder.layout_jia_and_jian.visibility = View.GONE
            baseHolder.ll_04.visibility = View.VISIBLE
            baseHolder.tv_text4.text = mList[position].itemCount.toString()
        }

        // This also fires when the minus and plus handlers set the text, so each press reports
        // code 3 before its own code 2 or 1. An empty field is stored as 0. This path calls the
        // listener without a null check, so one must be registered before any count change.
        baseHolder.txt_count.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty())
                    mList[position].itemCount = Integer.parseInt(charSequence.toString())
                else if (charSequence.isEmpty())
                    mList[position].itemCount = 0
               onItemPlayClick!!.onItemClick(position, mList,3)
            }
            override fun afterTextChanged(editable: Editable) {}
        })
        baseHolder.iv_jian.setOnClickListener {
            // An empty field is treated as "0" so the parse below has a number to read.
            if (baseHolder.txt_count.text.toString().isEmpty()) {
                baseHolder.txt_count.text = "0"
                mList[position].itemCount = 0
            }
            // Example: "3" becomes 2; "1" gives 0 and "0" gives -1, and both end as "0", so the
            // count never goes below zero.
            val num = Integer.parseInt(baseHolder.txt_count.text.toString()) - 1
            if (num <= 0 || baseHolder.txt_count.text.isEmpty()) {
                baseHolder.txt_count.text = "0"
                mList[position].itemCount = 0
            } else {
                baseHolder.txt_count.text = num.toString()
                mList[position].itemCount = num
            }
            Log4Trace.e(mList[position].itemCount.toString())
            if (onItemPlayClick != null)
                onItemPlayClick!!.onItemClick(position, mList,2)
        }
        baseHolder.iv_jia.setOnClickListener {
            if (baseHolder.txt_count.text.toString().isEmpty())
                baseHolder.txt_count.text = "0"
            Log4Trace.e(mList[position].itemCount.toString())
            // Example: an empty field becomes "0" and then 1; "4" becomes 5. There is no upper
            // limit.
            val num = Integer.parseInt(baseHolder.txt_count.text.toString()) + 1
            mList[position].itemCount = num
            baseHolder.txt_count.text = num.toString()
            if (onItemPlayClick != null)
                onItemPlayClick!!.onItemClick(position, mList,1)
        }
    }

    inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_root: RelativeLayout = itemView.findViewById(R.id.rl_root)
        var tv_text1: TextView = itemView.findViewById(R.id.tv_text1)
        var tv_text2: TextView = itemView.findViewById(R.id.tv_text2)
        var tv_text3: TextView = itemView.findViewById(R.id.tv_text3)
        var tv_text4: TextView = itemView.findViewById(R.id.tv_text4)
        var iv_pic: ImageView = itemView.findViewById(R.id.iv_pic)
        var iv_jian: ImageView = itemView.findViewById(R.id.iv_jian)
        var txt_count: TextView = itemView.findViewById(R.id.txt_count)
        var iv_jia: ImageView = itemView.findViewById(R.id.iv_jia)
        var ll_04: LinearLayout = itemView.findViewById(R.id.ll_04)
        var layout_jia_and_jian: LinearLayout = itemView.findViewById(R.id.layout_jia_and_jian)
    }

    // type: 1 = plus clicked, 2 = minus clicked, 3 = count text edited
    interface OnItemClickListener {
        fun onItemClick(position: Int ,list: List<SGData>, type: Int)
    }

    /**
     * Same effect as assigning onItemPlayClick directly; passing null turns off the button
     * callbacks but not the text-change one.
     */
    fun setOnItemClickListener(onItemPlayClick: OnItemClickListener?) {
        this.onItemPlayClick = onItemPlayClick
    }
}
