/*
 * A single Robolectric test: the "assistant" account opens its balance through
 * FundsScreens.balance and taps the pay button to reach SalesManWithdrawFragment. It withdraws 1
 * yuan to its WeChat account and waits for SalesWithdrawRecordDetailFragment to open. The stored
 * withdrawal and the detail screen are both checked against the WeChat account that server holds
 * for the assistant.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.funds.FundsScreens.fen
import com.fentelor.manage.ui.funds.FundsScreens.server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sales assistant withdraws the commission balance to the WeChat change account. */
@RunWith(RobolectricTestRunner::class)
class SalesAssistantWithdrawTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    @Test
    fun withdrawsToWechatChange() {
        val (activity, balance) = FundsScreens.balance("assistant")
        balance.click(R.id.btn_pay)
        val withdraw = waitForScreen<SalesManWithdrawFragment>(activity)
        // This picks the assistant's WeChat account from the server's records; first throws if
        // there is none, which fails the test before any screen check.
        val account = server.records("manage.wechatAccounts").map { it.asJsonObject }
            .first { it.get("userId").asString == "assistant" }
        waitFor("the WeChat account") { withdraw.text(R.id.tv_card_content).contains(account.get("realName").asString) }

        withdraw.type(R.id.et_amount_for_cash_out, "1")
        // The cash-out button turns enabled only once the fee for the typed amount has come back.
        waitFor("the fee preview") { withdraw.view<View>(R.id.btn_cash_out).isEnabled }
        withdraw.click(R.id.btn_cash_out)

        val detail = waitForScreen<SalesWithdrawRecordDetailFragment>(activity)
        // last() takes the newest withdrawal, which relies on new records being appended at the
        // end.
        val made = server.records("manage.withdrawals").map { it.asJsonObject }.last()
        assertEquals(-2, made.get("isPublic").asInt)
        // The typed 1 yuan is stored as 100 fen.
        assertEquals(100L, fen(made, "totalMoney"))
        waitFor("the record") { detail.text(R.id.tv_real_name_value) == account.get("realName").asString }
    }
}
