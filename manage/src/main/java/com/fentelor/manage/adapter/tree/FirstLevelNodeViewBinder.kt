/*
 * Binds a top-level checkable row that shows a SelectSubBean name next to an arrow. The views are
 * looked up once in init and reused on every bind. The arrow sits at 180° when expanded and 0°
 * when collapsed. The click callback fires only when a toggle leaves the node expanded, while
 * check changes go to the optional select callback.
 */
package com.fentelor.manage.adapter.tree

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SelectSubBean

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.CheckableNodeViewBinder

class FirstLevelNodeViewBinder(
    itemView: View?,
    var selectNodeCallback: BusinessNodeViewFactory.SelectNodeCallback?,
    var clickNodeCallback: BusinessNodeViewFactory.ClickNodeCallback
) : CheckableNodeViewBinder(itemView) {

    override fun getCheckableViewId(): Int {
        return R.id.check_button
    }

    override fun getLayoutId(): Int {
        return R.layout.item_first_level
    }

    /**
     * If itemView is null, init skips these assignments, and the first bindView then throws on
     * access.
     */
    lateinit var textView: TextView
    lateinit var imageView: ImageView

    init {
        itemView?.apply {
            textView = findViewById<View>(R.id.node_name_view) as TextView
            imageView = findViewById<View>(R.id.img_arrow) as ImageView
        }

    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // Precondition: the node's value must be a SelectSubBean; a null node makes the cast
        // throw.
        val beanData = treeNode?.value as SelectSubBean
        textView.text = beanData.name
        imageView.rotation = if (treeNode?.isExpanded == true) 180f else 0f
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        if (treeNode.isExpanded) {
            imageView.animate().rotation(180f).setDuration(200).start()
            // Only expanding notifies the owner; collapsing just turns the arrow back.
            clickNodeCallback.clickNodeCallback(treeNode)
        } else {
            imageView.animate().rotation(0f).setDuration(200).start()
        }
    }

    override fun onNodeSelectedChanged(treeNode: TreeNode<*>, selected: Boolean) {
        // When no select callback is given, check changes are ignored here.
        selectNodeCallback?.selectNodeCallback(treeNode, selected)
    }
}
