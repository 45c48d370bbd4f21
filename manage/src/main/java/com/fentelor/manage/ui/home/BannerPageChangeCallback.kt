/*
 * A page-change listener for a ViewPager2 banner that only logs each selected position at error
 * level.
 */
package com.fentelor.manage.ui.home

import android.util.Log
import androidx.viewpager2.widget.ViewPager2

internal class BannerPageChangeCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        Log.e("aa", "initBanner2 onPageSelected ${position}")
    }
}
