/*
 * Converts server status and payment codes into the app's Constants and into display labels, and
 * formats timestamps, money in fen or yuan, bank card numbers and attribute lists. It also shows
 * dialogs and runs the app-update download. Many helpers also exist as extension functions that
 * forward to the plain form. Their @JvmName keeps the two forms' static JVM signatures apart. The
 * update path starts in updateDialog, whose download button calls downApk. downApk works on its
 * own thread and reaches the UI only through pb.post, for progress text and finally the install
 * Intent. Role checks and balance labels read the shared UserModel state at call time.
 */
package com.fentelor.manage.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.Attribute
import com.fentelor.manage.model.bean.OrderStatus
import com.fentelor.manage.model.bean.PayDetail
import com.fentelor.manage.model.bean.VersionBean
import com.fentelor.manage.view.CustomDialog
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

//加载圆形图片
fun loadCirclePic(context: Context, url: String?, imageView: ImageView, resourceId: Int) {
    // Any exception thrown while building or starting the Glide request is swallowed, so the
    // ImageView keeps whatever it showed.
    try {
        // asBitmap makes the target receive a Bitmap, which RoundedBitmapDrawableFactory needs.
        // resourceId is shown until the load finishes, and DiskCacheStrategy.ALL caches both the
        // source and the decoded result.
        Glide.with(context).asBitmap().load(url).placeholder(resourceId)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(object : BitmapImageViewTarget(imageView) {
                // Overriding setResource replaces the target's default of setting the bitmap
                // directly; the bitmap is wrapped in a rounded drawable first.
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    // isCircular sets the corner radius to half the smaller side, so a non-square
                    // bitmap is still drawn as a circle.
                    circularBitmapDrawable.isCircular = true
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    } catch (e: Exception) {
    }
}

/**
 * 获取Video封面
 */
fun String?.retrieveVideoFrameFromVideo(): Bitmap? {
    val videoPath = this
    // A null path returns null before any MediaMetadataRetriever is created.
    if (videoPath == null) {
        return null
    }
    var bitmap: Bitmap? = null

    var mediaMetadataRetriever: MediaMetadataRetriever? = null
    try {
        mediaMetadataRetriever = MediaMetadataRetriever()
        // The (String, Map) overload takes a URL plus request headers; the empty map sends no
        // extra headers.
        mediaMetadataRetriever.setDataSource(videoPath, HashMap())
        // frameAtTime with no time argument asks the retriever for a representative frame; it may
        // return null if none can be decoded.
        bitmap = mediaMetadataRetriever.frameAtTime
    } catch (e: Exception) {
        // On any failure, bitmap stays null, so callers get null for both a missing and an
        // unreadable video.
        e.printStackTrace()
    } finally {
        // Release runs in finally so the native retriever is freed on success and failure alike.
        // The safe call covers a failure in the constructor itself.
        mediaMetadataRetriever?.release()
    }
    return bitmap
}


fun copyToClipBoard(activity: Activity, text: String) {
    // Posting to the main looper lets callers use this from any thread. The clip is set later,
    // after the function has returned.
    Handler(Looper.getMainLooper()).post {
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "simple data" label is only the clip's description; text is the payload that is
        // pasted.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("simple data", text))
    }
}

/** The same copy, called on the activity. */
@JvmName("copyToClipBoardOn")
fun Activity.copyToClipBoard(text: String) = copyToClipBoard(this, text)

/**
 * Formats epoch milliseconds as a date in the Asia/Shanghai zone, whatever the device zone. For
 * example, 0L gives "1970-01-01", because epoch 0 is 08:00 on that day in UTC+8.
 */
fun formatData(timestamp: Long): String {
    //格式化显示
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so the Long
    // needs no Date wrapper.
    return formatter.format(timestamp)
}

/**
 * Same zone rule as formatData, with Chinese year/month/day markers: 0L gives "1970年01月01日".
 */
fun formatDateOnlyDay(timestamp: Long): String {
    //格式化显示
    val formatter = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    return formatter.format(timestamp)
}

/**
 * Returns true when the current user's role set contains any of the three roles. A null user or
 * null role set compares null == true, which is false, so logged-out state gives false.
 */
fun isNeedGetPos(): Boolean {
    //拥有代理门店、零售管理员或店员角色时返回true
    return UserModel.userBean?.roleIdSet?.contains(Constants.ROLE_AGENT_STORE) == true
            || UserModel.userBean?.roleIdSet?.contains(Constants.ROLE_RETAILER_ADMIN) == true
            || UserModel.userBean?.roleIdSet?.contains(Constants.ROLE_CLEk) == true
}

/**
 * A null string gives "". Any other string must parse as a Long, or toLong throws
 * NumberFormatException to the caller. For example, "0" gives "1970-01-01  08:00:00"; note the two
 * spaces between date and time.
 */
fun formatDataTime(timestamp: String?): String {
    if (timestamp == null) {
        return ""
    }
    val time = timestamp.toLong()
    //格式化显示
    val formatter = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA)
    formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    return formatter.format(time)
}

/**
 * Long form with a caller-chosen pattern; the default pattern is the same as the String form's.
 * Null gives an empty string, and the zone is always Asia/Shanghai.
 */
fun formatDataTime(timestamp: Long?, pattern: String = "yyyy-MM-dd  HH:mm:ss"): String {
    if (timestamp == null) {
        return ""
    }
    //格式化显示
    val formatter = SimpleDateFormat(pattern, Locale.CHINA)
    formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    return formatter.format(timestamp)
}

/** The same texts, called on the time they format. */
@JvmName("formatDataTimeOf")
fun Long?.formatDataTime(pattern: String = "yyyy-MM-dd  HH:mm:ss"): String = formatDataTime(this, pattern)

/**
 * Without a distinct JvmName, this extension would compile to the same static method as
 * formatDataTime(String?) and clash in the file's class.
 */
@JvmName("formatDataTimeOfText")
fun String?.formatDataTime(): String = formatDataTime(this)

/**
 * A nonzero refundStatus wins and orderStatus is ignored: (5, 4) gives REFUND_PENDING_6, not
 * COMPLETE_4. A refund code other than 3, 4 or 5, such as 1, gives ORDER_ERROR.
 */
fun batchOrderStatusServerToApp(orderStatus: Int, refundStatus: Int): Int =
    when {
        refundStatus != 0 -> //售后状态
            when (refundStatus) {
                3 -> Constants.REFUSE_REFUND_8  //拒绝退款
                4 -> Constants.REFUND_PENDING_6//退款中
                5 -> Constants.REFUNDED_7 //已退款
                else -> Constants.ORDER_ERROR
            }
        else -> {
            // Reached only when refundStatus is 0. For example, (101, 0) gives PARTIAL_DELIVERY_9
            // and an unlisted code like 6 gives ORDER_ERROR.
            when (orderStatus) {
                101 -> Constants.PARTIAL_DELIVERY_9 //部分发货
                5 -> Constants.COMPLETE_4 //交易完成
                4 -> Constants.WAIT_RECEIPT_3 //等待收货
                3 -> Constants.PAID_2//待发货
                2 -> Constants.PAYMENT_REVIEW_1 //待审核
                1 -> Constants.CANCELLED_5 //已取消
                0 -> Constants.WAIT_PAYMENT_0 //待支付
                else -> Constants.ORDER_ERROR
            }
        }
    }

/**
 * 类型对应映射
 * App本地状态转换为后台的状态
 */
fun batchOrderStatusAppToServer(orderStatus: Int): OrderStatus? =
    when (orderStatus) {
        // The server codes here match those batchOrderStatusServerToApp reads, so converting back
        // returns the same app state. REFUSE_REFUND_8 has no branch and gives null.
        Constants.WAIT_PAYMENT_0 -> OrderStatus(0, 0) //待支付
        Constants.PAYMENT_REVIEW_1 -> OrderStatus(0, 2) //待审核
        Constants.PAID_2 -> OrderStatus(0, 3) //待发货
        Constants.WAIT_RECEIPT_3 -> OrderStatus(0, 4) //待收货
        Constants.COMPLETE_4 -> OrderStatus(0, 5) //交易成功
        Constants.CANCELLED_5 -> OrderStatus(0, 1) //已取消
        Constants.REFUND_PENDING_6 -> OrderStatus(4) //退款中
        Constants.REFUNDED_7 -> OrderStatus(5) //已退款
        Constants.PARTIAL_DELIVERY_9 -> OrderStatus(0, 101) //部分发货
        else -> null
    }

//零售类型转换，返回App本地.
fun retailOrderStatusServerToApp(orderStatus: Int) =
    when (orderStatus) {
        // Server code 3 is not listed, so it maps to ORDER_ERROR. Retail uses 6 for refund pending
        // and 5 for refunded, the reverse of the batch refund codes.
        0 -> //待支付
            Constants.WAIT_PAYMENT_0
        1 -> //已取消
            Constants.CANCELLED_5
        2 -> //待审核
            Constants.PAYMENT_REVIEW_1
        4 -> //交易成功
            Constants.COMPLETE_4
        5 -> //已退款
            Constants.REFUNDED_7
        6 -> //退款中
            Constants.REFUND_PENDING_6
        else -> Constants.ORDER_ERROR
    }

//零售类型转换，返回线上状态
fun retailOrderStatusAppToServer(orderStatus: Int) =
    when (orderStatus) {
        // The inputs 0 to 4 are not the app Constants; the outputs are the retail server codes.
        // For example, 2 gives 6, which retailOrderStatusServerToApp turns back into
        // REFUND_PENDING_6. Any other input gives null, so the result type is Int?.
        0 -> //待支付
            0
        1 -> //交易完成
            4
        2 -> //退款中
            6
        3 -> //已退款
            5
        4 -> //已取消
            1
        else -> null
    }

/**
 * 零售状态码
 */
fun buildRetailOrderStatusMap(): Map<String, Int?> =
    linkedMapOf(
        "等待支付" to 0,
        "已完成" to 4,
        "退款中" to 6,
        "已退款" to 5,
        "已取消" to 1,
        "全部状态" to null,
    )

/**
 * @description  补单订单状态
 */
fun buildSupplementOrderStatusMap(): Map<String, Int?> =
    linkedMapOf(
        "等待支付" to 0,
        "已取消" to 1,
        "支付审核" to 2,
        "已完成" to 4,
        "全部状态" to null
    )

/**
 * @description  补货订单状态
 */
fun buildReplenishmentOrderStatusMap(): Map<String, Int?> =
    linkedMapOf(
        "待审核" to 0,
        "已取消" to 1,
        "待发货" to 2,
        "全部状态" to null
    )


/**
 * 解析 证件类型
 */
fun parsingCertificateType(type: Int?): String =
    when (type) {
        // A null type gets its own label, separate from the "unknown" label used for unlisted
        // codes.
        null -> "未选择证件"
        0 -> "身份证"
        1 -> "护照"
        2 -> "港澳台通行证"
        3 -> "士兵证"
        4 -> "军官证"
        5 -> "境外证件"
        else -> "未知证件"
    }

/**
 * 解析 开户进度
 */
fun parsingOpenAccountState(type: Int?): String =
    when (type) {
        // Both 0 and -1 mean the merchant has not yet applied.
        0, -1-> "待申请入网"
        1 -> "入网申请中"
        2 -> "入网审核中"
        3 -> "入网申请被驳回"
        4 -> "入网协议待签署"
        5 -> "业务开通中"
        6 -> "已入网"
        else -> "未知状态"

    }

/**
 * 解析主体类型
 */
fun parseMchType(type: Int?): String =
    when (type) {
        0 -> "个体工商户"
        1 -> "企业"
        2 -> "个人"
        else -> "未知状态"
    }

/**
 * A recommend value of 0 makes the update forced. The back key cannot cancel it, the cancel button
 * starts hidden, and tapping cancel later ends the process.
 */
fun updateDialog(activity: Activity, versionBean: VersionBean) {
    val builder = AlertDialog.Builder(activity)
    // Back-key cancel is allowed only for non-forced updates; outside touches never dismiss, per
    // the next line.
    builder.setCancelable(if (versionBean.recommend != 0) true else false)
    val dialog = builder.create()
    dialog.setCanceledOnTouchOutside(false)
    // Inflating with a null root means the XML root's layout params are not applied; the dialog's
    // setView supplies the container.
    val inflate = LayoutInflater.from(activity).inflate(R.layout.version_dialog, null, false)
    if (versionBean.recommend == 0)
        inflate.findViewById<TextView>(R.id.cancel).visibility = View.GONE
    inflate.findViewById<TextView>(R.id.version).text = "V" + versionBean.version
    inflate.findViewById<TextView>(R.id.versionDesc).text = versionBean.versionDesc
    inflate.findViewById<TextView>(R.id.cancel).setOnClickListener {
        dialog.dismiss()
        //关闭程序
        if (versionBean.recommend == 0)
            // System.exit(0) ends the whole process, not just the activity.
            System.exit(0)
    }
    inflate.findViewById<TextView>(R.id.versionNumb).text =
        "大小：" + versionBean.versionSize + "M"
    // Starting the download swaps the description for the progress group and shows cancel, so even
    // a forced update can be abandoned mid-download.
    inflate.findViewById<TextView>(R.id.downApk).setOnClickListener {
        it.visibility = View.GONE
        inflate.findViewById<TextView>(R.id.cancel).visibility = View.VISIBLE
        inflate.findViewById<TextView>(R.id.versionDesc).visibility = View.GONE
        inflate.findViewById<Group>(R.id.groupId).visibility = View.VISIBLE
        val pb = inflate.findViewById<ProgressBar>(R.id.login_pb)
        val txt = inflate.findViewById<TextView>(R.id.progress_sch)
        // downApk starts its own thread and returns at once, so the click handler does not block
        // the UI.
        downApk(pb, txt, dialog, versionBean.downloadUrl, activity)
    }
    // Zero spacing insets let the inflated layout fill the dialog's content area.
    dialog.setView(inflate, 0, 0, 0, 0)
    dialog.show()
    // The window exists only after show(), so the decor background is changed here rather than
    // before.
    val window = dialog.window
    window?.decorView?.setBackgroundColor(Color.parseColor("#00666666"))

}

/**
 * All network and file work runs on a new Thread. Every UI change, including dismissing the dialog
 * and starting the installer, goes through pb.post onto the main thread.
 */
fun downApk(pb: ProgressBar, txt: TextView, dia: AlertDialog, url: String, activity: Activity) {
    Thread(Runnable {
        try {
            var url = URL(url)
            var conn = url.openConnection() as HttpURLConnection
            // A still-pending 302 is followed once by opening its Location. A missing or empty
            // Location keeps the first connection, which then fails the 200 check below.
            if (
                HttpURLConnection.HTTP_MOVED_TEMP == conn.getResponseCode()
            ) {
                var redirectUrl = conn.getHeaderField("Location")
                if (redirectUrl != null && redirectUrl.isNotEmpty()) {
                    conn = URL(redirectUrl).openConnection() as HttpURLConnection
                }
            }
            // Any status other than 200 is only logged; the dialog stays open with the progress
            // group showing.
            if (conn.responseCode == 200) {
                var inputstream = conn.inputStream //获取输入流
                var outputStream: FileOutputStream? = null
                try {
                    var fileLength = conn.contentLength //获取文件总长度
                    // contentLength becomes the bar's max, so progress values are byte counts.
                    pb.post {
                        pb.max = fileLength
                        txt.text = "0%"
                    }
                    var file = activity.externalCacheDir
                    // The APK always goes to the same name in the external cache. If
                    // externalCacheDir is null, the !! throws and the outer catch shows the
                    // failure text.
                    val apkPath = file!!.path + "/fentelor.apk"
                    var apk = File(apkPath)
                    // A leftover APK from an earlier download is deleted so the new bytes do not
                    // mix with old ones.
                    if (apk.exists()) {
                        apk.delete()
                    }
                    outputStream = FileOutputStream(apkPath)

                    // Counts bytes written so far. For example, 512000 of a 1024000-byte file
                    // shows "50%".
                    var current = 0.0f
                    val buffer = ByteArray(1024)
                    var len= 0
                    while (true) {
                        len = inputstream.read(buffer)
                        if (len == -1) {//如果len==-1表示下载完成了
                            break
                        }
                        outputStream.write(buffer, 0, len)//写入
                        current += len
                        // One post per chunk of up to 1024 bytes. The lambda reads the captured
                        // current when it runs, so it shows the latest count rather than the count
                        // at post time.
                        pb.post {
                            pb.progress = current.toInt()
                            txt.text = "${(current / fileLength * 100).toInt()}%"
                        }

                    }
                    // The streams are closed again in finally; a second close on these streams
                    // does nothing, so the success path and the error path share the cleanup.
                    inputstream.close()//释放资源
                    outputStream.close()
                    outputStream.flush()
                    // Posted only after the whole file is written, so the installer never sees a
                    // partial APK.
                    pb.post {
                        //消失
                        dia.dismiss()
                        // 安装软件
                        val intent = Intent(Intent.ACTION_VIEW)
                        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
                            var apply = FileProvider.getUriForFile(
                                activity,
                                "com.fentelor.manage.fileprovider",
                                apk
                            )
                            // NEW_TASK lets the installer start in its own task.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The read grant lets the package installer open the content Uri,
                            // which it could not reach otherwise.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.setDataAndType(
                                apply,
                                "application/vnd.android.package-archive"
                            );
                        } else {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.setDataAndType(
                                Uri.fromFile(apk),
                                "application/vnd.android.package-archive"
                            );
                        }
                        activity.startActivity(intent)
                    }
                } finally {
                    inputstream.close()
                    outputStream?.close()
                    // disconnect runs in finally, so the connection is released whether the copy
                    // succeeds or throws.
                    conn.disconnect()
                }
            } else {
                XLog.d("下载apk失败" + conn.responseCode) //连接失败
            }

        } catch (e: Exception) {
            // Network, file and intent errors all end here. The error is logged and the progress
            // text shows the failure on the UI thread, but the dialog is left open.
            XLog.e("下载apk失败", e)
            pb.post { txt.text = "下载失败" }
        }
    }).start()
}


