/*
 * Resizes a text view's four relative compound drawables to pixel sizes read from custom XML
 * attributes. The attribute constructors read the sizes in init and apply them at once through
 * setDrawablesSize, which can also be called later to swap drawables or zero all sizes.
 * setDrawableBounds fills a missing side from the drawable's aspect ratio, and the drawables are
 * then set again, keeping those bounds.
 */
package com.fentelor.managenew.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fentelor.managenew.R

class TextImageView : AppCompatTextView {
    /**
     * Target sizes in pixels; 0 means not given, in which case the size is derived from the other
     * side where possible.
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
     * Skips init, so every size stays 0 and no drawable is resized.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    fun init(context: Context, attrs: AttributeSet) {

        // A missing attribute reads as 0; the array is recycled only after all eight reads.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextImageView)
        mStartWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableStartWidth, 0)
        mStartHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableStartHeight, 0)
        mTopWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopWidth, 0)
        mTopHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopHeight, 0)
        mEndWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableEndWidth, 0)
        mEndHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableEndHeight, 0)
        mBottomWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomWidth, 0)
        mBottomHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0)
        array.recycle()

        setDrawablesSize()
    }

    /**
     * A null argument keeps the drawable already in that slot, so this cannot clear a slot. isZero
     * sets every stored size to 0 for this call and all later ones and removes the padding;
     * otherwise the padding is reset to AppUtils.dipToPx(context, 10f).
     */
    fun setDrawablesSize(
        isZero: Boolean = false,
        start: Drawable? = null,
        top: Drawable? = null,
        end: Drawable? = null,
        bottom: Drawable? = null
    ) {
        val drawables = compoundDrawablesRelative

        if (start != null) {
            drawables[0] = start
        }

        if (top != null) {
            drawables[1] = top
        }

        if (end != null) {
            drawables[2] = end
        }

        if (bottom != null) {
            drawables[3] = bottom
        }

        if (isZero) {
            mStartWidth = 0
            mStartHeight = 0
            mTopWidth = 0
            mTopHeight = 0
            mEndWidth = 0
            mEndHeight = 0
            mBottomWidth = 0
            mBottomHeight = 0
            compoundDrawablePadding = 0
        } else {
            compoundDrawablePadding = AppUtils.dipToPx(context, 10f)
        }

        for (j in drawables.indices) {
            when (j) {
                0 -> setDrawableBounds(drawables[0], mStartWidth, mStartHeight)
                1 -> setDrawableBounds(drawables[1], mTopWidth, mTopHeight)
                2 -> setDrawableBounds(drawables[2], mEndWidth, mEndHeight)
                3 -> setDrawableBounds(drawables[3], mBottomWidth, mBottomHeight)
            }
        }

        // The relative setter keeps the bounds set above rather than replacing them with intrinsic
        // sizes.
        setCompoundDrawablesRelative(
            drawables[0],
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }

    private fun setDrawableBounds(drawable: Drawable?, width: Int, height: Int) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height)

            // When only one side is given, derive the other from the intrinsic aspect ratio
            if (width == 0 || height == 0) {
                // Example: intrinsic 100x50 gives scale 0.5; a height of 48 alone gives width 48 /
                // 0.5 = 96, and a width of 60 alone gives height 60 * 0.5 = 30. When both are 0,
                // neither branch runs and the bounds stay empty.
                val scale = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth.toDouble()
                val rect = drawable.bounds
                if (width == 0 && height != 0) {
                    rect.right = (rect.bottom / scale).toInt()
                    drawable.bounds = rect
                }

                if (width != 0 && height == 0) {
                    rect.bottom = (rect.right * scale).toInt()
                    drawable.bounds = rect
                }
            }
        }
    }
}
