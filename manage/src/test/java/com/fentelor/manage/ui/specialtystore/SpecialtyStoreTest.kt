/*
 * Drives the agent's specialty store screens under Robolectric, with a fixed AMap location.
 * openList logs in and taps through the home's client tab to the list. add fills the whole form
 * from the list menu, including a trip to MapFragment for the address, two option dialogs and, if
 * asked, a licence photo returned from a simulated picker. It then returns the one pos record
 * saved under that name, and openDetail goes back to the list and opens the named row's detail.
 * Tests check the stored record, the level filter, the detail's texts and how it survives
 * recreation, renaming, deleting and the form's validation order.
 */
package com.fentelor.manage.ui.specialtystore

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.agent.AddSuccessFragment
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import com.google.gson.JsonObject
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

/** Specialty stores of the agent, from the home item: add with map and photo, list filters, detail, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class SpecialtyStoreTest {

    @After
    fun close() {
        // The location is set through a static call on AMapLocationClient, so it is cleared after
        // each test to keep it out of the next one.
        AMapLocationClient.setCurrentLocation(null)
        StartScreens.closeAll()
    }

    /** Logs the agent in and taps the home item that opens the store list (on the home's client tab). */
    private fun openList(): Pair<MainActivity, SpecialtyStoreListFragment> {
        val activity = StartScreens.login("agent")
        StartScreens.tapText(activity, activity.getString(R.string.home_manage_client))
        StartScreens.tapText(activity, activity.getString(R.string.home_specialty_store))
        return activity to waitForScreen(activity)
    }

    private fun pickFirst() {
        // Tapping the positive button without touching the selection submits the dialog's current
        // choice, so the test never names an option.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        StartScreens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { !picker.isShowing }
    }

    private fun stores(name: String) =
        StartScreens.records("manage.pos").filter { it["posName"]?.asString == name }

    /** Fills the add form from the list menu (level and retail type in the drawer, place on the map) and saves. */
    private fun add(activity: MainActivity, list: SpecialtyStoreListFragment, name: String, level: Int, photo: Boolean = false): JsonObject {
        // After an earlier add, the list must be back on top and resumed before its menu is used.
        waitFor { top(activity) === list && list.isResumed }
        list.click(R.id.img_menu)
        StartScreens.tap(list.mPopupWindow!!.contentView.findViewById<View>(R.id.tv_add_agent))
        val form = waitForScreen<AddEditSpecialtyStoreFragment>(activity)
        form.click(R.id.tv_select_store)
        // level is the id of a radio button in the store type drawer, such as
        // R.id.radio_flagship_store.
        form.click(level)
        form.click(R.id.radio_retail)
        form.click(R.id.btn_confirm_type)
        form.type(R.id.edit_store_name, name)
        form.type(R.id.edit_store_contact_name, "王店主")
        // The phone comes from the name: hashCode().mod(89999999) lies in 0..89999998, so adding
        // 10000000 always gives eight digits and an 11-digit mobile; the same name always gives
        // the same phone.
        form.type(R.id.edit_store_phone, "139" + (10000000 + name.hashCode().mod(89999999)))
        // The location must be set before the map opens, because the wait below expects
        // MapFragment to show 贵阳市.
        AMapLocationClient.setCurrentLocation(AMapLocation("gps").apply {
            province = "贵州省"; city = "贵阳市"; district = "南明区"; latitude = 26.57; longitude = 106.71
        })
        form.click(R.id.img_location)
        waitFor { top(activity) is MapFragment && top(activity)!!.text(R.id.tv_city) == "贵阳市" }
        top(activity)!!.type(R.id.et_search, "花果园1号")
        // rightBtn confirms the typed address and returns to the form; the store's detailAddr is
        // later checked as 花果园1号.
        top(activity)!!.click(R.id.rightBtn)
        waitFor { top(activity) === form }
        form.click(R.id.tv_industry_value)
        pickFirst()
        form.type(R.id.edit_area_value, "120")
        // Rent typed as 15 is stored as 1500 and shown on the detail as "15.00"; credit 100 shows
        // as "100.00".
        form.type(R.id.edit_rent_value, "15")
        form.click(R.id.tv_salesman)
        pickFirst()
        form.type(R.id.edit_store_credit, "100")
        form.type(R.id.edit_store_frozen_money, "0")
        if (photo) {
            form.click(R.id.img_business_license)
            StartScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_choose_from_mobile))
            // A real 8x8 PNG in the cache dir serves as the picked file, so the form has an image
            // to upload.
            val file = File(activity.cacheDir, "license.png")
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val pick = shadowOf(activity).nextStartedActivityForResult
            // The form must start a content picker; its result is fed back as RESULT_OK with the
            // file's Uri.
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // The progress bar must show right after the result and hide once the upload ends.
            assertEquals(View.VISIBLE, form.view<View>(R.id.pb_business_license).visibility)
            waitFor { form.view<View>(R.id.pb_business_license).visibility == View.GONE }
        }
        form.click(R.id.btn)
        waitFor { top(activity) is AddSuccessFragment }
        // single throws unless exactly one pos record has this name, so each test adds names that
        // no other add uses.
        return stores(name).single()
    }

    private fun rows(list: SpecialtyStoreListFragment) = list.view<XRecyclerContentLayout>(R.id.recy_recycler_content).recyclerView

    private fun names(list: SpecialtyStoreListFragment) = StartScreens.texts(rows(list), R.id.tv_store_name)

    /** Back on the list (it reloads when shown again), the detail of the row with this name. */
    private fun openDetail(activity: MainActivity, name: String): DetailSpecialtyStoreFragment {
        // After add, AddSuccessFragment is on top; going back shows the list again, and it
        // reloads.
        activity.onBackPressed()
        val list = waitForScreen<SpecialtyStoreListFragment>(activity)
        waitFor { name in names(list) }
        // The detail opens from the row's btn_store_detail, not from a tap on the row itself.
        StartScreens.tap(StartScreens.row(rows(list), R.id.tv_store_name, name).findViewById<View>(R.id.btn_store_detail))
        val detail = waitForScreen<DetailSpecialtyStoreFragment>(activity)
        waitFor { detail.text(R.id.tv_store_name) == name }
        return detail
    }

    @Test
    fun addAStoreWithItsPlaceAndLicencePhoto() {
        val (activity, list) = openList()
        val store = add(activity, list, "花果园旗舰店", R.id.radio_flagship_store, photo = true)
        // The flagship level and the retail type are both stored as 1.
        assertEquals(1, store["franchiseStoreLevel"].asInt)
        assertEquals(1, store["franchiseStoreType"].asInt)
        assertEquals("贵州省", store["province"].asString)
        assertEquals("花果园1号", store["detailAddr"].asString)
        assertEquals(26.57, store["latitude"].asDouble, 1e-6)
        assertEquals(1500, store["storeRental"].asInt)
        assertTrue(store["businessLicenseUrl"].asString.isNotEmpty())
        val owner = StartScreens.records("manage.users").first { it["userId"].asString == store["shopperUserId"].asString }
        // The success page must show the password of the owner account that the store's
        // shopperUserId points to.
        assertEquals(owner["password"].asString, top(activity)!!.text(R.id.tv_psw))
    }

    @Test
    fun theListFiltersByLevel() {
        val (activity, list) = openList()
        add(activity, list, "南明迷你店", R.id.radio_mini_store)
        // Each add ends on AddSuccessFragment, so back is needed before the next add can find the
        // list on top.
        activity.onBackPressed()
        add(activity, list, "南明标准店", R.id.radio_standard_store)
        activity.onBackPressed()
        waitFor { top(activity) === list && names(list).containsAll(listOf("南明迷你店", "南明标准店")) }
        list.click(R.id.tv_select_store)
        list.click(R.id.radio_mini_store)
        list.click(R.id.btn_confirm_type)
        // The test waits for the standard store to drop out, then checks that the mini store stays
        // and that the filter label names the level.
        waitFor { "南明标准店" !in names(list) }
        assertTrue("南明迷你店" in names(list))
        assertEquals("迷你店", list.text(R.id.tv_select_store))
    }

    @Test
    fun theDetailShowsTheStore() {
        val (activity, list) = openList()
        add(activity, list, "观山湖标准店", R.id.radio_standard_store)
        val detail = openDetail(activity, "观山湖标准店")
        assertEquals("王店主", detail.text(R.id.tv_contact_name_value))
        assertEquals("贵州省贵阳市南明区", detail.text(R.id.tv_province_city_area_value))
        assertEquals("15.00", detail.text(R.id.tv_rent_value))
        assertEquals("100.00", detail.text(R.id.tv_store_credit_value))
        // A store that was just added is still waiting for platform review, and its detail shows
        // bottom_view.
        assertEquals(activity.getString(R.string.effectivewait_platform_review), detail.text(R.id.tv_review_state))
        assertEquals(View.VISIBLE, detail.view<View>(R.id.bottom_view).visibility)
    }

    @Test
    fun theDetailOutlivesARotation() {
        val (activity, list) = openList()
        add(activity, list, "花溪标准店", R.id.radio_standard_store)
        openDetail(activity, "花溪标准店")
        // The detail must be restored on the recreated activity, showing the same store.
        val detail = waitForScreen<DetailSpecialtyStoreFragment>(StartScreens.recreate(activity))
        waitFor { detail.text(R.id.tv_store_name) == "花溪标准店" }
        assertEquals(View.VISIBLE, detail.view<View>(R.id.bottom_view).visibility)
    }

    @Test
    fun editRenamesTheStore() {
        val (activity, list) = openList()
        // The store is tracked by its numeric id, so the rename is checked on the same record.
        val id = add(activity, list, "云岩店", R.id.radio_standard_store)["id"].asInt
        openDetail(activity, "云岩店").click(R.id.btn_edit)
        val form = waitForScreen<AddEditSpecialtyStoreFragment>(activity)
        waitFor { form.view<EditText>(R.id.edit_store_name).text.toString() == "云岩店" }
        form.type(R.id.edit_store_name, "云岩二店")
        form.click(R.id.btn)
        // Saving leaves the form; the toast text is read from R.string.txt_mod_success.
        waitFor { top(activity) !is AddEditSpecialtyStoreFragment }
        assertEquals(activity.getString(R.string.txt_mod_success), ShadowToast.getTextOfLatestToast())
        assertEquals("云岩二店", StartScreens.records("manage.pos").first { it["id"].asInt == id }["posName"].asString)
    }

    @Test
    fun deleteRemovesTheStore() {
        val (activity, list) = openList()
        add(activity, list, "白云店", R.id.radio_mini_store)
        openDetail(activity, "白云店").click(R.id.btn_delete)
        StartScreens.confirm()
        waitFor { top(activity) is SpecialtyStoreListFragment }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The record itself is gone, not just hidden from the list.
        assertTrue(stores("白云店").isEmpty())
    }

    @Test
    fun theFormNamesWhatIsMissing() {
        val (activity, list) = openList()
        list.click(R.id.img_menu)
        StartScreens.tap(list.mPopupWindow!!.contentView.findViewById<View>(R.id.tv_add_agent))
        val form = waitForScreen<AddEditSpecialtyStoreFragment>(activity)
        // Each save tries with one more field filled than the last, so the toasts give the
        // validation order: level, type, name, industry.
        form.click(R.id.btn)
        assertEquals("请选择专卖店等级", ShadowToast.getTextOfLatestToast())
        form.click(R.id.tv_select_store)
        form.click(R.id.radio_mini_store)
        form.click(R.id.btn)
        assertEquals("请选择专卖店类型", ShadowToast.getTextOfLatestToast())
        form.click(R.id.radio_agent)
        form.click(R.id.btn)
        assertEquals("专卖店店名不能为空", ShadowToast.getTextOfLatestToast())
        form.type(R.id.edit_store_name, "未填完店")
        form.click(R.id.btn)
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast())
        // With radio_agent chosen, the form shows the store manager group and hides the salesman
        // group.
        assertEquals(View.VISIBLE, form.view<View>(R.id.group_store_manager).visibility)
        assertEquals(View.GONE, form.view<View>(R.id.group_salesman).visibility)
    }
}