/**
 * Reads the raw resource as UTF-8 through read. Every line gets a trailing "\n", so the text ends
 * with a newline even if the file does not.
 */
fun getRawToString(context: Context, id: Int): String {
    val inputStream = context.resources.openRawResource(id)
    return read(inputStream, "utf-8")
}

/** The same text, called on the Context that holds the raw resource. */
@JvmName("getRawToStringOn")
fun Context.getRawToString(id: Int): String = getRawToString(this, id)


fun showAgreementDialog(
    context: Context,
    callback: CustomDialog.ClickBack,
    textback: CustomDialog.TextClickBack
) {
    // Uses LAYOUT7 with a textBack listener for the agreement's text, sets no content text, and
    // passes a null edit string.
    val customDialog = CustomDialog(context)
    customDialog.setTitleText("温馨提示")
    customDialog.setCancelVisible(true)
    customDialog.setBtnText("同意", "不同意")
    customDialog.setBtnDirection(true)
    customDialog.setLayoutType(CustomDialog.LAYOUT7)
    customDialog.setEditString(null)
    customDialog.back = callback
    customDialog.textBack = textback
    customDialog.show()
}


/**
 * When both spellings are given, confirmText beats determineText and layout beats layoutType. For
 * example, showDialog(ctx, t, c, cb, layout = X) uses X whatever layoutType says.
 */
