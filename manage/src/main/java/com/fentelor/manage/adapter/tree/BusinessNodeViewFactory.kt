/*
 * Picks the binder and layout for each row of a selection tree with up to three levels. The level
 * argument packs two values: the tree depth in the low 16 bits and an indent amount in the bits
 * above it. The indent is handed to the second-level and last-level binders. The two callback
 * interfaces go to the binders, so expand clicks and check changes reach whoever built the
 * factory.
 */
package com.fentelor.manage.adapter.tree

import android.view.View

import com.fentelor.manage.R

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory

class BusinessNodeViewFactory(
    var selectNodeCallback: SelectNodeCallback?,
    var clickNodeCallback: ClickNodeCallback
) : BaseNodeViewFactory() {

    interface ClickNodeCallback {
        fun clickNodeCallback(treeNode: TreeNode<*>)
    }

    interface SelectNodeCallback {
        fun selectNodeCallback(treeNode: TreeNode<*>, select: Boolean)
    }

    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder? {
        // Low 16 bits hold the tree level, the high bits the indent amount
        val viewLevel = level and 0xffff
        // Example: level 0x20003 gives viewLevel 3 and amount 2, which yields a LastNodeViewBinder
        // indented by 2.
        val amount = level shr 16
        // Only depths 1 to 3 get a binder; any other depth returns null.
        return when (viewLevel) {
            1 -> {
                FirstLevelNodeViewBinder(view, selectNodeCallback, clickNodeCallback)
            }
            2 -> {
                SecondLevelNodeViewBinder(view, amount, selectNodeCallback, clickNodeCallback)
            }
            3 ->
                LastNodeViewBinder(view, amount, selectNodeCallback)
            else -> null
        }
    }

    override fun getLayoutId(level: Int): Int {
        // Any depth other than 1 or 2, including 0 and depths above 3, falls back to the
        // last-level layout.
        return when (level and 0xffff) {
            1 -> {
                R.layout.item_first_level
            }
            2 -> {
                R.layout.item_second_level

            }
            else -> R.layout.item_last_level
        }
    }
}
