/*
 * Helpers for download file names, APK install intents, the app label, and time strings in the
 * yyyy-MM-dd HH:mm:ss pattern. getNextDayDeadline and getTimeNowThroughDate produce strings in
 * that pattern. getCountDownTimes turns two such strings into a millisecond gap, and
 * rechargeCountTime splits a gap across the day, hour, minute and second views.
 */
package com.dorralin.streetview.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {
    private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * A new formatter on each call means callers never share one SimpleDateFormat, which is not
     * thread-safe. Locale.US keeps the digits ASCII whatever the device locale is.
     */
    private fun dateFormat() = SimpleDateFormat(DATE_PATTERN, Locale.US)

    /**
     * 下载地址中的文件名：最后一个 / 之后、? 之前的部分
     */
    @JvmStatic
    fun getFileRealName(url: String): String {
        // For "/dl/app.apk?v=2" this gives "app.apk". With no '?' the whole url is used, and with
        // no '/' the string comes back as it is.
        return url.substringBefore('?').substringAfterLast('/')
    }

    /**
     * 安装 apk。7.0 及以上通过 FileProvider（authority 为 包名.fileprovider）授权读取；activity 为 null 时不处理
     */
    @JvmStatic
    fun openAPK(activity: Activity?, filePath: String) {
        if (activity == null) return
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /**
     * 本地次日截止时间，即明天 00:00:00，格式 yyyy-MM-dd HH:mm:ss
     */
    fun getNextDayDeadline(): String? {
        val calendar = Calendar.getInstance()
        // add rolls over month and year ends, so the last day of a month yields the first of the
        // next.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return dateFormat().format(calendar.time)
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    fun getTimeNowThroughDate(): String {
        return dateFormat().format(Date())
    }

    /**
     * 从 startTime 到 endTime 的毫秒数，两者格式均为 yyyy-MM-dd HH:mm:ss。
     * endTime 为空或无法解析时返回 0；endTime 已过时为负数
     */
    fun getCountDownTimes(startTime: String, endTime: String?): Long {
        if (endTime.isNullOrEmpty()) return 0
        return try {
            val format = dateFormat()
            // A malformed startTime makes parse throw, and the catch turns that into 0 as well.
            val start = format.parse(startTime) ?: return 0
            val end = format.parse(endTime) ?: return 0
            end.time - start.time
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 把剩余毫秒数拆成 天/时/分/秒 填入对应的 TextView；天数为 0 时隐藏天数及其单位
     */
    fun rechargeCountTime(
        millis: Long,
        days: TextView, daysLabel: TextView,
        hours: TextView, hoursLabel: TextView,
        minutes: TextView, minutesLabel: TextView,
        seconds: TextView, secondsLabel: TextView
    ) {
        // For 90061000 ms: 90061 s gives 1 day, the 3661 s left give 1 hour, and the remaining 61
        // s give 1 minute and 1 second, shown as 1, 01, 01, 01.
        val totalSeconds = millis / 1000
        val day = totalSeconds / (24 * 60 * 60)
        val hour = totalSeconds % (24 * 60 * 60) / (60 * 60)
        val minute = totalSeconds % (60 * 60) / 60
        val second = totalSeconds % 60
        showUnit(days, daysLabel, day.toString(), day > 0)
        showUnit(hours, hoursLabel, String.format("%02d", hour), true)
        showUnit(minutes, minutesLabel, String.format("%02d", minute), true)
        showUnit(seconds, secondsLabel, String.format("%02d", second), true)
    }

    /**
     * The unit label is shown or hidden together with its value.
     */
    private fun showUnit(value: TextView, label: TextView, text: String, visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        value.text = text
        value.visibility = visibility
        label.visibility = visibility
    }
}