fun showDialog(
    context: Context,
    title: String,
    content: String,
    callback: CustomDialog.ClickBack,
    cancelVisible: Boolean = true,
    confirmText: String? = null,
    cancelStr: String? = null,
    btnDirection: Boolean = true,
    layoutType: Int = CustomDialog.LAYOUT1,
    editString: String? = null,
    determineText: String? = null, // the confirm button's text, as some screens name it
    layout: Int? = null // layoutType, as other screens name it
) {
    val customDialog = CustomDialog(context)
    customDialog.setContentText(content)
    customDialog.setTitleText(title)
    customDialog.setCancelVisible(cancelVisible)
    // A null result from both names leaves the choice of confirm text to CustomDialog.setBtnText.
    customDialog.setBtnText(confirmText ?: determineText, cancelStr)
    customDialog.setBtnDirection(btnDirection)
    customDialog.setLayoutType(layout ?: layoutType)
    customDialog.setEditString(editString)
    customDialog.back = callback
    customDialog.show()
}

/** The same dialog, called on the Context that shows it. */
@JvmName("showDialogOn")
fun Context.showDialog(
    title: String,
    content: String,
    callback: CustomDialog.ClickBack,
    cancelVisible: Boolean = true,
    confirmText: String? = null,
    cancelText: String? = null,
    btnDirection: Boolean = true,
    layoutType: Int = CustomDialog.LAYOUT1,
    editString: String? = null,
    positiveName: String? = null, // the confirm button's text, as the cart screens name it
    hint: String? = null, // the edit text, as RetailPriceFragment names it
    layout: Int? = null, // layoutType, as SalesManWithdrawFragment names it
    confirmButtonText: String? = null // the confirm button's text, as DirectSaleClientListFragment names it
) = showDialog(this, title, content, callback, cancelVisible, confirmText ?: positiveName ?: confirmButtonText, cancelText, btnDirection, layout ?: layoutType, editString ?: hint)

