// Stand-in for BannerViewPager (not served): binds one banner page, inflated from getLayoutId().
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
