package com.fentelor.manage.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Date and time texts of the screens: labels ("12月09日", "2020年12月09日"), list times, and the
 * "yyyy-MM-dd HH:mm:ss" bounds that the list requests send as startTime / endTime.
 */
object TimeUtils {

    const val pattern = "yyyy-MM-dd HH:mm:ss"
    const val pattern2 = "yyyy-MM-dd HH:mm"
    private const val patternYMDChinese = "yyyy年MM月dd日"

    private fun format(timestamp: Long, pattern: String): String {
        val formatter = SimpleDateFormat(pattern, Locale.CHINA)
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return formatter.format(timestamp)
    }

    /** The time of the day [days] days before now. */
    fun getPastTimestamp(days: Int): Long = System.currentTimeMillis() - days * 24L * 3600 * 1000

    /** Midnight of the first day of this month. */
    fun getFirstDayTimestampThisMonth(): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"), Locale.CHINA)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun formatDateYMDChinese(timestamp: Long): String = format(timestamp, patternYMDChinese)

    fun formatDateMDChinese(timestamp: Long): String = format(timestamp, "MM月dd日")

    fun formatData(timestamp: Long?): String = timestamp?.let { format(it, "yyyy-MM-dd") } ?: ""

    fun timestampToDate(timestamp: Long?): String = timestamp?.let { format(it, "yyyy.MM.dd") } ?: ""

    /** A time sent as a text of millis. */
    fun timestampToDate(timestamp: String?): String = timestampToDate(timestamp?.toLongOrNull())

    fun formatDataTime(timestamp: Long?): String = timestamp?.let { format(it, pattern) } ?: ""

    /** A time in milliseconds sent as text, as the messages carry it. */
    fun formatDataTime(timestamp: String?): String = formatDataTime(timestamp?.toLongOrNull())

    fun formatDataTimeEndWithMin(timestamp: Long?): String = timestamp?.let { format(it, pattern2) } ?: ""

    /** [date] in [pattern] as millis; 0 when it can't be read. */
    fun dateToTimestamp(date: String, pattern: String): Long {
        val formatter = SimpleDateFormat(pattern, Locale.CHINA)
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return try {
            formatter.parse(date)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * A picked day ("yyyy年MM月dd日") as the first ([isStart]) or last second of that day in
     * "yyyy-MM-dd HH:mm:ss"; an empty or unreadable day gives "".
     */
    fun convertToStartEnd(date: String, isStart: Boolean): String {
        val timestamp = dateToTimestamp(date, patternYMDChinese)
        if (timestamp == 0L) return ""
        return format(timestamp, "yyyy-MM-dd") + if (isStart) " 00:00:00" else " 23:59:59"
    }

    /** A countdown of [millis] as "HH:mm:ss". */
    fun millisToTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
