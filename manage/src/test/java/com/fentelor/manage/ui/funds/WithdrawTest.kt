/*
 * Robolectric tests of withdrawing merchant m1001's balance to its bank card.
 * FundsScreens.withdrawScreen returns the activity and the withdrawal screen. Each test reads the
 * balance and the withdrawal records from server before acting and compares them afterwards. A
 * paid withdrawal adds one record and lowers the balance, while a refused amount adds none. All
 * money is compared in fen, and pennyToYuanString turns fen into the yuan text the screens show.
 */
package com.fentelor.manage.ui.funds

import com.fentelor.manage.R
import com.fentelor.manage.ui.funds.FundsScreens.fen
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.funds.FundsScreens.rows
import com.fentelor.manage.ui.funds.FundsScreens.withdrawScreen
import com.fentelor.manage.ui.funds.FundsScreens.mch
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.server
import com.fentelor.manage.ui.funds.FundsScreens.toast
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Withdrawing the balance to the merchant's bank card, from the balance screen. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    @Test
    fun withdrawsToTheCardWithTheFeeShown() {
        val (activity, withdraw) = withdrawScreen()
        // Snapshots taken before the withdrawal, so the checks below can measure its effect.
        val before = fen(mch("m1001"), "balance")
        val count = server.records("manage.withdrawals").size()
        // The card label must read as a personal or corporate bank card followed by four digits in
        // parentheses.
        assertTrue(withdraw.text(R.id.tv_card_content).matches(Regex("(个人|对公)银行卡\\(\\d{4}\\)")))

        withdraw.type(R.id.et_amount_for_cash_out, "100")
        waitFor("the fee preview") { withdraw.requireView().findViewById<android.view.View>(R.id.btn_cash_out).isEnabled }
        // For 100 yuan the preview shows a 0.60 fee and 100.00 − 0.60 = 99.40 arriving.
        assertEquals("提现手续费0.60元，实际到账99.40元", withdraw.text(R.id.tv_cash_out_prompt))
        withdraw.click(R.id.btn_cash_out)

        val detail = waitForScreen<WithdrawRecordDetailFragment>(activity)
        val records = server.records("manage.withdrawals")
        assertEquals(count + 1, records.size())
        // 100 yuan is 10,000 fen.
        assertEquals(10_000L, fen(records.last().asJsonObject, "totalMoney"))
        // The balance drops by the full 10,000 fen, not by the 99.40 that arrives.
        assertEquals(before - 10_000L, fen(mch("m1001"), "balance"))
        assertTrue(detail.text(R.id.tv_actual_arrival_amount_value).contains("99.40"))
    }

    @Test
    fun amountChecksStopTheWithdrawal() {
        val (_, withdraw) = withdrawScreen()
        val count = server.records("manage.withdrawals").size()
        val m1001 = mch("m1001")
        // The amount that can actually be withdrawn is the balance minus the frozen money, both in
        // fen.
        val available = fen(m1001, "balance") - fen(m1001, "mchFreezeMoney")

        // The button is looked up once and then read again after each retyped amount.
        val cashOut = withdraw.requireView().findViewById<android.view.View>(R.id.btn_cash_out)
        // an amount is offered for withdrawal once its fee is in
        val amount = { text: String ->
            withdraw.type(R.id.et_amount_for_cash_out, text)
            waitFor("the fee preview of $text") { cashOut.isEnabled }
        }

        // an emptied amount takes the button away; an amount with no figure is refused
        amount("1")
        // Emptying the field after a valid amount must disable the button again.
        withdraw.type(R.id.et_amount_for_cash_out, "")
        waitFor("the button taken away") { !cashOut.isEnabled }
        amount("1")
        // "." is typed right after a valid amount, so the click still reaches the amount check,
        // which refuses it.
        withdraw.type(R.id.et_amount_for_cash_out, ".")
        withdraw.click(R.id.btn_cash_out)
        assertEquals("请输入提现金额", toast())

        // This is one yuan (100 fen) more than is available; for example, a balance of 50,000 fen
        // with 10,000 frozen leaves 40,000, so 41,000 fen is typed.
        amount(pennyToYuanString(available + 100))
        withdraw.click(R.id.btn_cash_out)
        assertEquals("冻结金额为" + pennyToYuanString(fen(m1001, "mchFreezeMoney")) + "元，实际可提现金额不足", toast())

        // 0.5 yuan is refused as below the minimum withdrawal amount.
        amount("0.5")
        withdraw.click(R.id.btn_cash_out)
        assertEquals("提现金额必须大于最低起提金额", toast())

        // None of the refused attempts may create a withdrawal record.
        assertEquals(count, server.records("manage.withdrawals").size())
    }

    @Test
    fun recordsListTheWithdrawalsAndOpenOne() {
        val (activity, withdraw) = withdrawScreen()
        // A 2 yuan withdrawal is made first, so the record list has at least one row.
        withdraw.type(R.id.et_amount_for_cash_out, "2")
        waitFor("the fee preview") { withdraw.requireView().findViewById<android.view.View>(R.id.btn_cash_out).isEnabled }
        withdraw.click(R.id.btn_cash_out)
        waitForScreen<WithdrawRecordDetailFragment>(activity).close()

        // A new balance screen is opened, and its title-bar right button leads to the record list.
        val balance = open(activity, BalanceFragment.newInstance())
        balance.click(R.id.tv_title_right)
        val records = waitForScreen<WithdrawRecordListFragment>(activity)
        val list = records.rows()
        // The rows the list is expected to show are m1001's withdrawals with withdrawType 0.
        val mine = server.records("manage.withdrawals").map { it.asJsonObject }
            .filter { it.get("owner").asString == "m1001" && it.get("withdrawType").asInt == 0 }
        waitFor("the records") { (list.adapter?.itemCount ?: 0) >= mine.size }

        FundsScreens.clickRow(list, 0)
        val detail = waitForScreen<WithdrawRecordDetailFragment>(activity)
        waitFor("the detail") { detail.text(R.id.tv_service_fee_value).isNotEmpty() }
        // The first row is compared with the first matching record, which assumes the list and the
        // server keep the same order.
        assertEquals(pennyToYuanString(fen(mine[0], "auxiliaryExpenses"), true), detail.text(R.id.tv_service_fee_value))
    }
}
