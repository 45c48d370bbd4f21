/*
 * Drives manage's logged-in main screen under Robolectric through the StartScreens helpers. It
 * checks which bottom tabs each role gets, the update dialog for a version the server publishes,
 * leaving the app with two back presses, and the return to login after a reply with status 9. Each
 * test launches MainActivity and logs a seeded account in before it acts. close() runs after every
 * test and destroys what was launched and clears the in-memory user, so no test inherits another's
 * screens or store.
 */
package com.fentelor.manage.ui

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fentelor.manage.ApplicationLike
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.CfgRequestBean
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.tabTitles
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Runs after every test, including a failing one, so a leftover activity never reaches the
     * next test.
     */
    @After
    fun close() = closeAll()

    @Test
    fun eachRoleGetsItsTabs() {
        // Keys are seeded accounts, logged in with logIn's default password. Values are the bottom
        // tab titles from left to right, as tabTitles reads them. The service account gets a
        // single tab.
        val expected = mapOf(
            "nofunds" to listOf("首页", "库存", "订单", "我的"),
            "warehouse" to listOf("首页", "库存", "订单", "我的"),
            "assistant" to listOf("首页", "订单", "资金", "我的"),
            "service" to listOf("我的"))
        for ((account, tabs) in expected) {
            val main = logIn(launch().get(), account)
            // The account is the assertion message, so a failure names the role whose tabs differ.
            assertEquals(account, tabs, tabTitles(main))
            // closeAll only resets in-memory state, so the logged-out mark is set separately
            // through dataManager.
            closeAll()
            // the next account starts from the login screen again
            ApplicationLike.getInstance().appComponent.dataManager().setUserAsLoggedOut()
        }
    }

    @Test
    fun offersTheNewVersionTheServerPublishes() {
        // The version is published before the login, so it is already on the server when the app
        // asks after logging in.
        server.publishManageVersion(109, "1.0.9", "修复若干问题", 1)
        logIn(launch().get(), "finance")
        // The dialog appears asynchronously. waitFor keeps running frames until the dialog is
        // showing, failing after 15 s.
        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog shows the version name with a V in front.
        assertEquals("V1.0.9", dialog.findViewById<TextView>(R.id.version)!!.text.toString())
        assertEquals("修复若干问题", dialog.findViewById<TextView>(R.id.versionDesc)!!.text.toString())
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val activity = launch().get()
        logIn(activity, "psales")
        // Lets the main screen finish opening before back is pressed.
        settle()
        activity.onBackPressed()
        // The first press only shows this toast and keeps the activity; the second press finishes
        // it.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aReplyWithStatus9LogsOut() {
        val activity = launch().get()
        logIn(activity, "market")
        settle()
        // the same account logs in elsewhere: the server replaces the app's token
        val other = URL(server.manageBaseUrl() + "guest/login").openConnection() as HttpURLConnection
        other.requestMethod = "POST"
        other.doOutput = true
        other.setRequestProperty("Content-Type", "application/json")
        other.outputStream.use { it.write("""{"username":"market","password":"123456"}""".toByteArray()) }
        // Reading responseCode sends the request; the login must succeed before the app's next
        // call.
        assertEquals(200, other.responseCode)

        // the app's next call gets status 9
        ApplicationLike.getInstance().appComponent.dataManager().httpService
                .getCfg(CfgRequestBean(MainFragment.GRAYSCALE_UPDATE_USER, "0")).blockingGet()
        // The status comes back on the reply, so the login screen reaching the top is what shows
        // the app logged out.
        waitForScreen<LoginFragment>(activity)
    }
}
