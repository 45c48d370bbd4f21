package me.cyvivo.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a TreeView: a value, children, and the states the view shows (expanded, selected).
 * The level is the caller's: it picks the row's layout and binder, and adding never changes it.
 */
public class TreeNode<T> {

    private final T value;
    private TreeNode<?> parent;
    private final List<TreeNode<T>> children = new ArrayList<>();
    private int level;
    private boolean expanded;
    private boolean selected;
    private boolean load;

    public TreeNode(T value) {
        this.value = value;
    }

    /**
     * The invisible root of a tree: its children are the first rows.
     */
    public static <T> TreeNode<T> root() {
        TreeNode<T> root = new TreeNode<>(null);
        root.expanded = true;
        return root;
    }

    public T getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Whether the caller has fetched this node's children.
     */
    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public boolean isExpanded() {
        return expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean getSelectedState() {
        return selected;
    }

    public void setSelectedState(boolean selected) {
        this.selected = selected;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public TreeNode<?> getParent() {
        return parent;
    }

    @SuppressWarnings("unchecked")
    public void addChild(TreeNode<?> child) {
        child.parent = this;
        children.add((TreeNode<T>) child);
    }

    void removeChild(TreeNode<?> child) {
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public boolean isLastChild() {
        if (parent == null) {
            return false;
        }
        List<? extends TreeNode<?>> siblings = parent.getChildren();
        return !siblings.isEmpty() && siblings.get(siblings.size() - 1) == this;
    }
}
