/*
 * Covers the agent's store manager and clerk screens: the list with its role filter and search,
 * the add form reached through the list's popup menu, and the edit form opened from a row, which
 * also deletes. openAdd waits until the view model holds the roles. submitNew then picks a role,
 * waits for the wanted store, ticks it, fills in a name and a fresh mobile, and saves, returning
 * the mobile. Results are checked against the server's users and pos records, with storesOf
 * linking a user's numeric id to the stores whose userIds include it. One test recreates the
 * activity twice to check that the list and the form are rebuilt.
 */
package com.fentelor.manage.ui.salesman

import android.view.View
import android.widget.TextView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.ModSalesmanRequestBean
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.salesman.PeopleScreens.api
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.salesman.PeopleScreens.newMobile
import com.fentelor.manage.ui.salesman.PeopleScreens.pick
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.row
import com.fentelor.manage.ui.StartScreens.texts
import com.fentelor.manage.ui.StartScreens.toast
import com.fentelor.manage.ui.salesman.PeopleScreens.user
import com.fentelor.manage.ui.salesman.PeopleScreens.users
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An agent's store managers and clerks (home, 店长管理): the list with its role filter and name search, adding, editing and deleting one with the stores it serves. */
@RunWith(RobolectricTestRunner::class)
class StoreManagerTest {

    @After
    fun close() = StartScreens.closeAll()

    private fun openList(activity: MainActivity): SalesManManagementFragment {
        StartScreens.tapHomeItem(activity, "店长管理")
        return waitForScreen(activity)
    }

    /**
     * Row names as a set, so every comparison made with it ignores order and repeats.
     */
    private fun rows(screen: SalesManManagementFragment) =
        texts(screen.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView, R.id.tv_name).toSet()

    private fun stores(screen: AddEditSalesmanManageFragment) =
        screen.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView

    /** The stores of the user with this mobile. */
    private fun storesOf(mobile: String): List<String> {
        // Stores link users by the numeric id field, not userId; the !! throws if no user has this
        // mobile.
        val id = user(mobile)!!["id"].asInt
        return records("manage.pos").filter { s -> s["userIds"].asJsonArray.any { it.asInt == id } }.map { it["posId"].asString }
    }

    @Test
    fun filtersByRoleAndSearchesByName() {
        val list = openList(login("agent"))
        // Roles 5 and 17 together make up the unfiltered list; picking "店长" below narrows it to
        // role 5.
        waitFor("everyone") { rows(list) == users("m1001", 5, 17).map { it["name"].asString }.toSet() }

        list.click(R.id.tv_select_role)
        pick("店长")
        waitFor("the managers") { rows(list) == users("m1001", 5).map { it["name"].asString }.toSet() }

        list.click(R.id.iv_search)
        // Searching with an empty box must show a toast.
        assertEquals("请输入名称搜索", toast())
        list.type(R.id.et_search, "首次")
        list.click(R.id.iv_search)
        // The term "首次" matches one seeded name only, so the result is a one-element set.
        waitFor("the one found") { rows(list) == setOf("首次登录门店员工") }
    }

    @Test
    fun theListOpensAClerkAfterRotationAndItsFormComesBack() {
        // Recreating right after the list opens checks that the list is rebuilt on the new
        // activity before a row is tapped.
        val activity = StartScreens.recreate(login("agent").also { openList(it) })
        val list = waitForScreen<SalesManManagementFragment>(activity)
        waitFor("the clerk") { "首次登录门店员工" in rows(list) }
        StartScreens.tap(row(list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView, R.id.tv_name, "首次登录门店员工"))
        waitForScreen<AddEditSalesmanManageFragment>(activity)
        val edit = waitForScreen<AddEditSalesmanManageFragment>(StartScreens.recreate(activity))
        // The form restored after the second recreation must keep its title, name and role text.
        assertEquals(listOf("编辑店长", "首次登录门店员工", "店长"), listOf(edit.text(R.id.pageTitle), edit.text(R.id.tv_name), edit.text(R.id.tv_role)))
    }

    /** The add screen, from the list's menu, once it has the roles. */
    private fun openAdd(activity: MainActivity): AddEditSalesmanManageFragment {
        val list = openList(activity)
        list.click(R.id.iv_menu)
        StartScreens.tap(list.mPopupWindow!!.contentView.findViewById<TextView>(R.id.tv_add_agent))
        val add = waitForScreen<AddEditSalesmanManageFragment>(activity)
        // Waiting until mRoleTypeListRespLD has a value keeps submitNew from opening the role
        // wheel before the roles arrive.
        waitFor("the roles") { add.viewModel.mRoleTypeListRespLD.value != null }
        return add
    }

