/*
 * Lists delivery records for an order as RecyclerView rows built from the
 * item_order_express_adapter layout. onBindViewHolder has the ViewHolder fill each TextView from a
 * GoodsDeliveryRespVo and sends row taps to the inherited recItemClick listener with the position,
 * the item, a flag of 0 and the holder. Each row's download button passes that record's
 * fullFileUrl to copy, which puts the URL on the clipboard and then shows a hint dialog through
 * showDialog.
 */
package com.fentelor.manage.adapter.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.utils.ToastUtil

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.GoodsDeliveryRespVo
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog

class OrderExpressAdapter(context: Context, var mchNameClick: (String?) -> Unit) :
    SimpleRecAdapter<GoodsDeliveryRespVo, OrderExpressAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * The tap lambda reads data[position] only when tapped, using the position captured at bind
     * time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: GoodsDeliveryRespVo, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_express_id_value).text = data.checkoutId
            itemView.findViewById<TextView>(R.id.tv_express_name_value).text =
                data.transportCompany
            itemView.findViewById<TextView>(R.id.tv_express_no_value).text = data.expressId
            itemView.findViewById<TextView>(R.id.tv_express_time_value).text =
                formatDataTime(data.createTime)
            itemView.findViewById<TextView>(R.id.tv_operation_account_value).text =
                data.deliveryUserName
            itemView.findViewById<TextView>(R.id.tv_express_remark_value).text = data.remark
            // The string template makes setText get a CharSequence; an Int passed directly would
            // be taken as a string resource id.
            itemView.findViewById<TextView>(R.id.tv_shipments_number_value).text =
                "${data.totalCount}"
            // The listener is replaced on every bind, so a recycled row copies the URL of the
            // record it now shows.
            itemView.findViewById<TextView>(R.id.tv_download_express).setOnClickListener {
                copy(data.fullFileUrl)
            }
        }
    }

    /** Copies the delivery note URL to the clipboard and shows a hint dialog. */
    fun copy(content: String?) {
        // A null URL stops here with a toast, before the clipboard is touched; an empty string is
        // not caught and is copied as is.
        if(null == content){
            ToastUtil.showLong(context,"没有发货单")
            return
        }
        var cmb: ClipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "simple text copy" label only describes the clip; pasting yields just the URL text.
        cmb.setPrimaryClip(ClipData.newPlainText("simple text copy", content))
        // The dialog opens only after the clip is set, so the URL is already on the clipboard when
        // the hint appears.
        showDialog(
            context!!,
            getString(R.string.download_express),
            getString(R.string.download_express_content),
            object : CustomDialog.ClickBack {
                override fun determine() {

                }
            }, false
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_express_adapter
    }
}
