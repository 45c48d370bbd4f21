/*
 * Drives the agent and retailer screens end to end under Robolectric and compares what they show
 * with the recorded server data, such as manage.mchs and manage.users. Each test logs in as
 * "agent" or "admin" through AgentScreens.open or AgentScreens.openList. It then taps and types
 * through StartScreens and reads the records back to compare. The helpers addAgent, agentDetail,
 * addRetailer and addedRetailersReview chain these steps and return the activity together with the
 * screen reached, so later steps keep working on that same activity. Amounts are typed in yuan and
 * checked in cents.
 */
package com.fentelor.manage.ui.agent

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.agent.AgentScreens.list
import com.fentelor.manage.ui.agent.AgentScreens.menuItem
import com.fentelor.manage.ui.agent.AgentScreens.names
import com.fentelor.manage.ui.StartScreens.pressOk
import com.fentelor.manage.ui.StartScreens.row
import com.fentelor.manage.ui.StartScreens.rows
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.toast
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.google.gson.JsonObject
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Agents and retailers: list, add, edit, detail, delete, pending invitations. */
@RunWith(RobolectricTestRunner::class)
class AgentsTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun close() = StartScreens.closeAll()

    private fun open(account: String, type: Int) = AgentScreens.openList(account, type)

    private fun waitForRows(a: MainActivity, name: String? = null) = AgentScreens.waitForRows(a, name)

    /**
     * Takes the last manage.mchs record with that name, so a merchant edited or deleted in the
     * test is read from the record furthest down the list; it throws NoSuchElementException when
     * no record has the name.
     */
    private fun mch(name: String): JsonObject = StartScreens.records("manage.mchs").last { it["mchName"].asString == name }

    /** Adds an agent through the list's menu and form; answers the success page. */
    private fun addAgent(a: MainActivity, list: AgentListFragment, name: String, phone: String): AddSuccessFragment {
        // The add entry sits in a popup menu, so the menu is opened first and menuItem then looks
        // the item up in the latest popup window.
        list.click(R.id.img_menu)
        StartScreens.tap(menuItem(R.id.tv_add_agent))
        val form = waitForScreen<AddEditAgentFragment>(a)
        form.type(R.id.edit_agent_name, name)
        form.type(R.id.edit_contact, "李四")
        form.type(R.id.edit_phone, phone)
        // Location and salesman are filled through pickers rather than typing, so each of these
        // clicks is followed by pressOk to accept its picker.
        form.click(R.id.tv_agent_location_value); pressOk()
        form.type(R.id.edit_agent_address, "科技园2号")
        // The deposit is typed in yuan; anAddedAgentGetsItsAccountOnTheSuccessPage expects these
        // 100 yuan stored as 10000.
        form.type(R.id.edit_agent_deposit, "100")
        form.type(R.id.edit_agent_credit, "50")
        form.type(R.id.edit_agent_bailment, "0")
        form.click(R.id.tv_agent_saleman_value); pressOk()
        form.click(R.id.btn_save)
        // The screen waited for is inferred from the return type, so the form must lead to
        // AddSuccessFragment.
        return waitForScreen(a)
    }

    /** Adds an agent, goes back to the list and opens the new agent's detail. */
    private fun agentDetail(name: String, phone: String): Pair<MainActivity, DetailAgentFragment> {
        val (a, list) = open("admin", Constants.TYPE_MCH)
        // Closing the success page goes back to the list; waitForRows then waits until the new
        // name is among the rows and the requests settle, before the row is looked up.
        addAgent(a, list, name, phone).click(R.id.btn_close)
        // An agent's detail is opened through the row's detail button, not by tapping the row
        // itself.
        StartScreens.tap(row(waitForRows(a, name).list(), R.id.tv_agent_name, name).findViewById<View>(R.id.btn_agent_detail))
        val detail = waitForScreen<DetailAgentFragment>(a)
        // The detail may be on screen before its data arrives, so the name is waited for before
        // the fragment is handed back.
        AgentScreens.waitFor("the detail") { detail.text(R.id.tv_agent_name) == name }
        return a to detail
    }

    @Test
    fun theRetailerListShowsTheMerchantsRetailers() {
        // Logged in as "agent", the list must hold both seeded retailers; containsAll lets other
        // rows be present too.
        val (_, list) = open("agent", Constants.TYPE_WHOLESALE)
        assertTrue(names(list.list()).containsAll(listOf("受邀零售店", "示例零售商")))
    }

    @Test
    fun aRetailersDetailShowsItsFiguresUnderTheirLabels() {
        val (a, list) = open("agent", Constants.TYPE_WHOLESALE)
        StartScreens.tap(row(list.list(), R.id.tv_agent_name, "示例零售商").findViewById<View>(R.id.btn_agent_detail))
        val detail = waitForScreen<DetailWholesaleFragment>(a)
        val mch = mch("示例零售商")
        // The contact name is waited for as the sign that the detail has loaded, before the other
        // fields are compared.
        AgentScreens.waitFor("the detail") { detail.text(R.id.tv_contact_name_value) == mch["contactUser"].asString }
        // Turns a stored amount in cents into the two-decimal text the detail shows, e.g. 12345
        // becomes "123.45"; a field absent from the record counts as 0 and gives "0.00".
        val yuan = { field: String -> "%.2f".format((mch[field]?.asDouble ?: 0.0) / 100) }
        assertEquals(mch["mchId"].asString, detail.text(R.id.tv_agent_num))
        assertEquals(mch["contactPhone"].asString, detail.text(R.id.tv_contact_phone_value))
        assertEquals(mch["salesName"].asString, detail.text(R.id.tv_store_salesman_value))
        assertEquals(yuan("depositAmount"), detail.text(R.id.tv_store_deposit_value))
        assertEquals(yuan("creditLimit"), detail.text(R.id.tv_store_credit_value))
        assertEquals(yuan("mchFreezeMoney"), detail.text(R.id.tv_frozen_money_value))
    }

    @Test
    fun theAgentListShowsTheAgentsYeepayAccountOpen() {
        val (_, list) = open("admin", Constants.TYPE_MCH)
        val agent = row(list.list(), R.id.tv_agent_name, "示例代理商")
        assertEquals("已入网", agent.findViewById<android.widget.TextView>(R.id.tv_agent_wait_activate).text.toString())
    }

    @Test
    fun theListIsFilteredBySubMerchant() {
        // open is used rather than openList, because openList would also wait for rows, while this
        // test only needs the list screen before filtering it.
        val a = AgentScreens.open("admin", "零售商管理")
        val list = waitForScreen<AgentListFragment>(a)
        list.click(R.id.tv_sub_mch)
        // The sub-merchant tree is its own RecyclerView; it is searched for only under rl_tree so
        // the main list is not picked up.
        val tree = AgentScreens.recycler(list.requireView().findViewById(R.id.rl_tree))
        // A tree row matches when any TextView anywhere under it shows the agent's name, whatever
        // that view's id.
        val named = { row: View -> AgentScreens.allViews(row).any { (it as? android.widget.TextView)?.text == "示例代理商" } }
        AgentScreens.waitFor("the sub-merchants") { rows(tree).any(named) }
        StartScreens.tap(rows(tree).first(named).findViewById<View>(R.id.check_button))
        list.click(R.id.btn_confirm)
        // After the filter is confirmed, both seeded retailers must still be listed; waitForRows
        // first waits for one of them to appear.
        assertTrue(names(waitForRows(a, "示例零售商").list()).containsAll(listOf("受邀零售店", "示例零售商")))
    }

    @Test
    fun anAddedAgentGetsItsAccountOnTheSuccessPage() {
        val (a, list) = open("admin", Constants.TYPE_MCH)
        val success = addAgent(a, list, "新代理商甲", "13911112222")
        val mch = mch("新代理商甲")
        assertEquals(mch["mchId"].asString, success.text(R.id.tv_account))
        // The 100 yuan typed as deposit by addAgent is stored in cents, hence 10000.
        assertEquals(10000, mch["depositAmount"].asInt)
        val user = StartScreens.records("manage.users").first { it["mobile"].asString == "13911112222" }
        // The user is found by the phone typed into the form, and the page must show the password
        // the server stored for it.
        assertEquals(user["password"].asString, success.text(R.id.tv_psw))
        success.click(R.id.tv_copy)
        assertEquals("复制成功", toast())
        // Setting prices from the success page opens the price screen for this same merchant,
        // checked by its number.
        success.click(R.id.btn_setprice)
        val prices = waitForScreen<AgentPriceFragment>(a)
        assertEquals(mch["mchId"].asString, prices.text(R.id.tv_agent_num))
        AgentScreens.waitFor("its prices") { AgentScreens.skuRows(prices, R.id.tv_my_profit_value).isNotEmpty() }
    }

    @Test
    fun anAgentsDetailIsEdited() {
        // agentDetail added the agent with this phone and the contact "李四", which the edit form
        // must show at its start.
        val (a, detail) = agentDetail("代理商乙", "13911113333")
        assertEquals("13911113333", detail.text(R.id.tv_agent_phone))
        detail.click(R.id.btn_edit)
        val form = waitForScreen<AddEditAgentFragment>(a)
        assertEquals("李四", form.text(R.id.edit_contact))
        form.type(R.id.edit_contact, "王五")
        form.click(R.id.btn_save)
        // The detail held from before the edit must show the new contact once a detail screen is
        // on top again.
        AgentScreens.waitFor("the edited detail") { StartScreens.top(a) is DetailAgentFragment && detail.text(R.id.tv_agent_contact) == "王五" }
        assertEquals("王五", mch("代理商乙")["contactUser"].asString)
    }

    @Test
    fun aDeletedAgentLeavesTheServer() {
        val (a, detail) = agentDetail("代理商丙", "13911114444")
        detail.click(R.id.btn_delete)
        confirm()
        AgentScreens.waitFor("the list") { StartScreens.top(a) is AgentListFragment }
        assertEquals("删除成功", toast())
        // The record is kept after deleting: delState becomes 1 and mch still finds it by name.
        assertEquals(1, mch("代理商丙")["delState"].asInt)
    }

    /** Adds a retailer (a store of the first industry) through the list's menu and form. */
    private fun addRetailer(a: MainActivity, list: AgentListFragment, name: String, phone: String): AddSuccessFragment {
        list.click(R.id.img_menu)
        StartScreens.tap(menuItem(R.id.tv_add_agent))
        val form = waitForScreen<AddEditWholesaleFragment>(a)
        form.type(R.id.et_store_name, name)
        // Saving before an industry is chosen must be refused with a toast, and the form stays
        // open for the steps that follow.
        form.click(R.id.btn)
        assertEquals("请选择行业", toast())
        // pressOk accepts the industry picker; aRetailerIsAddedWithItsIndustry later expects
        // industryCode 1 in the stored record.
        form.click(R.id.tv_industry_value); pressOk()
        form.type(R.id.et_contact_name, "赵六")
        form.type(R.id.et_phone, phone)
        form.click(R.id.tv_province_city_area); pressOk()
        form.type(R.id.edit_store_address, "华强北9号")
        form.type(R.id.edit_store_credit, "0")
        form.type(R.id.et_store_frozen, "0")
        form.click(R.id.tv_salesman); pressOk()
        form.click(R.id.btn)
        return waitForScreen(a)
    }

    @Test
    fun aRetailerIsAddedWithItsIndustry() {
        val (a, list) = open("agent", Constants.TYPE_WHOLESALE)
        val success = addRetailer(a, list, "新零售店", "13911115555")
        assertEquals("13911115555", success.text(R.id.tv_mobile_value))
        val mch = mch("新零售店")
        // mchType 2 and industryCode 1 are what a retailer added by "agent" through addRetailer
        // must be stored with.
        assertEquals(2, mch["mchType"].asInt)
        assertEquals(1, mch["industryCode"].asInt)
    }

    @Test
    fun theSuccessPageShowsTheRetailerAfterRotation() {
        val (a, list) = open("agent", Constants.TYPE_WHOLESALE)
        addRetailer(a, list, "旋转零售店", "13911118888")
        // The success page is looked up again on the activity that StartScreens.recreate returns,
        // and it must still carry the retailer title and the phone just entered.
        val success = waitForScreen<AddSuccessFragment>(StartScreens.recreate(a))
        assertEquals(success.getString(R.string.wholesale_add_title), success.text(R.id.title))
        assertEquals("13911118888", success.text(R.id.tv_mobile_value))
    }

    /** Adds a retailer, goes back to the list and opens its review (it waits for activation). */
    private fun addedRetailersReview(name: String, phone: String): Pair<MainActivity, VerifyInviteFragment> {
        val (a, list) = open("agent", Constants.TYPE_WHOLESALE)
        addRetailer(a, list, name, phone).click(R.id.btn_close)
        // Here the whole row is tapped, and for a retailer added just now this opens
        // VerifyInviteFragment.
        StartScreens.tap(row(waitForRows(a, name).list(), R.id.tv_agent_name, name))
        val verify = waitForScreen<VerifyInviteFragment>(a)
        AgentScreens.waitFor("the retailer") { verify.text(R.id.tv_agent_name) == name }
        return a to verify
    }

    @Test
    fun aPendingRetailersInvitationIsDeleted() {
        val (a, verify) = addedRetailersReview("待删零售店", "13911116666")
        // Cancelling the invitation is confirmed in a dialog; afterwards the record is kept with
        // delState 1.
        verify.click(R.id.btn_cancel)
        confirm()
        AgentScreens.waitFor("the list") { StartScreens.top(a) is AgentListFragment }
        assertEquals(1, mch("待删零售店")["delState"].asInt)
    }

    @Test
    fun aPendingRetailerIsActivated() {
        val (a, list) = open("agent", Constants.TYPE_WHOLESALE)
        StartScreens.tap(row(list.list(), R.id.tv_agent_name, "受邀零售店"))
        val verify = waitForScreen<VerifyInviteFragment>(a)
        AgentScreens.waitFor("the retailer") { verify.text(R.id.tv_agent_name) == "受邀零售店" }
        verify.click(R.id.btn_save)
        // Saving with the deposit left empty is refused with a toast, and the screen stays for the
        // next attempt.
        assertEquals("请输入保证金", toast())
        verify.type(R.id.edit_deposit, "2000")
        // The frozen amount is typed in yuan and kept in cents: 7.75 becomes mchFreezeMoney 775.
        verify.type(R.id.edit_frozen_money, "7.75")
        verify.click(R.id.btn_save)
        AgentScreens.waitFor("the list") { StartScreens.top(a) is AgentListFragment }
        // payState 1 is what the test takes as the retailer being activated.
        assertEquals(1, mch("受邀零售店")["payState"].asInt)
        assertEquals(775, mch("受邀零售店")["mchFreezeMoney"].asInt)
    }

    @Test
    fun anAddedRetailerIsActivated() {
        val (a, verify) = addedRetailersReview("待激活零售店", "13911117777")
        verify.type(R.id.edit_deposit, "2000")
        // Unlike the seeded retailer, this one is activated with a frozen amount of 0.
        verify.type(R.id.edit_frozen_money, "0")
        verify.click(R.id.btn_save)
        AgentScreens.waitFor("the list") { StartScreens.top(a) is AgentListFragment }
        assertEquals(1, mch("待激活零售店")["payState"].asInt)
    }

    @Test
    fun aRetailersIdCardPhotoIsTakenViewedAndRemoved() {
        val (a, list) = open("agent", Constants.TYPE_WHOLESALE)
        list.click(R.id.img_menu)
        StartScreens.tap(menuItem(R.id.tv_add_agent))
        val form = waitForScreen<AddEditWholesaleFragment>(a)
        // A small 8 by 8 PNG is written to a temp file so IDCardCamera has a real image at the
        // path set next.
        val photo = java.io.File.createTempFile("idcard", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        com.wildma.idcardcamera.camera.IDCardCamera.setImagePath(photo.path)
        // the ID card photos are asked of a sole trader
        form.click(R.id.radio_personal)
        form.click(R.id.img_id_card_front)
        // The card image opens a dialog, found as the latest one, and its take-photo entry starts
        // the capture.
        StartScreens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_take_photo))
        val progress = form.requireView().findViewById<View>(R.id.pb_id_card_front)
        val card = form.requireView().findViewById<android.widget.ImageView>(R.id.img_id_card_front)
        // The upload counts as done only when the card shows a bitmap and its progress bar is
        // gone; checking both keeps a bitmap shown mid-upload from passing.
        AgentScreens.waitFor("the upload") { card.drawable is android.graphics.drawable.BitmapDrawable && progress.visibility == View.GONE }
        form.click(R.id.img_id_card_front)
        val picture = waitForScreen<ViewPicFragment>(a)
        picture.click(R.id.tv_del)
        // After the picture is deleted the form is back, and tapping the card must open the photo
        // dialog again.
        waitForScreen<AddEditWholesaleFragment>(a).click(R.id.img_id_card_front)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }
}