/** The same dialog, its layout given as `layout` and its edit text as `text`. */
@JvmName("showDialogLayout")
fun showDialog(context: Context, title: String, content: String, callback: CustomDialog.ClickBack, layout: Int, text: String? = null) =
    showDialog(context, title, content, callback, layoutType = layout, editString = text)

/** The same dialog, its confirm text given as `rightYes` and its callback as `closeClickBack`. */
@JvmName("showDialogRightYes")
fun showDialog(context: Context, title: String, content: String, rightYes: String, closeClickBack: CustomDialog.ClickBack) =
    showDialog(context, title, content, closeClickBack, confirmText = rightYes)

/**
 * readLine strips each line terminator and the loop appends "\n", so "\r\n" input comes back with
 * "\n" endings. A null stream, an unknown encoding name or an IOException all return "".
 */
fun read(stream: InputStream?, encode: String): String {
    return if (stream != null) {
        try {
            val bufferedReader = BufferedReader(InputStreamReader(stream, encode))
            val stringBuilder = StringBuilder()
            var line: String? = null
            line = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line + "\n")
                line = bufferedReader.readLine()
            }
            // The stream is closed here only when every line was read.
            stream.close()
            stringBuilder.toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    } else {
        ""
    }

}


/**
 * 格式化有销售单状态
 */
fun parseOrderState(orderState: Int): String =
    when (orderState) {
        // Labels each app order state; any value outside the ten Constants gives the order-error
        // label.
        Constants.WAIT_PAYMENT_0 -> "待支付"
        Constants.PAYMENT_REVIEW_1 -> "支付审核"
        Constants.PAID_2 -> "待发货"
        Constants.WAIT_RECEIPT_3 -> "等待收货"
        Constants.COMPLETE_4 -> "交易完成"
        Constants.CANCELLED_5 -> "交易取消"
        Constants.REFUND_PENDING_6 -> "退款中"
        Constants.REFUNDED_7 -> "已退款"
        Constants.REFUSE_REFUND_8 -> "拒绝退款"
        Constants.PARTIAL_DELIVERY_9 -> "部分发货"
        else -> "订单错误"
    }

