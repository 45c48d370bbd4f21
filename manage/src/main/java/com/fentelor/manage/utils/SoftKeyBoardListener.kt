/*
 * Detects the soft keyboard being shown or hidden by watching global layout passes on the
 * activity's decor view and comparing the visible window frame height with the last recorded
 * height. A drop of more than 200 pixels reports a show and a rise of more than 200 reports a
 * hide, each with the difference, and then the recorded height is updated. The layout listener is
 * registered in the constructor. startListen sets the callback that receives events, and endListen
 * clears it.
 */
package com.fentelor.manage.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardListener(activity: Activity) {
    /**
     * 获取activity的根视图
     */
    private val rootView: View = activity.window.decorView
    /**
     * 记录根视图的显示高度
     */
    var rootViewVisibleHeight = 0
    /**
     * This stays null until startListen. While it is null, height changes are still tracked but
     * not reported.
     */
    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    init {
        //监听根视图的布局变化
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //获取当前根视图在屏幕上显示的大小
                    val r = Rect()
                    rootView.getWindowVisibleDisplayFrame(r)
                    val visibleHeight = r.height()
                    println("$visibleHeight")
                    // The first layout pass only records a baseline, because zero means no height
                    // has been measured yet.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight
                        return
                    }
                    //根视图显示高度没有变化，可以看作软键盘显示/隐藏状态没有改变
                    if (rootViewVisibleHeight == visibleHeight) {
                        return
                    }
                    //根视图显示高度变小超过200，可以看作软键盘显示了
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener!!.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                        }
                        rootViewVisibleHeight = visibleHeight
                        return
                    }
                    //根视图显示高度变大超过200，可以看作软键盘隐藏了
                    if (visibleHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener!!.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                        }
                        rootViewVisibleHeight = visibleHeight
                        return
                    }
                }
            })

    }

    /**
     * 设置键盘监听
     */
    fun startListen(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener?) {
        // A new call replaces any earlier listener.
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
    }

    /**
     * 销毁调用
     */
    fun endListen() {
        // Only the callback is cleared. The layout listener stays on the decor view and keeps
        // updating the baseline.
        onSoftKeyBoardChangeListener = null
    }

    interface OnSoftKeyBoardChangeListener {
        /**
         * height is the pixel difference between the old and new visible frame heights, in both
         * methods.
         */
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }
}
