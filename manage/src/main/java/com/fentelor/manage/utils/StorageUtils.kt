package com.fentelor.manage.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/**
 * Files the app keeps on shared storage (downloads, cached images and videos).
 */
object StorageUtils {

    val externalStorageDirectoryPath: String
        get() = Environment.getExternalStorageDirectory().absolutePath

    fun isFileCached(dir: String, fileName: String): Boolean = File(dir, fileName).exists()

    /** Writes the bitmap as a JPEG into dir and tells the gallery about it. */
    fun cacheBitmapAndNotifyGallery(context: Context, bitmap: Bitmap, dir: String, fileName: String) {
        val folder = File(dir)
        if (!folder.exists()) folder.mkdirs()
        val file = File(folder, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
}
