package com.fentelor.manage.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages can be turned off from swiping ([setScroll] false); its tabs still
 * switch pages.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var mScroll = true

    fun setScroll(scroll: Boolean) {
        mScroll = scroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = mScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?): Boolean = mScroll && super.onTouchEvent(ev)
}
