/*
 * Shows the goods of one order in a RecyclerView, one row per OrderItem, using the
 * item_shopping_goods layout. Rows come in through set, which replaces the list while page is 1
 * and appends on any other page. Each bound row shows name, specification, unit price, count and a
 * picture, with layout_jia_and_jian hidden.
 */
package com.fentelor.managenew.adapter

import android.content.Context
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
import com.fentelor.managenew.model.OrderItem
import com.fentelor.managenew.model.SGData
import com.fentelor.managenew.utils.http.ApiHttp

/**
 * mList is the list the caller passes in, not a copy, so set clears and fills that same list; the
 * init block copies the type argument into the nullable type field.
 */
class OrderDetailsGoodsAdapter(private val mList: MutableList<OrderItem>, private val mContext: Context, type: Int) :
    RecyclerView.Adapter<OrderDetailsGoodsAdapter.BaseHolder>() {
    private var type: Int? = 0
    interface OnItemClickListener {
        //item点击回调
        fun onItemClick(position: Int, list: List<SGData>, type: Int)
    }

    var onItemPlayClick: OnItemClickListener? = null
    var page = 1
    /**
     * With page 1 the rows are replaced, so set(listOf(a, b)) leaves exactly a and b; with page 2
     * the same call appends, so three existing rows become five. notifyDataSetChanged then redraws
     * every row.
     */
    fun set(list: List<OrderItem>) {
        if (page == 1) {
            this.mList.clear()
        }
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_goods, parent, false)
        return BaseHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    init {
        this.type = type
    }


    override fun onBindViewHolder(baseHolder: BaseHolder, position: Int) {
        baseHolder.tv_text1.text = mList[position].productName
        baseHolder.tv_text2.text = mList[position].specificationName
        baseHolder.tv_text3.text = mList[position].unitPrice.toString()
        baseHolder.tv_text4.text = mList[position].itemCount.toString()

        // The picture URL is the host joined to productPic with a slash, so a productPic of
        // "img/1.png" loads HOST/img/1.png.
        Glide.with(mContext).load(ApiHttp.HOST + "/" + mList[position].productPic).into(baseHolder.iv_pic)
        // Every bind sets both visibilities, so a recycled holder does not keep another row's
        // state: ll_04 is shown and layout_jia_and_jian is hidden.
        baseHolder.ll_04.visibility = View.VISIBLE
        baseHolder.layout_jia_and_jian.visibility = View.GONE
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        onItemPlayClick = onItemClickListener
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
}
