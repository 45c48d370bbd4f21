/*
 * Keeps a flat list of visible rows in step with a tree of TreeNode and shows it in a RecyclerView
 * built here. Structural changes go through refreshTreeView, which rebuilds rows by a depth-first
 * walk into expanded nodes only and then tells the adapter that everything changed. A row click
 * instead compares row counts to report one inserted or removed range. The adapter reads rows by
 * position, uses the node level as view type and gets a layout and binder per level from
 * createBinder. The PinnedRows decoration reads the same rows and reuses createBinder and bind to
 * draw a header over the list.
 */
package me.cyvivo.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.cyvivo.treeview.base.BaseNodeViewBinder;
import me.cyvivo.treeview.base.BaseNodeViewFactory;
import me.cyvivo.treeview.base.CheckableNodeViewBinder;

/**
 * A tree shown as a list: every child of the (invisible) root is a row, and the children of an
 * expanded node follow it. The factory gives each row's layout and binder by node level.
 *
 * Selection: in single-select mode selecting a node deselects every other one; otherwise it
 * selects the node's whole subtree and each ancestor is selected when all its children are.
 * Rows of the levels in mPinnedLevelList stay pinned at the top while the rows under them scroll.
 */
public class TreeView {

    /**
     * Never shown as a row. buildRows and collect start from its children, and the ancestor walks
     * in selectNode and PinnedRows stop when they reach it.
     */
    private final TreeNode<?> root;
    private final Context context;
    private final BaseNodeViewFactory factory;
    private final RecyclerView recyclerView;
    private final TreeAdapter adapter = new TreeAdapter();
    /**
     * The visible rows in display order: adapter position i is rows.get(i). It must be rebuilt by
     * buildRows before any notify call that reports the new positions.
     */
    private final List<TreeNode<?>> rows = new ArrayList<>();

    /**
     * Read by selectNode on each call, so switching the mode leaves any selection already made as
     * it is.
     */
    public boolean mIsSingleSelected;
    /**
     * The levels whose rows pin; null or empty turns pinning off. The field is public and can be
     * assigned directly, but only the setter also redraws the list.
     */
    public List<Integer> mPinnedLevelList;
    private boolean mClickItemExpand = true;

