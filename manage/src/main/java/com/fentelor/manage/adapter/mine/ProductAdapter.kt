/*
 * Shows a list of OperationRecord entries as a vertical timeline in a RecyclerView, one row per
 * recorded action on a product. The adapter binds each row through its inner ViewHolder and
 * forwards row taps to the click listener held by the base class, together with the row's position
 * and record. Binding happens in two passes over the record's type code: the first sets the action
 * label, and the second decides which of eight detail rows are visible and fills the visible ones
 * through small show helpers. Rows are recycled, so every numbered branch sets the visibility of
 * all eight detail rows. Timeline connector views also change for the last row.
 */
package com.fentelor.manage.adapter.mine

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OperationRecord
import com.fentelor.manage.utils.formatDataTime

/**
 * The data list and the recItemClick listener come from SimpleRecAdapter and are read here during
 * binding and clicking, so the ViewHolder is an inner class to reach data.
 */
class ProductAdapter(context: Context) : SimpleRecAdapter<OperationRecord, ProductAdapter.ViewHolder>(context) {
    /**
     * The base class supplies the row view; this only wraps it so binding can use the ViewHolder's
     * helpers.
     */
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * A new click listener replaces the old one on every bind, so a recycled row never fires for
     * the record it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // The listener uses the position captured at bind time, both for the callback argument and
        // for looking up the record passed with it.
        holder.itemView.setOnClickListener {
            // The listener is checked when the tap happens, not at bind time, so a listener set
            // after the rows were bound still receives taps; with none set, taps are ignored.
            if (recItemClick != null) {
                // The third argument is always 0, so callers cannot tell taps apart by that value.
                recItemClick!!.onItemClick(position, data.get(position), 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_product_dynamic
    }

    /**
     * Inner, not nested, so bind can compare the position against the adapter's current data size.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: OperationRecord, position: Int) {
            // Only the final record ends the timeline: with 3 records, position 2 hides the
            // connecting line and small gap and shows the big gap, while positions 0 and 1 do the
            // opposite. Both branches set all three views because the row may be a recycled former
            // last row.
            if (position == data.size - 1) {
                itemView.findViewById<View>(R.id.view_vertical_line).visibility =
                    View.GONE
                itemView.findViewById<View>(R.id.view_small_gap).visibility =
                    View.GONE
                itemView.findViewById<View>(R.id.view_big_gap).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.view_vertical_line).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(R.id.view_small_gap).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(R.id.view_big_gap).visibility =
                    View.GONE
            }

            itemView.findViewById<View>(R.id.view_vertical_line).visibility =
                if (position == data.size - 1) View.GONE else View.VISIBLE

            // The pattern puts two spaces between the date and the time.
            itemView.findViewById<TextView>(R.id.tv_time).text = info.operationTime.formatDataTime("yyyy-MM-dd  HH:mm")
            // Codes 12, 13, 14 and 18 share one label, and code -11 marks a scanned record waiting
            // for shipment. Any code not listed gets the unknown-action label but matches no
            // branch of the visibility block below.
            itemView.findViewById<TextView>(R.id.tv_action).text = when (info.type) {
                10 -> "动作：采购入库"
                11 -> "动作：回收"
                12 -> "动作：已发货"
                13 -> "动作：已发货"
                14 -> "动作：已发货"
                15 -> "动作：转礼品"
                16 -> "动作：领取礼品"
                17 -> "动作：零售卖出"
                18 -> "动作：已发货"
                -11 -> "动作：已扫描，待发货"
                else -> "动作：未知操作"
            }
            // Each numbered branch decides all eight detail rows: it hides a row directly or calls
            // the matching show helper, which both shows and fills it. If a row is added to the
            // layout, every branch needs a line for it, or a recycled view will keep the state
            // left by its previous record.
            when (info.type) {
                10 -> { //采购入库
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_purchase_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_receipt_account).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_invoice_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                // Recycling shows the recycled account, which is built from the same subId and
                // subName fields that the shipping branches show as the receipt account.
                11 -> { //回收
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_purchase_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_receipt_account).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_invoice_no).visibility = View.GONE
                    showRecycledAccount(info)
                }
                // Branches 12, 13, 14 and 18 show the same rows: operator, purchase number,
                // receipt account and invoice number.
                12 -> { //已发货
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    showPurchaseNo(info)
                    showReceiptAccount(info)
                    showInvoiceNo(info)
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                13 -> {//已发货
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    showPurchaseNo(info)
                    showReceiptAccount(info)
                    showInvoiceNo(info)
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                14 -> { //已发货
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    showPurchaseNo(info)
                    showReceiptAccount(info)
                    showInvoiceNo(info)
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                // Gift conversion shows the same rows as a retail sale (17): the operator and the
                // order number.
                15 -> { //转礼品
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    showOrderNo(info)
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_purchase_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_receipt_account).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_invoice_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                // Gift collection is the only branch that hides the operator account. It shows the
                // collecting user and their phone instead.
                16 -> { //领取礼品
                    itemView.findViewById<TextView>(R.id.tv_operation_account).visibility = View.GONE
                    showReceiveGiftUser(info)
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    showPhoneNum(info)
                    itemView.findViewById<TextView>(R.id.tv_purchase_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_receipt_account).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_invoice_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                17 -> { //零售交易
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    showOrderNo(info)
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_purchase_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_receipt_account).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_invoice_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                -11 -> { //扫描待发货
                    // A scanned record waiting for shipment shows only the operator and the
                    // purchase number. The receipt and invoice rows stay hidden, unlike in the
                    // shipped branches.
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    showPurchaseNo(info)
                    itemView.findViewById<TextView>(R.id.tv_receipt_account).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_invoice_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
                18 -> { //发货
                    showOperatorAccount(info)
                    itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
                    showPurchaseNo(info)
                    showReceiptAccount(info)
                    showInvoiceNo(info)
                    itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.GONE
                }
            }
        }

        /**
         * Each show helper makes its row visible before setting text, so it can be called right
         * after an earlier bind hid the row. Fields are joined with a single space, and a null
         * field is written as the text null by Kotlin string concatenation.
         */
        private fun showOperatorAccount(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_operation_account).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_operation_account).text =
                "操作账号：" + info.operator + " " + info.operatorName
        }

