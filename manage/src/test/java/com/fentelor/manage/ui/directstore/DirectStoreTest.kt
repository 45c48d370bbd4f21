/*
 * Robolectric tests for the agent's direct stores: the list, adding a store through the map, the
 * form's checks, passing or refusing a store registration waiting for review, the detail with edit
 * and delete, and per-product retail prices. The helpers build on one another: openList logs in
 * and reaches the list through the home menu, addStore fills the form with a faked AMap location,
 * and detailOfNewStore saves such a store and opens its detail. Results are read back from the
 * server's "manage.pos" and "manage.prices" records. Only the refusal test resets the server,
 * before and after, because it removes the seeded registration the pass test also uses.
 */
package com.fentelor.manage.ui.directstore

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.agent.AddSuccessFragment
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.ui.home.HomeFragment
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.main
import com.fentelor.manage.utils.pennyToYuanString
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The agent's direct stores: the list, a store added on the map, its detail, edit and delete, and its retail prices. */
@RunWith(RobolectricTestRunner::class)
class DirectStoreTest {

    @After
    fun close() {
        // Clears the location faked in addStore so it does not carry into the next test.
        AMapLocationClient.setCurrentLocation(null)
        StartScreens.closeAll()
    }

    /**
     * Returns null when no record has the id; deleteAStore asserts exactly that.
     */
    private fun store(posId: String): JsonObject? =
        StartScreens.records("manage.pos").firstOrNull { it["posId"].asString == posId }

    /**
     * Takes the last record with the name, the newest one if an earlier test added the same name;
     * records without a posName are skipped.
     */
    private fun storeNamed(name: String): JsonObject =
        StartScreens.records("manage.pos").last { it["posName"]?.asString == name }

    /** The home menu's direct-store item opens this list once the location permission is granted. */
    private fun openList(): Pair<MainActivity, DirectStoreListFragment> {
        val activity = login("agent")
        // Location is granted before the menu is opened, since the list is reached only with this
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = main(activity).childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val groups = home.view<TabLayout>(R.id.tab_layout_home)
        // The home screen groups its menu under tabs; the 客户管理 tab is selected so the direct-store
        // item can be tapped, and first throws if no tab has that title.
        StartScreens.tap((0 until groups.tabCount).map { groups.getTabAt(it)!! }.first { it.text == "客户管理" }.view)
        StartScreens.tapHomeItem(activity, "直营店管理")
        // The fragment type for waitForScreen is inferred from the declared return type.
        return activity to waitForScreen(activity)
    }

    /**
     * The list's RecyclerView sits inside an XRecyclerContentLayout.
     */
    private fun rows(list: DirectStoreListFragment): RecyclerView =
        list.requireView().findViewById<XRecyclerContentLayout>(R.id.recy_recycler_content).recyclerView

    private fun names(list: DirectStoreListFragment): List<String> = StartScreens.texts(rows(list), R.id.tv_direct_store_name_value)

    /** Taps a button of the row that shows the store's name. */
    private fun tapRow(list: DirectStoreListFragment, name: String, button: Int) {
        // Waits for the name first, because row() finds the row by that name.
        waitFor("the row of $name") { name in names(list) }
        StartScreens.tap(StartScreens.row(rows(list), R.id.tv_direct_store_name_value, name).findViewById<View>(button))
    }

