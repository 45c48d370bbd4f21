/*
 * Builds the item list for a retail refund, where each Goods row is either serial-number based or
 * quantity based. Binding decides the mode. Rows with a non-empty snList get a nested
 * RetailOrderSnAdapter, and the other rows get a quantity field with minus and plus buttons. Each
 * holder records its mode as a Boolean in itemView.tag, and the adapter keeps every holder it
 * creates. selectAll and getSelectedSku walk those holders and read the current widget state, not
 * the data list. Any change in either mode calls the calculatePrice callback.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.utils.ToastUtil
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.Goods
import com.fentelor.manage.model.bean.RefundRetail
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.dealWithAttribute

class RefundRetailAdapter(context: Context, val calculatePrice: () -> Unit) :
    SimpleRecAdapter<Goods, RefundRetailAdapter.ViewHolder>(context) {

    /**
     * Filled only in newViewHolder and never cleared, so it holds every holder created, including
     * ones rebound to other positions.
     */
    var mViewHolderList = mutableListOf<ViewHolder>()

    override fun newViewHolder(itemView: View): ViewHolder {
        val holder = ViewHolder(itemView)
        mViewHolderList.add(holder)
        return holder
    }

    override fun getLayoutId(): Int {
        return R.layout.item_refund_retail_adapter
    }

    /**
     * The click listener captures the position at bind time and passes data[position] together
     * with the holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    /**
     * 全选
     */
    fun selectAll(checked: Boolean) {
        // The tag set in bind picks the branch: true delegates to the serial list, anything else
        // edits the quantity field.
        for (holder in mViewHolderList) {
            if (holder.itemView.tag == true) {
                holder.mSkuSnAdapter?.selectAll(checked)
            } else {
                // Setting the text fires that row's afterTextChanged, which already calls
                // calculatePrice for each row, unless the text is empty.
                holder.itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                    .setText(if (checked) holder.mGoods?.amount.toString() else "0")
            }
        }
        calculatePrice()
    }

    /**
     * Flattens every holder into refund lines. A serial row yields one line per selected serial,
     * with quantity 1 and a null skuId. A quantity row yields exactly one line, with the parsed
     * quantity and a null serial.
     */
    fun getSelectedSku(): List<RefundRetail> {
        val list = mutableListOf<RefundRetail>()
        for (holder in mViewHolderList) {
            if (holder.itemView.tag == true) {
                holder.mSkuSnAdapter?.selectedSn?.map {
                    RefundRetail(
                        holder.mGoods?.price ?: 0,
                        1,
                        null,
                        it,
                        holder.mGoods?.spuId
                    )
                }?.let {
                    list.addAll(it)
                }
            } else {
                // A quantity row is added even at 0. Unparsable text also counts as 0, and a
                // missing price becomes 0.
                list.add(
                    RefundRetail(
                        holder.mGoods?.price ?: 0,
                        holder.itemView.findViewById<EditText>(R.id.edit_refund_quantity_value).text.toString()
                            .toIntOrNull() ?: 0,
                        holder.mGoods?.skuId,
                        null,
                        holder.mGoods?.spuId
                    )
                )
            }
        }
        return list
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mGoods: Goods? = null
        var mSkuSnAdapter: RetailOrderSnAdapter? = null


        fun bind(info: Goods, position: Int) {
            mGoods = info
            itemView.findViewById<TextView>(R.id.tv_spu_sku_info)
                .text = info.spuName + " " + info.attribute.dealWithAttribute()
            // The snList check picks the mode, but the nested adapter is filled from snInfoDto.
            val snList = info.snList
            if (!snList.isNullOrEmpty()) {
                itemView.tag = true
                // Rebinding creates a fresh serial adapter, so selections made before a rebind are
                // not carried over.
                mSkuSnAdapter = RetailOrderSnAdapter(context!!, 2) {
                    calculatePrice()
                }
                itemView.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                itemView.findViewById<Group>(R.id.group_refund).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                    LinearLayoutManager(context)
                itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkuSnAdapter
                mSkuSnAdapter?.setData(info.snInfoDto)
            } else {
                itemView.tag = false
                itemView.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                itemView.findViewById<Group>(R.id.group_refund).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.tv_decrement).setOnClickListener {
                    // Empty text counts as 0, so pressing minus on a cleared field shows the toast
                    // instead of going negative.
                    var amount =
                        itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                            .text.toString().run {
                                if (isEmpty()) 0 else toInt()
                            }
                    if (amount > 0) {
                        itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                            .setText((--amount).toString())
                    } else {
                        ToastUtil.showShort(context, "退款数量不能小于0")
                    }
                }

                itemView.findViewById<Button>(R.id.tv_plus).setOnClickListener {
                    var amount =
                        itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                            .text.toString().run {
                                if (isEmpty()) 0 else toInt()
                            }
                    // The ceiling is info.amount. For example, with amount 3, text "2" becomes
                    // "3", and a further press leaves "3" and shows the toast with 3.
                    if (amount < info.amount) {
                        itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                            .setText((++amount).toString())
                    } else {
                        ToastUtil.showShort(context, "该产品退款数量不能超过$amount")
                    }
                }
                // Replaces all input filters with a single AmountFilter built from info.amount as
                // a Double and 0.
                itemView.findViewById<EditText>(R.id.edit_refund_quantity_value).filters = Array(1) { AmountFilter(context, info.amount.toDouble(), 0) }

                // Each bind in quantity mode adds another watcher to the same EditText, so a
                // reused holder can call calculatePrice more than once per edit.
                itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                    .addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Empty text is skipped so that clearing the field does not trigger a
                            // recalculation until a value is typed or the focus handler writes
                            // "0".
                            if (s.toString() != "") calculatePrice()
                        }

                    })
                itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                    .setOnFocusChangeListener { v, hasFocus ->
                        if (!hasFocus) {
                            // On losing focus, an empty field becomes "0". That text change then
                            // fires the watcher, which recalculates with the zero.
                            if (itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                                    .text.toString() == ""
                            ) {
                                itemView.findViewById<EditText>(R.id.edit_refund_quantity_value)
                                    .setText("0")
                            }
                        }
                    }
            }
        }
    }
}