        /**
         * The user here comes from userId and userName, not from the operator fields.
         */
        private fun showReceiveGiftUser(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_receive_gift_user).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_receive_gift_user).text =
                "领礼品用户：" + info.userId + " " + info.userName
        }

        /**
         * The order number is shown only for types 15 and 17.
         */
        private fun showOrderNo(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_order_no).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_order_no).text = "订单编号：" + info.orderId
        }

        /**
         * The phone number is shown only for type 16, next to the user who collected the gift.
         */
        private fun showPhoneNum(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_phone).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_phone).text = "手机号：" + info.mobile
        }

        /**
         * The purchase number is shown for types 12, 13, 14, 18 and -11.
         */
        private fun showPurchaseNo(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_purchase_no).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_purchase_no).text = "采购单号：" + info.purchaseId
        }

        /**
         * The receipt account appears only alongside the invoice number, in the four shipped
         * branches.
         */
        private fun showReceiptAccount(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_receipt_account).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_receipt_account).text =
                "收货账号：" + info.subId + " " + info.subName
        }

        /**
         * The invoice number comes from checkoutId.
         */
        private fun showInvoiceNo(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_invoice_no).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_invoice_no).text = "发货单号：" + info.checkoutId
        }

        /**
         * Only type 11 uses this helper. Its label differs from the receipt account's even though
         * the same two fields feed both.
         */
        private fun showRecycledAccount(info: OperationRecord) {
            itemView.findViewById<TextView>(R.id.tv_recycled_account).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_recycled_account).text =
                "被回收账号：" + info.subId + " " + info.subName
        }
    }

}
