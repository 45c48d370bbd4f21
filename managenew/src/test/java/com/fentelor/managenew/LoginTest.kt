/*
 * Signs in through LoginActivity against the stub server through Drive. The tests check the
 * first-run agreement dialog, the saved session that skips the form on a later start, and the
 * refusals for an unticked box and a wrong password.
 */
package com.fentelor.managenew

import android.view.View
import com.fentelor.managenew.activity.LoginActivity
import com.fentelor.managenew.model.UserModel
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val d = Drive()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun end() = d.finish()

    @Test
    fun firstRunAgreementThenSignInOpensTheHomeOnce() {
        val login = d.start(LoginActivity::class.java)
        // btn_right on the agreement dialog accepts it, which the next line checks as the saved
        // protocol flag.
        d.dialog("《用户协议》").findViewById<View>(R.id.btn_right).performClick()
        assertTrue(SM.spLoadBoolean(app, SpAction.protocol))
        d.type(login, R.id.et_username, "merchant01")
        d.type(login, R.id.et_password, "123456")
        d.click(login, R.id.ivCheckbox)
        d.click(login, R.id.login_button)
        d.waitToast("登录成功")
        val main = d.next(MainActivity::class.java)
        assertTrue(login.isFinishing)
        // The balance arrives after the home has opened, so the test waits for UserModel to hold
        // it before checking for any further start.
        d.waitFor("the balances") { UserModel.getDepositRemain() == 5000f }
        // No second start request is queued, so the home was asked for exactly once.
        assertNull("the home opens once", shadowOf(app).nextStartedActivity)
        d.click(main, R.id.layout_tab_02)
        // The tab fills its money fields from the same answer, and waitText polls until the first
        // field shows it.
        d.waitText(main, R.id.tv_money_1, "5000.0")
        assertEquals("1000.0", d.text(main, R.id.tv_money_2))
        assertEquals("张三", d.text(main, R.id.tv_name))
        assertEquals("merchant01", d.text(main, R.id.tv_phone))
    }

    @Test
    fun savedTokenSkipsTheFormAndTheAgreementIsAskedOnce() {
        // d.login leaves a token and the accepted-agreement flag saved, so this second login
        // screen finishes at once and asks for the home.
        d.login()
        val again = d.start(LoginActivity::class.java)
        assertTrue(again.isFinishing)
        d.next(MainActivity::class.java)
        assertTrue(!d.shows("《用户协议》"))
    }

    @Test
    fun signInNeedsTheTickAndTheRightPassword() {
        val login = d.start(LoginActivity::class.java)
        // btn_left declines the agreement, which leaves the protocol flag unset, as the last
        // assertion checks.
        d.dialog("《用户协议》").findViewById<View>(R.id.btn_left).performClick()
        d.type(login, R.id.et_username, "merchant01")
        d.type(login, R.id.et_password, "wrong")
        d.click(login, R.id.login_button)
        // Without the tick the form is refused before any request is sent, so the toast is read
        // without waiting.
        assertEquals("登录前请先勾选同意协议", ShadowToast.getTextOfLatestToast())
        d.click(login, R.id.ivCheckbox)
        d.click(login, R.id.login_button)
        d.waitToast("用户名或密码错误")
        // A refused sign-in leaves the saved token empty.
        assertEquals("", SM.spLoadString(app, SpAction.Token))
        assertTrue(!login.isFinishing)
        // the agreement was not accepted: the next start asks again
        assertTrue(!SM.spLoadBoolean(app, SpAction.protocol))
    }
}
