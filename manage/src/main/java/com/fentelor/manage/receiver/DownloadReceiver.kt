/*
 * Handles DownloadManager broadcasts: on completion it matches the id against the companion ids
 * and shows an image or video toast, with video also posting a bus event. It then has the media
 * scanner index the app's external folder. A notification click opens the downloads list.
 */
package com.fentelor.manage.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.ToastUtil

import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.utils.StorageUtils

import java.io.File

class DownloadReceiver : BroadcastReceiver() {
    companion object{
        /**
         * Public and mutable so the id of a started download can be stored here for matching in
         * onReceive.
         */
        var DOWNLOAD_IMAGE: Long? = -1L
        var DOWNLOAD_VIDEO: Long? = -2L
    }


    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (DOWNLOAD_IMAGE!=null&&referenceId == DOWNLOAD_IMAGE) {
                ToastUtil.showLong(context, "图片下载完成")
            } else if (DOWNLOAD_VIDEO!=null&&referenceId == DOWNLOAD_VIDEO) {
                ToastUtil.showLong(context, "视频下载完成")
                BusProvider.getBus()?.post(EventMessage(EventKey.DOWNLOAD_VIDEO_MATERIAL_COMPLETE,""))
            }
            //给系统相册添加图片 发广播
            var dir = File(StorageUtils.externalStorageDirectoryPath+ File.separator+"com.fentelor.manage")
            dir.walk().filter { it.isFile }.forEach {
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it)))
            }
        } else if (intent.action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
            val i = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            // Starting an activity from a receiver context requires FLAG_ACTIVITY_NEW_TASK.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }

    /**
     * Opens the package installer on a finished download's URI, or shows an error toast when the
     * id has no file.
     */
    private fun installApk(context: Context,downloadApkId:Long){
        val downMngr = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val install = Intent(Intent.ACTION_VIEW)
        val downloadFileUri = downMngr.getUriForDownloadedFile(downloadApkId)
        if(downloadFileUri!=null){
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive")
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(install)
        }else{
            ToastUtil.showLong(context,"download error")
        }
    }
}
