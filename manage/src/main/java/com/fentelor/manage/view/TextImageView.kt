/*
 * Sizes come from XML in init and are kept in eight pixel fields. setDrawablesSize applies them to
 * the current compound drawables, optionally replacing some first. setDrawableBounds works out
 * each drawable's bounds, filling a missing side from the drawable's own aspect ratio.
 */
package com.fentelor.manage.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.fentelor.manage.R

/**
 * A TextView whose compound drawables take the sizes given by the drawable*Width / *Height
 * attributes (one of the two keeps the drawable's aspect ratio), as managenew's TextImageView.
 */
class TextImageView : AppCompatTextView {
    /**
     * Pixel sizes per side; 0 means that side's size was not given.
     */
    private var mStartWidth: Int = 0
    private var mTopWidth: Int = 0
    private var mEndWidth: Int = 0
    private var mBottomWidth: Int = 0
    private var mStartHeight: Int = 0
    private var mTopHeight: Int = 0
    private var mEndHeight: Int = 0
    private var mBottomHeight: Int = 0

    /**
     * Built from code, the view reads no attributes and never calls setDrawablesSize, so its
     * drawables keep whatever bounds they are given.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextImageView)
        mStartWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableStartWidth, 0)
        mStartHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableStartHeight, 0)
        mTopWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopWidth, 0)
        mTopHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopHeight, 0)
        mEndWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableEndWidth, 0)
        mEndHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableEndHeight, 0)
        mBottomWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomWidth, 0)
        mBottomHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0)
        // The typed array is recycled before sizing, since only the eight values are needed.
        array.recycle()
        setDrawablesSize()
    }

    /**
     * A non-null argument replaces the drawable on that side. A drawable without a size given
     * keeps its own size.
     */
    fun setDrawablesSize(
        isZero: Boolean = false,
        start: Drawable? = null,
        top: Drawable? = null,
        end: Drawable? = null,
        bottom: Drawable? = null
    ) {
        val drawables = compoundDrawablesRelative
        if (start != null) drawables[0] = start
        if (top != null) drawables[1] = top
        if (end != null) drawables[2] = end
        if (bottom != null) drawables[3] = bottom
        // isZero clears all eight sizes for good, so this call and later ones use each drawable's
        // own size, and it removes the drawable padding.
        if (isZero) {
            mStartWidth = 0; mStartHeight = 0; mTopWidth = 0; mTopHeight = 0
            mEndWidth = 0; mEndHeight = 0; mBottomWidth = 0; mBottomHeight = 0
            compoundDrawablePadding = 0
        } else {
            // Otherwise the padding is set to 10dp on every call, replacing any drawablePadding
            // from XML.
            compoundDrawablePadding =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        }
        setDrawableBounds(drawables[0], mStartWidth, mStartHeight)
        setDrawableBounds(drawables[1], mTopWidth, mTopHeight)
        setDrawableBounds(drawables[2], mEndWidth, mEndHeight)
        setDrawableBounds(drawables[3], mBottomWidth, mBottomHeight)
        // The drawables are set again so that the new bounds and padding take effect.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    private fun setDrawableBounds(drawable: Drawable?, width: Int, height: Int) {
        if (drawable == null) return
        // With no size given, the drawable's intrinsic size is used.
        if (width == 0 && height == 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            return
        }
        drawable.setBounds(0, 0, width, height)
        // With one side given, the other follows the intrinsic ratio: a 40x20 drawable with width
        // 30 gets height 30*0.5=15, and with height 30 it gets width 30/0.5=60.
        if (width == 0 || height == 0) {
            val scale = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth.toDouble()
            val rect = drawable.bounds
            if (width == 0) rect.right = (rect.bottom / scale).toInt()
            if (height == 0) rect.bottom = (rect.right * scale).toInt()
            drawable.bounds = rect
        }
    }
}
