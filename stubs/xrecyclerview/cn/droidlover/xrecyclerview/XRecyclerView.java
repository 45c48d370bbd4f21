/*
 * Stand-in for the library cn.droidlover.xrecyclerview (not served by any registry): a small
 * replacement with only the members this project calls, written from its callers. The list
 * work is RecyclerView's; the footer row is a ConcatAdapter after the caller's adapter.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that pages: setPage(current, total) tells it the last page loaded; scrolling to
 * the end while current < total asks the listener for page current + 1.
 */
public class XRecyclerView extends RecyclerView {

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    private OnRefreshAndLoadMoreListener listener;
    private Adapter<?> dataAdapter;
    private final FooterAdapter footerAdapter = new FooterAdapter();
    private View footerView;
    private TextView defFooterView;
    private boolean footerHidden;
    private boolean loadingMore;
    private int currentPage = 1;
    private int totalPage = 1;
    /** The content layout this list sits in, if any: told of refresh ends and data changes. */
    XRecyclerContentLayout contentLayout;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (dataAdapter != null) {
            dataAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        dataAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(dataObserver);
        // getAdapter() therefore gives this ConcatAdapter, not the adapter passed in as on a plain
        // RecyclerView, and its item count includes the footer row after the caller's items
        // whenever that row is shown.
        super.setAdapter(new ConcatAdapter(adapter, footerAdapter));
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context != null ? context : getContext()));
        return this;
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the default footer: loading, more to pull, or no more.
     */
    public void useDefLoadMoreView() {
        defFooterView = new TextView(getContext());
        defFooterView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        defFooterView.setPadding(padding, padding, padding, padding);
        loadMoreFooterView(defFooterView);
    }

    public void loadMoreFooterView(View view) {
        footerView = view;
        footerHidden = false;
        updateFooter();
    }

    public void hideLoadMoreView() {
        loadingMore = false;
        footerHidden = true;
        updateFooter();
    }

    /**
     * The only "load finished" signal: ends refreshing and loading more, and remembers the page.
     */
    public void setPage(int current, int total) {
        currentPage = current;
        totalPage = total;
        loadingMore = false;
        footerHidden = false;
        if (contentLayout != null) {
            contentLayout.setRefreshing(false);
        }
        updateFooter();
    }

    /** Pull-to-refresh of the enclosing content layout. */
    void onRefresh() {
        loadingMore = false;
        if (listener != null) {
            listener.onRefresh();
        } else if (contentLayout != null) {
            contentLayout.setRefreshing(false);
        }
    }

    private void loadMore() {
        if (listener == null || loadingMore || currentPage >= totalPage
                || (contentLayout != null && contentLayout.isRefreshing())) {
            return;
        }
        loadingMore = true;
        updateFooter();
        listener.onLoadMore(currentPage + 1);
    }

    private void dataChanged() {
        if (contentLayout != null) {
            contentLayout.onDataChanged(dataAdapter.getItemCount());
        }
        updateFooter();
    }

    private void updateFooter() {
        if (defFooterView != null && footerView == defFooterView) {
            defFooterView.setText(loadingMore ? R.string.xrv_loading
                    : currentPage < totalPage ? R.string.xrv_load_more : R.string.xrv_no_more);
        }
        boolean show = footerView != null && !footerHidden
                && (footerView != defFooterView || (dataAdapter != null && dataAdapter.getItemCount() > 0));
        footerAdapter.setShown(show);
    }

    /** The one footer row; its view moves into whichever holder is bound. */
    private class FooterAdapter extends Adapter<ViewHolder> {
        private boolean shown;

        void setShown(boolean shown) {
            if (this.shown != shown) {
                this.shown = shown;
                if (shown) {
                    notifyItemInserted(0);
                } else {
                    notifyItemRemoved(0);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(holder) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FrameLayout container = (FrameLayout) holder.itemView;
            if (footerView.getParent() != container) {
                if (footerView.getParent() != null) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                container.removeAllViews();
                container.addView(footerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public int getItemCount() {
            return shown ? 1 : 0;
        }
    }
}
