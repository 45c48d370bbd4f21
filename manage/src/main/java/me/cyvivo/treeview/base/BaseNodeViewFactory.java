package me.cyvivo.treeview.base;

import android.view.View;

/**
 * Gives a TreeView the layout and the binder of each level.
 */
public abstract class BaseNodeViewFactory {

    /**
     * The binder for a row of this level inflated as view; null for a row that binds nothing.
     */
    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int level);

    public abstract int getLayoutId(int level);
}
