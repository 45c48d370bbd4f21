/*
 * Lists products (SPUs) for the retail price screen, and each row holds a nested vertical list of
 * its SKUs. Each bind builds a fresh RetailPriceSkuAdapter with this adapter's current mIsEdit,
 * attaches it to the row's inner RecyclerView and also stores it in the item view's tag.
 */
package com.fentelor.manage.adapter.directstore

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SpuPriceResponseBean

/**
 * 描述：零售价格查询 商品的适配器
 */
class RetailPriceSpuAdapter(context: Context,var mIsEdit: Boolean): SimpleRecAdapter<SpuPriceResponseBean,RetailPriceSpuAdapter.ViewHolder>(context) {

    var mViewHolderList: MutableList<ViewHolder>

    init {
        mViewHolderList = ArrayList()
    }

    override fun newViewHolder(itemView: View): RetailPriceSpuAdapter.ViewHolder = ViewHolder(itemView).apply {
        mViewHolderList.add(this)
    }

    override fun getLayoutId(): Int = R.layout.item_retail_price_adapter

    override fun onBindViewHolder(holder: RetailPriceSpuAdapter.ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info,position)
        holder.itemView.setOnClickListener {
            if (null != recItemClick) {
                recItemClick.onItemClick(position,data[position], 0, holder)
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Replaced on every bind, so it always refers to the SKU adapter of the item currently
         * shown in this row.
         */
        var mSkuAdapter: RetailPriceSkuAdapter? = null

        fun bind(info: SpuPriceResponseBean,position: Int) {
            // A new SKU adapter is made per bind, so a change to mIsEdit affects rows only when
            // they are bound again.
            mSkuAdapter = RetailPriceSkuAdapter(context!!,mIsEdit)
            itemView.findViewById<TextView>(R.id.tv_spu_no_value).apply {
                text = info.spuId.toString()
            }
            itemView.findViewById<TextView>(R.id.tv_commodity_name_value).apply {
                text = info.spuName
            }

            // The inner list gets a new LinearLayoutManager on each bind, alongside the new
            // adapter.
            itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
                layoutManager = LinearLayoutManager(this@RetailPriceSpuAdapter.context)
                adapter = mSkuAdapter
            }
            // 规格适配器存入 itemView 的 tag
            itemView.tag = mSkuAdapter

            // The SKUs are handed over last, after the adapter has been attached to the inner
            // RecyclerView and stored in the tag.
            mSkuAdapter?.setData(info.skuList)
        }
    }
}
