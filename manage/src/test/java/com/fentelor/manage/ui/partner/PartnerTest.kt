/*
 * Robolectric UI tests that log in as the agent and open partner management from the home's client
 * tab. They check the partner list and its deposit filter, a partner's detail, an edit with ID
 * photo uploads, and the monthly reward statistics reached from the list's menu. Expected values
 * are read where possible from the backing records through StartScreens.records, so the screen is
 * compared against stored data. openList returns the activity and the list, and openDetail and
 * openRewards build on it. close runs after every test.
 */
package com.fentelor.manage.ui.partner

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.find
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The agent's partners, from the home item: the list and its deposit filter, a partner's detail and its edit. */
@RunWith(RobolectricTestRunner::class)
class PartnerTest {

    /**
     * Runs after every test, so screens opened by one test do not carry into the next.
     */
    @After
    fun close() = StartScreens.closeAll()

    /** Logs the agent in and taps the home item that opens partner management (on the home's client tab). */
    private fun openList(): Pair<MainActivity, PartnerManageFragment> {
        val activity = StartScreens.login("agent")
        StartScreens.tapText(activity, activity.getString(R.string.home_manage_client))
        StartScreens.tapText(activity, activity.getString(R.string.home_partner_manager))
        return activity to waitForScreen(activity)
    }

    /**
     * The list sits inside an XRecyclerContentLayout, so rows are read from its inner
     * RecyclerView.
     */
    private fun rows(list: PartnerManageFragment) = list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView

    /**
     * Names in row order, so a list comparison against it checks order as well as content.
     */
    private fun names(list: PartnerManageFragment) = StartScreens.texts(rows(list), R.id.tv_name_value)

    /**
     * first throws if no record has that name, for example when a rename was not saved.
     */
    private fun partner(name: String) = StartScreens.records("manage.partners").first { it["name"].asString == name }

    /**
     * Waits until the name is bound in the list, then taps that row's detail button. It then waits
     * until the detail has loaded the partner's name into its field, so later reads see loaded
     * data rather than an empty form.
     */
    private fun openDetail(activity: MainActivity, list: PartnerManageFragment, name: String): PartnerDetailFragment {
        waitFor { name in names(list) }
        StartScreens.tap(StartScreens.row(rows(list), R.id.tv_name_value, name).findViewById<View>(R.id.btn_agent_detail))
        val detail = waitForScreen<PartnerDetailFragment>(activity)
        waitFor { detail.view<EditText>(R.id.edit_partner_name).text.toString() == name }
        return detail
    }

    @Test
    fun theAgentsPartnersFilteredByDeposit() {
        val (_, list) = openList()
        // Only partners whose parentMchId is m1001 belong to the logged-in agent. The list must
        // show exactly these, compared as sets because no order is asserted here.
        val all = StartScreens.records("manage.partners").filter { it["parentMchId"].asString == "m1001" }
        waitFor { names(list).toSet() == all.map { it["name"].asString }.toSet() }
        // The count label is built from the same records, so three matching partners would read
        // 合伙人数量：3人.
        assertEquals("合伙人数量：${all.size}人", list.text(R.id.tv_partner_amount))
        list.click(R.id.tv_deposit_status)
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (find(picker.window!!.decorView) { it is NumberPicker } as NumberPicker).value = 2
        StartScreens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        val paid = all.filter { it["applyState"].asInt == 1 }.map { it["name"].asString }
        // A list comparison, so the filtered rows must also keep the records' order.
        waitFor { names(list) == paid }
        assertEquals("已缴纳", list.text(R.id.tv_deposit_status))
    }

    @Test
    fun aPartnersDetail() {
        val (activity, list) = openList()
        val detail = openDetail(activity, list, "孙七")
        assertEquals("13900000031", detail.view<EditText>(R.id.edit_phone).text.toString())
        assertEquals("广东省深圳市南山区", detail.text(R.id.tv_address))
        // The salesman is checked against the record rather than a fixed name.
        assertEquals(partner("孙七")["salesName"].asString, detail.text(R.id.tv_salesman))
        assertEquals("1000.00", detail.view<EditText>(R.id.tv_deposit).text.toString())
    }

