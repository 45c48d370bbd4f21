/*
 * Checks which rows the tools menu shows by role, then follows one export from the new-members
 * list into the download center through copy, share and delete. The task is read from the
 * manage.downloadTasks records, so the row, the copied link and the deleted id are all matched
 * against the same record. openTools logs the store account in at its first store and any other
 * account plainly, then opens the tools menu on that activity.
 */
package com.fentelor.manage.ui.mine.tool

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.home.PullNewListFragment
import com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.loginAtFirstStore
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.stock.Rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The tools menu by role, and the download center: an export listed, its link copied, shared, deleted. */
@RunWith(RobolectricTestRunner::class)
class DownloadCenterTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Keeps the server's download tasks for one user, in the order the server holds them.
     */
    private fun tasks(userId: String) =
        StartScreens.records("manage.downloadTasks").filter { it["userId"].asString == userId }

    // The mine tab's tools row opens the menu.
    private fun openTools(account: String) = (if (account == "store") loginAtFirstStore(account) else login(account)).also {
        // The menu is opened on top of whatever screen the login left.
        StartScreens.open(it, SearchToolsFragment.newInstance())
    }

    @Test
    fun theToolsMenuOpensItsScreens() {
        val agent = openTools("agent")
        // The QR code receipt row is hidden for the agent; the next test expects it shown for a
        // store.
        assertEquals(View.GONE, agent.view<View>(R.id.tv_qrcode_receipt).visibility)
        StartScreens.tap(agent.view<View>(R.id.tv_search_binding_relationship))
        waitFor { top(agent) is PullNewQueryBindingRelationshipFragment }
    }

    @Test
    fun storesAlsoGetTheQrCodeReceipt() {
        val store = openTools("store")
        assertEquals(View.VISIBLE, store.view<View>(R.id.tv_qrcode_receipt).visibility)
        StartScreens.tap(store.view<View>(R.id.tv_download_center))
        waitFor { top(store) is DownloadCenterFragment }
    }

    @Test
    fun anExportIsListedItsLinkCopiedSharedAndDeleted() {
        // The home menu's new-members item opens the list; its export opens the download center.
        val (activity) = openFromMain("agent", PullNewListFragment.newInstance())
        // The export creates a task and opens the download center.
        StartScreens.tap(activity.view<View>(R.id.tv_download))
        waitFor { top(activity) is DownloadCenterFragment }
        // The new task is taken as the last of the agent's records, so this relies on it being
        // added at the end.
        val task = tasks("agent").last()
        // Rows arrive after a load; the row is matched by the task's file name.
        waitFor { Rows.row(top(activity)!!.requireView(), task["fileName"].asString) != null }
        val row = Rows.row(top(activity)!!.requireView(), task["fileName"].asString)!!

        // The row's download button opens a dialog with copy and share instead of downloading at
        // once.
        StartScreens.tap(row.findViewById<View>(R.id.tv_download))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        StartScreens.tap(dialog.findViewById<View>(R.id.tv_copy_url))
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must end up holding exactly the task's resourceUrl.
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == task["resourceUrl"].asString }
        // Sharing fetches the file, then hands it to WeChat, which is missing here.
        StartScreens.tap(dialog.findViewById<View>(R.id.btn_share_wechat))
        // The toast comes only after the file is fetched, so it is waited for rather than asserted
        // at once.
        waitFor { ShadowToast.getTextOfLatestToast() == "未安装微信" }

        // The same row is reused; after the success toast the record with that id must be gone
        // from the server.
        StartScreens.tap(row.findViewById<View>(R.id.tv_delete))
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertEquals(false, tasks("agent").any { it["id"].asInt == task["id"].asInt })
    }
}