    /** Picks [role], ticks the store [posId], types a name and a new mobile and saves; the mobile. */
    private fun submitNew(add: AddEditSalesmanManageFragment, role: String, posId: String, name: String): String {
        add.click(R.id.select_role_layout)
        pick(role)
        // The stores appear only after the role is picked, so the test waits until the wanted
        // posId is listed before ticking it.
        waitFor("the stores") { posId in texts(stores(add), R.id.store_id) }
        // The tap goes to the row's select_allocation control, not to the row itself.
        StartScreens.tap(row(stores(add), R.id.store_id, posId).findViewById<View>(R.id.select_allocation))
        val mobile = newMobile()
        add.type(R.id.tv_name, name)
        add.type(R.id.tv_phone, mobile)
        // On this form btn_edit is the save button; the returned mobile lets the caller find the
        // new user.
        add.click(R.id.btn_edit)
        return mobile
    }

    @Test
    fun addsAClerkToAStore() {
        val activity = login("agent")
        val add = openAdd(activity)
        add.click(R.id.btn_edit)
        // With nothing filled in, the first check to fail is the name.
        assertEquals("姓名不能为空", toast())

        val mobile = submitNew(add, "店员", "P1001B", "新店员")
        val done = waitForScreen<SalesmanAddSuccessFragment>(activity)
        // A clerk added with "店员" is stored with role 17, the role the list shows with managers.
        assertEquals(listOf("新店员", 17), user(mobile)!!.let { listOf(it["name"].asString, it["roleIdSet"].asJsonArray[0].asInt) })
        assertEquals(listOf("P1001B"), storesOf(mobile))
        assertEquals(mobile, done.text(R.id.tv_account))
        assertEquals(user(mobile)!!["password"].asString, done.text(R.id.tv_psw))
    }

    @Test
    fun addsAManagerToAStoreWithoutOne() {
        val activity = login("agent")
        val add = openAdd(activity)
        val mobile = submitNew(add, "店长", "P1001C", "新店长")
        waitForScreen<SalesmanAddSuccessFragment>(activity)
        val store = records("manage.pos").first { it["posId"].asString == "P1001C" }
        // Adding a manager to P1001C makes that user the store's shopperUserId; the two
        // JsonElements are compared directly.
        assertEquals(user(mobile)!!["userId"], store["shopperUserId"])
    }

    @Test
    fun editsAndDeletesAClerk() {
        val activity = login("agent")
        val mobile = newMobile()
        // The clerk is made through the API with P1001A only, so the form first opens showing just
        // that store.
        api.addSalesman(ModSalesmanRequestBean(mobile = mobile, name = "待改店员", posAssistantIds = listOf("P1001A"), roleId = 17)).blockingGet()
        val list = openList(activity)
        waitFor("the clerk") { "待改店员" in rows(list) }
        StartScreens.tap(row(list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView, R.id.tv_name, "待改店员"))
        val edit = waitForScreen<AddEditSalesmanManageFragment>(activity)
        waitFor("the clerk's store") { texts(stores(edit), R.id.store_id) == listOf("P1001A") }
        assertEquals("店员", edit.text(R.id.tv_role))

        // The first btn_edit tap switches the form to editing, which lists every store; the second
        // tap below saves.
        edit.click(R.id.btn_edit)
        waitFor("all stores") { "P1001B" in texts(stores(edit), R.id.store_id) }
        StartScreens.tap(row(stores(edit), R.id.store_id, "P1001B").findViewById<View>(R.id.select_allocation))
        edit.type(R.id.tv_name, "已改店员")
        edit.click(R.id.btn_edit)
        waitFor("the saved clerk") { user(mobile)!!["name"].asString == "已改店员" }
        // Ticking P1001B adds it to the clerk's stores and keeps P1001A; sorting takes order out
        // of the comparison.
        assertEquals(listOf("P1001A", "P1001B"), storesOf(mobile).sorted())
        // After saving, the form returns to view mode, shown by the button text going back to
        // "编辑".
        waitFor("the detail again") { edit.text(R.id.btn_edit) == "编辑" }

        edit.click(R.id.btn_delete)
        confirm()
        waitFor("the list again") { StartScreens.top(activity) is SalesManManagementFragment }
        // user, unlike users, ignores delState, so null here means the record is gone, not only
        // marked deleted.
        assertNull(user(mobile))
    }
}
