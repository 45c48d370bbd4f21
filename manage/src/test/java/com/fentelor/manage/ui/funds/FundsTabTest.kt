package com.fentelor.manage.ui.funds

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.funds.FundsScreens.fen
import com.fentelor.manage.ui.funds.FundsScreens.login
import com.fentelor.manage.ui.funds.FundsScreens.mch
import com.fentelor.manage.ui.funds.FundsScreens.server
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The funds tab: the merchant's totals, and the Yeepay account with its divided money and settlements. */
@RunWith(RobolectricTestRunner::class)
class FundsTabTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    /** Logs in as the agent and taps the funds tab (首页 库存 订单 资金 我的); returns once its totals are in. */
    private fun fundsTab(): Pair<MainActivity, FundsFragment> {
        val activity = login("agent")
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        main.view<ViewGroup>(R.id.bottomBar).getChildAt(3).performClick()
        val funds = { main.childFragmentManager.fragments.filterIsInstance<FundsFragment>().firstOrNull() }
        val balance = wan(fen(mch("m1001"), "balance"))
        waitFor("the funds tab") { funds()?.let { it.isVisible && it.text(R.id.tv_balance_value) == balance } == true }
        return activity to funds()!!
    }

    private fun wan(fen: Long) = convertToWan(pennyToYuan(fen), false, false, false, -1).toString()

    @Test
    fun theFundsTabShowsTheTotals() {
        val (_, funds) = fundsTab()
        val m1001 = mch("m1001")
        assertEquals(wan(fen(m1001, "balance")), funds.text(R.id.tv_balance_value))
        assertEquals(wan(fen(m1001, "yeepayTotal")), funds.text(R.id.tv_settled_amount_value))
        waitFor("the Yeepay card of an opened account") { funds.view<View>(R.id.cl_yibao).visibility == View.VISIBLE }
        // the platform is the agent's superior: the deposit and the credit line
        waitFor("the deposit and credit items") { funds.view<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 2 }
    }

    @Test
    fun yeepayShowsTheDividedMoneyAndTheSettlements() {
        val (activity, funds) = fundsTab()
        waitFor("the Yeepay card") { funds.view<View>(R.id.cl_yibao).visibility == View.VISIBLE }
        funds.click(R.id.cl_yibao)
        val yeepay = waitForScreen<YeepayFragment>(activity)
        val m1001 = mch("m1001")
        assertEquals(pennyToYuanString(fen(m1001, "yeepayTotal")), yeepay.text(R.id.tv_total_settled_amount_value))
        assertEquals(pennyToYuanString(fen(m1001, "yeepayunsettled")), yeepay.text(R.id.tv_amount_to_be_settled_value))

        val divides = server.records("manage.divides").map { it.asJsonObject }.filter { it["mchId"].asString == "m1001" }
        val income = divides.filter { it["direction"].asInt == 0 }.sumOf { it["money"].asLong }
        val tab = yeepay.childFragmentManager.fragments.filterIsInstance<YeepayDivideMoneyFragment>().first()
        waitFor("the divided money") { tab.view?.findViewById<TextView>(R.id.tv_income_value)?.text?.isNotEmpty() == true }
        assertEquals("+" + pennyToYuanString(income), tab.text(R.id.tv_income_value))
        assertEquals("-" + pennyToYuanString(divides.sumOf { it["money"].asLong } - income), tab.text(R.id.tv_expend_value))
        val rows = tab.view<XRecyclerContentLayout>(R.id.content).recyclerView
        waitFor("the divided orders") { (rows.adapter as ConcatAdapter).adapters.first().itemCount == divides.size }

        yeepay.view<ViewPager>(R.id.viewPager).currentItem = 1
        val settled = server.records("manage.settleRecords").map { it.asJsonObject }
            .filter { it["mchId"].asString == "m1001" }.sumOf { it["settleAmount"].asDouble }
        val records = yeepay.childFragmentManager.fragments.filterIsInstance<YeepaySettlementRecordFragment>().first()
        waitFor("the settlements") { records.view?.findViewById<TextView>(R.id.tv_income_value)?.text?.toString() == settled.toString() }
    }
}
