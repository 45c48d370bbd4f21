/*
 * Drives the balance and credit screens under Robolectric as the agent and checks what they show
 * against the m1001 record on the test server. Each test logs in and reaches its screen, either by
 * tapping through from the funds tab or by opening it directly. It then polls with waitFor until
 * the '-' placeholders are replaced. Finally it compares the screen texts with the server's fen
 * amounts run through pennyToYuanString.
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
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.funds.FundsScreens.mch
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.rows
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Balance and credit line: their totals and the week's flow, as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class BalanceTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    @Test
    fun balanceShowsTheMerchantsMoneyAndFlow() {
        // the funds tab's balance card: a finger on its figure opens the balance
        val (activity, funds) = FundsScreens.fundsTab("agent")
        funds.click(R.id.tv_balance_value)
        val balance = StartScreens.waitForScreen<BalanceFragment>(activity)
        // Both figures start as '-' and are filled in by their own loads, so the wait needs both
        // to have changed before any assertion reads them.
        waitFor("the balance and the flow") {
            balance.text(R.id.tv_deposit_value) != "-" && balance.text(R.id.tv_income_value) != "-"
        }
        val m1001 = mch("m1001")
        assertEquals("余额", balance.text(R.id.title))
        assertEquals(pennyToYuanString(fen(m1001, "balance")), balance.text(R.id.tv_deposit_value))
        assertEquals(pennyToYuanString(fen(m1001, "platWaitSettlement")), balance.text(R.id.tv_outstanding_amount_value))
        val rows = balance.rows()
        // Only checks that the flow list got at least one row; the rows' contents are not compared
        // with the server.
        waitFor("the flow rows") { (rows.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun creditShowsTheCreditLine() {
        val activity = login("agent")
        val credit = open(activity, CreditFragment.newInstance())
        waitFor("the credit line") { credit.text(R.id.tv_deposit_value) != "-" }
        val m1001 = mch("m1001")
        val limit = fen(m1001, "creditLimit")
        val used = fen(m1001, "creditUsed")
        assertEquals("采购授信", credit.text(R.id.title))
        // The outstanding figure is the unused part of the line: a limit of 100000 fen with 30000
        // used must read as pennyToYuanString(70000).
        assertEquals(pennyToYuanString(limit - used), credit.text(R.id.tv_outstanding_amount_value))
        assertEquals(pennyToYuanString(used), credit.text(R.id.tv_historical_total_revenue_value))
    }

    @Test
    fun creditOpensTheSubordinatesCreditLines() {
        val activity = login("agent")
        val credit = open(activity, CreditFragment.newInstance())
        credit.click(R.id.tv_title_right)
        val manage = StartScreens.waitForScreen<SubordinateCreditAmountManageFragment>(activity)
        StartScreens.tapText(activity, "零售商") // the retailers' tab
        // tapText only starts the tab switch, so the wait holds until the pager sits on page index
        // 1 before the child lists are read.
        waitFor("the retailers' tab") { manage.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem == 1 }
        val lists = manage.childFragmentManager.fragments.filterIsInstance<SubordinateCreditAmountFragment>()
        waitFor("the subordinates") {
            lists.any { it.view != null && (it.rows().adapter?.itemCount ?: 0) > 1 }
        }
    }
}
