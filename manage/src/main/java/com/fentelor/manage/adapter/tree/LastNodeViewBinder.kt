/*
 * Binds the leaf rows of the selection tree: a checkable name whose left margin grows with the
 * indent amount unpacked by the factory. Each bindView copies the current constraints of the row
 * layout, changes only the name's start margin and writes them back, then fills in the text.
 * Selection changes go to the optional callback, and these rows do no toggle handling.
 */
package com.fentelor.manage.adapter.tree

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SelectSubBean

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.CheckableNodeViewBinder

class LastNodeViewBinder(
    itemView: View?,
    var amount: Int,
    var selectNodeCallback: BusinessNodeViewFactory.SelectNodeCallback?
) : CheckableNodeViewBinder(itemView) {

    override fun getCheckableViewId(): Int {
        return R.id.check_button
    }

    override fun getLayoutId(): Int {
        return R.layout.item_last_level
    }

    internal var textView: TextView

    init {
        // itemView must be non-null and contain node_name_view; otherwise this cast throws during
        // construction.
        textView = itemView?.findViewById<View>(R.id.node_name_view) as TextView
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // Indent the name by the node's depth amount
        val expandAndCollapseViewConstraintSet = ConstraintSet()
        val constraintLayout = itemView.findViewById<ConstraintLayout>(R.id.layout)
        // Cloning keeps every existing constraint, so only the start connection changed below
        // differs.
        expandAndCollapseViewConstraintSet.clone(constraintLayout)
        constraintLayout.apply {
            val leftId = itemView.findViewById<TextView>(R.id.node_name_view).id
            // 6 is ConstraintSet.START and 0 is PARENT_ID: the name's start is tied to the
            // parent's start with a margin of amount*20, so an amount of 2 gives 40 px.
            expandAndCollapseViewConstraintSet.connect(leftId, 6, 0, 6, amount * 20)
            expandAndCollapseViewConstraintSet.applyTo(itemView.findViewById(R.id.layout))
        }

        val beanData = treeNode?.value as SelectSubBean
        textView.text = beanData.name
    }

    override fun onNodeSelectedChanged(treeNode: TreeNode<*>, selected: Boolean) {
        selectNodeCallback?.selectNodeCallback(treeNode, selected)
    }

}
