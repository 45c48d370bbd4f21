/*
 * Lists the SKUs of one SPU, each with an editable shipment amount, and writes what the user types
 * back into that SkuVo's leftAmount. Each bind detaches the watcher left by the previous bind of
 * this recycled holder, fills the views from the bean, which also sets the field's text, and only
 * then attaches a new watcher. This order keeps the programmatic text change from reaching a
 * watcher and keeps an old watcher from writing into another position's bean. The field's input is
 * limited by an AmountFilter built from the quantity not yet sent.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.toEditable

class ModifyBatchOrderItemAdapter(context: Context) : SimpleRecAdapter<SkuVo, ModifyBatchOrderItemAdapter.ViewHolder>(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_modify_batch_order_item_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Must run before bind, because bind sets the text, which would fire the old watcher and
        // overwrite the bean it was created for.
        holder.watcher?.let { holder.itemView.findViewById<EditText>(R.id.edit_shipment_amount).removeTextChangedListener(it) }
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) recItemClick.onItemClick(position, data[position], 0, holder);
        }

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keep the entered shipment amount in the bean; empty input counts as 0
                val bean = data[position]
                // Empty text stores 0; otherwise the text is parsed, e.g. "15" stores 15.
                bean.leftAmount = if (s.toString() == "" || s?.isEmpty() == true) {
                    0
                } else {
                    s.toString().toInt()
                }
            }
        }
        // Kept on the holder so the next bind of this holder can remove it.
        holder.watcher = watcher
        holder.itemView.findViewById<EditText>(R.id.edit_shipment_amount).addTextChangedListener(watcher)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var watcher: TextWatcher? = null

        fun bind(info: SkuVo, position: Int) {
            val picUrl = info.picUrl
            itemView.findViewById<ImageView>(R.id.img_sku).apply { ImageUtils.loadRemoteImage(picUrl, this) }
            itemView.findViewById<TextView>(R.id.tv_sku_no_name).text = "${info.skuId}${dealWithAttribute(info.attribute)}"
            itemView.findViewById<TextView>(R.id.tv_purchase_num).text = "${getString(R.string.purchase_num)}${info.amount}"
            // Shows the bean's current leftAmount, so a value typed earlier reappears when the row
            // is rebound.
            itemView.findViewById<EditText>(R.id.edit_shipment_amount).text = info.leftAmount.toString().toEditable()
            // The filter gets the quantity still unsent, e.g. amount 10 with sendAmount 4 gives 6.
            itemView.findViewById<EditText>(R.id.edit_shipment_amount).filters = arrayOf<InputFilter>(AmountFilter(context,
                    info.amount - info.sendAmount,0))

        }
    }
}
