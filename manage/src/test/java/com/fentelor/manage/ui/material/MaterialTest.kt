/*
 * Drives the promo-material screens for the agent, starting from MaterialFragment. It covers
 * folder navigation, the detail screen's image and video modes, the action sheet's refusals for a
 * plain file, downloads completed by sending the download manager's completion broadcast, and
 * forwarding to WeChat moments. Several tests recreate the activity partway through and then look
 * the screens up again on the activity it returns. Two tests collect uncaught exceptions, one
 * through the current thread's handler and one through the default handler, and restore the
 * previous handler in a finally block, so an error raised after a rotation fails the test instead
 * of passing unseen.
 */
package com.fentelor.manage.ui.material

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.receiver.DownloadReceiver
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.stock.Rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Promo material: folders and their files, the image viewer, the video player, the checks on other files,
 * WeChat-moments forwarding (caption copied, image to the WeChat SDK, counted by the server).
 */
@RunWith(RobolectricTestRunner::class)
class MaterialTest {

    @After
    fun close() = StartScreens.closeAll()

    private fun openMaterial(): MainActivity = login("agent").also { activity ->
        // The mine tab's material row opens this screen.
        StartScreens.open(activity, MaterialFragment.newInstance())
    }

    /**
     * Waits for a row bearing the name in the current top fragment's view, then looks it up again
     * to return it.
     */
    private fun row(activity: MainActivity, name: String): View {
        waitFor { Rows.row(top(activity)!!.requireView(), name) != null }
        return Rows.row(top(activity)!!.requireView(), name)!!
    }

    @Test
    fun aFolderListsItsFilesAndAnImageOpensInTheViewer() {
        val activity = openMaterial()
        StartScreens.tap(row(activity, "产品海报"))
        waitFor { top(activity) is DownloadMaterialFragment }
        StartScreens.tap(row(activity, "节日海报"))
        // The title shows the folder path, with parent and child joined by a slash.
        waitFor { activity.view<TextView>(R.id.title).text.toString() == "产品海报/节日海报" }
        StartScreens.tap(row(activity, "春节.png"))
        waitFor { top(activity) is MaterialDetailFragment }
        // An image opens with the photo view shown and the video player gone.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.photo_view).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.jz_video).visibility)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.layout_bottom_bar).visibility)
        // The drawable arrives after the screen opens, so it is awaited.
        waitFor("the image") { activity.view<ImageView>(R.id.photo_view).drawable != null }
    }

    /** A folder, rebuilt by a rotation, lists the same folder under its title. */
    @Test
    fun aFolderComesBackAfterRotation() {
        val activity = openMaterial()
        StartScreens.tap(row(activity, "产品海报"))
        waitFor { top(activity) is DownloadMaterialFragment }
        StartScreens.tap(row(activity, "节日海报"))
        waitFor { activity.view<TextView>(R.id.title).text.toString() == "产品海报/节日海报" }
        // recreate gives the new activity, and the title and the file row are read from it.
        val again = StartScreens.recreate(activity)
        assertEquals("产品海报/节日海报", again.view<TextView>(R.id.title).text.toString())
        row(again, "春节.png")
    }

    @Test
    fun aVideoOpensInThePlayerAndStartsLoading() {
        val activity = openMaterial()
        StartScreens.tap(row(activity, "宣传视频"))
        waitFor { top(activity) is DownloadMaterialFragment }
        StartScreens.tap(row(activity, "品牌宣传.mp4"))
        waitFor { top(activity) is MaterialDetailFragment }
        val player = activity.view<JzvdStd>(R.id.jz_video)
        assertEquals(View.GONE, activity.view<View>(R.id.photo_view).visibility)
        assertEquals(View.VISIBLE, player.visibility)
        val url = StartScreens.server.records("manage.ossFiles").map { it.asJsonObject }.first { it["name"].asString == "品牌宣传.mp4" }["fileUrl"].asString
        assertEquals("http://127.0.0.1:${StartScreens.server.port}/$url", player.jzDataSource.currentUrl.toString())
        assertEquals("Acme素材", player.titleTextView.text.toString())
        // Off Wi-Fi the player asks before it plays; going on, it loads the video.
        StartScreens.tap(player.startButton)
        // Tapping the latest dialog's positive button is what lets the player go on to loading.
        StartScreens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The test waits only for the preparing state, not for playback.
        waitFor { player.state == Jzvd.STATE_PREPARING }
    }

