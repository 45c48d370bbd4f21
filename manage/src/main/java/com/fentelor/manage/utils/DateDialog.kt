package com.fentelor.manage.utils

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

/**
 * Picks a day, starting from today; [callback] gets the year, the month (1 to 12) and the day.
 */
fun showDateDialogWithDay(activity: Activity, callback: (Int, Int, Int) -> Unit) {
    val now = Calendar.getInstance()
    DatePickerDialog(activity, { _, year, month, day -> callback(year, month + 1, day) },
        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
}

/**
 * Picks a month, starting from this month; [callback] gets the year and the month (1 to 12).
 */
fun showDateDialog(activity: Activity, callback: (Int, Int) -> Unit) =
    showDateDialogWithDay(activity) { year, month, _ -> callback(year, month) }

/** The same, called on the activity. */
@JvmName("showDateDialogOn")
fun Activity.showDateDialog(callback: (Int, Int) -> Unit) = showDateDialog(this, callback)
