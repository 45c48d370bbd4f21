/*
 * Drives the account screen from login through the home grid. It checks the details loaded from
 * the test server, that a wrong phone is refused with a toast, and that a valid phone is stored in
 * the server's user record and shown on screen.
 */
package com.fentelor.managenew

import com.fentelor.managenew.activity.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val d = Drive()

    @After
    fun end() = d.finish()

    @Test
    fun accountDetailsShowAndTheContactIsSaved() {
        val main = d.login()
        d.home(main, "账号详情")
        val account = d.next(AccountActivity::class.java)
        d.waitText(account, R.id.tvProxyName, "示例商户")
        assertEquals("merchant01", d.text(account, R.id.tvUser))
        assertEquals("平台销售", d.text(account, R.id.tvRelation))

        // A ten-digit number fails the phone check, so the screen shows the toast and does not
        // save.
        d.type(account, R.id.tvMobilePhone, "1370000000")
        d.click(account, R.id.btnCommit)
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast())

        d.type(account, R.id.tvMobilePhone, "13700000009")
        d.click(account, R.id.btnCommit)
        d.waitToast("保存成功")
        // The server record is checked as well as the screen, so a save that only updated the view
        // fails the test.
        val me = d.server.records("managenew.users").map { it.asJsonObject }.first { it["userName"].asString == "merchant01" }
        assertEquals("13700000009", me["nickNamePhoneNumber"].asString)
        d.waitText(account, R.id.tvMobilePhone, "13700000009")
    }
}