    @Test
    fun aFileThatIsNeitherImageNorVideoIsOnlyFetchedOnAPc() {
        val activity = openMaterial()
        StartScreens.tap(row(activity, "宣传视频"))
        waitFor { top(activity) is DownloadMaterialFragment }
        StartScreens.tap(row(activity, "品牌介绍.txt"))
        // Opening a plain text file raises this toast.
        assertEquals("该文件不支持查看", ShadowToast.getTextOfLatestToast())
        // The row's check icon opens the action sheet used by the next steps.
        StartScreens.tap(row(activity, "品牌介绍.txt").findViewById<View>(R.id.check))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        StartScreens.tap(sheet.findViewById<View>(R.id.tv_download))
        // Download and moments sharing are each refused for this file type with their own toast.
        assertEquals("请到pc下载此文件", ShadowToast.getTextOfLatestToast())
        StartScreens.tap(sheet.findViewById<View>(R.id.tv_wechat_moments))
        assertEquals("此文件不支持分享", ShadowToast.getTextOfLatestToast())
        // Its link goes to a WeChat friend as text: the WeChat SDK finds no WeChat here.
        StartScreens.tap(sheet.findViewById<View>(R.id.tv_wechat_friends))
        waitFor { ShadowToast.getTextOfLatestToast() == "未安装微信" }
    }

