/*
 * Drives the home tab of a logged-in MainActivity and checks what it shows: the banner's pages of
 * figures for an agent and for a store, the new-members figure acting as a link, the group items
 * still opening their screens after a page comes back, the account notice's layout, and a store's
 * coupon dialog. The helpers look the HomeFragment up anew on each call. They move the banner's
 * inner ViewPager2 to a page and read its value views only once the server's figures have filled
 * them, so each assertion compares loaded text rather than the empty layout.
 */
package com.fentelor.manage.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.loginAtFirstStore
import com.fentelor.manage.ui.StartScreens.main
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.directsales.ReceiveMoneyReviewFragment
import com.fentelor.manage.ui.replenishment.ReplenishSelectProductFragment
import com.fentelor.manage.ui.stock.Rows
import com.to.aboomy.pager2banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home tab: the statistics banner's seeded figures by role, and a store's coupon activities. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Looks the HomeFragment up among the main screen's child fragments on every call rather than
     * keeping it, so a rebuilt fragment is still found; first() throws if there is none.
     */
    private fun home(activity: MainActivity): HomeFragment =
        main(activity)!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** The banner page [page], shown, once the server's figures are on it. */
    private fun shownPage(activity: MainActivity, page: Int): View {
        waitFor { home(activity).view != null }
        // The Banner's first child is taken as its ViewPager2, and the cast fails the test if
        // anything else sits there.
        val pager = home(activity).requireView().findViewById<Banner>(R.id.banner).getChildAt(0) as ViewPager2
        // A pager with no adapter yet counts as empty; page 1 needs at least two items before it
        // can be selected.
        waitFor { (pager.adapter?.itemCount ?: 0) > page }
        pager.setCurrentItem(page, false)
        // Queried again on each call, because the page's view holder exists only once the pager's
        // RecyclerView has bound that position.
        val shown = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView }
        // Text in the fifth value view is the sign that the page's figures have arrived; both the
        // agent's and the store's first pages fill it.
        waitFor { shown()?.findViewById<TextView>(R.id.tv_fifth_value)?.text?.isNotEmpty() == true }
        return shown()!!
    }

    /** The banner page [page] once the server's figures are on it: the texts of its value views by id. */
    private fun page(activity: MainActivity, page: Int, vararg ids: Int): List<String?> {
        val shown = shownPage(activity, page)
        // A value view that is not VISIBLE reads as null, so the expected lists put null where a
        // role hides a figure; the results keep the order of the ids passed.
        return ids.map { id -> shown.findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString() }
    }

    @Test
    fun anAgentSeesItsIncomeOrdersNewMembersAndSubMerchants() {
        // The expected values follow the order of the ids passed; 1.18 matches 11656 + 100 = 11756
        // divided by 10000 and rounded to two places.
        val activity = login("agent")
        // m1001: 860 yuan waiting settlement, 11656 + 100 (Yeepay) yuan in all; 9 orders today (1330 yuan); 2 of 5 bindings today.
        assertEquals(listOf("860.00", "1.18", "9", "2", "1330.00", "5"), page(activity, 0, R.id.tv_top_left_value,
            R.id.tv_top_right_value, R.id.tv_first_value, R.id.tv_second_value, R.id.tv_fourth_value, R.id.tv_fifth_value))
        // Purchases of today (4, 1256 yuan); none new below it; 0 agents, 2 retailers, 4 stores.
        assertEquals(listOf("4", "1256.00", "0", "0", "0", "0", "2", "4"), page(activity, 1, R.id.tv_top_left_value,
            R.id.tv_top_right_value, R.id.tv_first_value, R.id.tv_second_value, R.id.tv_third_value, R.id.tv_fourth_value,
            R.id.tv_fifth_value, R.id.tv_sixth_value))
    }

    @Test
    fun theBannersNewMembersFigureOpensTheNewMembersList() {
        val activity = login("agent")
        // This is the same view the first test reads as 2, the bindings made today.
        val figure = shownPage(activity, 0).findViewById<TextView>(R.id.tv_second_value)
        assertEquals("2", figure.text.toString())
        StartScreens.tap(figure)
        // Tapping the figure must put PullNewListFragment on top of the screen stack.
        waitFor("the new members list") { StartScreens.top(activity) is PullNewListFragment }
    }

    @Test
    fun aGroupPageShownAgainStillOffersItsItems() {
        val activity = login("agent")
        // the products group's page leaves the pager on the way to the direct sales group
        StartScreens.tapHomeItem(activity, "收款审核")
        waitForScreen<ReceiveMoneyReviewFragment>(activity)
        // Going back must land on MainFragment before the next item is tapped, so the second tap
        // acts on the home page shown again.
        activity.onBackPressed()
        waitForScreen<MainFragment>(activity)
        StartScreens.tapHomeItem(activity, "补货")
        waitForScreen<ReplenishSelectProductFragment>(activity)
    }

    @Test
    fun theAccountNoticeShowsItsTipUnderItsTitle() {
        val activity = login("admin")
        val view = { id: Int -> home(activity).requireView().findViewById<TextView>(id) }
        // Waits for both text and a non-zero height, since the positions compared below mean
        // something only after layout.
        waitFor("the account notice") { view(R.id.tv_open_account_tip).text.isNotEmpty() && view(R.id.tv_open_account_tip).height > 0 }
        assertEquals("开通收款账户", view(R.id.tv_open_account_state).text.toString())
        // The tip's top at or below the title's bottom means the two do not overlap and the tip
        // sits under the title.
        assertTrue(view(R.id.tv_open_account_tip).top >= view(R.id.tv_open_account_state).bottom)
    }

    @Test
    fun aStoreSeesItsCouponActivitiesAndNoIncome() {
        val activity = loginAtFirstStore("store")
        // Store P1001A: no income figures; 1 of its 3 bindings today.
        assertEquals(listOf(null, null, "1", "3"), page(activity, 0, R.id.tv_top_left_value, R.id.tv_top_right_value,
            R.id.tv_second_value, R.id.tv_fifth_value))
        // The menu button is looked up once and polled until it is visible before it is tapped.
        val button = home(activity).requireView().findViewById<View>(R.id.show_dialog_menu)
        waitFor { button.visibility == View.VISIBLE }
        StartScreens.tap(button)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's rows can appear later than the dialog itself, so its texts are read once
        // there are three: the heading, the count and the one activity.
        waitFor { Rows.texts(dialog.window!!.decorView).size == 3 }
        assertEquals(listOf("优惠券活动", "共参加1项活动", "新客立减20元"), Rows.texts(dialog.window!!.decorView))
        StartScreens.tap(dialog.findViewById<View>(R.id.iv_close_dialog))
        // Tapping the close icon must dismiss the dialog at once, with no wait.
        assertEquals(false, dialog.isShowing)
    }
}
