/*
 * Each test signs in, opens the second home tab and drives one of its rows. These cover the update
 * check against versions the stub server publishes, copying the contact phone, changing the
 * password, opening the two agreement texts, and logging out with a live or an expired token.
 * Drive holds the server and the started screens, and end() finishes them after each test.
 */
package com.fentelor.managenew

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.fentelor.managenew.activity.ChangePasswordActivity
import com.fentelor.managenew.activity.ContactActivity
import com.fentelor.managenew.activity.LoginActivity
import com.fentelor.managenew.activity.ProtocolActivity
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The My tab: balances (LoginTest), update check, contact, password, agreements, log out. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    private val d = Drive()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun end() = d.finish()

    /**
     * The test that changes the password passes merchant02 instead of the default user.
     */
    private fun myTab(user: String = "merchant01", password: String = "123456"): MainActivity {
        val main = d.login(user, password)
        d.click(main, R.id.layout_tab_02)
        return main
    }

    @Test
    fun updateCheckSaysLatestThenOffersTheNewerVersion() {
        val main = myTab()
        d.click(main, R.id.rl_update)
        d.waitToast("当前已经是最新版本")
        // Publishes version code 2 named 1.1 with its notes, so the next check finds a newer
        // version; the dialog is found by its "V1.1" text.
        d.server.publishManagenewVersion(2, "1.1", "修复了一些问题")
        d.click(main, R.id.rl_update)
        d.dialog("V1.1").let { assertEquals("修复了一些问题", d.text(it.window!!.decorView, R.id.versionDesc)) }
        // and the check at start offers it too
        d.dialog("V1.1").dismiss()
        // With the token saved, this login screen forwards straight to the home, without showing
        // the form.
        d.start(LoginActivity::class.java)
        d.next(MainActivity::class.java)
        // the download goes to the installer
        d.dialog("V1.1").findViewById<View>(R.id.downApk).performClick()
        // Skips started intents that are not ACTION_VIEW until the install intent shows up.
        val install = d.waitValue("the installer") { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.fentelor.managenew.fileprovider", install.data!!.authority)
        // The download is written to fentelor.apk in the external cache and holds the stub
        // server's body for version 1.1.
        assertEquals("managenew 1.1", java.io.File(app.externalCacheDir, "fentelor.apk").readText())
    }

    @Test
    fun contactCopiesThePhone() {
        val main = myTab()
        d.click(main, R.id.rl_contact)
        val contact = d.next(ContactActivity::class.java)
        // Clicking the phone text copies it; the clip's first item must equal the number shown.
        d.click(contact, R.id.tv_text2)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(d.text(contact, R.id.tv_text2), clip.getItemAt(0).text.toString())
        assertEquals("已将手机号码复制到剪切板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changePasswordChecksTheConfirmationThenTheNewOneSignsIn() {
        val main = myTab("merchant02")
        d.click(main, R.id.rl_change)
        val change = d.next(ChangePasswordActivity::class.java)
        d.type(change, R.id.et_1, "123456")
        d.type(change, R.id.et_2, "654321")
        // The confirmation differs from the new password in its last digit, so the screen refuses
        // with a toast and stays open.
        d.type(change, R.id.et_3, "654320")
        d.click(change, R.id.btn_next)
        assertEquals("新密码与确认新密码不一致,请重新输入确认", ShadowToast.getTextOfLatestToast())
        d.type(change, R.id.et_3, "654321")
        d.click(change, R.id.btn_next)
        d.waitFor("the screen to close") { change.isFinishing }
        // the server now takes the new password only
        SM.spSaveString(app, SpAction.Token, "")
        // The emptied token makes the login screen show its form, so this sign-in sends 654321;
        // next() inside login times out if the server refused it.
        d.login("merchant02", "654321")
    }

    @Test
    fun agreementsOpenTheirTexts() {
        val main = myTab()
        d.click(main, R.id.rl_user_protocol)
        val user = d.next(ProtocolActivity::class.java)
        // Both rows open ProtocolActivity; the user row shows the user agreement title and content
        // strings.
        assertEquals(app.getString(R.string.user_protocol), d.text(user, R.id.tv_title))
        assertEquals(app.getString(R.string.user_protocol_content), d.text(user, R.id.tv_content))
        // next() reads the second queued start, because the first intent was already taken by the
        // call above.
        d.click(main, R.id.rl_privacy_protocol)
        val privacy = d.next(ProtocolActivity::class.java)
        assertEquals(app.getString(R.string.agreement_content), d.text(privacy, R.id.tv_content))
    }

    @Test
    fun logOutOfAnExpiredSessionAlsoEndsIt() {
        val main = myTab()
        // The stub server treats this token as expired. Even so, the logout answer still leads to
        // the token being cleared and the login screen being started.
        SM.spSaveString(app, SpAction.Token, "expired")
        d.click(main, R.id.rl_exit)
        // android.R.id.button1 is the positive button of the confirmation dialog.
        d.dialog("是否确认退出登录").findViewById<View>(android.R.id.button1).performClick()
        d.waitToast("登录过期,请重新登录")
        assertEquals("", SM.spLoadString(app, SpAction.Token))
        d.next(LoginActivity::class.java)
    }

    @Test
    fun logOutAsksThenClearsTheSession() {
        val main = myTab()
        d.click(main, R.id.rl_exit)
        d.dialog("是否确认退出登录").findViewById<View>(android.R.id.button1).performClick()
        d.waitToast("退出成功")
        assertEquals("", SM.spLoadString(app, SpAction.Token))
        d.next(LoginActivity::class.java)
        assertTrue("the home of the ended session closes", main.isFinishing)
    }
}
