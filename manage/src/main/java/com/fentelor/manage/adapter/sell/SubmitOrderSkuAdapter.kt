/*
 * Shows one product's SKUs as rows whose quantity the user edits, and gathers them into order
 * details. Binding fills each row from its SkuVo, shows the price from the getSkuPrice callback,
 * and wires the minus and plus buttons and a text watcher to the quantity box. Any change in the
 * box writes the parsed number into the SkuVo's amount and calls calculatePrice, so totals are
 * recomputed from the beans. getSelectedSku then reads the beans back through the holders that
 * newViewHolder recorded.
 */
package com.fentelor.manage.adapter.sell

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemSubmitOrderSkuAdapterBinding
import com.fentelor.manage.model.bean.OrderDetail
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.pennyToYuanString

class SubmitOrderSkuAdapter(
    context: Context, var calculatePrice: () -> Unit,
    var getSkuPrice: (SkuVo) -> Long
) :
    SimpleRecAdapter<SkuVo, SubmitOrderSkuAdapter.ViewHolder>(context) {

    /**
     * Every holder this adapter creates is appended here and never removed; getSelectedSku walks
     * this list, not data.
     */
    var mViewHolderList = mutableListOf<ViewHolder>()

    override fun newViewHolder(itemView: View): ViewHolder {
        val holder = ViewHolder(itemView)
        mViewHolderList.add(holder)
        return holder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws if the item at this position is null.
        val info = data[position]!!
        holder.binding?.bean = info
        holder.bind(info, position)
        ImageUtils.loadRemoteImage(
            info.picUrl,
            holder.itemView.findViewById<ImageView>(R.id.ivMain)
        )
        holder.itemView.findViewById<TextView>(R.id.tv_sku_no).text = "Sku:${info.skuId}"
        holder.itemView.setOnClickListener {
            // The click reports the position captured at this bind.
            recItemClick?.onItemClick(position, info, 0, holder)
        }

        // Minus: an empty box is first set to "1", and the count only drops while it is above 1,
        // so "3" becomes "2" and "1" stays "1".
        holder.itemView.findViewById<ImageView>(R.id.tv_decrement).setOnClickListener {
            holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).requestFocus()
            if ("" == holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).text.toString()) {
                holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).setText("1")
            }
            if (holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).text.toString().toInt() > 1) {
                holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).setText(holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).text.toString().toInt()
                    .minus(1).toString()
                );
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.tv_plus).setOnClickListener {
            // Plus: an empty box becomes "1" and then "2"; each setText fires afterTextChanged, so
            // calculatePrice runs for both.
            if ("" == holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).text.toString()) {
                holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).setText("1")
            }
            holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).requestFocus()
            holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).setText(
                holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).text.toString().toInt().plus(
                    1
                ).toString()
            )
        }

        holder.itemView.findViewById<EditText>(R.id.edit_sold_quantity_value).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Returning leaves amount at its last value while the user clears the box to type
                // a new number.
                if (s.toString().isEmpty()) { // 编辑框为空时不更新数量
                    return
                }
                if (s.toString() != "") {
                    // The parsed count is stored on the bean itself, which is what calculatePrice
                    // and getSelectedSku read.
                    info.amount = s.toString().toInt()
                    calculatePrice()
                }
            }
        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemSubmitOrderSkuAdapterBinding? = DataBindingUtil.bind(itemView)
        fun bind(info: SkuVo, position: Int) {
            // The shown price comes from the getSkuPrice callback, not from the bean's own fields,
            // and is formatted by pennyToYuanString.
            itemView.findViewById<TextView>(R.id.tv_purchase_price_value).text =
                getSkuPrice(info).pennyToYuanString(true)
        }
    }

    /**
     * Builds one OrderDetail per recorded holder from the bean that holder last bound; a holder
     * without a binding or bean gives a detail of nulls. No SPU id is set here.
     */
    fun getSelectedSku(): List<OrderDetail> {
        return mViewHolderList.map {
            OrderDetail(
                it.binding?.bean?.amount,
                it.binding?.bean?.price,
                it.binding?.bean?.purchasePrice,
                it.binding?.bean?.skuId
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_submit_order_sku_adapter
    }

}
