/*
 * Binds one SkuPrice tree node to a list row: it shows the SKU id with its attribute text, the
 * image, and the optional award and profit lines, then picks an edit or a read-only layout for the
 * retail price from mIsEdit. In edit mode, typing writes the price back into the same SkuPrice
 * object in pennies and refreshes the profit line. A text watcher is attached only while the field
 * has focus. Toggling a node is passed on to the supplied ClickNodeCallback.
 */
package com.fentelor.manage.adapter.directstore

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.NumberUtils

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

/**
 * mIsEdit is read on every bindView call, so changing it only takes effect for rows bound
 * afterwards.
 */
class SkuPriceEditNodeBinder(
    var mContext: Context,
    itemView: View?,
    var clickNodeCallbackAgent: ClickNodeCallback,
    var mIsEdit: Boolean
) : BaseNodeViewBinder(itemView) {

    override fun getLayoutId(): Int {
        return R.layout.item_retail_price_sku_adapter
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // The cast throws if the node is null or its value is not a SkuPrice.
        val info = treeNode?.value as SkuPrice
        itemView.findViewById<TextView>(R.id.tv_sku_no_name).text =
            info.skuId.toString() + info.attribute.dealWithAttribute()
        ImageUtils.loadRemoteImage(info.picUrl, itemView.findViewById<ImageView>(R.id.img_sku))

        // Rows are reused, so each optional line sets its visibility in both branches; otherwise a
        // hidden or shown state from an earlier SKU would carry over.
        if (info.qrcodepayAward == null) {
            itemView.findViewById<TextView>(R.id.tv_scan_qr_profit).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_scan_qr_profit).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_scan_qr_profit).text =
                mContext.getString(R.string.scan_qr_profit).replace(
                    "{profit}", pennyToYuanString(info.qrcodepayAward), false
                )
        }

        if (info.repeatAward == null) {
            itemView.findViewById<TextView>(R.id.tv_repurchase_profit).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_repurchase_profit).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_repurchase_profit).text =
                mContext.getString(R.string.repurchase_profit).replace(
                    "{profit}",
                    pennyToYuanString(info.repeatAward),
                    false
                )
        }

        // This first profit value comes from the stored profit field, but once the price is edited
        // it is replaced by a value computed from outputPrice minus inputPrice.
        if (info.profit == null) {
            itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_my_profit).text =
                mContext.getString(R.string.my_profit) +
                        pennyToYuanString(info.profit, true)
        }

        if (mIsEdit) {
            itemView.findViewById<TextView>(R.id.tv_retail_price_value).visibility = View.GONE
            itemView.findViewById<EditText>(R.id.edit_retail_price_value).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_yuan).visibility = View.VISIBLE
            // The filters are replaced on each bind, leaving AmountFilter as the only filter on
            // the field.
            itemView.findViewById<EditText>(R.id.edit_retail_price_value).filters =
                arrayOf<InputFilter>(AmountFilter(mContext))
            // The field is filled before any watcher is attached, so this setText does not write
            // back into outputPrice.
            if (info.outputPrice != null) {
                itemView.findViewById<EditText>(R.id.edit_retail_price_value).setText(
                    pennyToYuanString(
                        info.outputPrice,
                        false
                    )
                );
            } else {
                // Clearing the text keeps a reused row from showing the price of the SKU it held
                // before.
                itemView.findViewById<EditText>(R.id.edit_retail_price_value).text = null
            }
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // For example, typing "12.5" is multiplied by "100" at scale 2, which gives 1250
                // pennies; with an inputPrice of 1000, the profit shown is pennyToYuanString(250,
                // true). A missing inputPrice counts as 0.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An emptied field sets the price back to unset and hides the profit line,
                    // which matches how the read-only mode treats a null outputPrice.
                    if (s.toString() == "" || s?.isEmpty() == true) {
                        info.outputPrice = null
                        itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.GONE
                    } else {
                        // Entered amount is in yuan; stored price is in pennies
                        info.outputPrice = NumberUtils.multiply(s.toString(), "100", 2).toDouble().toLong()
                        itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_my_profit).text =
                            mContext.getString(R.string.my_profit) + pennyToYuanString(
                                (info.outputPrice ?: 0L) - (info.inputPrice ?: 0L), true
                            )
                    }
                }
            };
            // Only react to text changes while the field has focus
            itemView.findViewById<EditText>(R.id.edit_retail_price_value)
                .onFocusChangeListener = object : View.OnFocusChangeListener {
                // The same watcher instance captured by this bind is both added and removed, so a
                // field that gains and loses focus repeatedly does not stack listeners.
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        itemView.findViewById<EditText>(R.id.edit_retail_price_value)
                            .addTextChangedListener(textWatcher)
                    } else {
                        itemView.findViewById<EditText>(R.id.edit_retail_price_value)
                            .removeTextChangedListener(textWatcher)
                    }

                }
            }

        } else {
            itemView.findViewById<TextView>(R.id.tv_retail_price_value).visibility = View.VISIBLE
            itemView.findViewById<EditText>(R.id.edit_retail_price_value).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_yuan).visibility = View.GONE
            // When no price has been set, the read-only mode shows a fixed placeholder text
            // instead of an amount.
            if (info.outputPrice == null) {
                itemView.findViewById<TextView>(R.id.tv_retail_price_value).text = "未设置"
            } else {
                itemView.findViewById<TextView>(R.id.tv_retail_price_value).text =
                    pennyToYuanString(info.outputPrice, true)
            }
        }
    }

    /**
     * The callback receives the toggled node unchanged.
     */
    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
