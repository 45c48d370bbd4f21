/*
 * Groups stateless helpers. The state they do share lives in one preference file, which uploadFile
 * writes to and other code reads back. uploadFile sends the file with the user name and token
 * saved under SpAction keys, and on success stores the returned path under uploadpic, so a caller
 * learns the outcome by reading that key afterwards. The upload blocks the thread that calls it,
 * so any toast it raises is posted to the main looper.
 */
package com.fentelor.managenew.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fentelor.managenew.App
import com.fentelor.managenew.model.UploadData
import com.fentelor.managenew.utils.http.ApiHttp
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Small helpers: toasts, saved preferences, versions, dates, dialogs, the clipboard and the
 * proof-picture upload. A null context falls back to the application's, except for a dialog, which then is not shown.
 */
object SM {

    /** Where a picked picture is uploaded; the path of the stored file comes back in data[0].filePath. */
    const val UPLOAD = "/api/file/upload"

    /**
     * Every load and save goes through this one file in private mode, so a key from SpAction means
     * the same value everywhere.
     */
    private fun prefs(context: Context?) =
            (context ?: App.context).getSharedPreferences("managenew", Context.MODE_PRIVATE)

    /**
     * A null msg is passed to Toast as it is; a null context falls back to App.context.
     */
    fun toast(context: Context?, msg: String?) {
        Toast.makeText(context ?: App.context, msg, Toast.LENGTH_SHORT).show()
    }

    fun toast(msg: String) {
        toast(App.context, msg)
    }

    /**
     * A missing key reads as "" and never as null.
     */
    fun spLoadString(context: Context?, key: String): String {
        return prefs(context).getString(key, "") ?: ""
    }

    /**
     * Gives the same result as spLoadString; both names lead to the same read.
     */
    fun spLoadStringno(context: Context?, key: String): String {
        return spLoadString(context, key)
    }

    fun spSaveString(context: Context?, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * A missing key reads as false.
     */
    fun spLoadBoolean(context: Context, key: String): Boolean {
        return prefs(context).getBoolean(key, false)
    }

    fun spSaveBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as 0f, so the result is never null.
     */
    fun spLoadFloat(context: Context, key: String): Float? {
        return prefs(context).getFloat(key, 0f)
    }

    fun spSaveFloat(context: Context, key: String, value: Float) {
        prefs(context).edit().putFloat(key, value).apply()
    }

    @JvmStatic
    fun getVersionCode(context: Context?): Int {
        val c = context ?: App.context
        return c.packageManager.getPackageInfo(c.packageName, 0).versionCode
    }

    fun getVersionName(context: Context?): String {
        val c = context ?: App.context
        // A null versionName becomes "".
        return c.packageManager.getPackageInfo(c.packageName, 0).versionName ?: ""
    }

    /** The time now in seconds. */
    @JvmStatic
    fun getStamp(): String {
        // Integer division drops the milliseconds; for example, 12345678 ms gives "12345".
        return (System.currentTimeMillis() / 1000).toString()
    }

    @JvmStatic
    fun getMD5(text: String): String {
        // Each digest byte becomes two lowercase hex digits, so the result always has 32
        // characters. A negative byte is formatted unsigned, so -1 gives "ff". toByteArray encodes
        // the text as UTF-8.
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    fun getTimeStr(): String {
        // SimpleDateFormat is not thread-safe, so each call makes its own instead of sharing one.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    fun longDate2Str4FormatWithTimeZone(time: Long, format: String, timeZone: TimeZone?): String {
        val f = SimpleDateFormat(format, Locale.getDefault())
        // A null zone leaves the formatter on the device's default zone.
        if (timeZone != null) f.timeZone = timeZone
        return f.format(Date(time))
    }

    /**
     * Asks msg; okText runs onOk, cancelText only closes the dialog.
     */
    fun showDialogWithAsk(context: Context?, msg: String, cancelText: String, okText: String, onOk: () -> Unit, cancelable: Boolean) {
        // A null context returns before anything is built, so onOk can never run.
        AlertDialog.Builder(context ?: return)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(okText) { _, _ -> onOk() }
                .show()
    }

    fun addTextToClipboard(context: Context, text: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** Checks a mobile number and says so when it is wrong. */
    fun checkPhone(context: Context, phone: String): Boolean {
        // CommonUtil decides what counts as a mobile number; this method only adds the toast when
        // the answer is false.
        if (CommonUtil.checkMobilePhone(phone)) return true
        toast(context, "请输入正确的手机号码")
        return false
    }

    /**
     * Uploads the file (blocking; runs on a worker thread) and saves the path the server gives in
     * pref uploadpic. A failure is shown as a toast.
     */
    fun uploadFile(context: Context, file: File) {
        // The user name and token are read from preferences at call time, so the upload uses
        // whatever is saved at that moment.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userName", spLoadString(context, SpAction.UserName))
                .addFormDataPart("deviceType", "2")
                .addFormDataPart("token", spLoadString(context, SpAction.Token))
                .addFormDataPart("file", file.name, RequestBody.create(MediaType.get("application/octet-stream"), file))
                .build()
        // Toasts must be shown on the main thread, while this method runs on the thread that
        // called it.
        val main = Handler(Looper.getMainLooper())
        try {
            // execute blocks until the response arrives; use closes the response on every way out
            // of the block.
            OkHttpClient().newCall(Request.Builder().url(ApiHttp.HOST + UPLOAD).post(body).build()).execute().use {
                // A null body, a read error or malformed JSON throws into the catch below and
                // shows the general failure toast.
                val data = Gson().fromJson(it.body()!!.string(), UploadData::class.java)
                if (data.success && !data.data.isNullOrEmpty()) {
                    // Only the first returned file is kept, and its path replaces any path saved
                    // by an earlier upload.
                    spSaveString(context, SpAction.uploadpic, data.data[0].filePath)
                } else {
                    // When the server refuses, its msg is shown and uploadpic keeps its old value.
                    main.post { toast(context, data.msg) }
                }
            }
        } catch (e: Exception) {
            Log4Trace.show(e)
            main.post { toast(context, "上传失败") }
        }
    }
}
