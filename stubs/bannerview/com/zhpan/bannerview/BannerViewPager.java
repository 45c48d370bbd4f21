// Stand-in for BannerViewPager (not served): a ViewPager2 of pages made by the HolderCreator's
// ViewHolders; the reveal width shows that much of the neighbouring pages at each side.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {
    private final List<T> data = new ArrayList<>();
    private ViewPager2 viewPager;
    private HolderCreator<VH> holderCreator;
    private int revealWidth;
    private int pageMargin;

    public BannerViewPager(Context context) {
        super(context);
        init(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setRevealWidth(int px) {
        revealWidth = px;
        applyPadding();
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int px) {
        pageMargin = px;
        viewPager.setPageTransformer(new MarginPageTransformer(px));
        applyPadding();
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> creator) {
        holderCreator = creator;
        return this;
    }

    /**
     * This stub shows the pages once, in order, and nothing more. The library's BannerViewPager
     * can also auto-play, loop past the last page and draw an indicator.
     */
    public void create(List<T> pages) {
        data.clear();
        if (pages != null) data.addAll(pages);
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new PageAdapter());
        } else {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void applyPadding() {
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        int side = revealWidth + pageMargin;
        pages.setPadding(side, 0, side, 0);
        pages.setClipToPadding(false);
    }

    private static class Page<VH> extends RecyclerView.ViewHolder {
        final VH holder;

        Page(View itemView, VH holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Page<VH>> {
        @NonNull
        @Override
        public Page<VH> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = holderCreator.createViewHolder();
            View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
            // ViewPager2 requires every page to fill it
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Page<>(view, holder);
        }

        @Override
        public void onBindViewHolder(@NonNull Page<VH> page, int position) {
            page.holder.onBind(page.itemView, data.get(position), position, data.size());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
