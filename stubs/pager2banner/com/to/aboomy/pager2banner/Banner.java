// Stand-in for pager2banner (not served): a ViewPager2 of the adapter's pages with a page indicator;
// when auto play is on it turns to the next page every turning time.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 pager;
    private Indicator indicator;
    private ViewPager2.OnPageChangeCallback outer;
    private boolean autoPlay = true;
    private long turningTime = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            if (autoPlay) postDelayed(this, turningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                if (outer != null) outer.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPx) {
                if (outer != null) outer.onPageScrolled(position, offset, offsetPx);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outer != null) outer.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(turn);
        if (autoPlay) postDelayed(turn, turningTime);
        return this;
    }

    public Banner setAutoTurningTime(long turningTime) {
        this.turningTime = turningTime;
        return this;
    }

    /** Kept for the caller: pages turn with ViewPager2's own scroll. */
    public Banner setPagerScrollDuration(long duration) {
        return this;
    }

    /** [attachToBanner]: the indicator is laid over the pages; else it stays where the layout put it. */
    public Banner setIndicator(Indicator indicator, boolean attachToBanner) {
        this.indicator = indicator;
        if (attachToBanner) addView(indicator.getView());
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outer = listener;
        return this;
    }

    public Banner setAdapter(@NonNull RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (indicator != null) indicator.initIndicatorCount(adapter.getItemCount(), pager.getCurrentItem());
            }
        });
        if (indicator != null) indicator.initIndicatorCount(adapter.getItemCount(), pager.getCurrentItem());
        return this;
    }

    public int getCurrentPager() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Turning stops here, and nothing restarts it when the view is attached again, so auto
        // play must be turned on anew with setAutoPlay. The library's Banner starts turning again
        // on attach while auto play is on.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