/**
 * Same as parseOrderState, except WAIT_RECEIPT_3 and COMPLETE_4 share one "shipped" label.
 */
fun parseOrderStateForDistribution(orderState: Int): String =
    when (orderState) {
        Constants.WAIT_PAYMENT_0 -> "待支付"
        Constants.PAYMENT_REVIEW_1 -> "支付审核"
        Constants.PAID_2 -> "待发货"
        Constants.WAIT_RECEIPT_3, Constants.COMPLETE_4 -> "发货完成"
        Constants.CANCELLED_5 -> "交易取消"
        Constants.REFUND_PENDING_6 -> "退款中"
        Constants.REFUNDED_7 -> "已退款"
        Constants.REFUSE_REFUND_8 -> "拒绝退款"
        Constants.PARTIAL_DELIVERY_9 -> "部分发货"
        else -> "订单错误"
    }

/**
 * Replenishment orders have no payment or refund labels, so WAIT_PAYMENT_0 and the refund states
 * fall to the order-error label.
 */
fun parseOrderStateForReplenishment(orderState: Int): String =
    when (orderState) {
        Constants.PAYMENT_REVIEW_1 -> "待审核"
        Constants.PAID_2 -> "待发货"
        Constants.WAIT_RECEIPT_3, Constants.COMPLETE_4 -> "发货完成"
        Constants.CANCELLED_5 -> "已取消"
        Constants.PARTIAL_DELIVERY_9 -> "部分发货"
        else -> "订单错误"
    }

/**
 * Anything other than the three review Constants, including unexpected values, is labeled as
 * review cancelled.
 */
fun parseReceiveMoneyState(orderState: Int): String =
    when (orderState) {
        Constants.WAIT_REVIEW -> "待审核"
        Constants.PASS_REVIEW -> "审核通过"
        Constants.FAIL_REVIEW -> "审核失败"
        else -> "审核取消"
    }

/**
 * Returns a string resource id, not text; callers resolve it with getString. Code 2 and null fall
 * to unknown_pay.
 */
fun retailOrderPayType(type: Int?): Int =
    when (type) {
        0 -> R.string.wechat_pay
        1 -> R.string.alipay
        3 -> R.string.scan_pay
        else -> R.string.unknown_pay
    }

/**
 * Codes 2 and 6 come from string resources; 5, 7 and 8 use fixed text; all other codes and null
 * read "其他".
 */
fun receiveReviewOrderPayType(type: Int?, context: Context): String =
    when (type) {
        2 -> context.getString(R.string.home_qrcode_receipt)
        6 -> context.getString(R.string.transfer_to_platform)
        5 -> "延期支付"
        7 -> "现金支付"
        8 -> "-"
        else -> "其他"
    }

/**
 * type chooses the channel and subType the provider, where 0 and 2 share one label and 1 and 3
 * another. For example, (3, 2) gives the pay_app_wechat text. A null subType for types 2, 3, 5, 7,
 * 8, 9 or 13 gives unknown_pay.
 */
fun parsePayType(type: Int, subType: Int? = null, context: Context): String =
    when (type) {
        0 -> {
            context.getString(R.string.pay_balance)
        }
        1 -> {
            context.getString(R.string.pay_append_credit)
        }
        2 -> {
            when (subType) {
                0, 2 -> context.getString(R.string.pay_qr_wechat)
                1, 3 -> context.getString(R.string.pay_qr_alipay)
                else -> context.getString(R.string.unknown_pay)
            }
        }
        3, 7 -> {
            when (subType) {
                0, 2 -> context.getString(R.string.pay_app_wechat)
                1, 3 -> context.getString(R.string.pay_app_alipay)
                else -> context.getString(R.string.unknown_pay)
            }
        }
        4 -> {
            context.getString(R.string.pay_credit_type)
        }
        5 -> {
            when (subType) {
                0, 2 -> context.getString(R.string.pay_e_wechat)
                1, 3 -> context.getString(R.string.pay_e_alipay)
                else -> context.getString(R.string.unknown_pay)
            }
        }
        6 -> {
            context.getString(R.string.pay_transfer)
        }
        8, 9 -> {
            when (subType) {
                0, 2 -> context.getString(R.string.pay_mini_wechat)
                1, 3 -> context.getString(R.string.pay_mini_alipay)
                else -> context.getString(R.string.unknown_pay)
            }
        }
        10 -> context.getString(R.string.pay_coupon_deduction)
        11 -> context.getString(R.string.pay_gold_coin)
        13 -> { when (subType) {
            0, 2 -> "微信付款码支付"
            1, 3 -> "支付宝付款码支付"
            else -> context.getString(R.string.unknown_pay)
        } }
        else -> context.getString(R.string.unknown_pay)
    }

/**
 * Unlike parsePayType, 2 and 3 get their own labels here instead of sharing one with 0 and 1.
 */
fun parsePaySubType(subType: Int? = null, context: Context): String =
    when (subType) {
        0 -> context.getString(R.string.pay_mini_wechat)
        1 -> context.getString(R.string.pay_mini_alipay)
        2 -> "易宝微信支付"
        3 -> "易宝支付宝支付"
        else -> context.getString(R.string.unknown_pay)
    }

/**
 * Only 2 and 3 are final states; null and every other code read as withdrawal in progress.
 */
fun parseWithdrawStateDesc(withdrawState: Int?): String =
    when (withdrawState) {
        3 -> "提现失败"
        2 -> "提现成功"
        else -> "提现中"
    }

/**
 * Codes 3 and 22 read the current role through UserModel.getRoleType() on each call, so the same
 * row can read differently for a sales assistant. Codes 2 and 5 share a label.
 */
