/*
 * Robolectric tests of group-buy promotions as the "agent" account. The list is opened from the
 * home screen with openFromMain. The tests filter the list by state, create a group buy with a
 * coupon and its checks, open a detail with its members, countdown, share sheet and cancel, and
 * cancel group buys created through the server API. After a filter change, frame() lets the list's
 * page request run before the wait starts. Stored state is read back from the "manage.groupBuys"
 * records. After every test, closeAll runs first and then UserModel.clear.
 */
package com.fentelor.manage.ui.groupbuy

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Group buys: nothing in the program opens the list, so it is opened as HomeFragment's handler for it does. */
@RunWith(RobolectricTestRunner::class)
class GroupBuyTest {

    @After
    fun close() {
        closeAll()
        UserModel.clear()
    }

    /**
     * Reads the server's stored group buys, from which the created and cancelled ones are checked.
     */
    private fun groupBuys() = StartScreens.records("manage.groupBuys")

    /** The list asks for its page once the main thread is next idle, as after a frame on a device. */
    private fun frame() = Handler(Looper.getMainLooper()).post {}

    /**
     * Each test opens the list as the agent and gets the activity and the list screen back.
     */
    private fun openList() = openFromMain("agent", GroupBuyListFragment.newInstance())

    @Test
    fun listByStateThenCreateWithACouponAndTheChecks() {
        val (activity, list) = openList()
        val root = activity.window.decorView
        // The running group buy 十人成团送券 must be on the list before the filters are tried.
        waitFor("the running group buy") { row(root, "十人成团送券") != null }
        list.click(R.id.radio_group_buy_success)
        frame()
        // Under the success filter that group buy disappears and the count reads 0.
        waitFor("no successful group buy") { row(root, "十人成团送券") == null && list.text(R.id.tv_group_amount) == "共0个团购活动" }
        list.click(R.id.radio_all)
        frame()
        // The all filter brings it back.
        waitFor("all group buys") { row(root, "十人成团送券") != null }

        list.click(R.id.iv_menu)
        list.click(R.id.tv_add_group_buy)
        val add = waitForScreen<AddModGroupBuyFragment>(activity)
        // Saving with no coupon is refused, and the toast is checked at once without waiting.
        add.click(R.id.btn_save)
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast())
        add.click(R.id.tv_add_coupon)
        // The coupon list is generic, so it is looked up with a star projection.
        val coupons = waitForScreen<AssociatedCouponListFragment<*>>(activity)
        waitFor("the usable coupons") { row(root, "满300减50") != null }
        StartScreens.tap(row(root, "满300减50")!!)
        coupons.click(R.id.btn_confirm)
        // Both must hold: the add screen is on top again and it shows the chosen coupon.
        waitFor("the chosen coupon") { top(activity) === add && add.text(R.id.tv_content) == "满300减50" }

