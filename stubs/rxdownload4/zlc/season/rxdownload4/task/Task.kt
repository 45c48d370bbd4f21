// Stand-in for RxDownload4 (not served): what to download (url) and where to (savePath/saveName).
package zlc.season.rxdownload4.task

class Task(
    val url: String,
    val saveName: String,
    val savePath: String
)
