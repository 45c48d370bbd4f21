/*
 * Shows an order's Goods rows, choosing row labels and value formats by the detailType passed to
 * the constructor. SimpleRecAdapter holds the data list, inflates the getLayoutId layout and
 * passes the views to newViewHolder. onBindViewHolder then fills each ViewHolder and routes row
 * clicks to recItemClick. When a row's snList has entries, the holder also builds a nested
 * RetailOrderSnAdapter for the row's inner RecyclerView.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.Goods
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString

class OrderRetailProductDetailAdapter(context: Context, val detailType: Int) :
    SimpleRecAdapter<Goods, OrderRetailProductDetailAdapter.ViewHolder>(context) {

    /**
     * detailType is compared against these values; a detailType matching neither leaves the price
     * and quantity texts as the layout or a recycled row left them.
     */
    companion object {
        val TYPE_RETAIL = 0
        var TYPE_RETAIL_SUPPLEMENT_ORDER = 1
            private set
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // The listener is replaced on every bind and captures this bind's position, so a click
        // reports that index with a fixed 0 as the third argument.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_retail_detail_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: Goods, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_spu_no_value).text = info.spuId.toString()
            itemView.findViewById<TextView>(R.id.tv_commodity_name_value).text = info.spuName
            itemView.findViewById<TextView>(R.id.tv_sku_no).text = info.skuId.toString()
            itemView.findViewById<TextView>(R.id.tv_attributes).text = info.attribute.dealWithAttribute()
            when (detailType) {
                TYPE_RETAIL -> {
                    itemView.findViewById<TextView>(R.id.tv_purchase_price).text = getString(R.string.retail_price)
                    itemView.findViewById<TextView>(R.id.tv_sold_quantity).text = getString(R.string.order_quantity)

                    itemView.findViewById<TextView>(R.id.tv_purchase_price_value).text =
                        info.price.pennyToYuanString()
                    itemView.findViewById<TextView>(R.id.tv_sold_quantity_value).text = info.amount.toString()

                }

                // The supplement type changes the labels and the value format: the price goes
                // through pennyToYuanString(true) instead of the default call, and an amount of 3
                // shows as 3件.
                TYPE_RETAIL_SUPPLEMENT_ORDER -> {
                    itemView.findViewById<TextView>(R.id.tv_purchase_price).text =
                        getString(R.string.supplement_retail_order_higher_level_out_price)
                    itemView.findViewById<TextView>(R.id.tv_sold_quantity).text =
                        getString(R.string.supplement_retail_order_count_sold)

                    itemView.findViewById<TextView>(R.id.tv_purchase_price_value).text =
                        info.price.pennyToYuanString(true)
                    itemView.findViewById<TextView>(R.id.tv_sold_quantity_value).text = info.amount.toString() + "件"

                }
            }
            val snList = info.snList
            // Visibility is decided by snList, but the nested list is filled from snInfoDto. Both
            // branches set visibility because RecyclerView reuses holders, so a row bound earlier
            // with serial numbers would otherwise keep showing them.
            if (snList != null && snList.isNotEmpty()) {
                // A new nested adapter is made on each such bind and kept in mSkuSnAdapter and the
                // item's tag; a null context throws NullPointerException here.
                mSkuSnAdapter = RetailOrderSnAdapter(
                    context ?: throw NullPointerException(), 1
                ) {

                }
                itemView.findViewById<TextView>(R.id.tv_product_sn).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
                itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkuSnAdapter
                itemView.tag = mSkuSnAdapter
                mSkuSnAdapter?.setData(info.snInfoDto)
            } else {
                itemView.findViewById<TextView>(R.id.tv_product_sn).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            }
        }

        var mSkuSnAdapter: RetailOrderSnAdapter? = null

    }
}
