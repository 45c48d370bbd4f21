package com.fentelor.manage.ui.funds

import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.funds.FundsScreens.fen
import com.fentelor.manage.ui.funds.FundsScreens.login
import com.fentelor.manage.ui.funds.FundsScreens.mch
import com.fentelor.manage.ui.funds.FundsScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.text
import com.fentelor.manage.ui.funds.FundsScreens.waitFor
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Balance and credit line: their totals and the week's flow, as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class BalanceTest {

    @Test
    fun balanceShowsTheMerchantsMoneyAndFlow() {
        val activity = login("agent")
        val balance = open(activity, BalanceFragment.newInstance())
        waitFor("the balance and the flow") {
            text(balance, R.id.tv_deposit_value) != "-" && text(balance, R.id.tv_income_value) != "-"
        }
        val m1001 = mch("m1001")
        assertEquals("余额", text(balance, R.id.title))
        assertEquals(pennyToYuanString(fen(m1001, "balance")), text(balance, R.id.tv_deposit_value))
        assertEquals(pennyToYuanString(fen(m1001, "platWaitSettlement")), text(balance, R.id.tv_outstanding_amount_value))
        val rows = balance.requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        waitFor("the flow rows") { (rows.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun creditShowsTheCreditLine() {
        val activity = login("agent")
        val credit = open(activity, CreditFragment.newInstance())
        waitFor("the credit line") { text(credit, R.id.tv_deposit_value) != "-" }
        val m1001 = mch("m1001")
        val limit = fen(m1001, "creditLimit")
        val used = fen(m1001, "creditUsed")
        assertEquals("采购授信", text(credit, R.id.title))
        assertEquals(pennyToYuanString(limit - used), text(credit, R.id.tv_outstanding_amount_value))
        assertEquals(pennyToYuanString(used), text(credit, R.id.tv_historical_total_revenue_value))
    }
}
