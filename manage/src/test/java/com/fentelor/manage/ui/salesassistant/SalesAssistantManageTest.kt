/*
 * Drives the agent's sales assistant screen under Robolectric and checks what it shows against the
 * server records. openManage logs in as the agent, runs an optional setup, opens the fragment and
 * taps one tab. tab then waits for that tab's child fragment to have a view and returns its
 * RecyclerView. Each test reads the expected rows from records and waits until the list's texts
 * match them as a set. After an action it checks both the toast and the changed record, and close
 * runs closeAll after every test so the next one starts fresh.
 */
package com.fentelor.manage.ui.salesassistant

import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.row
import com.fentelor.manage.ui.StartScreens.texts
import com.fentelor.manage.ui.StartScreens.toast
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An agent's sales assistants: the sign-ups and their review, the orders they bound (settlement records). */
@RunWith(RobolectricTestRunner::class)
class SalesAssistantManageTest {

    @After
    fun close() = StartScreens.closeAll()

    companion object {
        /** The agent's sales assistant screen, on tab [tab]; nothing in the app starts it (the home item it waits for has no entry), so the test starts it as that item would. */
        fun openManage(tab: Int, setUp: () -> Unit = {}): Pair<MainActivity, SalesAssistantManageFragment> {
            val activity = login("agent")
            // setUp runs after login but before the fragment opens, so a test can change data that
            // the screen's first load will then see.
            setUp()
            val manage = StartScreens.open(activity, SalesAssistantManageFragment.newInstance())
            // The tests use tab 0 for the sign-up list and tab 1 for the settlement list; getTabAt
            // returns null for a missing index, and the !! then throws.
            StartScreens.tap(manage.view<TabLayout>(R.id.tabLayout_performance).getTabAt(tab)!!.view)
            return activity to manage
        }

        inline fun <reified T : androidx.fragment.app.Fragment> tab(manage: SalesAssistantManageFragment): RecyclerView {
            // The child fragment may not be attached yet when the tab is tapped, so this waits for
            // one of type T that has a view; without the wait, first could throw or view could be
            // null.
            waitFor("the tab") { manage.childFragmentManager.fragments.any { it is T && it.view != null } }
            return manage.childFragmentManager.fragments.first { it is T }
                .view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        }
    }

    @Test
    fun reviewsASignUp() {
        val (activity, manage) = openManage(0)
        val list = tab<SalesAssistantListFragment>(manage)
        val signUps = records("manage.salesUsers").filter { it["mchId"].asString == "m1001" }
        // Compared as sets, so row order and repeated ids don't matter; the list must show every
        // sign-up of m1001 and no other.
        waitFor("the sign-ups") { texts(list, R.id.tv_sales_assistant_no_value).toSet() == signUps.map { it["userId"].asString }.toSet() }
        val waiting = signUps.first { it["state"].asInt == 0 }
        // The status column is read at the same index as the waiting user's id, which relies on
        // both texts lists following row order.
        assertEquals("待审核", texts(list, R.id.tv_wait_review)[texts(list, R.id.tv_sales_assistant_no_value).indexOf(waiting["userId"].asString)])

        StartScreens.tap(row(list, R.id.tv_sales_assistant_no_value, waiting["userId"].asString))
        val detail = waitForScreen<SalesAssistantDetailFragment>(activity)
        assertEquals(waiting["userName"].asString, detail.text(R.id.tv_sales_assistant_name_value))
        assertEquals("待审核", detail.text(R.id.tv_state_value))
        detail.click(R.id.btn_review)
        confirm()
        waitFor("the list again") { StartScreens.top(activity) is SalesAssistantManageFragment }
        assertEquals("操作成功", toast())
        // Reviewing moves the server record from state 0 to 1, which the list then shows as "生效中".
        assertEquals(1, records("manage.salesUsers").first { it["userId"] == waiting["userId"] }["state"].asInt)
        waitFor("the new state") { texts(list, R.id.tv_wait_review)[texts(list, R.id.tv_sales_assistant_no_value).indexOf(waiting["userId"].asString)] == "生效中" }
    }

    @Test
    fun listsTheOrdersBoundToAssistants() {
        val (_, manage) = openManage(1)
        val list = tab<SettlementListFragment>(manage)
        // An order counts as bound only when salesUserId is present and not JSON null; without the
        // key, null?.isJsonNull gives null, which is not false, so the order is left out.
        val bound = records("manage.orders").filter { it["mchId"].asString == "m1001" && it["salesUserId"]?.isJsonNull == false }
        waitFor("the bound orders") { texts(list, R.id.tv_bind_order_value).toSet() == bound.map { it["orderId"].asString }.toSet() }
        val first = row(list, R.id.tv_bind_order_value, "RS1001")
        assertEquals("销售助理", first.findViewById<android.widget.TextView>(R.id.tv_sales_assistant_value).text.toString())
        assertEquals("5.00", first.findViewById<android.widget.TextView>(R.id.tv_commission_value).text.toString())
    }
}
