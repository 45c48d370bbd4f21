/*
 * Shows the SKUs of a batch through data binding, plus a serial-number section shown or hidden by
 * hand. Each bind first sets that section from snListString, then assigns the SkuVo to the
 * generated binding so the layout's expressions show the new row. Row clicks go to recItemClick
 * with the position and bean.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemOrderBatchDetailSkuAdapterBinding
import com.fentelor.manage.model.bean.SkuVo

class OrderBatchDetailSKUAdapter(context: Context, clickListener: (snListString: String) -> Unit
) : SimpleRecAdapter<SkuVo, OrderBatchDetailSKUAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_order_batch_detail_sku_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // Reassigned on every bind so a recycled row shows its new SkuVo; this step is skipped
        // when no binding exists.
        holder.binding?.let {
            it.bean = data[position]
        }
        holder.itemView.setOnClickListener {
            if (recItemClick != null) recItemClick.onItemClick(position, data[position], 0, holder);
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null when the view is not a data binding layout root, and
         * then only the manual serial-number handling runs.
         */
        var binding: ItemOrderBatchDetailSkuAdapterBinding? = DataBindingUtil.bind(itemView)

        fun bind(info: SkuVo, position: Int) {
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the whole group;
            // any other value shows the group and puts the text in the value view.
            if (TextUtils.isEmpty(info.snListString)) {
                itemView.findViewById<Group>(R.id.group_product_sn).visibility = View.GONE
            } else {

                itemView.findViewById<Group>(R.id.group_product_sn).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_product_sn_value).text = info.snListString
            }
        }
    }
}
