package me.cyvivo.treeview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.cyvivo.treeview.TreeNode;

/**
 * Binds one row of a TreeView to its node.
 */
public abstract class BaseNodeViewBinder extends RecyclerView.ViewHolder {

    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getLayoutId();

    public abstract void bindView(TreeNode<?> treeNode);

    /**
     * Called after a click on the row (or on its arrow) expanded or collapsed the node.
     */
    public void onNodeToggled(TreeNode<?> treeNode) {
    }

    /**
     * The view whose click expands or collapses the node, also when clicking the row does not;
     * 0 for none.
     */
    public int getArrowViewId() {
        return 0;
    }
}
