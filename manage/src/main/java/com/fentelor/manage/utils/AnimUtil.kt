/*
 * Wraps one float ValueAnimator behind chained calls: setValueAnimator creates it, the add methods
 * store single listeners, and startAnimator runs it. The animator's own listeners read the stored
 * fields only when they fire, so listeners may be set before or after setValueAnimator. A later
 * add call replaces the earlier listener.
 */
package com.fentelor.manage.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * A float ValueAnimator with a progress listener and an end listener, as the dealer list's
 * pop-up menu uses it to dim and restore the window.
 */
class AnimUtil {
    private var valueAnimator: ValueAnimator? = null
    private var updateListener: UpdateListener? = null
    private var endListener: EndListener? = null

    fun setValueAnimator(start: Float, end: Float, duration: Long): AnimUtil {
        valueAnimator = ValueAnimator.ofFloat(start, end).apply {
            this.duration = duration
            // animatedValue runs from start to end; e.g. ofFloat(1f, 0.5f) reports 1.0 down to
            // 0.5.
            addUpdateListener { updateListener?.progress(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endListener?.endUpdate(animation)
                }
            })
        }
        return this
    }

    fun startAnimator() {
        // This does nothing until setValueAnimator has been called.
        valueAnimator?.start()
    }

    fun addUpdateListener(listener: UpdateListener): AnimUtil {
        updateListener = listener
        return this
    }

    fun addEndListner(listener: EndListener): AnimUtil {
        endListener = listener
        return this
    }

    interface UpdateListener {
        fun progress(progress: Float)
    }

    interface EndListener {
        fun endUpdate(animator: Animator?)
    }
}
