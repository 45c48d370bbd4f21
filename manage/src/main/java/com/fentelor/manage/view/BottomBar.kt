/*
 * Tabs are kept in mTabs in the order they are added, and each tab's tabPosition is its index
 * there. Clicks and the currentItem setter both go through select, which moves the selected state
 * and then calls the listener.
 */
package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The main screen's tab bar: tabs share the width; a click selects a tab and tells the listener.
 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    private val mTabs = ArrayList<BottomBarTab>()
    private var mListener: OnTabSelectedListener? = null

    /** The selected tab; setting it selects that tab as a click does. */
    var currentItem: Int
        get() = mCurrent
        set(value) {
            // An index outside the tabs is ignored, e.g. 3 when there are three tabs.
            if (value in mTabs.indices) select(value)
        }

    /**
     * Starts at 0, matching addItem marking the first tab added as selected.
     */
    private var mCurrent = 0

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        tab.tabPosition = mTabs.size
        tab.setOnClickListener { select(tab.tabPosition) }
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        mTabs.add(tab)
        if (mTabs.size == 1) tab.isSelected = true
        return this
    }

    fun getItem(index: Int): BottomBarTab? = mTabs.getOrNull(index)

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        mListener = listener
    }

    private fun select(position: Int) {
        val pre = mCurrent
        // Tapping the already selected tab only reports a reselect; no state changes.
        if (position == pre) {
            mListener?.onTabReselected(position)
            return
        }
        mTabs[pre].isSelected = false
        mTabs[position].isSelected = true
        mCurrent = position
        // The listener hears onTabUnselected for the old index before onTabSelected with both
        // indices.
        mListener?.onTabUnselected(pre)
        mListener?.onTabSelected(position, pre)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)

        fun onTabUnselected(position: Int)

        fun onTabReselected(position: Int)
    }
}
