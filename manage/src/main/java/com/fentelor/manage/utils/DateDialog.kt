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
