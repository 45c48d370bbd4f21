/*
 * Children keep touches until the finger moves sideways more than the touch slop. Then
 * onInterceptTouchEvent takes the gesture, and onTouchEvent drags the top child's translationX
 * between minus the reveal width and 0. On release the row snaps open or shut through open or
 * close, which share slideTo.
 */
package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose top (last) child slides left to show the child under it (the first one, e.g. a
 * delete button). Dragging past half the under view's width leaves it open; close() slides it back.
 * With lockDrag set the row does not slide.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var mLockDrag = false
    private var mDownX = 0f
    private var mStartTranslation = 0f
    private var mDragging = false
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val mainView get() = if (childCount > 0) getChildAt(childCount - 1) else null
    /**
     * The width of the first child, so with only one child the range is 0 and the row cannot
     * slide.
     */
    private val revealWidth get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    fun setLockDrag(lock: Boolean) {
        mLockDrag = lock
    }

    fun isOpened(): Boolean = (mainView?.translationX ?: 0f) < 0f

    fun open(animation: Boolean) = slideTo(-revealWidth, animation)

    fun close(animation: Boolean) = slideTo(0f, animation)

    private fun slideTo(x: Float, animation: Boolean) {
        val main = mainView ?: return
        // A running slide is cancelled first, so it cannot overwrite the new position when it
        // ends.
        main.animate().cancel()
        if (animation) main.animate().translationX(x).setDuration(200).start() else main.translationX = x
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (mLockDrag) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mStartTranslation = mainView?.translationX ?: 0f
                mDragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - mDownX) > mTouchSlop) mDragging = true
        }
        // Returning true once the slop is crossed takes the rest of the gesture from the children.
        return mDragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mLockDrag) return super.onTouchEvent(event)
        val main = mainView ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Offset from where the drag started, clamped: with a 200px reveal and a start of
                // 0, a move of -150 gives -150 and a move of -300 gives -200.
                main.translationX = (mStartTranslation + event.x - mDownX).coerceIn(-revealWidth, 0f)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (main.translationX < -revealWidth / 2) open(true) else close(true)
                mDragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
