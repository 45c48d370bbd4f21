/*
 * Inflates the given layout once as the dialog's content. getView finds views in it, with()
 * returns a Config whose setters change the dialog's window and can be chained, and Builder fills
 * the activity-list layout and returns the dialog without showing it.
 */
package com.fentelor.manage.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.HomeActiviesAdapter

/**
 * A dialog over a layout: built from a layout ([Custom2Dialog] (activity, layout)) and set up through
 * [with], or by [Builder] as the home screen's coupon-activity list (a title and the activity names).
 */
class Custom2Dialog(context: Context, layoutId: Int) : Dialog(context) {

    /**
     * Inflated with no parent, so the layout_ sizes on the layout's root are not applied.
     */
    private val mContentView: View = LayoutInflater.from(context).inflate(layoutId, null)

    init {
        setContentView(mContentView)
    }

    fun getView(id: Int): View? = mContentView.findViewById(id)

    /** The window settings of the dialog. */
    fun with(): Config = Config()

    /**
     * An inner class, so its setters reach this dialog's window; when window is null they do
     * nothing.
     */
    inner class Config {
        fun setBgColor(color: Int): Config {
            window?.setBackgroundDrawable(ColorDrawable(color))
            return this
        }

        fun setGravity(gravity: Int): Config {
            window?.setGravity(gravity)
            return this
        }

        fun setAnimationsStyle(style: Int): Config {
            window?.setWindowAnimations(style)
            return this
        }

        /** How dark the screen behind the dialog is (0 clear .. 1 black). */
        fun setMaskValue(value: Float): Config {
            window?.setDimAmount(value)
            return this
        }
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var banner: List<String> = emptyList()
        private var cancel = true

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setViewActBanner(list: List<String>): Builder {
            banner = list
            return this
        }

        fun setCancel(cancel: Boolean): Builder {
            this.cancel = cancel
            return this
        }

        fun build(): Custom2Dialog {
            val dialog = Custom2Dialog(context, R.layout.dialog_home_activities)
            (dialog.getView(R.id.tv_title) as TextView?)?.text = title
            (dialog.getView(R.id.total_join_num) as TextView?)?.text = "共参加${banner.size}项活动"
            val adapter = HomeActiviesAdapter(context)
            // The adapter gets the same list passed to setViewActBanner, or an empty list if that
            // was never called.
            adapter.setData(banner)
            (dialog.getView(R.id.recyclerview) as RecyclerView?)?.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            // The close icon dismisses the dialog even when cancel is false.
            dialog.getView(R.id.iv_close_dialog)?.setOnClickListener { dialog.dismiss() }
            // The one cancel flag controls both the back key and taps outside; it is true unless
            // setCancel(false) was called.
            dialog.setCancelable(cancel)
            dialog.setCanceledOnTouchOutside(cancel)
            return dialog
        }
    }
}
