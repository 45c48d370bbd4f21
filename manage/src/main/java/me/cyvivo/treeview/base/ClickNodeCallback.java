package me.cyvivo.treeview.base;

import me.cyvivo.treeview.TreeNode;

/**
 * Told by a binder that a node was clicked; the binders call it themselves.
 */
public interface ClickNodeCallback {

    void clickNodeCallback(TreeNode<?> treeNode);
}