    public TreeView(TreeNode<?> root, Context context, BaseNodeViewFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PinnedRows());
        // Fills rows at once, so the adapter has a count before the first layout.
        buildRows();
    }

    public View getView() {
        return recyclerView;
    }

    public boolean isMIsSingleSelected() {
        return mIsSingleSelected;
    }

    public void setMIsSingleSelected(boolean singleSelected) {
        mIsSingleSelected = singleSelected;
    }

    public void setMPinnedLevelList(List<Integer> pinnedLevelList) {
        mPinnedLevelList = pinnedLevelList;
        // invalidate makes the list redraw, so the decoration uses the new levels without any
        // adapter change.
        recyclerView.invalidate();
    }

    /**
     * Whether a click on a row expands or collapses it (true by default).
     */
    public void setMClickItemExpand(boolean clickItemExpand) {
        mClickItemExpand = clickItemExpand;
    }

    // ------------------------------------------------------------------ structure

    public void addNodes(TreeNode<?> parent, List<? extends TreeNode<?>> nodes) {
        for (TreeNode<?> node : nodes) {
            // addChild sets each node's parent but leaves its level as the caller set it, and that
            // level picks the row's layout.
            parent.addChild(node);
        }
        refreshTreeView();
    }

    /**
     * Replaces every child of parent.
     */
    public void setNodes(TreeNode<?> parent, List<? extends TreeNode<?>> nodes) {
        // Iterates over a copy because removeChild changes the child list inside the loop.
        for (TreeNode<?> child : new ArrayList<>(parent.getChildren())) {
            parent.removeChild(child);
        }
        addNodes(parent, nodes);
    }

    public void deleteNode(TreeNode<?> node) {
        TreeNode<?> parent = node.getParent();
        if (parent != null) {
            // A node without a parent is not removed from anything, but the rows are still
            // rebuilt.
            parent.removeChild(node);
        }
        refreshTreeView();
    }

    public void expandNode(TreeNode<?> node) {
        node.setExpanded(true);
        refreshTreeView();
    }

    public void toggleNode(TreeNode<?> node) {
        node.setExpanded(!node.isExpanded());
        refreshTreeView();
    }

    public void refreshTreeView() {
        buildRows();
        // A full data change, because a rebuild can change any number of rows anywhere.
        // toggleByClick reports exact ranges instead.
        adapter.notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        addRows(root);
    }

    /**
     * Pre-order walk that descends only into expanded nodes. Example: root children A (expanded,
     * children A1 and A2) and B (collapsed, child B1) give the rows A, A1, A2, B.
     */
    private void addRows(TreeNode<?> parent) {
        for (TreeNode<?> child : parent.getChildren()) {
            rows.add(child);
            if (child.isExpanded()) {
                addRows(child);
            }
        }
    }

    /**
     * Every node under the root, expanded or not, in tree order.
     */
    public List<TreeNode<?>> getAllNodes() {
        List<TreeNode<?>> nodes = new ArrayList<>();
        collect(root, nodes);
        return nodes;
    }

    /**
     * Unlike addRows, descends into every child whether expanded or not, in pre-order.
     */
    private static void collect(TreeNode<?> parent, List<TreeNode<?>> into) {
        for (TreeNode<?> child : parent.getChildren()) {
            into.add(child);
            collect(child, into);
        }
    }

    // ------------------------------------------------------------------ selection

    public List<TreeNode<?>> getSelectedNodes() {
        List<TreeNode<?>> selected = new ArrayList<>();
        for (TreeNode<?> node : getAllNodes()) {
            if (node.getSelectedState()) {
                selected.add(node);
            }
        }
        return selected;
    }

    public List<TreeNode<?>> getSelectedNodes(int level) {
        List<TreeNode<?>> selected = new ArrayList<>();
        // Filters the full selected list, so each call walks the whole tree once.
        for (TreeNode<?> node : getSelectedNodes()) {
            if (node.getLevel() == level) {
                selected.add(node);
            }
        }
        return selected;
    }

    /**
     * Nodes of the level that are not selected but have a selected node under them.
     */
    public List<TreeNode<?>> getPartialSelectedNodes(int level) {
        List<TreeNode<?>> partial = new ArrayList<>();
        for (TreeNode<?> node : getAllNodes()) {
            // Example in multi-select mode: parent P has two children and only one is selected. P
            // stays unselected after the ancestor update, so it is listed here at its level.
            if (node.getLevel() == level && !node.getSelectedState() && hasSelectedDescendant(node)) {
                partial.add(node);
            }
        }
        return partial;
    }

    /**
     * Depth-first search that returns on the first selected node it finds.
     */
    private static boolean hasSelectedDescendant(TreeNode<?> node) {
        for (TreeNode<?> child : node.getChildren()) {
            if (child.getSelectedState() || hasSelectedDescendant(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The selected nodes whose parent is not selected: the tops of the selected branches.
     */
    public List<TreeNode<?>> getSelectedParentNodes() {
        List<TreeNode<?>> tops = new ArrayList<>();
        for (TreeNode<?> node : getSelectedNodes()) {
            TreeNode<?> parent = node.getParent();
            // A parent equal to root counts as unselected because root is never a row. In
            // multi-select mode a fully selected subtree gives only its top node.
            if (parent == null || parent == root || !parent.getSelectedState()) {
                tops.add(node);
            }
        }
        return tops;
    }

    public void selectNodes(List<? extends TreeNode<?>> nodes) {
        for (TreeNode<?> node : nodes) {
            // Each node goes through selectNode, so in single-select mode only the last node of
            // the list stays selected.
            selectNode(node, true);
        }
        adapter.notifyDataSetChanged();
    }

    public void deselectAll() {
        for (TreeNode<?> node : getAllNodes()) {
            // Clears every node directly; no ancestor update is needed because all end up false.
            node.setSelectedState(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void selectNode(TreeNode<?> node, boolean selected) {
        if (mIsSingleSelected) {
            if (selected) {
                // Deselects the whole tree before selecting this node. Deselecting in this mode
                // changes only the node itself.
                for (TreeNode<?> other : getAllNodes()) {
                    other.setSelectedState(false);
                }
            }
            node.setSelectedState(selected);
            return;
        }
        // Multi-select: the node and all its descendants take the new state first, and then each
        // ancestor is recomputed from its children.
        selectSubtree(node, selected);
        // Walks up to, but not including, root. Example: P has C1 selected and C2 not. Selecting
        // C2 makes P selected; deselecting C1 later makes P unselected, and the same check then
        // runs on P's own parent.
        for (TreeNode<?> parent = node.getParent(); parent != null && parent != root; parent = parent.getParent()) {
            boolean all = true;
            for (TreeNode<?> child : parent.getChildren()) {
                all &= child.getSelectedState();
            }
            parent.setSelectedState(all);
        }
    }

    private static void selectSubtree(TreeNode<?> node, boolean selected) {
        node.setSelectedState(selected);
        for (TreeNode<?> child : node.getChildren()) {
            selectSubtree(child, selected);
        }
    }

    // ------------------------------------------------------------------ rows

    private BaseNodeViewBinder createBinder(ViewGroup parent, int level) {
        // The false argument inflates the row without attaching it, leaving that to the
        // RecyclerView or, for headers, to nobody.
        View view = LayoutInflater.from(context).inflate(factory.getLayoutId(level), parent, false);
        BaseNodeViewBinder binder = factory.getNodeViewBinder(view, level);
        // A null from the factory gets a binder whose bindView does nothing, so the row still
        // shows its inflated layout.
        if (binder != null) {
            return binder;
        }
        return new BaseNodeViewBinder(view) {
            @Override
            public int getLayoutId() {
                return factory.getLayoutId(level);
            }

            @Override
            public void bindView(TreeNode<?> treeNode) {
            }
        };
    }

    private void bind(BaseNodeViewBinder binder, TreeNode<?> node) {
        // The click listener is set on every bind, so it captures the node now bound to this
        // reused holder.
        if (binder instanceof CheckableNodeViewBinder) {
            View check = binder.itemView.findViewById(((CheckableNodeViewBinder) binder).getCheckableViewId());
            // Shows the node's current state, which subtree and ancestor updates from other rows
            // may have changed.
            if (check instanceof Checkable) {
                ((Checkable) check).setChecked(node.getSelectedState());
            }
            if (check != null) {
                check.setOnClickListener(v -> {
                    // a CompoundButton has already toggled itself
                    boolean selected = v instanceof CompoundButton
                            ? ((CompoundButton) v).isChecked() : !node.getSelectedState();
                    // Other rows' states can change through the subtree and ancestor updates,
                    // hence the full notify that follows.
                    selectNode(node, selected);
                    adapter.notifyDataSetChanged();
                    ((CheckableNodeViewBinder) binder).onNodeSelectedChanged(node, selected);
                });
            }
        }
        // The binder's own bindView runs last, so it can change what was set above.
        binder.bindView(node);
    }

    private void toggleByClick(BaseNodeViewBinder binder) {
        // The position is read at click time, because rows shift after each expand or collapse.
        int position = binder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TreeNode<?> node = rows.get(position);
        // Example: a collapsed node at position 2 with three unexpanded children. Before 10 rows,
        // after 13, so rows 3 to 5 are reported inserted. Expanded descendants count too, since
        // buildRows re-walks them.
        int before = rows.size();
        node.setExpanded(!node.isExpanded());
        buildRows();
        int change = rows.size() - before;
        if (change > 0) {
            adapter.notifyItemRangeInserted(position + 1, change);
        } else if (change < 0) {
            adapter.notifyItemRangeRemoved(position + 1, -change);
        }
        // with a payload the row keeps its holder, so the binder's own animation stays on screen
        adapter.notifyItemChanged(position, Boolean.TRUE);
        binder.onNodeToggled(node);
    }

    private class TreeAdapter extends RecyclerView.Adapter<BaseNodeViewBinder> {

        @Override
        public int getItemViewType(int position) {
            // The level is the view type, so onCreateViewHolder receives the level and holders are
            // reused only between rows of the same level.
            return rows.get(position).getLevel();
        }

        @Override
        public BaseNodeViewBinder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseNodeViewBinder binder = createBinder(parent, viewType);
            // mClickItemExpand is read on each click, so changing it affects rows already created.
            binder.itemView.setOnClickListener(v -> {
                if (mClickItemExpand) {
                    toggleByClick(binder);
                }
            });
            int arrowId = binder.getArrowViewId();
            // An id of 0 means no arrow. The arrow toggles even when row clicks are set not to.
            View arrow = arrowId == 0 ? null : binder.itemView.findViewById(arrowId);
            if (arrow != null) {
                arrow.setOnClickListener(v -> toggleByClick(binder));
            }
            return binder;
        }

        @Override
        public void onBindViewHolder(BaseNodeViewBinder holder, int position) {
            bind(holder, rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * Draws, over the top of the list, the pinned-level row that the first visible row belongs
     * to, pushed up by the next pinned row as it arrives.
     */
    private class PinnedRows extends RecyclerView.ItemDecoration {
        /**
         * One header binder per pinned level, created the first time it is needed and bound again
         * on every draw.
         */
        private final SparseArray<BaseNodeViewBinder> headers = new SparseArray<>();

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (mPinnedLevelList == null || mPinnedLevelList.isEmpty() || parent.getChildCount() == 0) {
                return;
            }
            View first = parent.getChildAt(0);
            int position = parent.getChildAdapterPosition(first);
            if (position == RecyclerView.NO_POSITION || position >= rows.size()) {
                return;
            }
            TreeNode<?> pinned = rows.get(position);
            // Walks up from the first visible row to the nearest node whose level is pinned.
            while (pinned != null && pinned != root && !mPinnedLevelList.contains(pinned.getLevel())) {
                pinned = pinned.getParent();
            }
            // No header when no ancestor is pinned, or when the first visible row is itself the
            // pinned node and its top has not left the screen, since the real row is then fully
            // visible.
            if (pinned == null || pinned == root || (pinned == rows.get(position) && first.getTop() >= 0)) {
                return;
            }
            BaseNodeViewBinder header = headers.get(pinned.getLevel());
            if (header == null) {
                header = createBinder(parent, pinned.getLevel());
                headers.put(pinned.getLevel(), header);
            }
            bind(header, pinned);
            View view = header.itemView;
            // The header is never attached to the list, so it is measured here to the list's width
            // with a free height and laid out at the origin.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int offset = 0;
            // Finds the next visible pinned-level row after the first; offset = min(0, its top
            // minus header height). Example: a 48 px header with the next pinned row's top at 30
            // px gives -18, pushing the header up; at 60 px it gives 0.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                if (childPosition != RecyclerView.NO_POSITION && childPosition < rows.size()
                        && mPinnedLevelList.contains(rows.get(childPosition).getLevel())) {
                    offset = Math.min(0, child.getTop() - view.getMeasuredHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(0, offset);
            view.draw(canvas);
            canvas.restore();
        }
    }
}