fun parseBalanceFlowOptDesc(optType: Int, accountType: Int) =
    when (optType) {
        0 -> "商品利润"
        1 -> "扫码奖励"
        2 -> "复购奖励"
        3 -> if (UserModel.getRoleType() == Constants.ROLE_SALES_ASSISTANT) "提现(到微信零钱)" else "余额提现"
        4 -> "余额支出"
        5 -> "复购奖励"
        6 -> "采购买断"
        8 -> "承担优惠券"
        11 -> "平台金币支出"
        12 -> "预付款提货采购收入"
        13 -> "樽商结算收入"
        20 -> "充值(樽商余额)"
        21 -> "提现"
        22 -> if (UserModel.getRoleType() == Constants.ROLE_SALES_ASSISTANT) "收入结算" else "发放提成"
        23 -> "充值(微信)"
        24 -> "充值手续费"
        else -> "未知操作"
    }

/**
 * Only payType 2 or 3 with subtype 0 counts; subtype 2 does not, though parsePayType gives it the
 * same label.
 */
fun isWechatPay(payDetail: PayDetail): Boolean =
    (payDetail.getPayType() == 2 || payDetail.getPayType() == 3) && payDetail.getPaySubtype() == 0

fun isAlipayPay(payDetail: PayDetail): Boolean =
    (payDetail.getPayType() == 2 || payDetail.getPayType() == 3) && payDetail.getPaySubtype() == 1

/**
 * Balance pay is recognized by payType 0 alone; the subtype is not checked.
 */
fun isBalancePay(payDetail: PayDetail): Boolean =
    payDetail.getPayType() == 0

/**
 * Offline transfer is payType 6, matching the pay_transfer branch in parsePayType.
 */
fun isOfflineTransferPay(payDetail: PayDetail): Boolean =
    payDetail.getPayType() == 6

/**
 * Null gives "0.00". Other input goes through BigDecimal, so non-numeric text throws
 * NumberFormatException. DecimalFormat rounds HALF_EVEN by default: "1.5" gives "1.50" and "1.005"
 * gives "1.00".
 */
fun addZero(src: String?): String {
    if (src == null) {
        return "0.00"
    }
    val formatter = DecimalFormat("0.00")
    // 保留两位小数
    return formatter.format(BigDecimal(src))
}

/**
 * 格式化银行卡号
 */
fun formatBankCardNo(cardNo: String?): String? =
    if (TextUtils.isEmpty(cardNo)) {
        ""
    } else {
        // Four spaces are added whenever the built text's length is a multiple of 4; the spaces
        // keep that count aligned, so the digits fall in groups of four. For example, "123456789"
        // gives "1234    5678    9". Null and "" give "" through TextUtils.isEmpty.
        cardNo?.toCharArray()?.map { it.toString() }?.reduce { acc, s ->
            if (acc.length % 4 == 0) "$acc    $s" else "$acc$s"
        }
    }

/**
 * Forwards with HALF_EVEN rounding; it exists so callers can leave out the rounding mode and still
 * pass displayYuan positionally.
 */
fun convertToWan(
    number: Double?,
    isInt: Boolean? = false,
    displayYuan: Boolean = true,
    smallFont: Boolean = true,
    fontColor: Int? = -1
): SpannableString = convertToWan(number, isInt, RoundingMode.HALF_EVEN, displayYuan, smallFont, fontColor)

/**
 * Values below 10000 stay in yuan, and larger ones are divided by 10000 and get 万. Examples:
 * 123456.0 gives "12.35万", or "12万" with isInt. An explicit null isInt throws at the !!.
 */
fun convertToWan(
    number: Double?,
    isInt: Boolean? = false,
    roundMode: RoundingMode = RoundingMode.HALF_EVEN,
    displayYuan: Boolean,
    smallFont: Boolean = true,
    fontColor: Int? = -1
): SpannableString {
    if (number == null) {
        return SpannableString("")
    }
    return if (number < 10000.0) {
        // isInt truncates instead of rounding: 9999.9 gives "9999".
        if (isInt!!) {
            SpannableString("${number.toInt()}")
        } else {
            val formatter = DecimalFormat("0.00").apply {
                roundingMode = roundMode
            }
            val spannableString = if (displayYuan) SpannableString("${formatter.format(number)}元") else SpannableString(
                formatter.format(number))
            if (smallFont) {
                // The styling covers only the last character, which is the 元 or 万 unit, or the
                // last digit when displayYuan is false. AbsoluteSizeSpan's true means the 12 is in
                // dip.
                spannableString.setSpan(AbsoluteSizeSpan(12, true), spannableString.length - 1, spannableString.length, 33)
                spannableString.setSpan(fontColor?.let { ForegroundColorSpan(it) }, spannableString.length - 1, spannableString.length, 33)
            }
            spannableString
        }
    } else {
        // The integer path truncates the quotient, so 19999.0 gives "1万".
        val num = if (isInt!!) {
            (number / 10000).toInt().toString() + ""
        } else {
            val formatter = DecimalFormat("0.00").apply {
                roundingMode = roundMode
            }
            "${formatter.format(number / 10000)}"
        }
        val spannableString = SpannableString("${num}万")
        if (smallFont) {
            spannableString.setSpan(AbsoluteSizeSpan(12, true), spannableString.length - 1, spannableString.length, 33)
            spannableString.setSpan(fontColor?.let { ForegroundColorSpan(it) }, spannableString.length - 1, spannableString.length, 33)
        }
        spannableString
    }
}

/**
 * Forwards with HALF_EVEN so callers can pass just the number.
 */
fun convertToWan(number: Int?): String = convertToWan(number, RoundingMode.HALF_EVEN)

/**
 * Below 10000, the value is shown whole with 元, with no decimals. Larger values get two decimals
 * in 万: 25000 gives "2.50万". Null gives "".
 */
