/*
 * Under Robolectric, a three-node tree is shown in a TreeView inside a bare activity, and taps on
 * its rows check that single-select mode leaves only the last tapped node selected and checked.
 * Row binds every node to the framework's multiple-choice row, so one CheckedTextView is both the
 * item view and the check view.
 */
package me.cyvivo.treeview

import android.app.Activity
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.CheckableNodeViewBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.fentelor.manage.ui.StartScreens

@RunWith(RobolectricTestRunner::class)
class TreeViewTest {

    /** A row that is nothing but its check view (the framework's checked text row). */
    class Row(view: View) : CheckableNodeViewBinder(view) {
        /**
         * This layout's root is the CheckedTextView with id text1, which is why bindView and row()
         * can cast itemView directly.
         */
        override fun getLayoutId(): Int = android.R.layout.simple_list_item_multiple_choice
        override fun getCheckableViewId(): Int = android.R.id.text1
        override fun bindView(treeNode: TreeNode<*>?) {
            (itemView as CheckedTextView).text = treeNode?.value.toString()
        }
    }

    /**
     * Every change is followed by a layout pass, so view holders show the new check state before
     * row(position) reads them.
     */
    private fun layoutNow() = StartScreens.layoutPass()

    /**
     * The !! fails the test if the position has no laid-out holder.
     */
    private fun RecyclerView.row(position: Int): CheckedTextView =
        findViewHolderForAdapterPosition(position)!!.itemView as CheckedTextView

    @Test
    fun singleSelectKeepsOneNodeSelected() {
        val root = TreeNode.root<String>()
        val shop = TreeNode("shop").apply { level = 1 }
        val pos = TreeNode("pos").apply { level = 2 }
        val other = TreeNode("other shop").apply { level = 1 }
        root.addChild(shop)
        shop.addChild(pos)
        root.addChild(other)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tree = TreeView(root, activity, object : BaseNodeViewFactory() {
            override fun getNodeViewBinder(view: View, level: Int) = Row(view)
            override fun getLayoutId(level: Int) = android.R.layout.simple_list_item_multiple_choice
        })
        tree.mIsSingleSelected = true
        // Expanding the shop before showing the tree puts pos at row 1 and the other shop at row
        // 2; collapsed, there would be no row 2.
        tree.expandNode(shop)
        activity.setContentView(tree.view)
        val list = tree.view as RecyclerView
        layoutNow()

        // rows: shop, pos, other shop; tap the shop, then its pos
        StartScreens.tap(list.row(0))
        layoutNow()
        StartScreens.tap(list.row(1))
        layoutNow()

        // After the shop and then pos are tapped, only pos remains selected.
        assertEquals(listOf(pos), tree.selectedNodes)
        assertFalse(list.row(0).isChecked)
        assertTrue(list.row(1).isChecked)
        assertFalse(list.row(2).isChecked)
    }
}