    @Test
    fun aDownloadedVideoOpensNoWechatWhenItCompletes() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openMaterial()
        StartScreens.tap(row(activity, "宣传视频"))
        waitFor { top(activity) is DownloadMaterialFragment }
        // WeChat installed with its launcher screen (once the screen has set up the WeChat SDK, which wants WeChat's certificate).
        val wechat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        // Registering an activity that answers MAIN and LAUNCHER under WeChat's package makes
        // WeChat findable through the package manager.
        shadowOf(app.packageManager).addActivityIfNotPresent(wechat)
        shadowOf(app.packageManager).addIntentFilterForActivity(wechat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        StartScreens.tap(row(activity, "品牌宣传.mp4").findViewById<View>(R.id.check))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        StartScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_download))
        // The download starts with the app's downloading toast.
        assertEquals(activity.getString(R.string.downloading), ShadowToast.getTextOfLatestToast())
        // The download manager reports the queued download done.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadReceiver.DOWNLOAD_VIDEO))
        waitFor { ShadowToast.getTextOfLatestToast() == "视频下载完成" }
        // Drains the started-activity queue: generateSequence ends at the first null, and
        // firstOrNull stops at any activity in WeChat's package, so the assertion fails if
        // completing the download started WeChat.
        assertEquals(null, generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" })
    }

    /** A video shared to WeChat while it downloads: after a rotation its download completes without an error. */
    @Test
    fun aVideoSharedBeforeARotationCompletesItsDownload() {
        val activity = openMaterial()
        StartScreens.tap(row(activity, "宣传视频"))
        waitFor { top(activity) is DownloadMaterialFragment }
        StartScreens.tap(row(activity, "品牌宣传.mp4").findViewById<View>(R.id.check))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Sharing to friends starts the same video download, as the downloading toast shows.
        StartScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wechat_friends))
        assertEquals(activity.getString(R.string.downloading), ShadowToast.getTextOfLatestToast())
        // The rotation happens while the download is pending, and the completion is sent after the
        // rebuild.
        StartScreens.recreate(activity)
        aVideoDownloadCompletesWithoutAnError()
    }

    /** A moment's picture, rebuilt by a rotation over the moments list, stays open, and a video download completing then ends without an error. */
    @Test
    fun aMomentsPictureComesBackAfterARotationAndAVideoDownloadCompletes() {
        val activity = openMaterial()
        StartScreens.tap(activity.view<View>(R.id.tv_one_key_forward))
        waitFor { top(activity) is WechatMomentsFragment }
        // The image on the moment's row opens the detail screen.
        StartScreens.tap(row(activity, "好酒不怕巷子深，新品上市，欢迎品鉴！").findViewById<View>(R.id.img))
        waitFor { top(activity) is MaterialDetailFragment }
        val again = StartScreens.recreate(activity)
        // The detail is read from the rebuilt activity's top fragment; while another fragment is
        // on top the cast yields null and the wait goes on.
        waitFor("the picture") { (top(again) as? MaterialDetailFragment)?.view<ImageView>(R.id.photo_view)?.drawable != null }
        aVideoDownloadCompletesWithoutAnError()
    }

    /** Completes the video download, as the system's download manager does, and fails on any error it raises on the main thread. */
    private fun aVideoDownloadCompletesWithoutAnError() {
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val crashes = ArrayList<Throwable>()
        // Errors that reach this thread's handler are collected instead of ending the run.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadReceiver.DOWNLOAD_VIDEO))
            waitFor { ShadowToast.getTextOfLatestToast() == "视频下载完成" }
        } finally {
            // Restored even when the wait fails, so later tests keep the previous handler.
            main.uncaughtExceptionHandler = handler
        }
        // An empty list means no error reached the handler during the broadcast and the wait.
        assertEquals(listOf<Throwable>(), crashes)
    }

    /** The moments list, rotated as it opens, lists its moments without an error. */
    @Test
    fun theMomentsRotatedAsTheyOpenListWithoutAnError() {
        val activity = openMaterial()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        val crashes = ArrayList<Throwable>()
        // The default handler catches errors on threads with no handler of their own, which can be
        // other threads than this one, hence the lock around the list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            StartScreens.tap(activity.view<View>(R.id.tv_one_key_forward))
            waitFor { top(activity) is WechatMomentsFragment }
            row(StartScreens.recreate(activity), "好酒不怕巷子深，新品上市，欢迎品鉴！")
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // The copy is taken under the same lock.
        assertEquals(listOf<Throwable>(), synchronized(crashes) { crashes.toList() })
    }

    @Test
    fun forwardingAMomentCountsTheForward() {
        val activity = openMaterial()
        StartScreens.tap(activity.view<View>(R.id.tv_one_key_forward))
        waitFor { top(activity) is WechatMomentsFragment }
        // The first moment of fileType 1 is the one forwarded; its caption finds its row, and its
        // forwardAmount is the count before forwarding.
        val moment = StartScreens.server.records("manage.momentsMaterial").map { it.asJsonObject }.first { it["fileType"].asInt == 1 }
        val caption = moment["text"].asString
        val before = moment["forwardAmount"].asInt
        val shown = row(activity, caption)
        // The row shows the count in its text, for example 已转发3次 for a forwardAmount of 3.
        assertEquals(true, Rows.texts(shown).contains("已转发${before}次"))
        StartScreens.tap(shown.findViewById<View>(R.id.tv_one_key_forward))
        // The image is fetched, its caption copied for the post, and the image handed to WeChat, which is missing here.
        waitFor { ShadowToast.getTextOfLatestToast() == "未安装微信" }
        // After forwarding, the clipboard's first item must be the caption.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(caption, clip.getItemAt(0).text.toString())
        // The server's count is polled until it has risen by exactly one.
        waitFor {
            StartScreens.server.records("manage.momentsMaterial").map { it.asJsonObject }
                .first { it["id"].asInt == moment["id"].asInt }["forwardAmount"].asInt == before + 1
        }
    }
}
