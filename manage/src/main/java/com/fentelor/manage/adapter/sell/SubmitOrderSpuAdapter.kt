package com.fentelor.manage.adapter.sell

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemStockDetailAdapterBinding
import com.fentelor.manage.model.bean.OrderDetail
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean

/**
 * 提交订单的商品(SPU)列表适配器
 */
class SubmitOrderSpuAdapter(
    context: Context, var calculatePrice: () -> Unit,
    var getSkuPrice: (SkuVo) -> Long
) : SimpleRecAdapter<SpuAndSkuResponseBean, SubmitOrderSpuAdapter.ViewHolder>(context) {
    // The latest SKU adapter of each product, kept across holder recycling.
    private val mSkuAdapterMap = java.util.IdentityHashMap<SpuAndSkuResponseBean, SubmitOrderSkuAdapter>()

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.bean = data[position]
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mSkuAdapter: SubmitOrderSkuAdapter? = null
        var binding: ItemStockDetailAdapterBinding? = DataBindingUtil.bind(itemView)
        /**
         * Each bind creates a new SKU adapter and files it under the product. A reused one would
         * create its rows again, and getSelectedSku reports every row an adapter ever created.
         */
        fun bind(info: SpuAndSkuResponseBean, position: Int) {
            mSkuAdapter = SubmitOrderSkuAdapter(context!!, calculatePrice, getSkuPrice).also { mSkuAdapterMap[info] = it }
            itemView.findViewById<TextView>(R.id.tv_spu_no_value).text = info.spuId.toString()
            itemView.findViewById<TextView>(R.id.tv_commodity_name_value).text = info.spuName
            itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkuAdapter
            // The tag exposes the current SKU adapter through the row view.
            itemView.tag = mSkuAdapter
            mSkuAdapter?.setData(info.skuList)
        }
    }

    /**
     * Concatenates the SKU details of every product. A product without a SKU adapter contributes
     * nothing. For example, products with 2 and 3 SKUs give 5 details.
     */
    /** The same list, read as a property by the submit screens. */
    val selectedSpu: List<OrderDetail>
        @JvmName("selectedSpuOf") get() = getSelectedSpu()

    fun getSelectedSpu(): List<OrderDetail> {
        return data.map { bean ->
            mSkuAdapterMap[bean]?.getSelectedSku()?.onEach {
                // onEach stamps the product's SPU id onto each detail in place and returns
                // the same list.
                it.spuId = bean.spuId
            }?.toList() ?: emptyList<OrderDetail>()
        }.flatten()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_stock_detail_adapter
    }

}