    /** Adds a store from the list's menu: name, region, the point picked on the map, industry and manager. */
    private fun addStore(activity: MainActivity, list: DirectStoreListFragment, name: String): AddEditDirectStoreFragment {
        list.click(R.id.img_menu)
        // The popup menu's add item opens an empty store form.
        StartScreens.tap(list.mPopupWindow!!.contentView.findViewById<View>(R.id.tv_add_agent))
        val form = waitForScreen<AddEditDirectStoreFragment>(activity)
        form.type(R.id.edit_direct_store_name, name)
        // Faked before the map opens, so the map centres on this point and fills the city; the
        // form later shows 贵州省贵阳市南明区 from it.
        AMapLocationClient.setCurrentLocation(AMapLocation("gps").apply {
            province = "贵州省"; city = "贵阳市"; district = "南明区"; latitude = 26.57; longitude = 106.71
        })
        form.click(R.id.img_location)
        val map = waitForScreen<MapFragment>(activity)
        waitFor("the located city") { map.text(R.id.tv_city) == "贵阳市" }
        // The search text becomes the form's detail address once rightBtn returns to the form.
        map.type(R.id.et_search, "花果园1号")
        map.click(R.id.rightBtn)
        waitForScreen<AddEditDirectStoreFragment>(activity)
        // a tap before the list has arrived only asks for it again
        waitFor("the industries") { form.click(R.id.tv_industry_value); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        StartScreens.pressOk()
        // As with industries, retried until the manager list has arrived; pressOk keeps the
        // default choice, which addAStore expects to be the user "store".
        waitFor("the store managers") { form.click(R.id.tv_store_manager_value); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        StartScreens.pressOk()
        return form
    }

    @Test
    fun theListShowsTheAgentsStores() {
        val (_, list) = openList()
        val own = StartScreens.records("manage.pos")
            .filter { it["mchId"].asString == "m1001" && !it.has("franchiseStoreType") }.map { it["posName"].asString }
        waitFor("the stores") { names(list).size == own.size }
        // The list shows them in the reverse of the records' order.
        assertEquals(own.reversed(), names(list))
    }

    @Test
    fun addAStoreOnTheMap() {
        val (activity, list) = openList()
        val form = addStore(activity, list, "花果园直营店")
        assertEquals("花果园1号", form.view<EditText>(R.id.edit_contact_detail_address).text.toString())
        form.click(R.id.btn_save)
        waitForScreen<AddSuccessFragment>(activity)
        val added = storeNamed("花果园直营店")
        assertEquals("贵阳市", added["city"].asString)
        assertEquals(26.57, added["latitude"].asDouble, 1e-6)
        // The default industry picked by pressOk is stored as code 1, shown on the detail as 烟酒店.
        assertEquals(1, added["industryCode"].asInt)
        assertEquals("store", added["shopperUserId"].asString)
    }

    @Test
    fun theFormAsksForWhatIsMissing() {
        val (activity, list) = openList()
        list.click(R.id.img_menu)
        StartScreens.tap(list.mPopupWindow!!.contentView.findViewById<View>(R.id.tv_add_agent))
        val form = waitForScreen<AddEditDirectStoreFragment>(activity)
        // The save checks run in order, name, contact address and then industry, and each refusal
        // names only the first gap.
        form.click(R.id.btn_save)
        assertEquals("请输入直营商户店名", ShadowToast.getTextOfLatestToast())
        form.type(R.id.edit_direct_store_name, "无地址店")
        form.click(R.id.btn_save)
        assertEquals("请输入联系地址", ShadowToast.getTextOfLatestToast())
        form.click(R.id.tv_contact_address_value)
        // pressOk on the region picker accepts its default region.
        StartScreens.pressOk()
        form.type(R.id.edit_contact_detail_address, "人民路1号")
        form.click(R.id.btn_save)
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theRegistrationWaitingForReviewIsPassed() {
        val (activity, list) = openList()
        waitFor("the registration") { "待审核加盟店" in names(list) }
        val row = StartScreens.row(rows(list), R.id.tv_direct_store_name_value, "待审核加盟店")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_wait_review).visibility)
        StartScreens.tap(row)
        val review = waitForScreen<com.fentelor.manage.ui.agent.VerifyInviteFragment>(activity)
        review.click(R.id.btn_save)
        // Passing the review sets franchiseStoreState to 1 and leaves the store unlocked
        // (lockState 0).
        waitFor("the passed registration") { store("P1001C")!!["franchiseStoreState"].asInt == 1 }
        assertEquals(0, store("P1001C")!!["lockState"].asInt)
    }

    @Test
    fun theRefusedRegistrationLeavesTheList() {
        // the registration waits for review as seeded, whichever test of the class ran first, and waits again after
        StartScreens.server.reset()
        try {
            val (activity, list) = openList()
            waitFor("the registration") { "待审核加盟店" in names(list) }
            StartScreens.tap(StartScreens.row(rows(list), R.id.tv_direct_store_name_value, "待审核加盟店"))
            val review = waitForScreen<com.fentelor.manage.ui.agent.VerifyInviteFragment>(activity)
            review.click(R.id.btn_cancel)
            StartScreens.confirm()
            waitForScreen<DirectStoreListFragment>(activity)
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
            // Refusal marks the record with delState 1 rather than removing it.
            assertEquals(1, store("P1001C")!!["delState"].asInt)

            // the list opened again from the home menu
            activity.onBackPressed()
            StartScreens.tapHomeItem(activity, "直营店管理")
            val again = waitForScreen<DirectStoreListFragment>(activity)
            val open = StartScreens.records("manage.pos").filter {
                // A record with no delState counts as 0, not deleted.
                it["mchId"].asString == "m1001" && !it.has("franchiseStoreType") && (it["delState"]?.asInt ?: 0) == 0
            }.map { it["posName"].asString }
            waitFor("the stores") { names(again).size == open.size }
            assertEquals(open.reversed(), names(again))
            assertEquals(false, "待审核加盟店" in names(again))
        } finally {
            // Reset again so tests that run later see the registration waiting for review.
            StartScreens.server.reset()
        }
    }

    /** Adds a store, back on the list, and opens its detail. */
    private fun detailOfNewStore(name: String): Pair<MainActivity, DirectStoreDetailFragment> {
        val (activity, list) = openList()
        addStore(activity, list, name).click(R.id.btn_save)
        // Closing the success screen returns to the list the store was added from.
        waitForScreen<AddSuccessFragment>(activity).close()
        waitForScreen<DirectStoreListFragment>(activity)
        // The row's tv_merchant_manager button opens the store's detail.
        tapRow(list, name, R.id.tv_merchant_manager)
        val detail = waitForScreen<DirectStoreDetailFragment>(activity)
        waitFor("the detail") { detail.text(R.id.edit_direct_store_name) == name }
        return activity to detail
    }

    @Test
    fun detailShowsTheStoreAndEditChangesIt() {
        val (activity, detail) = detailOfNewStore("详情直营店")
        assertEquals("贵州省贵阳市南明区", detail.text(R.id.tv_contact_address_value))
        assertEquals("花果园1号", detail.text(R.id.edit_contact_detail_address))
        assertEquals("烟酒店", detail.text(R.id.tv_industry_value))
        detail.click(R.id.btn_edit)
        val form = waitForScreen<AddEditDirectStoreFragment>(activity)
        assertEquals("详情直营店", form.text(R.id.edit_direct_store_name))
        form.type(R.id.edit_direct_store_name, "改名直营店")
        form.click(R.id.btn_save)
        waitForScreen<DirectStoreDetailFragment>(activity)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("改名直营店", storeNamed("改名直营店")["posName"].asString)
        waitFor("the detail reloaded") { detail.text(R.id.edit_direct_store_name) == "改名直营店" }
    }

    @Test
    fun deleteAStore() {
        val (activity, detail) = detailOfNewStore("删除直营店")
        val posId = storeNamed("删除直营店")["posId"].asString
        detail.click(R.id.btn_del)
        StartScreens.confirm()
        val list = waitForScreen<DirectStoreListFragment>(activity)
        // Unlike a refused registration, a deleted store's record is gone entirely.
        assertNull(store(posId))
        waitFor("the list without it") { "删除直营店" !in names(list) }
    }

    @Test
    fun retailPricesOfAStoreAreSetPerProduct() {
        val (activity, detail) = detailOfNewStore("零售价直营店")
        val posId = storeNamed("零售价直营店")["posId"].asString
        // Closing the detail returns to the list, where the retail-price button of the same row is
        // tapped.
        detail.close()
        tapRow(waitForScreen<DirectStoreListFragment>(activity), "零售价直营店", R.id.tv_retail_manager)
        val view = waitForScreen<RetailPriceFragment>(activity)
        // The price tree's view is a RecyclerView; its rows hold the price and setting views.
        val tree = { f: RetailPriceFragment -> f.treeView!!.view as RecyclerView }
        val textsOf = { f: RetailPriceFragment, id: Int -> StartScreens.texts(tree(f), id) }
        // Finds the first view in the tree that contains the given id and returns that child; the
        // !! makes a missing row fail here.
        val firstOf = { f: RetailPriceFragment, id: Int ->
            StartScreens.scan(tree(f)) { it.findViewById<View>(id) != null }!!.findViewById<TextView>(id)
        }
        waitFor("the prices") { textsOf(view, R.id.tv_retail_price_value).isNotEmpty() }
        view.click(R.id.btn_save) // 编辑
        val edit = waitForScreen<RetailPriceFragment>(activity)
        // The edit screen is a second RetailPriceFragment, told apart by its setting buttons.
        waitFor("the products") { textsOf(edit, R.id.tv_one_key_setting).isNotEmpty() }

        // The one-key setting applies one price to the product's whole row through a dialog.
        StartScreens.tap(firstOf(edit, R.id.tv_one_key_setting))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et).setText("0")
        StartScreens.confirm()
        edit.click(R.id.btn_save)
        // A price of 0 is refused on save with a message ending in 的零售价不能为0.
        assertEquals(true, ShadowToast.getTextOfLatestToast().endsWith("的零售价不能为0"))

        StartScreens.tap(firstOf(edit, R.id.tv_one_key_setting))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et).setText("12.34")
        StartScreens.confirm()
        edit.click(R.id.btn_save)
        // A valid save returns to the read-only instance; === checks it is that same fragment, not
        // a new one.
        waitFor("the read-only screen") { StartScreens.top(activity) === view }
        val set = StartScreens.records("manage.prices").filter { it["subMchId"].asString == posId }
        assertEquals(true, set.isNotEmpty())
        // 12.34 entered is stored as 1234 in hundredths.
        assertEquals(true, set.any { it["price"].asLong == 1234L })
        // The read-only screen shows the stored 1234 formatted by pennyToYuanString, the same
        // conversion used to check it.
        waitFor("the new price shown") { textsOf(view, R.id.tv_retail_price_value).any { it == pennyToYuanString(1234L, true) } }
    }
}