fun convertToWan(
    number: Int?,
    roundMode: RoundingMode = RoundingMode.HALF_EVEN
): String {
    return when {
        number == null -> {
            ""
        }
        number < 10000 -> {
            "${number}元"
        }
        else -> {
            val formatter = DecimalFormat("0.00").apply {
                roundingMode = roundMode
            }
            "${formatter.format(number / 10000.0)}万"
        }
    }
}

fun convertToWan(
    number: String?,
    isInt: Boolean? = false,
    isNeedSpaceBetween: Boolean = true,
    isNeedColorChanged: Boolean = false,
    defaultColor: Int = -1,
): SpannableString {
    val aDouble = number?.toDouble() ?: 0.0
    return if (aDouble >= 10000) {
        // The flags are passed by position, so isNeedSpaceBetween becomes displayYuan,
        // isNeedColorChanged becomes smallFont, and defaultColor becomes fontColor.
        convertToWan(aDouble, isInt, isNeedSpaceBetween, isNeedColorChanged, defaultColor)
    } else {
        // Below 10000, the caller's original text is returned unchanged, without a unit or added
        // decimals; null gives "".
        SpannableString(number ?: "")
    }
}

/**
 * 将元转为分
 */
fun yuanToPenny(number: String?): Long {
    // Null counts as "0". The product is read as a Double, and toLong drops any fraction toward
    // zero.
    val multiply = NumberUtils.multiply(number ?: "0", "100")
    return multiply.toDouble().toLong()
}

/**
 * 将分转为元
 */
fun pennyToYuan(number: Long?): Double {
    // Null counts as 0 fen, and the result is read back as a Double.
    val div = NumberUtils.div((number ?: 0).toString(), "100", 2)
    return div.toDouble()
}

fun pennyToYuan(number: Int?): Double {
    return pennyToYuan(number?.toLong())
}

fun pennyToYuanString(number: Int?, unit: Boolean = false): String {
    return pennyToYuanString(number?.toLong(), unit)
}

/**
 * The Double is cut to whole fen first, so 199.9 is treated as 199.
 */
fun pennyToYuanString(number: Double?, unit: Boolean = false): String {
    return pennyToYuanString(number?.toLong(), unit)
}

/**
 * The division result is printed through its own toString, and withSymbol adds 元 after it.
 */
fun pennyToYuanString(number: Long?, withSymbol: Boolean = false): String {
    val div = NumberUtils.div((number ?: 0).toString(), "100", 2)
    return if (withSymbol) "$div" + "元" else "$div"
}

/* The same conversions and texts, called on the value. */
@JvmName("pennyToYuanStringOf")
fun Long?.pennyToYuanString(unit: Boolean = false): String = pennyToYuanString(this, unit)

/**
 * This shares its JvmName with the Long? and Double? extensions. That compiles because the boxed
 * receiver types give each one a different JVM parameter type.
 */
@JvmName("pennyToYuanStringOf")
fun Int?.pennyToYuanString(unit: Boolean = false): String = pennyToYuanString(this, unit)

@JvmName("pennyToYuanOf")
fun Long?.pennyToYuan(): Double = pennyToYuan(this)

@JvmName("yuanToPennyOf")
fun String?.yuanToPenny(): Long = yuanToPenny(this)

@JvmName("convertToWanOf")
fun Double?.convertToWan(isInt: Boolean? = false, displayYuan: Boolean = true, smallFont: Boolean = true, fontColor: Int? = -1) =
    convertToWan(this, isInt, displayYuan, smallFont, fontColor)

@JvmName("parseWithdrawStateDescOf")
fun Int?.parseWithdrawStateDesc(): String = parseWithdrawStateDesc(this)

@JvmName("parseMchTypeOf")
fun Int?.parseMchType(): String = parseMchType(this)

/**
 * Forwards to parseDepositState(Int) below; the JvmName keeps the extension's static form apart
 * from it.
 */
@JvmName("parseDepositStateOf")
fun Int.parseDepositState(): String = parseDepositState(this)

fun Int.toString() = "${this}"

fun Double.toString() = "${this}"

fun Float.toString() = "${this}"

/**
 * The attribute values are joined with joinToString's default ", " separator; a null list gives
 * "".
 */
fun dealWithAttribute(data: List<Attribute>?): String {
    return data?.map {
        it.attributeValue
    }?.joinToString { it }?:""
}

/**
 * Parses a JSON array of Attribute. Malformed JSON is swallowed and leaves the empty list, so the
 * result is "". Each attribute becomes "class:value", and lines are separated by "\n" with none
 * after the last.
 */
fun dealWithAttribute(data: String?): String {
    return if (data == null) {
        ""
    } else {
        var tmp = emptyList<Attribute>()
        try {
            val type = object : TypeToken<List<Attribute>>(){}.type
            tmp = Gson().fromJson<List<Attribute>>(data, type)
        } catch (e: Exception) {
        }
        val tmp2 = StringBuilder()
        for (i in tmp.indices) {
            val attribute = tmp[i]
            tmp2.append(attribute.attributeClass).append(":").append(attribute.attributeValue)
            if (i != tmp.lastIndex) {
                tmp2.append("\n")
            }
        }
        tmp2.toString()
    }

}

/**
 * 将字符串转为Editable
 */
fun String.toEditable(): Editable =
    Editable.Factory.getInstance().newEditable(this)

fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.notifyDataSetChanged(callback: DiffUtil.Callback) {
    // calculateDiff runs on the calling thread with move detection on. The adapter should already
    // expose the new list when the updates are dispatched, since the notifications refer to it.
    val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(callback, true)
    // Sends item-level insert, remove, move and change notifications instead of one full refresh,
    // so animations and scroll position survive.
    result.dispatchUpdatesTo(this)
}

/**
 * 解析下载任务状态
 */
