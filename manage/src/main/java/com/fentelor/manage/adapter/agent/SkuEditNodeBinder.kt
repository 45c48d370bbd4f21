/*
 * Binds one SKU price row of an editable tree list and writes the user's edits back into the row's
 * SkuPrice. The row shows an image, a name, a cost line, a profit field and a sell checkbox.
 * bindView sets every listener first and then fills the views. The profit TextWatcher is only
 * attached while the price field has focus, so the setText calls made during binding do not
 * rewrite profit. The mTextWatcher field remembers the watcher from the last bind, so a recycled
 * view drops it before a new one is made. Taps on the tips icon or the profit label go through
 * onNodeToggled to the supplied callback; the delete area goes to mDeleteNodeListener.
 */
package com.fentelor.manage.adapter.agent

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.view.SwipeRevealLayout

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SkuEditNodeBinder(
    var mContext: Context,
    itemView: View?,
    var isPartner: Boolean,
    var lockDrag: Boolean,
    var clickNodeCallbackAgent: ClickNodeCallback,
    var mDeleteNodeListener: ((TreeNode<*>) -> Unit)? = null
) :
    BaseNodeViewBinder(itemView) {
    /**
     * Watcher created by the latest bindView, kept so the next bind on this recycled view can
     * detach it from the price field.
     */
    private var mTextWatcher: TextWatcher? = null

    override fun getLayoutId(): Int {
        return R.layout.item_agent_sku_edit_price_adapter
    }

    /**
     * Passing true lets the price field take focus and enables the sell checkbox; false blocks
     * both. bindView passes isRemove == 0, so only rows that are not removed stay editable.
     */
    fun setNotEdit(isEdit: Boolean) {
        if (isEdit) {
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusable = true
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusableInTouchMode = true
            itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isEnabled = true
        } else {
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusable = false
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusableInTouchMode = false
            itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(treeNode: TreeNode<*>?) {
        // Throws if the node is null or its value is not a SkuPrice.
        val skuPrice: SkuPrice = treeNode?.value as SkuPrice
        (itemView as SwipeRevealLayout).close(false)
        itemView.findViewById<FrameLayout>(R.id.delete_layout).setOnClickListener {
            if (mDeleteNodeListener != null) {
                mDeleteNodeListener?.invoke(treeNode)
            }
        }
        itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout).setLockDrag(lockDrag)
        // The filter's bound is maxProfit, stored in pennies, converted to a yuan value so it
        // matches what is typed.
        itemView.findViewById<EditText>(R.id.edit_my_price).filters =
            arrayOf(
                AmountFilter(
                    mContext,
                    pennyToYuanString(skuPrice.maxProfit).toDouble()
                )
            )
        // Detaches the previous bind's watcher; otherwise typing here could still write into
        // another row's SkuPrice.
        mTextWatcher?.let { itemView.findViewById<EditText>(R.id.edit_my_price).removeTextChangedListener(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Empty text stores 0. Otherwise the text is multiplied by 100 at scale 2 and
            // truncated to Long, so "12.5" becomes 1250 pennies. The label is then recomputed as
            // maxProfit minus profit, e.g. 3000 − 1250 = 1750 pennies.
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Input is in yuan; stored profit is in pennies
                skuPrice.profit =
                    if (charSequence.toString() == "" || charSequence?.isEmpty() == true) 0 else NumberUtils.multiply(
                        charSequence.toString(), "100", 2
                    ).toDouble().toLong()
                // For platform admins the stored profit also includes costPrice (0 when null),
                // e.g. 12.50 typed with cost 800 stores 2050.
                if (Constants.ROLE_PLATFORM_ADMIN == UserModel.roleType) {
                    skuPrice.profit = skuPrice.profit?.plus((skuPrice.costPrice?.toLong() ?: 0))
                }

                // Refreshes the label on every keystroke, so the remaining amount tracks the typed
                // value.
                itemView.findViewById<TextView>(R.id.tv_profit_distribution).text =
                    mContext.getString(R.string.profit_distribution)
                        .replace(
                            "{total_profit}",
                            pennyToYuanString(skuPrice.maxProfit),
                            false
                        )
                        .replace(
                            "{remaining_profit}",
                            pennyToYuanString((skuPrice.maxProfit ?: 0L) - (skuPrice.profit ?: 0L)),
                            false
                        )
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        }
        // Stored before the watcher can be attached, so the next bind can always find and remove
        // it.
        mTextWatcher = textWatcher
        // Attaching the watcher only on focus keeps programmatic setText, here and in later binds,
        // from changing profit.
        itemView.findViewById<EditText>(R.id.edit_my_price)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                itemView.findViewById<EditText>(R.id.edit_my_price)
                    .addTextChangedListener(textWatcher)
            } else {
                itemView.findViewById<EditText>(R.id.edit_my_price)
                    .removeTextChangedListener(textWatcher)
            }
        }
        // This listener is set before isChecked below, so that write reaches this row's SkuPrice.
        // A flag other than 1 shows as unchecked and becomes 0 only if the box's state actually
        // changes.
        itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).setOnCheckedChangeListener { _, isChecked ->
            skuPrice.openFlag = if (isChecked) 1 else 0
        }
        itemView.findViewById<ImageView>(R.id.img_tips).setOnClickListener {
            onNodeToggled(treeNode)
        }
        itemView.findViewById<TextView>(R.id.tv_profit_distribution).setOnClickListener {
            onNodeToggled(treeNode)
        }
        // Shows skuId directly followed by the formatted attribute text.
        itemView.findViewById<TextView>(R.id.tv_sku_no_name).text =
            "${skuPrice.skuId}${dealWithAttribute(skuPrice.attribute)}"
        itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isChecked = skuPrice.openFlag == 1


        ImageUtils.loadRemoteImage(skuPrice.picUrl, itemView.findViewById(R.id.img_sku))
        // The label appears when either value exists; a missing one counts as 0 in the remaining
        // amount.
        if (skuPrice.maxProfit != null || skuPrice.profit != null) {
            itemView.findViewById<TextView>(R.id.tv_profit_distribution).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_profit_distribution).text =
                mContext.getString(R.string.profit_distribution)
                    .replace(
                        "{total_profit}",
                        pennyToYuanString(skuPrice.maxProfit),
                        false
                    )
                    .replace(
                        "{remaining_profit}",
                        pennyToYuanString((skuPrice.maxProfit ?: 0L) - (skuPrice.profit ?: 0L)),
                        false
                    )
        } else {
            itemView.findViewById<TextView>(R.id.tv_profit_distribution).visibility = View.GONE
        }

        // The tips icon, which toggles the node, shows when any of the three price values exists.
        if (skuPrice.suggestedRetailPrice != null || skuPrice.maxProfit != null || skuPrice.profit != null ) {
            itemView.findViewById<ImageView>(R.id.img_tips).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.img_tips).visibility = View.GONE
        }
        // Admins and salesmen see the cost line and a field prefilled from myProfit. Other roles
        // get the field prefilled from profit. A null value leaves the field empty.
        if (Constants.ROLE_PLATFORM_ADMIN == UserModel.roleType || Constants.ROLE_PLATFORM_SALESMAN == UserModel.roleType) {
            itemView.findViewById<TextView>(R.id.tv_cost).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_cost).text =
                mContext.getString(R.string.agent_price_product_cost) + pennyToYuanString(
                    skuPrice.costPrice,
                    true
                )
            if (skuPrice.myProfit != null) {
                itemView.findViewById<EditText>(R.id.edit_my_price).setText(
                    pennyToYuanString(
                        skuPrice.myProfit
                    )
                )
            } else {
                itemView.findViewById<EditText>(R.id.edit_my_price).setText("")
            }

        } else {
            if (skuPrice.profit != null) {
                itemView.findViewById<EditText>(R.id.edit_my_price).setText(
                    pennyToYuanString(
                        skuPrice.profit
                    )
                )
            } else {
                itemView.findViewById<EditText>(R.id.edit_my_price).setText("")
            }
        }
        // A row rebound while its field keeps focus gets no focus event, so its watcher goes on here.
        if (itemView.findViewById<EditText>(R.id.edit_my_price).hasFocus()) {
            itemView.findViewById<EditText>(R.id.edit_my_price).addTextChangedListener(textWatcher)
        }
        // Only platform admins get the switch. Its listener is cleared before isChecked is set, so
        // restoring the state cannot fire the previous row's listener. Switch on means isRemove 0,
        // and each toggle relocks or unlocks editing through setNotEdit.
        if (Constants.ROLE_PLATFORM_ADMIN == UserModel.roleType) {
            itemView.findViewById<Switch>(R.id.btn_switch).visibility = View.VISIBLE
            itemView.findViewById<Switch>(R.id.btn_switch).setOnCheckedChangeListener(null)
            itemView.findViewById<Switch>(R.id.btn_switch).isChecked = skuPrice.isRemove == 0
            setNotEdit(skuPrice.isRemove == 0)
            itemView.findViewById<Switch>(R.id.btn_switch).setOnCheckedChangeListener { _, isChecked ->
                skuPrice.isRemove = if (isChecked) 0 else 1
                setNotEdit(skuPrice.isRemove == 0)
            }
        } else {
            itemView.findViewById<Switch>(R.id.btn_switch).visibility = View.GONE
        }
    }

    /**
     * Forwards to the constructor's callback; the tips icon and the profit label both route here.
     */
    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
