/*
 * Logs in as the assistant, opens the withdrawal account from the mine tab, and changes the
 * account's real name through two dialogs. The screen's public line shows the real name followed
 * by the mobile. Expected values come from the wechatAccounts record whose userId is assistant. A
 * first confirm with no code entered must be refused with a toast. The second attempt requests an
 * SMS, enters the code the server holds for that mobile, and only then reaches the dialog with the
 * name field.
 */
package com.fentelor.manage.ui.salesman

import android.view.View
import android.widget.EditText
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.mine.MineFragment
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.StartScreens.dialog
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.tabScreen
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sales assistant's WeChat change account (mine, bank card row): changing its real name after an SMS check. */
@RunWith(RobolectricTestRunner::class)
class WechatAccountTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Read again on each call, so the last assertion sees the record after the change.
     */
    private fun account() = records("manage.wechatAccounts").first { it["userId"].asString == "assistant" }

    @Test
    fun changesTheRealNameAfterTheSmsCheck() {
        val activity = login("assistant")
        StartScreens.tapTab(activity, "我的")
        tabScreen<MineFragment>(activity).click(R.id.layout_bank_card)
        val screen = waitForScreen<SalesmanWithdrawAccountFragment>(activity)
        waitFor("the account") { screen.text(R.id.tv_bank_card_no_public) == "${account()["realName"].asString} 13800000016" }

        screen.click(R.id.tv_modify_public)
        confirm()
        assertEquals("请先输入验证码", toast())

        screen.click(R.id.tv_modify_public)
        StartScreens.tap(dialog().findViewById<View>(R.id.get_sms))
        waitFor("the code") { toast() == "短信验证码已发送" }
        dialog().findViewById<EditText>(R.id.sms_code).setText(server.smsCode("13800000016"))
        confirm()
        // The code dialog gives way to one with an et field; waiting for that field keeps the name
        // from being typed into the old dialog.
        waitFor("the name dialog") { dialog().isShowing && dialog().findViewById<View>(R.id.et) != null }
        dialog().findViewById<EditText>(R.id.et).setText("助理新名")
        confirm()
        waitFor("the new name") { screen.text(R.id.tv_bank_card_no_public) == "助理新名 13800000016" }
        assertEquals("助理新名", account()["realName"].asString)
    }
}
