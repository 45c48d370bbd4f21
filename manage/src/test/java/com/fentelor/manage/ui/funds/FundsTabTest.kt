/*
 * Checks the funds tab and its Yeepay screens against the seeded merchant records: the agent
 * (m1001) has an opened Yeepay account, and the retailer does not. The private fundsTab waits
 * until the balance text matches the server's figure put through wan, so later reads see loaded
 * totals. yeepay builds on it to tap into YeepayFragment, whose tabs show divided money and
 * settlement records. Its card button leads to the settlement card list and that list's editor.
 * Expected values are recomputed from the server's manage.* records on each run instead of being
 * fixed in the test.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.model.bean.SettlementInfoModel
import com.fentelor.manage.ui.bank.CardListFragment
import com.fentelor.manage.ui.funds.FundsScreens.clickRow
import com.fentelor.manage.ui.funds.FundsScreens.fen
import com.fentelor.manage.ui.funds.FundsScreens.records
import com.fentelor.manage.ui.funds.FundsScreens.rows
import com.fentelor.manage.ui.openaccount.AddEditAccountInfoFragment
import com.fentelor.manage.ui.openaccount.OpenAccountFragment
import com.fentelor.manage.utils.formatBankCardNo
import com.fentelor.manage.ui.funds.FundsScreens.mch
import com.fentelor.manage.ui.funds.FundsScreens.server
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The funds tab: the merchant's totals, and the Yeepay account with its divided money, settlements and settlement card. */
@RunWith(RobolectricTestRunner::class)
class FundsTabTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    /** The agent's funds tab, once its totals are in. */
    private fun fundsTab(): Pair<MainActivity, FundsFragment> {
        val (activity, funds) = FundsScreens.fundsTab("agent")
        val balance = wan(fen(mch("m1001"), "balance"))
        // Until the load arrives the balance text differs, so matching it to the server's figure
        // marks the tab as loaded for every later assertion.
        waitFor("the funds tab") { funds.text(R.id.tv_balance_value) == balance }
        return activity to funds
    }

    /**
     * Turns fen into the string the tab's totals are expected to read: pennyToYuan first, then
     * convertToWan with these fixed arguments. The tests compare the result exactly.
     */
    private fun wan(fen: Long) = convertToWan(pennyToYuan(fen), false, false, false, -1).toString()

    @Test
    fun theFundsTabShowsTheTotals() {
        val (_, funds) = fundsTab()
        val m1001 = mch("m1001")
        assertEquals(wan(fen(m1001, "balance")), funds.text(R.id.tv_balance_value))
        assertEquals("待结算金额", funds.text(R.id.tv_amount_to_be_settled))
        assertEquals(wan(fen(m1001, "yeepayunsettled")), funds.text(R.id.tv_amount_to_be_settled_value))
        assertEquals("已结算金额", funds.text(R.id.tv_settled_amount))
        assertEquals(wan(fen(m1001, "yeepayTotal")), funds.text(R.id.tv_settled_amount_value))
        // The Yeepay card appears after its own load, so its visibility is waited for rather than
        // asserted.
        waitFor("the Yeepay card of an opened account") { funds.view<View>(R.id.cl_yibao).visibility == View.VISIBLE }
        // the platform is the agent's superior: the deposit and the credit line
        waitFor("the deposit and credit items") { funds.view<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 2 }
    }

    @Test
    fun theYeepayCardHidesWithItsFiguresForAnAccountNotOpened() {
        val (_, funds) = FundsScreens.fundsTab("retailer")
        waitFor("the Yeepay card hidden") { funds.view<View>(R.id.cl_yibao).visibility == View.GONE }
        // isShown also takes the ancestors' visibility into account, so each of these must be
        // hidden itself or sit under a hidden parent, while the balance stays shown.
        for (id in listOf(R.id.tv_yibao, R.id.tv_amount_to_be_settled, R.id.tv_amount_to_be_settled_value, R.id.tv_settled_amount, R.id.tv_settled_amount_value))
            assertFalse(funds.view<View>(id).isShown)
        assertTrue(funds.view<View>(R.id.tv_balance_value).isShown)
    }

    @Test
    fun theOpenAccountLinkOpensTheOnboardingInfo() {
        val (activity, funds) = fundsTab()
        assertEquals("查看入网信息", funds.text(R.id.tv_view_open_account))
        funds.click(R.id.tv_view_open_account)
        waitForScreen<OpenAccountFragment>(activity)
    }

    /** Taps the funds tab's Yeepay card, shown for an opened account. */
    private fun yeepay(): Pair<MainActivity, YeepayFragment> {
        val (activity, funds) = fundsTab()
        // The card is tapped only once it is visible, since it shows only for an opened account
        // after its load.
        waitFor("the Yeepay card") { funds.view<View>(R.id.cl_yibao).visibility == View.VISIBLE }
        funds.click(R.id.cl_yibao)
        return activity to waitForScreen(activity)
    }

    @Test
    fun yeepayShowsTheDividedMoneyAndTheSettlements() {
        val (activity, yeepay) = yeepay()
        val m1001 = mch("m1001")
        assertEquals(pennyToYuanString(fen(m1001, "yeepayTotal")), yeepay.text(R.id.tv_total_settled_amount_value))
        assertEquals(pennyToYuanString(fen(m1001, "yeepayunsettled")), yeepay.text(R.id.tv_amount_to_be_settled_value))

        val divides = server.records("manage.divides").map { it.asJsonObject }.filter { it["mchId"].asString == "m1001" }
        // Income is the sum of direction 0 records, and expenses are everything else. With 300 in
        // and 200 in other directions, the tab must read +pennyToYuanString(300) and
        // -pennyToYuanString(200).
        val income = divides.filter { it["direction"].asInt == 0 }.sumOf { it["money"].asLong }
        val tab = yeepay.childFragmentManager.fragments.filterIsInstance<YeepayDivideMoneyFragment>().first()
        // Empty until loaded, so any text marks the figures as in.
        waitFor("the divided money") { tab.view?.findViewById<TextView>(R.id.tv_income_value)?.text?.isNotEmpty() == true }
        assertEquals("+" + pennyToYuanString(income), tab.text(R.id.tv_income_value))
        assertEquals("-" + pennyToYuanString(divides.sumOf { it["money"].asLong } - income), tab.text(R.id.tv_expend_value))
        val rows = tab.view<XRecyclerContentLayout>(R.id.content).recyclerView
        // records() leaves out the footer, so the row count must equal m1001's divide records
        // exactly.
        waitFor("the divided orders") { records(rows) == divides.size }

        StartScreens.tapText(activity, "结算记录")
        waitFor("the settlement records tab") { yeepay.view<ViewPager>(R.id.viewPager).currentItem == 1 }
        // settleAmount is summed as a Double and compared through Double.toString, so amounts of
        // 12.5 and 7.5 must show as 20.0.
        val settled = server.records("manage.settleRecords").map { it.asJsonObject }
            .filter { it["mchId"].asString == "m1001" }.sumOf { it["settleAmount"].asDouble }
        val records = yeepay.childFragmentManager.fragments.filterIsInstance<YeepaySettlementRecordFragment>().first()
        waitFor("the settlements") { records.view?.findViewById<TextView>(R.id.tv_income_value)?.text?.toString() == settled.toString() }
    }

    @Test
    fun yeepayShowsAndChangesTheSettlementCard() {
        val (activity, yeepay) = yeepay()
        yeepay.click(R.id.btn_manage_card)
        val cards = waitForScreen<CardListFragment<SettlementInfoModel>>(activity)
        // A lambda, so each call re-reads the server and the waits below see the saved change.
        val card = { server.records("manage.settlementInfo").map { it.asJsonObject }.first { it["mchId"].asString == "m1001" } }
        val list = cards.rows()
        // The list shows the number through formatBankCardNo, so the expected text is formatted
        // the same way.
        waitFor("the settlement card") { StartScreens.texts(list, R.id.tv_bank_card_no_public) == listOf(formatBankCardNo(card()["bankCardNo"].asString)) }
        assertEquals(listOf(card()["bankName"].asString), StartScreens.texts(list, R.id.tv_bank_name_public))

        // its editor shows the card; "编辑" unlocks it, a new number finds its bank, and saving changes the card
        clickRow(list, 0)
        val editor = waitForScreen<AddEditAccountInfoFragment>(activity)
        waitFor("the card in the editor") { editor.text(R.id.edit_bank_card_no) == card()["bankCardNo"].asString }
        // The first save tap unlocks the form, as the now-enabled card number field shows.
        editor.click(R.id.btn_save)
        assertTrue(editor.view<EditText>(R.id.edit_bank_card_no).isEnabled)
        editor.type(R.id.edit_bank_card_no, "6217000000005678")
        // Typing a new number makes the editor look up its bank. This number must resolve to
        // 中国建设银行, later stored as bankCode CCB.
        waitFor("the card's bank") { editor.text(R.id.tv_account_bank_value) == "中国建设银行" }
        editor.click(R.id.btn_save)
        waitFor("the changed card") { card()["bankCardNo"].asString == "6217000000005678" }
        assertEquals("CCB", card()["bankCode"].asString)
        // After saving, the same card list instance must be back on top.
        waitFor("the card list again") { StartScreens.top(activity) === cards }
    }
}
