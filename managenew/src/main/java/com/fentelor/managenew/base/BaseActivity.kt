package com.fentelor.managenew.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's screens: a context field, a loading indicator and string events from EventBus.
 */
open class BaseActivity : AppCompatActivity() {

    val mContext: Context = this   //上下文
    private var loadingView: View? = null
    private var eventListener: ((Any) -> Unit)? = null

    /**
     * Shows or hides a progress indicator over the screen.
     */
    fun setLoading(isLoading: Boolean) {
        if (loadingView == null) {
            loadingView = ProgressBar(this)
            findViewById<ViewGroup>(android.R.id.content).addView(loadingView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        loadingView!!.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Registers with EventBus; each string event posted then reaches the listener until the screen
     * is destroyed.
     */
    fun openEventBus(listener: (Any) -> Unit) {
        eventListener = listener
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onStringEvent(event: String) {
        eventListener?.invoke(event)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
