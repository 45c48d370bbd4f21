/*
 * Renders the SKU rows of one SPU on a delivery screen. Each row shows the delivery, stock,
 * purchase and pending counts and a remote image, and hides the scan-delivery control when nothing
 * is left to ship. spuIndex is fixed when the adapter is built, so a tap can report both the
 * parent SPU position and the SKU position. clickListener runs first, then the inherited
 * recItemClick callback.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuDeliveryInfo
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.view.TextImageView

class DeliverySkuAdapter(context: Context, var spuIndex: Int, var clickListener: (index1: Int, index2: Int, shopSku: SkuDeliveryInfo) -> Unit) : SimpleRecAdapter<SkuDeliveryInfo, DeliverySkuAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var info = data[position]
        holder.bind(info, position)
        holder.itemView.setOnClickListener {
            // With spuIndex 1, a tap on the third SKU calls clickListener(1, 2, sku).
            clickListener.invoke(spuIndex, position, data[position])
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder);
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_delivery_sku_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: SkuDeliveryInfo, position: Int) {
            // Only a positive leftAmount shows the scan control. Zero or a negative value uses
            // GONE, so the control also takes no space.
            if (info.leftAmount > 0) {
                itemView.findViewById<TextImageView>(R.id.tv_scan_delivery).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextImageView>(R.id.tv_scan_delivery).visibility = View.GONE
            }
            // Each label is a string resource with the value appended directly, with no separator
            // added here.
            itemView.findViewById<TextView>(R.id.tv_delivery_num).text = "${getString(R.string.delivery_num)}${info.count}"
            itemView.findViewById<TextView>(R.id.tv_current_stock_name).text = "${getString(R.string.current_stock)}${info.stockAmount}"
            // For skuId 12 this gives "SKU12 " followed by the attribute text after
            // dealWithAttribute has processed it.
            itemView.findViewById<TextView>(R.id.tv_sku_no_name).text = "SKU${info.skuId} ${info.attribute.dealWithAttribute()}"
            itemView.findViewById<TextView>(R.id.tv_purchase_num).text = "${getString(R.string.purchase_num)}${info.amount}"
            itemView.findViewById<TextView>(R.id.tv_wait_delivery).text = "${getString(R.string.wait_for_shipment_num)}${info.leftAmount}"
            ImageUtils.loadRemoteImage(info.picUrl, itemView.findViewById<ImageView>(R.id.img_sku))
        }
    }
}
