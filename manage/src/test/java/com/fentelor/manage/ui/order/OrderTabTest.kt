package com.fentelor.manage.ui.order

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderTabTest {

    @After
    fun close() = closeAll()

    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? =
        all(fm).firstOrNull { it is T && it.view != null } as T?

    private fun rows(list: Fragment): Int =
        list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.adapter?.itemCount ?: 0

    /** The agent's order tab lists its stores' retail orders and, under distribution, its purchases. */
    @Test
    fun orderTabListsRetailAndPurchaseOrders() {
        val main: MainFragment = logIn(launch().get(), "agent")
        main.view<ViewGroup>(R.id.bottomBar).getChildAt(2).performClick()
        waitFor("the retail orders") { find<RetailListFragment>(main.childFragmentManager)?.let { rows(it) > 0 } == true }

        val tab = find<OrderFragment>(main.childFragmentManager)!!
        tab.view<android.view.View>(R.id.distribution).performClick()
        waitFor("the purchase orders") { find<PurchaseFragment>(tab.childFragmentManager)?.let { rows(it) > 0 } == true }
        assertTrue(rows(find<PurchaseFragment>(tab.childFragmentManager)!!) > 0)
    }

    /** A clerk's order tab holds the retail group alone: no group switch, no distribution lists. */
    @Test
    fun clerkSeesOnlyTheRetailGroup() {
        val main: MainFragment = logIn(launch().get(), "clerk")
        main.view<ViewGroup>(R.id.bottomBar).getChildAt(2).performClick()
        waitFor("the retail orders") { find<RetailListFragment>(main.childFragmentManager)?.let { rows(it) > 0 } == true }
        val tab = find<OrderFragment>(main.childFragmentManager)!!
        assertEquals(android.view.View.GONE, tab.view<android.view.View>(R.id.radio_group).visibility)
        assertNull(find<PurchaseFragment>(tab.childFragmentManager))
    }
}
