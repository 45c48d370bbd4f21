/*
 * Stand-in for the library cn.droidlover.xrecyclerview (not served by any registry): a small
 * replacement with only the members this project calls, written from its callers.
 */
package cn.droidlover.xrecyclerview;

/**
 * Told of a click on a list row; adapters call it from their rows' click listeners.
 */
public abstract class RecyclerItemCallback<T, F> {

    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
