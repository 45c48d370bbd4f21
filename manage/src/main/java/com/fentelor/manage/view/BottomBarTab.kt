/*
 * Builds its views in code: a FrameLayout holds the 24dp icon with an 8dp red oval pinned to its
 * top end, and the title sits below in 11sp text. The overridden setSelected swaps the icon and
 * the title color, so every selection change goes through it, including the one in init.
 */
package com.fentelor.manage.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentelor.manage.R

/**
 * One tab of BottomBar: an icon (selected / unselected) over its title, with an optional red dot.
 */
class BottomBarTab(context: Context, private val selectedIcon: Int, private val unselectedIcon: Int,
                   val title: String) : LinearLayout(context) {

    private val mIcon = ImageView(context)
    private val mTitle = TextView(context)
    private val mBubble = android.view.View(context)

    /**
     * -1 until BottomBar.addItem sets it to the tab's index.
     */
    var tabPosition = -1

    /** 1 shows the red dot, 0 hides it. */
    var showRedBubble: Int = 0
        set(value) {
            field = value
            // Any value other than 1 hides the dot.
            mBubble.visibility = if (value == 1) VISIBLE else GONE
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val iconSize = dp(24f)
        val iconBox = FrameLayout(context)
        iconBox.addView(mIcon, FrameLayout.LayoutParams(iconSize, iconSize))
        mBubble.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.red_bubble))
        }
        iconBox.addView(mBubble, FrameLayout.LayoutParams(dp(8f), dp(8f), Gravity.END or Gravity.TOP))
        mBubble.visibility = GONE
        addView(iconBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        mTitle.text = title
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        addView(mTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Runs the setSelected override below, so the tab starts with the unselected icon and
        // color.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        mIcon.setImageResource(if (selected) selectedIcon else unselectedIcon)
        mTitle.setTextColor(ContextCompat.getColor(context,
                if (selected) R.color.tab_selected else R.color.tab_unselected))
    }

    /**
     * dp to pixels at this view's density, cut down to a whole pixel: 8dp at density 2.75 gives
     * 22.
     */
    private fun dp(value: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
