/*
 * Tests logging in with an SMS code. The login screen is switched to a code login and given a
 * mobile number, and the code screen then takes the code the test server holds for that number.
 * askCode is the shared first half: it checks the toast that the code was sent and the countdown
 * label. The tests then follow the code into the main screen, a forced first password change, a
 * wrong code, a resend and a rotation.
 */
package com.fentelor.manage.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.login.MobileNumberFragment
import com.fentelor.manage.ui.login.SelectPosFragment
import com.fentelor.manage.ui.mine.EditPwdFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    @After
    fun close() = closeAll()

    /** From the login screen to the code screen of [mobile], the code sent. */
    private fun askCode(activity: MainActivity, mobile: String, asSalesAssistant: Boolean): MobileNumberFragment {
        val login = waitForScreen<LoginFragment>(activity)
        // The sales assistant login starts from tv_switch_login_role and the ordinary code login
        // from tv_switch_login_type. Either way, the account field then takes the mobile number.
        login.click(if (asSalesAssistant) R.id.tv_switch_login_role else R.id.tv_switch_login_type)
        login.type(R.id.edit_account, mobile)
        login.click(R.id.btn_login)
        val codeScreen = waitForScreen<MobileNumberFragment>(activity)
        waitFor("the code to be sent") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        assertEquals(mobile, codeScreen.text(R.id.tv_phone))
        // While the countdown runs, the resend label ends with this suffix instead of offering a
        // resend.
        assertTrue(codeScreen.text(R.id.tv_resend).endsWith("s重新获取"))
        return codeScreen
    }

    @Test
    fun logsInWithTheSmsCode() {
        val activity = launch().get()
        val codeScreen = askCode(activity, "13800000004", false)
        // No button is tapped: typing the code alone leads on to the main screen.
        codeScreen.type(R.id.editNumber, server.smsCode("13800000004"))
        val main = waitForScreen<MainFragment>(activity)
        assertEquals("asales", UserModel.userBean?.userId)
        // The asales account has four bottom tabs.
        assertEquals(4, main.view<ViewGroup>(R.id.bottomBar).childCount)
    }

    @Test
    fun theFirstSmsLoginOfAOneStoreAccountChangesThePasswordFirst() {
        val activity = launch().get()
        val codeScreen = askCode(activity, "13800000018", false)
        codeScreen.type(R.id.editNumber, server.smsCode("13800000018"))
        // This number's account must set a password first, so the code leads to the password
        // screen, not the main one.
        val screen = waitForScreen<EditPwdFragment>(activity)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.tv_first_login).visibility)
        assertEquals(View.GONE, screen.view<View>(R.id.edit_old_pwd).visibility)
        screen.type(R.id.editNewPwd, "first1")
        screen.type(R.id.editNewPwdAgain, "first1")
        screen.click(R.id.btn_submit)
        waitForScreen<MainFragment>(activity)
        // The account's one store is already chosen.
        assertEquals("P1001A", UserModel.posBean?.posId)
        // Reads the server's user table to confirm the change was stored: the isFirst flag is 0
        // and the password is the new one.
        val user = records("manage.users").first { it["userId"].asString == "firstlogin" }
        assertEquals(0, user["isFirst"].asInt)
        assertEquals("first1", user["password"].asString)
    }

    @Test
    fun logsInAsSalesAssistantAndShowsTheServersMessageForAWrongCode() {
        val activity = launch().get()
        val codeScreen = askCode(activity, "13800000016", true)
        // Uses a code sure to be wrong: 000000, or 999999 if 000000 happens to be the real code.
        codeScreen.type(R.id.editNumber, "000000".takeIf { it != server.smsCode("13800000016") } ?: "999999")
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong code keeps the code screen open.
        assertTrue(StartScreens.top(activity) is MobileNumberFragment)

        // The right code typed into the same field then logs in.
        codeScreen.type(R.id.editNumber, server.smsCode("13800000016"))
        waitForScreen<MainFragment>(activity)
        // The sales assistant login gives role type 16.
        assertEquals(16, UserModel.roleType)
    }

    @Test
    fun aResentCodeOpensTheStoreChoiceOnce() {
        val activity = launch().get()
        val codeScreen = askCode(activity, "13800000005", false)
        // Advances the main looper's clock by the whole countdown, MobileNumberFragment.TIME
        // seconds, so the resend can be tapped without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(MobileNumberFragment.TIME.toLong()))
        waitFor("the resend") { codeScreen.text(R.id.tv_resend) == activity.getString(R.string.resend_mobile_num) }
        // Resetting the toasts makes the next wait see the toast of the resend, not the one from
        // the first send.
        ShadowToast.reset()
        codeScreen.click(R.id.tv_resend)
        waitFor("the code to be sent again") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        codeScreen.type(R.id.editNumber, server.smsCode("13800000005"))
        waitForScreen<SelectPosFragment>(activity)
        // Lets every pending request finish, so a second store choice opened late would also be
        // counted.
        StartScreens.settleRequests()
        // Exactly one store choice is open, even though the code was sent twice.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is SelectPosFragment })
    }

    @Test
    fun theCodeScreenKeepsTheMobileAfterARotation() {
        // askCode runs on the first activity; recreate then rebuilds it as a rotation does and
        // returns the new one.
        val activity = StartScreens.recreate(launch().get().also { askCode(it, "13800000004", false) })
        val codeScreen = waitForScreen<MobileNumberFragment>(activity)
        // The restored code screen still shows the mobile number.
        assertEquals("13800000004", codeScreen.text(R.id.tv_phone))
        codeScreen.type(R.id.editNumber, server.smsCode("13800000004"))
        waitForScreen<MainFragment>(activity)
        assertEquals("asales", UserModel.userBean?.userId)
    }
}
