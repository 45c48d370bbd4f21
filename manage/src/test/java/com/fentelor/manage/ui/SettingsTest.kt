/*
 * Tests the settings reached from the main screen: changing the password, the forced change on a
 * first login, adding, switching and deleting saved accounts, and signing out. Settings open by
 * starting SettingFragment beside the main fragment. Each later screen is reached by tapping its
 * view and then awaiting the fragment with waitForScreen, which also lets the screen's opening
 * requests finish before the test acts.
 */
package com.fentelor.manage.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.login.SwitchAccountFragment
import com.fentelor.manage.ui.mine.EditPwdFragment
import com.fentelor.manage.ui.mine.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun close() = closeAll()

    /** The Mine tab opens the settings this way. */
    private fun openSettings(activity: MainActivity, main: MainFragment): SettingFragment {
        // startBrotherFragment puts it on the same stack as MainFragment, so it becomes the top
        // screen that waitForScreen looks for.
        main.startBrotherFragment(SettingFragment.newInstance())
        return waitForScreen(activity)
    }

    /**
     * A null old password skips that field, which the first-login screen hides. The new password
     * goes into both fields.
     */
    private fun changePassword(screen: EditPwdFragment, old: String?, new: String) {
        old?.let { screen.type(R.id.edit_old_pwd, it) }
        screen.type(R.id.editNewPwd, new)
        screen.type(R.id.editNewPwdAgain, new)
        screen.click(R.id.btn_submit)
    }

    private fun accountRows(screen: SwitchAccountFragment): List<View> {
        val list: RecyclerView = screen.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        // Rows are told apart by their delete view, which leaves out the footer row that adds an
        // account.
        waitFor("the saved accounts") { (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.tv_del) != null } }
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_del) != null }
    }

    @Test
    fun changesThePasswordAndLogsInWithTheNewOne() {
        val activity = launch().get()
        // Tapping the type view on the settings screen leads to the password change screen.
        openSettings(activity, logIn(activity, "ops")).click(R.id.type)
        changePassword(waitForScreen(activity), "123456", "abc123")
        // A successful change sends the user back to the login screen, with a toast.
        waitForScreen<LoginFragment>(activity)
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        // logIn times out unless the main screen appears, so this line asserts that the new
        // password is accepted.
        logIn(activity, "ops", "abc123")
    }

    @Test
    fun theFirstLoginChangesThePasswordFirst() {
        val activity = launch().get()
        // submitLogin is used instead of logIn because this account lands on the password screen,
        // not the main screen.
        StartScreens.submitLogin(activity, "firstlogin")
        val screen = waitForScreen<EditPwdFragment>(activity)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.tv_first_login).visibility)
        // On a first login the old password is not asked.
        assertEquals(View.GONE, screen.view<View>(R.id.edit_old_pwd).visibility)
        changePassword(screen, null, "first1")
        waitForScreen<MainFragment>(activity)
        // its one store was chosen before the password change, as every login of a store role chooses it
        waitFor("the store") { UserModel.posBean?.posId == "P1001A" }
    }

    @Test
    fun addsSwitchesAndDeletesSavedAccounts() {
        val activity = launch().get()
        openSettings(activity, logIn(activity, "pickup")).click(R.id.btn_switch_account)
        val switch = waitForScreen<SwitchAccountFragment>(activity)
        // At first only the logged-in account is saved.
        assertEquals(listOf("13800000015"), accountRows(switch).map { it.text(R.id.tv_account) })

        // add: the footer leads to the login screen
        switch.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.cl_footer_switch_account) != null }
                    .findViewById<View>(R.id.cl_footer_switch_account).let(StartScreens::tap)
        }
        // Logging a second account in saves it as well.
        val second = logIn(activity, "warehouse")
        openSettings(activity, second).click(R.id.btn_switch_account)
        val rows = accountRows(waitForScreen(activity))
        // Compared as sets, since the order of saved accounts is not checked.
        assertEquals(setOf("13800000015", "13800000007"), rows.map { it.text(R.id.tv_account) }.toSet())

        // switch: back to the first account through the splash screen
        StartScreens.tap(rows.first { it.text(R.id.tv_account) == "13800000015" })
        waitForScreen<MainFragment>(activity)
        // The user in memory is awaited separately from the main screen.
        waitFor("the switched user") { UserModel.userBean?.userId == "pickup" }

        // delete the other one
        openSettings(activity, StartScreens.top(activity) as MainFragment).click(R.id.btn_switch_account)
        val manage = waitForScreen<SwitchAccountFragment>(activity)
        // Managing the accounts shows the delete views that accountRows looks for.
        manage.click(R.id.tv_manage_account)
        accountRows(manage).first { it.text(R.id.tv_account) == "13800000007" }.findViewById<View>(R.id.tv_del).let(StartScreens::tap)
        // The delete goes through the app's confirmation dialog first.
        StartScreens.confirm()
        // accountRows is read again on each try, since the list changes after the delete.
        waitFor("one saved account") { accountRows(manage).size == 1 }
    }

    @Test
    fun logsOut() {
        val activity = launch().get()
        openSettings(activity, logIn(activity, "asales")).click(R.id.btn_sign_out)
        waitForScreen<LoginFragment>(activity)
        // Signing out clears the user from memory.
        assertNull(UserModel.userBean)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
