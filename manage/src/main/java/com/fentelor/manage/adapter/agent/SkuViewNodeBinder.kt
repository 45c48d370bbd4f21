/*
 * Renders one SKU price row of a tree list from the SkuPrice held by the node: the SKU id with its
 * attribute text, the user's profit, the split between total and remaining profit, a tips icon, a
 * remote image and the removed and on-sale flags. Which fields are shown depends on which profit
 * values are null and on the global UserModel.roleType. Expand or collapse events are not handled
 * here; onNodeToggled hands them to the supplied ClickNodeCallback.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.ImageUtils

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SkuViewNodeBinder(
    var mContext: Context,
    itemView: View?,
    var isPartner: Boolean,
    var clickNodeCallbackAgent: ClickNodeCallback,
) : BaseNodeViewBinder(itemView) {

    override fun getLayoutId(): Int = R.layout.item_agent_sku_view_price_adapter
    override fun bindView(treeNode: TreeNode<*>?) {
        // The cast throws if the node is null or holds anything other than a SkuPrice; inside the
        // block, bare names such as profit and skuId are read from that SkuPrice.
        with(treeNode?.value as SkuPrice) {
            itemView.findViewById<TextView>(R.id.tv_sku_no_name).apply {
                text = "$skuId${dealWithAttribute(attribute)}"
            }

            itemView.findViewById<TextView>(R.id.tv_my_profit_value).apply {
                // A null profit shows the not-set label instead of a formatted amount, so zero and
                // unset stay distinguishable.
                if (profit == null) {
                    text = "未设置"
                } else {
                    text = pennyToYuanString(profit, withSymbol = true)
                }
            }

            // The distribution line is hidden only when both amounts are null. Otherwise a null
            // side counts as 0 in the remainder: maxProfit 500 with profit 200 formats 300 pennies
            // as remaining; maxProfit 500 with profit null formats 500; maxProfit null with profit
            // 200 formats -200, while null itself is passed for the total.
            if (maxProfit == null && profit == null) {
                itemView.findViewById<TextView>(R.id.tv_profit_distribution).apply {
                    visibility = View.GONE
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_profit_distribution).apply {
                    visibility = View.VISIBLE
                    text = mContext.getString(R.string.profit_distribution)
                        .replace("{total_profit}", pennyToYuanString(maxProfit))
                        .replace(
                            "{remaining_profit}",
                            pennyToYuanString((maxProfit ?: 0L) - (profit ?: 0L))
                        )

                }


            }
            // The tips icon stays visible if any one of suggested retail price, max profit or
            // profit is set, and is hidden only when all three are null.
            if (suggestedRetailPrice == null && maxProfit == null && profit == null)
                itemView.findViewById<ImageView>(R.id.img_tips).apply {
                    visibility = View.GONE
                }
            else itemView.findViewById<ImageView>(R.id.img_tips).apply {
                visibility = View.VISIBLE
            }
            ImageUtils.loadRemoteImage(picUrl, itemView.findViewById(R.id.img_sku))
            // Both views have their visibility set again here, with the same conditions used
            // above.
            itemView.findViewById<TextView>(R.id.tv_profit_distribution).apply {
                visibility = if (maxProfit == null && profit == null) View.GONE else View.VISIBLE
            }
            itemView.findViewById<ImageView>(R.id.img_tips).apply {
                visibility = if (suggestedRetailPrice == null && maxProfit == null && profit == null) View.GONE else View.VISIBLE
            }

                // Only the platform admin role sees the removed title and value; every other role
                // has both hidden and sees only the on-sale flag.
                if (Constants.ROLE_PLATFORM_ADMIN == UserModel.roleType) {
                    itemView.findViewById<TextView>(R.id.tv_removed_title).apply {
                        visibility = View.VISIBLE
                    }
                    itemView.findViewById<TextView>(R.id.tv_removed).apply {
                        visibility = View.VISIBLE
                    }

                    // A removed SKU always shows not-for-sale, whatever openFlag holds. For
                    // example, isRemove 1 with openFlag 1 shows removed yes and on-sale no.
                    if (isRemove == 1) {
                        itemView.findViewById<TextView>(R.id.tv_removed).text = "是"
                        itemView.findViewById<TextView>(R.id.tv_enable_sell).text = "否"
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_removed).text = "否"
                        itemView.findViewById<TextView>(R.id.tv_enable_sell).text = if (openFlag == 1) "是" else "否"
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tv_removed_title).apply {
                        visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.tv_removed).apply {
                        visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.tv_enable_sell).text = if (openFlag == 1) "是" else "否"
                }

        }
    }

    /**
     * Only forwards the toggled node to the callback; this row has no arrow or animation of its
     * own.
     */
    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
