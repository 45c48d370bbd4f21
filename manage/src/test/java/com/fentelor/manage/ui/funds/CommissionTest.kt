/*
 * Logs in as the sales assistant and opens the 资金 tab. It checks that the commission screen shows
 * the assistant's balance from manage.users and lists one row per manage.salesFlows record of that
 * assistant.
 */
package com.fentelor.manage.ui.funds

import androidx.recyclerview.widget.ConcatAdapter
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.funds.FundsScreens.fen
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.funds.FundsScreens.server
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sales assistant's funds tab: the commission balance and the commission of each order. */
@RunWith(RobolectricTestRunner::class)
class CommissionTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    @Test
    fun theAssistantsTabShowsTheBalanceAndTheCommissionPerOrder() {
        val activity = login("assistant")
        StartScreens.tapTab(activity, "资金")
        val main = StartScreens.main(activity)
        // Re-evaluated on each poll: until the commission fragment is attached and visible it
        // yields null, and the wait keeps going.
        val tab = { main.childFragmentManager.fragments.filterIsInstance<CommissionFragment>().firstOrNull()?.takeIf { it.isVisible } }
        val balance = pennyToYuanString(fen(server.records("manage.users").map { it.asJsonObject }
            .first { it["userId"].asString == "assistant" }, "balance"))
        waitFor("the commission balance") { tab()?.text(R.id.tv_deposit_value) == balance }

        val flows = server.records("manage.salesFlows").map { it.asJsonObject }.count { it["salesId"].asString == "assistant" }
        val details = tab()!!.childFragmentManager.fragments.filterIsInstance<CommissionDetailsFragment>().first()
        // Only the ConcatAdapter's first adapter is counted, leaving out its footer, so 3 seeded
        // flows must show exactly 3 rows.
        waitFor("the commission of each order") {
            val list = details.view?.findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.recyclerView
            (list?.adapter as ConcatAdapter?)?.adapters?.first()?.itemCount == flows
        }
    }
}
