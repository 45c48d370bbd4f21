// Stand-in for BannerViewPager (not served): makes the ViewHolder of each banner page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
