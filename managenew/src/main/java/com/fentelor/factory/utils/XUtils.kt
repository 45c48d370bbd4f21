/*
 * Shows an update prompt built from the version_dialog layout and, once the download button is
 * tapped, fetches an APK on a background thread and hands it to the system installer. Both dialog
 * methods fill the same layout, swap the description for the progress group on tap, and pass the
 * progress bar, percent label, dialog and a URL to downApk, which is the shared download path.
 * downApk follows one 302 redirect and streams the body into the external cache. It posts progress
 * onto the UI thread through the progress bar, then dismisses the dialog and starts an install
 * intent after the stream closes.
 */
package com.fentelor.factory.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import com.fentelor.manage.R
import com.fentelor.managenew.model.UpdateData
import com.fentelor.managenew.model.VPData
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.http.ApiHttp
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class XUtils {
    /**
     * When recommend is 0 the update is forced: the dialog cannot be cancelled, the cancel view
     * starts hidden, and tapping cancel exits the process. Any other value allows back-press
     * dismissal, and cancel only dismisses.
     */
    fun updateDialog(activity: Activity, versionBean: UpdateData) {
        val dia = AlertDialog.Builder(activity).apply {
            setCancelable(versionBean.recommend != 0)//是否必须更新
        }.create()
        dia.setCanceledOnTouchOutside(false)//触摸外面区不消失
        val view =
            LayoutInflater.from(activity).inflate(R.layout.version_dialog, null, false)
        if (versionBean.recommend == 0) {
            view.findViewById<TextView>(R.id.cancel).visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.version).text = "V${versionBean.version}"
        view.findViewById<TextView>(R.id.versionDesc).text = versionBean.versionDesc
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dia.dismiss()
            if (versionBean.recommend == 0) {
                System.exit(0)
            }
        }
        view.findViewById<TextView>(R.id.versionNumb).text = "大小：${versionBean.versionSize}M"
        view.findViewById<TextView>(R.id.downApk).apply {
            setOnClickListener {
                visibility = View.GONE
                // Cancel reappears once downloading starts; in the forced case tapping it still
                // exits the process.
                view.findViewById<TextView>(R.id.cancel).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.versionDesc).visibility = View.GONE
                view.findViewById<Group>(R.id.groupId).visibility = View.VISIBLE
                val bar = view.findViewById<ProgressBar>(R.id.login_pb)
                val txt = view.findViewById<TextView>(R.id.progress_sch)
                downApk(bar, txt, dia, versionBean.downloadUrl, activity)
            }
        }
        dia.setView(view, 0, 0, 0, 0)
        dia.show()
        dia.window!!.decorView.setBackgroundColor(Color.parseColor("#00666666"))//去掉污点
    }

    /**
     * This variant is always forced: it is not cancellable, cancel is hidden until the download
     * starts and exits the process when tapped. The size is a fixed label, and the URL is
     * ApiHttp.HOST joined to appFilePath with a slash.
     */
    fun updateDialogNew(activity: Activity, versionBean: VPData) {
        val dia = AlertDialog.Builder(activity).apply {
            setCancelable(false)//是否必须更新
        }.create()
        dia.setCanceledOnTouchOutside(false)//触摸外面区不消失
        val view =
            LayoutInflater.from(activity).inflate(R.layout.version_dialog, null, false)
        view.findViewById<TextView>(R.id.cancel).visibility = View.GONE
        view.findViewById<TextView>(R.id.version).text = "V${versionBean.versionName}"
        view.findViewById<TextView>(R.id.versionDesc).text = versionBean.updateLog
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dia.dismiss()
            System.exit(0)
        }
        view.findViewById<TextView>(R.id.versionNumb).text = "大小：23M"
        view.findViewById<TextView>(R.id.downApk).apply {
            setOnClickListener {
                visibility = View.GONE
                view.findViewById<TextView>(R.id.cancel).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.versionDesc).visibility = View.GONE
                view.findViewById<Group>(R.id.groupId).visibility = View.VISIBLE
                val bar = view.findViewById<ProgressBar>(R.id.login_pb)
                val txt = view.findViewById<TextView>(R.id.progress_sch)
                downApk(bar, txt, dia, ApiHttp.HOST + "/" + versionBean.appFilePath, activity)
            }
        }
        dia.setView(view, 0, 0, 0, 0)
        dia.show()
        dia.window!!.decorView.setBackgroundColor(Color.parseColor("#00666666"))//去掉污点
    }

    /**
     * The work runs on a new thread because network and file I/O cannot run on the main thread,
     * and every view change is posted back through pb. Exceptions are logged and the label shows a
     * failure message, while a non-200 status is only logged.
     */
    fun downApk(
        pb: ProgressBar,
        txt: TextView,
        dia: AlertDialog,
        url: String,
        activity: Activity
    ) {
        Thread {
            try {
                var conn = URL(url).openConnection() as HttpURLConnection
                // Only one redirect hop is followed. If Location is missing or blank, the original
                // 302 connection is kept and the 200 check below fails.
                if (302 == conn.responseCode) {
                    val location = conn.getHeaderField("Location")
                    if (!location.isNullOrEmpty()) {
                        conn = URL(location).openConnection() as HttpURLConnection
                    }
                }
                if (conn.responseCode == 200) {
                    val inputStream = conn.inputStream
                    // The content length becomes the progress maximum. For example, with 2,000,000
                    // bytes, after 500,000 bytes are read the bar is at 500,000 and the label
                    // reads 25%.
                    val max = conn.contentLength
                    pb.post {
                        pb.max = max
                        txt.text = "0%"
                    }
                    // The file name is fixed, so any earlier download at this path is deleted and
                    // replaced.
                    val filePath = activity.externalCacheDir!!.path + "/fentelor.apk"
                    val docFile = File(filePath)
                    if (docFile.exists()) {
                        docFile.delete()
                    }

                    val outputStream = FileOutputStream(filePath)
                    try {
                    // progress is a Float so the percent division below is not integer division.
                    var progress = 0f
                    var len = -1
                    val bf = ByteArray(1024)
                    // The run block assigns len and yields it, so the loop ends when read returns
                    // -1 at the end of the stream.
                    while (run {
                            len = inputStream.read(bf)
                            len
                        } != -1) {
                        outputStream.write(bf, 0, len)
                        progress += len
                        pb.post {
                            pb.progress = progress.toInt()
                            txt.text = "${(progress / max * 100).toInt()}%"
                        }
                    }
                    } finally {
                        // The streams and connection are closed even if a read or write throws,
                        // before the exception reaches the outer catch.
                        inputStream.close()
                        outputStream.close()
                        conn.disconnect()
                    }
                    // Posted so that dismissal and startActivity happen on the UI thread, and only
                    // after the file is fully written and closed.
                    pb.post {
                        dia.dismiss()
                        // Below API 24 a file Uri is used directly. From 24 on, a FileProvider
                        // content Uri with authority packageName plus ".fileprovider" is used, and
                        // read permission is granted to the installer.
                        val intent = Intent(Intent.ACTION_VIEW)
                        //兼顾7.0适配
                        if (Build.VERSION.SDK_INT < 24) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.setDataAndType(
                                Uri.fromFile(docFile),
                                "application/vnd.android.package-archive"
                            )
                        } else {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            intent.setDataAndType(
                                FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", docFile),
                                "application/vnd.android.package-archive"
                            )
                        }
                        activity.startActivity(intent)
                    }
                } else {
                    Log4Trace.d("下载apk失败${conn.responseCode}")
                }
            } catch (e: Exception) {
                Log4Trace.d("下载apk失败${e.message}")
                pb.post {
                    txt.text = "下载失败"
                }
            }
        }.start()
    }
}
