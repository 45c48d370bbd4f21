/*
 * Drives the marketing screens for the agent, opened through openFromMain. A shared create helper
 * walks the add screen field by field and checks the toast each early save gives. The tests then
 * read the server's promotion records to check the new promotion, to disable and rename one from
 * its detail screen and find it under the terminated tab, and to disable one on a detail screen
 * rebuilt by recreating the activity. UserModel is cleared after each test, after the screens are
 * closed.
 */
package com.fentelor.manage.ui.marketing

import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.stock.Rows.row
import com.fentelor.manage.utils.calendar.CalendarFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Marketing: nothing in the program opens its screen, so it is opened as HomeFragment's handler for it does. */
@RunWith(RobolectricTestRunner::class)
class MarketingTest {

    @After
    fun close() {
        closeAll()
        UserModel.clear()
    }

    private fun promotions() = StartScreens.records("manage.promotions")

    /**
     * The tests destructure the result into the activity and the manage fragment.
     */
    private fun openManage() = openFromMain("agent", MarketingManageFragment.newInstance())

    /** Creates a promotion of the first template for the agent, as the add screen does. */
    private fun create(activity: MainActivity, manage: MarketingManageFragment, name: String) {
        // Save is pressed before each field is filled, and each toast names the first field still
        // missing, so the checks come in order: template, then time, then stores.
        manage.click(R.id.iv_menu)
        StartScreens.tap(manage.mPopupWindow!!.contentView.findViewById<View>(R.id.tv_add_marketing))
        val add = waitForScreen<AddEditMarketingFragment>(activity)
        add.click(R.id.btn_save)
        assertEquals("请选择活动模板", ShadowToast.getTextOfLatestToast())
        add.click(R.id.tv_template_value)
        waitFor("the templates") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Pressing OK accepts the templates dialog's choice, and the wait below names the template
        // that must then show.
        StartScreens.pressOk()
        waitFor("the template") { add.text(R.id.tv_template_value) == "新客扫码送券" }
        add.type(R.id.edit_activity_name, name)
        add.click(R.id.btn_save)
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast())

        add.click(R.id.tv_activity_time_value)
        val calendar = waitForScreen<CalendarFragment>(activity)
        val start = Calendar.getInstance()
        // The range runs from today to seven days later; Calendar.add carries into the next month
        // or year, so the end date is valid on any day.
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        calendar.view<DatePicker>(R.id.date_start).updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        calendar.view<DatePicker>(R.id.date_end).updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
        calendar.click(R.id.btn_confirm)
        waitFor("the dates") { top(activity) === add }
        add.click(R.id.btn_save)
        assertEquals("请选择活动门店", ShadowToast.getTextOfLatestToast())

        add.click(R.id.tv_select_sub)
        // The store tree fills in after the selector opens; its first check box is the node the
        // create test later finds as m1001 in the region.
        waitFor("the agent in the store tree") { add.view<View>(R.id.rl_tree).findViewById<View>(R.id.check_button) != null }
        StartScreens.tap(add.view<View>(R.id.rl_tree).findViewById<View>(R.id.check_button))
        add.click(R.id.btn_confirm)
        add.click(R.id.btn_save)
        // Creation is done once manage is back on top and a row bears the name.
        waitFor("the new promotion") { top(activity) === manage && row(activity.window.decorView, name) != null }
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun createAPromotionFromATemplateForChosenStoresAndDates() {
        val (activity, manage) = openManage()
        create(activity, manage, "开业扫码送券")
        // The new promotion is the last record; it starts in state 1, which the other tests see
        // turn to 2 once it is disabled, and region is a JSON string whose first entry is the
        // agent.
        val made = promotions().last()
        assertEquals("开业扫码送券", made["promotionName"].asString)
        assertEquals(1, made["promotionState"].asInt)
        assertEquals("m1001", made["mchId"].asString)
        assertEquals("m1001", com.google.gson.JsonParser.parseString(made["region"].asString).asJsonArray[0].asJsonObject["mchId"].asString)
    }

    @Test
    fun openAPromotionDisableItThenRenameIt() {
        val (activity, manage) = openManage()
        create(activity, manage, "周末复购")
        val root = activity.window.decorView
        StartScreens.tap(row(root, "周末复购")!!)
        val detail = waitForScreen<DetailMarketingFragment>(activity)
        // Waits for the detail's data and for the switch button to read 关闭 before it is tapped.
        waitFor("the detail") { detail.text(R.id.tv_activity_name_value) == "周末复购" && detail.text(R.id.btn_change) == "关闭" }
        detail.click(R.id.btn_change)
        StartScreens.confirm()
        waitFor("the disabled promotion") { detail.text(R.id.btn_change) == "打开" }
        // The server's record goes from state 1 to 2 once the change is confirmed.
        assertEquals(2, promotions().last()["promotionState"].asInt)

        detail.click(R.id.btn_edit)
        val edit = waitForScreen<AddEditMarketingFragment>(activity)
        // The edit screen opens filled with the current name.
        assertEquals("周末复购", edit.text(R.id.edit_activity_name))
        edit.type(R.id.edit_activity_name, "周末复购礼")
        edit.click(R.id.btn_save)
        waitFor("the renamed promotion") { top(activity) === detail && detail.text(R.id.tv_activity_name_value) == "周末复购礼" }
        assertEquals("周末复购礼", promotions().last()["promotionName"].asString)

        // back on the campaigns, the terminated tab lists it
        detail.close()
        // Closing the detail brings back the same manage fragment.
        waitFor("the campaigns") { top(activity) === manage }
        val pager = manage.view<ViewPager>(R.id.viewPager)
        StartScreens.tap(manage.view<com.google.android.material.tabs.TabLayout>(R.id.tabLayout_performance).getTabAt(2)!!.view)
        // Tab 2 is the terminated tab; its fragment is taken from the pager's adapter, and its
        // view is awaited before the row is looked up.
        val terminated = (pager.adapter as FragmentPagerAdapter).getItem(2)
        waitFor("the terminated tab") { terminated.view != null && row(terminated.requireView(), "周末复购礼") != null }
    }

    @Test
    fun aPromotionsDetailOutlivesARotation() {
        val (activity, manage) = openManage()
        create(activity, manage, "节日满减")
        StartScreens.tap(row(activity.window.decorView, "节日满减")!!)
        waitForScreen<DetailMarketingFragment>(activity)
        // recreate returns the rebuilt activity, and the detail is looked up again there rather
        // than through the old fragment reference.
        val detail = waitForScreen<DetailMarketingFragment>(StartScreens.recreate(activity))
        waitFor("the detail") { detail.text(R.id.tv_activity_name_value) == "节日满减" && detail.text(R.id.btn_change) == "关闭" }
        detail.click(R.id.btn_change)
        StartScreens.confirm()
        waitFor("the disabled promotion") { detail.text(R.id.btn_change) == "打开" }
        assertEquals(2, promotions().last()["promotionState"].asInt)
    }
}
