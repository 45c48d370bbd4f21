/*
 * Exercises the agent's salesman screens end to end on Robolectric: the list from the home item,
 * the add form and its success page, the detail, editing and deleting. openList and openDetail
 * chain the navigation so each test starts at the screen it checks. openDetail first creates the
 * salesman through the app's own API, so the test does not rest on seeded data. Assertions compare
 * what the screens show with user records read back from the server, and some tests recreate the
 * activity to check that a screen and its data survive. Each new salesman gets a fresh mobile from
 * newMobile so its record can be found again.
 */
package com.fentelor.manage.ui.salesman

import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.AddSalesmanRequestBean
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

/** An agent's salesmen (home, 业务员管理): the list, a salesman's detail, deleting, adding and editing one. */
@RunWith(RobolectricTestRunner::class)
class SalesmanTest {

    @After
    fun close() = StartScreens.closeAll()

    private fun openList(activity: MainActivity): SalesmanFragment {
        StartScreens.tapHomeItem(activity, "业务员管理")
        return waitForScreen(activity)
    }

    private fun list(screen: SalesmanFragment) = screen.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView

    /** A salesman made through the app's API, opened from the list. */
    private fun openDetail(activity: MainActivity, name: String, mobile: String): SalesmanDetailFragment {
        // blockingGet waits for the API call, so the salesman exists on the server before the list
        // loads; a list loaded earlier would lack the name and the wait below would time out.
        api.addSalesman(AddSalesmanRequestBean(name, mobile)).blockingGet()
        val list = openList(activity)
        // The list fills in after it opens, so the test waits for the name to appear before
        // tapping its row.
        waitFor("the new salesman") { name in texts(list(list), R.id.tv_salesman_name) }
        StartScreens.tap(row(list(list), R.id.tv_salesman_name, name))
        val detail = waitForScreen<SalesmanDetailFragment>(activity)
        // Matching the phone field to this mobile confirms the detail has loaded, and that it
        // shows this salesman.
        waitFor("the detail") { detail.text(R.id.tv_salesman_phone) == mobile }
        return detail
    }

    @Test
    fun listsTheAgentsSalesmen() {
        val list = openList(login("agent"))
        // The expected names are m1001's live users with role 4; the comparison is by name set.
        val names = users("m1001", 4).map { it["name"].asString }
        waitFor("the salesmen") { texts(list(list), R.id.tv_salesman_name).toSet() == names.toSet() }
    }

    @Test
    fun addingShowsTheNewAccountAndPassword() {
        val activity = login("agent")
        openList(activity).click(R.id.tv_add_salesman)
        val add = waitForScreen<AddEditSalesmanFragment>(activity)
        // Saving an empty form must stop at the name check with a toast and stay on the form.
        add.click(R.id.btn_save)
        assertEquals("请输入业务员姓名", toast())

        val mobile = newMobile()
        add.type(R.id.edit_salesman_name, "新业务员")
        add.type(R.id.edit_salesman_phone, mobile)
        add.click(R.id.btn_save)
        val done = waitForScreen<SalesmanAddSuccessFragment>(activity)
        val made = user(mobile)!!
        // The server record must carry the typed name and role 4, the role the list filters on.
        assertEquals(listOf("新业务员", 4), listOf(made["name"].asString, made["roleIdSet"].asJsonArray[0].asInt))
        assertEquals(mobile, done.text(R.id.tv_account))
        // The success page must show the password the server stored for the new account.
        assertEquals(made["password"].asString, done.text(R.id.tv_psw))
    }

    @Test
    fun addingWorksAcrossRotations() {
        val activity = login("agent")
        openList(activity).click(R.id.tv_add_salesman)
        waitForScreen<AddEditSalesmanFragment>(activity)
        // Recreating the activity, as a rotation does, must restore the add form, and every later
        // step runs on the new activity.
        val rotated = StartScreens.recreate(activity)
        val add = waitForScreen<AddEditSalesmanFragment>(rotated)
        val mobile = newMobile()
        add.type(R.id.edit_salesman_name, "旋转新业务员")
        add.type(R.id.edit_salesman_phone, mobile)
        add.click(R.id.btn_save)
        waitForScreen<SalesmanAddSuccessFragment>(rotated)
        // A second recreation checks that the success page keeps both its title and the account.
        val done = waitForScreen<SalesmanAddSuccessFragment>(StartScreens.recreate(rotated))
        assertEquals(listOf("新增业务员", mobile), listOf(done.text(R.id.title), done.text(R.id.tv_account)))
    }

    @Test
    fun editingKeepsNameAndMobileApart() {
        val activity = login("agent")
        val mobile = newMobile()
        openDetail(activity, "待改业务员", mobile).click(R.id.btn_edit)
        val edit = waitForScreen<AddEditSalesmanFragment>(activity)
        assertEquals("待改业务员", edit.text(R.id.edit_salesman_name))
        // Only the name changes, and the mobile from openDetail stays; finding the user by that
        // mobile proves the edit updated the same record.
        edit.type(R.id.edit_salesman_name, "已改业务员")
        edit.click(R.id.btn_save)
        val detail = waitForScreen<SalesmanDetailFragment>(activity)
        assertEquals("修改成功", toast())
        assertEquals("已改业务员", user(mobile)!!["name"].asString)
        waitFor("the new name") { detail.text(R.id.tv_salesman_name) == "已改业务员" }
    }

    @Test
    fun theDetailShowsTheSameSalesmanAfterRotation() {
        val activity = login("agent")
        val mobile = newMobile()
        openDetail(activity, "旋转业务员", mobile)
        val rotated = StartScreens.recreate(activity)
        val detail = waitForScreen<SalesmanDetailFragment>(rotated)
        waitFor("the detail") { detail.text(R.id.tv_salesman_phone) == mobile }
        assertEquals(listOf("业务员详情", "旋转业务员"), listOf(detail.text(R.id.title), detail.text(R.id.tv_salesman_name)))
        // Closing the restored detail must return to a list that still works on the recreated
        // activity.
        detail.close()
        val list = waitForScreen<SalesmanFragment>(rotated)
        waitFor("the list") { "旋转业务员" in texts(list(list), R.id.tv_salesman_name) }
    }

    @Test
    fun deletingRemovesTheSalesman() {
        val activity = login("agent")
        val mobile = newMobile()
        val detail = openDetail(activity, "待删业务员", mobile)
        assertEquals("待删业务员", detail.text(R.id.tv_salesman_name))
        detail.click(R.id.btn_delete)
        confirm()
        waitFor("the list again") { StartScreens.top(activity) is SalesmanFragment }
        assertEquals("删除成功", toast())
        // users keeps only records whose delState is 0, so this passes whether the record is
        // removed or only marked deleted.
        assertNull(users("m1001", 4).firstOrNull { it["mobile"].asString == mobile })
    }
}
