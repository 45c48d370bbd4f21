package me.cyvivo.treeview.base;

import android.view.View;

import me.cyvivo.treeview.TreeNode;

/**
 * A row with a check view (getCheckableViewId) that shows and changes the node's selection.
 */
public abstract class CheckableNodeViewBinder extends BaseNodeViewBinder {

    public CheckableNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getCheckableViewId();

    /**
     * Called after a click on the check view selected or deselected the node.
     */
    public void onNodeSelectedChanged(TreeNode<?> treeNode, boolean selected) {
    }
}
