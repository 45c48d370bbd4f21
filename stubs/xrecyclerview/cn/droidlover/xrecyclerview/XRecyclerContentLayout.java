/*
 * Stand-in for the library cn.droidlover.xrecyclerview (not served by any registry): a small
 * replacement with only the members this project calls, written from its callers. Pull-to-refresh
 * is a SwipeRefreshLayout.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * An XRecyclerView under pull-to-refresh, with its states: content, empty (the list's adapter
 * holds no items after a change), error (showError) and a loading indicator
 * (setLoadingVisibility). Any of them can be pulled to refresh.
 */
public class XRecyclerContentLayout extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final XRecyclerView recyclerView;
    private final TextView emptyView;
    private final TextView errorView;
    private final ProgressBar loadingView;

    public XRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new XRecyclerView(context);
        recyclerView.contentLayout = this;
        emptyView = stateView(context, R.string.xrv_empty);
        errorView = stateView(context, R.string.xrv_error);

        FrameLayout states = new FrameLayout(context);
        states.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        states.addView(emptyView);
        states.addView(errorView);

        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(states, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) ->
                recyclerView.getVisibility() == VISIBLE && recyclerView.canScrollVertically(-1));
        swipeRefreshLayout.setOnRefreshListener(recyclerView::onRefresh);
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState(recyclerView);
    }

    private static TextView stateView(Context context, int text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void showState(View shown) {
        recyclerView.setVisibility(shown == recyclerView ? VISIBLE : GONE);
        emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(shown == errorView ? VISIBLE : GONE);
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void showEmpty() {
        setRefreshing(false);
        showState(emptyView);
    }

    public void showError() {
        setRefreshing(false);
        showState(errorView);
    }

    public void refreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    public void setLoadingVisibility(int visibility) {
        loadingView.setVisibility(visibility);
    }

    void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }

    /** The list's adapter changed: items show the list, none the empty view. */
    void onDataChanged(int itemCount) {
        showState(itemCount > 0 ? recyclerView : emptyView);
    }
}
