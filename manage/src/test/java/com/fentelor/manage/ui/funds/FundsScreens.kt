package com.fentelor.manage.ui.funds

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowToast

/** The funds tests' steps on top of the start tests' ones: open the funds tab or a funds screen, read the server. */
object FundsScreens {

    val server get() = StartScreens.server

    /** Logs in and taps the funds tab (资金); returns once its items are in. */
    fun fundsTab(account: String): Pair<MainActivity, FundsFragment> {
        val activity = login(account)
        StartScreens.tapTab(activity, "资金")
        val funds = StartScreens.tabScreen<FundsFragment>(activity)
        waitFor("the funds items") { (funds.view<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        return activity to funds
    }

    /** Logs in and opens the balance screen once its total is in. */
    fun balance(account: String): Pair<MainActivity, BalanceFragment> {
        val activity = login(account)
        val balance = open(activity, BalanceFragment.newInstance())
        waitFor("the balance") { balance.text(R.id.tv_deposit_value) != "-" }
        return activity to balance
    }

    /** The agent's withdrawal screen, from the balance screen's button, once the card is in. */
    fun withdrawScreen(): Pair<MainActivity, WithdrawFragment> {
        val (activity, balance) = balance("agent")
        balance.click(R.id.btn_pay)
        val withdraw = waitForScreen<WithdrawFragment>(activity)
        waitFor("the card") { withdraw.text(R.id.tv_card_content).contains("(") }
        return activity to withdraw
    }

    /** The list of a screen's XRecyclerContentLayout. */
    fun Fragment.rows(): RecyclerView = view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView

    /** The number of records a XRecyclerView's list shows (its load-more footer left out). */
    fun records(list: RecyclerView): Int = ((list.adapter as ConcatAdapter?)?.adapters?.first()?.itemCount ?: 0)

    /** Taps row [position] of a list, scrolled to as a user would. */
    fun clickRow(list: RecyclerView, position: Int) = StartScreens.tap(StartScreens.row(list, position))

    /** The merchant's record on the server. */
    fun mch(mchId: String): JsonObject =
        server.records("manage.mchs").map { it.asJsonObject }.first { it.get("mchId").asString == mchId }

    /** A money field of a server record (fen), 0 when absent. */
    fun fen(record: JsonObject, key: String): Long = record.get(key)?.takeUnless { it.isJsonNull }?.asLong ?: 0L

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
