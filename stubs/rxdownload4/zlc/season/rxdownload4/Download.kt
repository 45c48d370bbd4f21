// Stand-in for RxDownload4 (not served): downloads a Task with OkHttp on the io scheduler, into
// "<saveName>.download" and renamed to saveName once complete; emits the bytes written so far.
package zlc.season.rxdownload4

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.IOException

/** downloadSize bytes written of totalSize (-1 when the server sends no length). */
class Progress(val downloadSize: Long, val totalSize: Long)

private val client by lazy { OkHttpClient() }

/**
 * This stub always makes one plain GET, streams it whole and takes no options. RxDownload4's own
 * download() accepts options such as maxConCount and can fetch a file in ranged parts.
 */
fun Task.download(): Flowable<Progress> = Flowable.create<Progress>({ emitter ->
    val call = client.newCall(Request.Builder().url(url).build())
    emitter.setCancellable { call.cancel() }
    try {
        call.execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()} for $url")
            val dir = File(savePath)
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $savePath")
            val part = File(dir, "$saveName.download")
            val total = body.contentLength()
            var written = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        written += n
                        emitter.onNext(Progress(written, total))
                    }
                }
            }
            val target = File(dir, saveName)
            if (target.exists()) target.delete()
            if (!part.renameTo(target)) throw IOException("cannot rename ${part.path}")
        }
        emitter.onComplete()
    } catch (e: IOException) {
        if (!emitter.isCancelled) emitter.tryOnError(e)
    }
}, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
