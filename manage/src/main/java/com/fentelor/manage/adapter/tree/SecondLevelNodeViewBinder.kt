/*
 * Binds one second-level row of a tree list. bindView indents the arrow by depth, shows the
 * SelectSubBean name and sets the arrow angle from the node's expanded state. The tree library
 * then calls onNodeToggled and onNodeSelectedChanged on user actions. Expanding animates the arrow
 * and passes the node to clickNodeCallback, while check changes go to the optional
 * selectNodeCallback.
 */
package com.fentelor.manage.adapter.tree

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SelectSubBean

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.CheckableNodeViewBinder

class SecondLevelNodeViewBinder (itemView: View?,var amount:Int,
                                 var selectNodeCallback: BusinessNodeViewFactory.SelectNodeCallback?,
                                 var clickNodeCallback: BusinessNodeViewFactory.ClickNodeCallback): CheckableNodeViewBinder(itemView) {
    /**
     * Both lookups throw at construction if itemView is null or lacks the id, so a wrong layout
     * fails before any bind.
     */
    internal var textView: TextView = itemView?.findViewById(R.id.textView) ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
    internal var imageView: ImageView = itemView?.findViewById(R.id.arrow_img) ?: throw TypeCastException("null cannot be cast to non-null type android.widget.ImageView")

    override fun getCheckableViewId(): Int {
        return R.id.check_button
    }
    public override fun getLayoutId(): Int {
        return R.layout.item_second_level
    }
    override fun bindView(treeNode: TreeNode<*>?) {
        val constraintSet = ConstraintSet()
        // The constraints are cloned and reapplied on every bind, so a recycled row takes the
        // current depth rather than keeping an old margin.
        constraintSet.clone(itemView.findViewById<ConstraintLayout>(R.id.layout))
        val imageView = itemView.findViewById<ImageView>(R.id.arrow_img)
        // Indent the arrow according to the nesting depth
        constraintSet.connect(imageView.id, ConstraintSet.START, 0, ConstraintSet.START, amount * 20)
        constraintSet.applyTo(itemView.findViewById(R.id.layout))

        // A null node or a value that is not a SelectSubBean throws here.
        val e = treeNode?.value as SelectSubBean
        textView.text = e.name
        val expanded = treeNode.isExpanded
        // These angles match the end states of the toggle animations, so a rebind does not make
        // the arrow jump.
        this.imageView.rotation = if (expanded) 180f else 0f
    }
    override fun onNodeToggled(treeNode: TreeNode<*>) {
        if (treeNode.isExpanded) {
            imageView.animate().rotation(180f).setDuration(200).start()

            // Only expansion notifies; collapsing just animates back.
            clickNodeCallback.clickNodeCallback(treeNode)

        } else {
            imageView.animate().rotation(0F).setDuration(200).start()

        }
    }

    override fun onNodeSelectedChanged(treeNode: TreeNode<*>, selected: Boolean) {
        selectNodeCallback?.selectNodeCallback(treeNode, selected)
    }

}