fun getDownloadTaskDesc(taskStatus: Int): String {
    // Codes 0 and 1 both mean the file is still being generated; 3 is not listed and reads as
    // unknown.
    return when (taskStatus) {
        2 -> "生成成功"
        0, 1 -> "正在为您生成，请稍等"
        4 -> "任务暂停"
        5 -> "任务取消"
        else -> "未知状态"
    }
}

/**
 * 解析追加保证金资金流变更描述
 */
fun parseAdditionalDepositOptDesc(optType: Int): String {
    // Codes 0 and 2, 5 and 6, and 8 and 9 are pairs that share one label.
    return when (optType) {
        0, 2 -> "采购支出"
        1 -> "采购退款"
        3 -> "追加保证金采购退款"
        4 -> "退款"
        5, 6 -> "零售"
        7 -> "追加保证金充值"
        8, 9 -> "零售退款"
        10 -> "商品回收"
        else -> "未知操作"
    }
}

//保证金缴纳状态, -1-未配置,0-未缴纳,1-已取消,2-等待支付审核,4-缴纳
fun parseContractDepositStateDesc(payState: Int): String {
    // Differs from parseDepositState only in its labels for 0 and 4.
    return when (payState) {
        -1 -> "未配置"
        0 -> "未支付"
        1 -> "已取消"
        2 -> "等待支付审核"
        4 -> "保证金缴纳"
        else -> "未知状态"
    }
}

//-1-未配置，0-未缴纳，2-待审核，4-已缴纳
fun parseDepositState(state: Int): String {
    // Covers the same codes as parseContractDepositStateDesc, including 1 for cancelled, though
    // the comment above lists only four.
    return when (state) {
        -1 -> "未配置"
        0 -> "未缴纳"
        2 -> "等待支付审核"
        1 -> "已取消"
        4 -> "已缴纳"
        else -> "未知状态"
    }
}

/**
 * Codes 12 to 15 all read as a restored purchase after a reduction.
 */
fun parseCreditAmountFlowOptDesc(optType: Int): String {
    return when (optType) {
        0, 2 -> "采购支出"
        1, 3 -> "采购退款"
        4 -> "追加保证金提现"
        5, 6 -> "零售"
        7 -> "可用额度充值"
        8, 9 -> "零售退款"
        10 -> "商品回收"
        12, 13, 14, 15 -> "调降采购恢复"
        16 -> "跨级采购支出"
        else -> "未知操作"
    }
}

//收款订单的业务方式，0-采购，1-保证金 2-零售补单 3-转礼品 4-线下零售 6-直销采购 7-货补采购
fun parseReceiveMoneyBusinessWay(orderState: Int): String {
    // Code 5 is not listed, so it reads "其他", as any unknown code does.
    return when (orderState) {
        0 -> "采购单"
        1 -> "保证金"
        2 -> "零售补单"
        3 -> "转礼品"
        4 -> "线下零售"
        6 -> "直销采购"
        7 -> "货补采购"
        else -> "其他"
    }
}

// The screens also call these helpers on their first argument (x.pennyToYuanString()); the
// extension forms hand over to the functions above.
@JvmName("pennyToYuanStringOf")
fun Double?.pennyToYuanString(unit: Boolean = false): String = pennyToYuanString(this, unit)

/**
 * Forwards to pennyToYuan(Int?), which widens to Long, so null again means 0 fen.
 */
@JvmName("pennyToYuanOf")
fun Int?.pennyToYuan(): Double = pennyToYuan(this)


/**
 * The List and String receivers give different JVM parameter types, so these two can share one
 * JvmName.
 */
@JvmName("dealWithAttributeOf")
fun List<Attribute>?.dealWithAttribute(): String = dealWithAttribute(this)

@JvmName("dealWithAttributeOf")
fun String?.dealWithAttribute(): String = dealWithAttribute(this)

/**
 * The receiver is the order status and the argument the refund status, in the same order as the
 * plain function.
 */
@JvmName("batchOrderStatusServerToAppOf")
fun Int.batchOrderStatusServerToApp(refundStatus: Int): Int = batchOrderStatusServerToApp(this, refundStatus)

@JvmName("retailOrderStatusServerToAppOf")
fun Int.retailOrderStatusServerToApp() = retailOrderStatusServerToApp(this)

@JvmName("parseOrderStateOf")
fun Int.parseOrderState(): String = parseOrderState(this)

@JvmName("parseOrderStateForDistributionOf")
fun Int.parseOrderStateForDistribution(): String = parseOrderStateForDistribution(this)


/**
 * This form exposes no color parameter, so defaultColor keeps its default of -1.
 */
@JvmName("convertToWanOf")
fun String?.convertToWan(isInt: Boolean? = false, isNeedSpaceBetween: Boolean = true, isNeedColorChanged: Boolean = false):
        SpannableString = convertToWan(this, isInt, isNeedSpaceBetween, isNeedColorChanged)

@JvmName("parseReceiveMoneyStateOf")
fun Int.parseReceiveMoneyState(): String = parseReceiveMoneyState(this)

/**
 * Null is passed through and reads as "其他", as in the plain function.
 */
@JvmName("receiveReviewOrderPayTypeOf")
fun Int?.receiveReviewOrderPayType(context: Context): String = receiveReviewOrderPayType(this, context)

@JvmName("parseReceiveMoneyBusinessWayOf")
fun Int.parseReceiveMoneyBusinessWay(): String = parseReceiveMoneyBusinessWay(this)

/** A short toast of this text on the app's context (screens call it on the message). */
fun String.showToast() =
    android.widget.Toast.makeText(com.fentelor.manage.ApplicationLike.getInstance(), this, android.widget.Toast.LENGTH_SHORT).show()

/**
 * Forwards with the receiver as the Glide context, so the load follows that context's lifecycle.
 */
@JvmName("loadCirclePicOn")
fun Context.loadCirclePic(url: String?, imageView: ImageView, resourceId: Int) = loadCirclePic(this, url, imageView, resourceId)
