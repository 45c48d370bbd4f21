/*
 * Logs in as an agent or a store, switches the main screen's bottom bar to its last tab and checks
 * the mine tab's account line and which rows the role sees. mine() returns the MineFragment from
 * the main fragment's child manager only once it is visible, and shown() reports one row's
 * visibility by id. Each role test compares a list of three booleans for bank card, store address
 * and notification settings.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.funds.deposit.DepositFragment
import com.fentelor.manage.ui.material.MaterialFragment
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.loginAtFirstStore
import com.fentelor.manage.ui.StartScreens.main
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine tab: the profile card and the rows each role gets. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun close() = StartScreens.closeAll()

    /** Taps the last tab of the bottom bar, which is the mine tab. */
    private fun mine(activity: MainActivity): MineFragment {
        // The bar belongs to the main fragment's view, so it is looked up there rather than in the
        // activity.
        val bar = main(activity).requireView().findViewById<ViewGroup>(R.id.bottomBar)
        // The mine tab is taken by position as the bar's last child; a tab added after it would
        // make this tap the wrong one.
        StartScreens.tap(bar.getChildAt(bar.childCount - 1))
        // The fragment can already exist while hidden; waiting for isVisible keeps the helper from
        // returning it too early.
        waitFor { main(activity).childFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        return main(activity).childFragmentManager.fragments.filterIsInstance<MineFragment>().first()
    }

    /**
     * True only for VISIBLE; GONE and INVISIBLE both count as not shown.
     */
    private fun MineFragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun anAgentSeesItsUserIdAndNoStoreRows() {
        val activity = login("agent")
        val screen = mine(activity)
        // For the agent the account line shows its user id, which here equals the login name.
        assertEquals("agent", screen.requireView().findViewById<TextView>(R.id.mine_count).text.toString())
        assertEquals(listOf(true, false, false), listOf(screen.shown(R.id.layout_bank_card), screen.shown(R.id.layout_store_address),
            screen.shown(R.id.layout_notification_settings)))
        // The materials row must push MaterialFragment for the agent.
        StartScreens.tap(screen.requireView().findViewById(R.id.layout_materials))
        waitFor { top(activity) is MaterialFragment }
    }

    @Test
    fun theDepositRowOpensTheDeposit() {
        val activity = login("agent")
        StartScreens.tap(mine(activity).requireView().findViewById(R.id.layout_deposit))
        // Passes once a DepositFragment is the screen on top of this activity.
        waitForScreen<DepositFragment>(activity)
    }

    @Test
    fun aStoreSeesItsMobileAndItsStoreRows() {
        val activity = loginAtFirstStore("store")
        val screen = mine(activity)
        // A store's account line shows its mobile number instead of a user id.
        assertEquals("13800000005", screen.requireView().findViewById<TextView>(R.id.mine_count).text.toString())
        assertEquals(listOf(false, true, true), listOf(screen.shown(R.id.layout_bank_card), screen.shown(R.id.layout_store_address),
            screen.shown(R.id.layout_notification_settings)))
    }
}
