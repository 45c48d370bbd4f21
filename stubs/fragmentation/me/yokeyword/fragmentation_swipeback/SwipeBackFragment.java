// Stand-in for Fragmentation's SwipeBackFragment (the library is not served): a SupportFragment
// whose screen may be closed by an edge swipe. The gesture is not rebuilt; the switch is kept.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean mSwipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    public boolean isSwipeBackEnable() {
        return mSwipeBackEnable;
    }

    public View attachToSwipeBack(View view) {
        return view;
    }
}
