/*
 * Lets the user pick a start day and an end day on two DatePickers. On confirm, each picker
 * becomes a noon timestamp, the two are compared and put in order, and their formatted texts go to
 * the callback handed to newInstance. The toolbar's back arrow closes the screen without calling
 * back.
 */
package com.fentelor.manage.utils.calendar

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.utils.TimeUtils
import java.util.Calendar

/**
 * Picks a range of days: the first and last day, handed back as "yyyy年MM月dd日" texts
 * ([start, end]) when the user confirms; the screen then closes.
 */
class CalendarFragment : BaseVMFragment<ViewDataBinding>() {

    /**
     * Set only by newInstance. A fragment built through its no-arg constructor, as Android does
     * when it recreates one, has no callback, so confirm then only closes.
     */
    private var mCallback: ((List<String?>) -> Unit)? = null

    companion object {
        fun newInstance(callback: (List<String?>) -> Unit): CalendarFragment {
            val fragment = CalendarFragment()
            fragment.mCallback = callback
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_calendar

    override fun getBindingViewModel(): Int = 0

    override fun getBindingFragment(): Int? = null

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).setText(R.string.calendar_title)
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            val start = dayOf(view.findViewById(R.id.date_start))
            val end = dayOf(view.findViewById(R.id.date_end))
            close()
            // A range picked backwards is handed over in order.
            mCallback?.invoke(if (start > end) listOf(text(end), text(start)) else listOf(text(start), text(end)))
        }
    }

    /**
     * DatePicker's month is 0-based like Calendar's, so it passes straight in; the hour is fixed
     * at 12 in the default time zone.
     */
    private fun dayOf(picker: DatePicker): Long = Calendar.getInstance().apply {
        set(picker.year, picker.month, picker.dayOfMonth, 12, 0, 0)
    }.timeInMillis

    private fun text(timestamp: Long): String = TimeUtils.formatDateYMDChinese(timestamp)
}
