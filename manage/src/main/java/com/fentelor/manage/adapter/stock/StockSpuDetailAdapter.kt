/*
 * Shows one row per StockAccountDetailResponseBean, with the SPU id and name above a nested list
 * of its SKUs. Each bind builds a new StockSkuDetailAdapter with this adapter's mType and
 * clickListener. It attaches that adapter to the row's inner RecyclerView and fills it from
 * skuList. The companion constants choose gift or commodity display in the SKU adapter.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.Sku1
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean

import kotlinx.android.synthetic.main.item_stock_detail_adapter.view.*

class StockSpuDetailAdapter(
    context: Context,
    var mType: Int,
    var clickListener: (Sku1) -> Unit
) : SimpleRecAdapter<StockAccountDetailResponseBean, StockSpuDetailAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(
                position,
                data[position],
                0,
                holder
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_stock_detail_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mSkuAdapter: StockSkuDetailAdapter? = null
        fun bind(info: StockAccountDetailResponseBean, position: Int) {
            mSkuAdapter = StockSkuDetailAdapter(context!!, mType, clickListener)

            itemView.tv_spu_no_value.setText(info.spuId.toString())
            itemView.tv_commodity_name_value.setText(info.spuName)
            itemView.recycler_view.layoutManager = LinearLayoutManager(context);
            itemView.recycler_view.adapter = mSkuAdapter
            // The SKU adapter is also stored as the row view's tag, so code that holds the view
            // can reach that row's adapter.
            itemView.setTag(mSkuAdapter)
            mSkuAdapter?.setData(info.skuList)
        }

    }

    // These are the mType values that StockSkuDetailAdapter.bind compares against: 1 selects gift
    // display and 2 selects commodity display.
    companion object{
        const val STOCK_GIFT = 1
        const val STOCK_COMMODITY = 2
    }
}
