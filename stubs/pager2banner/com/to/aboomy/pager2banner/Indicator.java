// Stand-in for pager2banner (not served): what a Banner asks of its page indicator.
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {
    /** The number of pages and the one shown. */
    void initIndicatorCount(int pagerCount, int current);

    void onPageSelected(int position);

    View getView();
}
