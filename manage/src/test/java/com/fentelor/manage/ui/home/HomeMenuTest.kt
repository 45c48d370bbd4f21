/*
 * A parameterized Robolectric test that runs once for each account listed in accounts(). It logs
 * in (the store account at its first store), grants a set of permissions and walks each tab of the
 * home pager, tapping each item on each menu page. An item counts as opened when the top screen is
 * no longer MainFragment or a new dialog has shown. After each item, the new dialogs are dismissed
 * and back is pressed until the home screen returns. Items that do not open are collected and
 * reported together at the end.
 */
package com.fentelor.manage.ui.home

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.loginAtFirstStore
import com.fentelor.manage.ui.StartScreens.main
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home menu of every role: each item opens its screen (or the picker that leads to it). */
@RunWith(ParameterizedRobolectricTestRunner::class)
class HomeMenuTest(private val account: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun accounts() = listOf("admin", "psales", "agent", "asales", "store", "retailer", "warehouse", "finance", "ops", "market")
            .map { arrayOf<Any>(it) }
    }

    @After
    fun close() = StartScreens.closeAll()

    private fun home(activity: MainActivity): HomeFragment =
        main(activity)!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** The menu list of page [page], once it shows its items. */
    private fun items(pager: ViewPager, page: Int): RecyclerView {
        // Waits until the page's fragment has a view, because its RecyclerView is that view.
        waitFor { pager.adapter!!.let { (it as FragmentPagerAdapter).getItem(page).view } != null }
        val rv = (pager.adapter as FragmentPagerAdapter).getItem(page).requireView() as RecyclerView
        // At least one item must be laid out before the titles are read.
        waitFor { rv.childCount > 0 }
        return rv
    }

    @Test
    fun theRolesMenuItemsOpenTheirScreens() {
        val unopened = mutableListOf<String>()
        val shown = mutableListOf<String>()
        // The store account logs in through loginAtFirstStore, and every other account through
        // login.
        val activity = if (account == "store") loginAtFirstStore(account) else login(account)
        // The permissions are granted once for the whole run, before any item is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        waitFor { home(activity).view != null }
        val pager = home(activity).requireView().findViewById<ViewPager>(R.id.viewPager)
        val groups = home(activity).requireView().findViewById<TabLayout>(R.id.tab_layout_home)
        // The page count comes from the pager's adapter, so every menu page is visited.
        for (page in 0 until pager.adapter!!.count) {
            // the group's tab, as a user picks the menu page
            StartScreens.tap(groups.getTabAt(page)!!.view)
            waitFor { pager.currentItem == page }
            for (title in StartScreens.texts(items(pager, page), R.id.tv_title)) {
                shown += title
                // Dialogs already showing are counted first, so only the ones this tap opens
                // count.
                val dialogs = ShadowDialog.getShownDialogs().size
                // The tab is tapped again if the pager has moved off this page.
                if (pager.currentItem != page) StartScreens.tap(groups.getTabAt(page)!!.view)
                StartScreens.tap(StartScreens.row(items(pager, page), R.id.tv_title, title))
                try {
                    // waitFor throws AssertionError on timeout; it is caught so the item is
                    // recorded and the loop goes on.
                    waitFor { top(activity) !is MainFragment || ShadowDialog.getShownDialogs().size > dialogs }
                } catch (timedOut: AssertionError) {
                    unopened += "$account: $title"
                }
                // Only the dialogs shown since the tap are dismissed.
                ShadowDialog.getShownDialogs().drop(dialogs).forEach { it.dismiss() }
                // Up to three back presses, each followed by a 300 settle, return from a screen
                // reached through a picker.
                repeat(3) { if (top(activity) !is MainFragment) { activity.onBackPressed(); StartScreens.settle(300) } }
                // check throws IllegalStateException and stops the run if the home screen is not
                // back.
                check(top(activity) is MainFragment) { "$account: $title does not go back" }
            }
        }
        // finance works only the direct-sale group: its clients, payment review and payment account
        if (account == "finance") assertEquals(listOf("直销客户", "收款审核", "收款账户设置"), shown)
        // The assertion against an empty list reports every unopened item at once.
        assertEquals(emptyList<String>(), unopened)
    }
}
