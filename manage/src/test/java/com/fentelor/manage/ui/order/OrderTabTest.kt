/*
 * Checks what the order tab holds for different roles. Each test logs in through
 * OrderScreens.orderTab, waits until a list has loaded rows, and then checks which order groups
 * and lists appear under the tab's child fragments.
 */
package com.fentelor.manage.ui.order

import androidx.fragment.app.Fragment
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.order.OrderScreens.find
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric, and the after hook closes everything StartScreens opened.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTabTest {

    @After
    fun close() = closeAll()

    /**
     * Counts a list's order rows as the adapter's items minus 1, for the list's footer. A list
     * with no adapter yet counts as 0.
     */
    private fun rows(list: Fragment): Int =
        list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.adapter?.itemCount?.minus(1) ?: 0

    /** The agent's order tab lists its stores' retail orders and, under distribution, its purchases. */
    @Test
    fun orderTabListsRetailAndPurchaseOrders() {
        val tab = OrderScreens.orderTab("agent").second
        waitFor("the retail orders") { find<RetailListFragment>(tab.childFragmentManager)?.let { rows(it) > 0 } == true }
        OrderScreens.showPage(tab, R.id.distribution, tab.getString(R.string.order_purchase))
        // The purchase list loads only after its page is shown, so the wait comes before the
        // assertion.
        waitFor("the purchase orders") { find<PurchaseFragment>(tab.childFragmentManager)?.let { rows(it) > 0 } == true }
        assertTrue(rows(find<PurchaseFragment>(tab.childFragmentManager)!!) > 0)
    }

    /** A clerk's order tab holds the retail group alone: no group switch, no distribution lists. */
    @Test
    fun clerkSeesOnlyTheRetailGroup() {
        val tab = OrderScreens.orderTab("clerk").second
        waitFor("the retail orders") { find<RetailListFragment>(tab.childFragmentManager)?.let { rows(it) > 0 } == true }
        // For a clerk the group switch is GONE, and no PurchaseFragment exists anywhere under the
        // tab.
        assertEquals(android.view.View.GONE, tab.view<android.view.View>(R.id.radio_group).visibility)
        assertTrue(OrderScreens.all(tab.childFragmentManager).none { it is PurchaseFragment })
    }
}