    @Test
    fun editAPartnerWithItsIdPhotos() {
        val (activity, list) = openList()
        // The detail's btn opens an edit screen of the same fragment class, so it is found again
        // with waitForScreen.
        openDetail(activity, list, "周八").click(R.id.btn)
        val edit = waitForScreen<PartnerDetailFragment>(activity)
        waitFor { edit.view<EditText>(R.id.edit_partner_name).text.toString() == "周八" }
        // Saving with no ID photos stops at the front side, with a toast.
        edit.click(R.id.btn)
        assertEquals("请输入身份证正面照片", ShadowToast.getTextOfLatestToast())
        // Each pass handles one ID side. It taps the slot and chooses the photo option, writes an
        // 8x8 PNG to the cache and returns it as the picker's result. The progress bar must show
        // at once and then go away when the upload ends.
        for ((slot, bar) in listOf(R.id.img_id_card_front to R.id.pb_id_card_front, R.id.img_id_card_back to R.id.pb_id_card_back)) {
            edit.click(slot)
            StartScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_select_photo))
            // The slot's resource id is part of the file name, so the two sides do not overwrite
            // each other.
            val file = File(activity.cacheDir, "id$slot.png")
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val pick = shadowOf(activity).nextStartedActivityForResult
            // Delivers an OK result carrying the file's Uri to the pick that was just started, as
            // a gallery would.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            assertEquals(View.VISIBLE, edit.view<View>(bar).visibility)
            waitFor { edit.view<View>(bar).visibility == View.GONE }
        }
        edit.type(R.id.edit_partner_name, "周八八")
        edit.click(R.id.btn)
        // Saving closes the edit screen. The record is read only after that, so it holds the saved
        // values.
        waitFor { top(activity) !== edit }
        val saved = partner("周八八")
        // The record under the new name must carry both photo URLs, which shows both uploads were
        // saved with it.
        assertTrue(saved["headUrl"].asString.isNotEmpty())
        assertTrue(saved["backUrl"].asString.isNotEmpty())
    }

    /** The list's menu opens the monthly reward statistics: one row per merchant of the agent. */
    private fun openRewards(): Pair<MainActivity, RewardRecordFragment> {
        val (activity, list) = openList()
        list.click(R.id.iv_menu)
        list.click(R.id.tiv_reward_record)
        val rewards = waitForScreen<RewardRecordFragment>(activity)
        // Both reward cards live in this merchant's row, so the row must be bound before a card
        // can be tapped.
        waitFor { find(rewards.requireView()) { it.id == R.id.tv_name && (it as TextView).text.toString() == "示例代理商" } != null }
        return activity to rewards
    }

    /**
     * Climbs from the name text to the view whose parent is the RecyclerView, which is the whole
     * row, then taps the card with the given id inside it. The !! fails the test if no row shows
     * the name.
     */
    private fun card(rewards: RewardRecordFragment, id: Int) {
        var row = find(rewards.requireView()) { it.id == R.id.tv_name && (it as TextView).text.toString() == "示例代理商" }!!
        while (row.parent !is RecyclerView) row = row.parent as View
        StartScreens.tap(row.findViewById<View>(id))
    }

    @Test
    fun rewardStatisticsOpenTheMonthsNewPartners() {
        val (activity, rewards) = openRewards()
        card(rewards, R.id.cv_new_partner)
        val partners = waitForScreen<NewRecommendPartnerFragment>(activity)
        assertEquals("新推荐合伙人", partners.text(R.id.title))
    }

    @Test
    fun rewardStatisticsOpenThePickUpAmounts() {
        val (activity, rewards) = openRewards()
        card(rewards, R.id.cv_partner_pick_up_amount)
        val amounts = waitForScreen<PickUpAmountFragment>(activity)
        assertEquals("推荐合伙人销售金额", amounts.text(R.id.title))
    }

    /** The partners' names a screen of the statistics lists. */
    private fun listed(screen: androidx.fragment.app.Fragment) =
        StartScreens.texts(screen.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView, R.id.tv_name)

    @Test
    fun theMonthsNewPartnersOutliveARotation() {
        val (activity, rewards) = openRewards()
        card(rewards, R.id.cv_new_partner)
        waitForScreen<NewRecommendPartnerFragment>(activity)
        // Recreating the activity stands for a rotation. The recreated screen must list the same
        // two partners in this order.
        assertEquals(listOf("周八", "孙七"), listed(waitForScreen<NewRecommendPartnerFragment>(StartScreens.recreate(activity))))
    }

    @Test
    fun thePickUpAmountsOutliveARotation() {
        val (activity, rewards) = openRewards()
        card(rewards, R.id.cv_partner_pick_up_amount)
        waitForScreen<PickUpAmountFragment>(activity)
        assertEquals(listOf("周八", "孙七"), listed(waitForScreen<PickUpAmountFragment>(StartScreens.recreate(activity))))
    }

    @Test
    fun theInviteRules() {
        val (activity, rewards) = openRewards()
        rewards.click(R.id.tv_reward_rules)
        val rules = waitForScreen<InviteRulesFragment>(activity)
        // The rules are views added into layout_content. The test passes once three of them are
        // present.
        waitFor { rules.view<ViewGroup>(R.id.layout_content).childCount == 3 }
    }
}