        add.type(R.id.edit_group_buy_num_people, "5")
        add.click(R.id.btn_save)
        // 5 people is refused as fewer than 10.
        assertEquals("不能少于10人", ShadowToast.getTextOfLatestToast())
        add.type(R.id.edit_group_buy_num_people, "12")
        add.type(R.id.edit_group_buy_time, "12")
        add.click(R.id.btn_save)
        // 12 people passes, and then 12 hours is refused as fewer than 24.
        assertEquals("不能少于24小时", ShadowToast.getTextOfLatestToast())
        add.type(R.id.edit_group_buy_time, "48")
        // The prefilled text of the name field becomes the promotion name that is checked below.
        val name = add.text(R.id.edit_store_name)
        add.click(R.id.btn_save)
        // After the save the list must be back on top and show the new name.
        waitFor("the new group buy in the list") { top(activity) === list && row(root, name) != null }
        val made = groupBuys().last()
        assertEquals(name, made["promotionName"].asString)
        // The newest stored group buy holds the typed 12 people and 48 hours.
        assertEquals(12, made["threshold"].asInt)
        assertEquals(48, made["duration"].asInt)
    }

    @Test
    fun detailShowsMembersAndCountdownSharesThenCancel() {
        val (activity) = openList()
        val root = activity.window.decorView
        waitFor("the running group buy") { row(root, "十人成团送券") != null }
        StartScreens.tap(row(root, "十人成团送券")!!)
        val detail = waitForScreen<GroupBuyDetailFragment>(activity)
        waitFor("the detail") { detail.text(R.id.tv_activity_state) == "拼团中" }
        // The members are read from the RecyclerView inside the XRecyclerContentLayout.
        val members = detail.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView as RecyclerView
        // three members and seven free places
        waitFor("the members") { members.adapter?.itemCount == 10 }
        assertTrue(detail.text(R.id.tv_activity_left_time_hour).isNotEmpty())

        // the invitation is shared as a mini-program card of the group buy's coupon
        detail.click(R.id.btn_invite)
        // The sheet counts as shown once the latest dialog contains the mini-program title view.
        waitFor("the share sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_mini_program_title) != null }
        val sheet = ShadowDialog.getLatestDialog()
        // The title holds the coupon's amount, with a trailing space.
        assertEquals("¥10.00 立减券 ", sheet.findViewById<TextView>(R.id.tv_mini_program_title).text.toString())
        StartScreens.tap(sheet.findViewById<View>(R.id.share_billing_dialog))
        // Tapping the share entry must close the sheet.
        assertFalse(sheet.isShowing)

        detail.click(R.id.iv_menu)
        detail.click(R.id.tv_cancel_group_buy)
        // StartScreens.confirm accepts the cancel prompt.
        StartScreens.confirm()
        waitFor("the cancelled group buy") { detail.text(R.id.tv_activity_state) == "已取消" }
        // The stored group buy now has groupPromotionState 5.
        assertEquals(5, groupBuys().first { it["promotionName"].asString == "十人成团送券" }["groupPromotionState"].asInt)
    }

    /** Cancelled while its countdown runs, a group buy still reads 已取消 once the time it had left is over. */
    @Test
    fun aCancelledGroupBuyStaysCancelledWhenItsTimeRunsOut() {
        // A token is obtained by logging in through the API, so the group buy can be created
        // before any screen opens.
        val token = StartScreens.post("guest/login", """{"username":"agent","password":"123456"}""")["data"].asJsonObject["authToken"].asString
        // The new group buy lasts 24 hours and uses coupon 2.
        StartScreens.post("money/groupPromotion/add", """{"promotionName":"一日成团送券","promotionDesc":"一天内成团","threshold":10,"duration":24,"details":[{"couponId":2}]}""", token)
        val (activity) = openList()
        val root = activity.window.decorView
        waitFor("the new group buy") { row(root, "一日成团送券") != null }
        StartScreens.tap(row(root, "一日成团送券")!!)
        val detail = waitForScreen<GroupBuyDetailFragment>(activity)
        waitFor("the detail") { detail.text(R.id.tv_activity_state) == "拼团中" }
        detail.click(R.id.iv_menu)
        detail.click(R.id.tv_cancel_group_buy)
        StartScreens.confirm()
        waitFor("the cancelled group buy") { detail.text(R.id.tv_activity_state) == "已取消" }
        // The main looper is run forward 24 hours, past the whole countdown of this group buy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24))
        // The label must still read 已取消 once that time has passed.
        assertEquals("已取消", detail.text(R.id.tv_activity_state))
    }

    /** After a rotation the detail loads its own group buy again, and a cancel there reloads it. */
    @Test
    fun aGroupBuyCancelledAfterRotationShowsCancelled() {
        val token = StartScreens.post("guest/login", """{"username":"agent","password":"123456"}""")["data"].asJsonObject["authToken"].asString
        // This group buy lasts 48 hours, so it is still running when it is opened.
        StartScreens.post("money/groupPromotion/add", """{"promotionName":"两日成团送券","promotionDesc":"两天内成团","threshold":10,"duration":48,"details":[{"couponId":2}]}""", token)
        val (activity) = openList()
        waitFor("the new group buy") { row(activity.window.decorView, "两日成团送券") != null }
        StartScreens.tap(row(activity.window.decorView, "两日成团送券")!!)
        waitForScreen<GroupBuyDetailFragment>(activity)
        // The detail is looked up again on the recreated activity, and the cancel below runs on
        // that instance.
        val detail = waitForScreen<GroupBuyDetailFragment>(StartScreens.recreate(activity))
        waitFor("the detail") { detail.text(R.id.tv_activity_state) == "拼团中" }
        detail.click(R.id.iv_menu)
        detail.click(R.id.tv_cancel_group_buy)
        StartScreens.confirm()
        waitFor("the cancelled group buy") { detail.text(R.id.tv_activity_state) == "已取消" }
    }
}
