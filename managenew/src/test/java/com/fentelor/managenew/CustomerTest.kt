/*
 * Tests the customer screens. customers() logs in and opens the list through the home grid, and
 * addCustomer fills the add form and then looks up the new row by name, so each test starts from
 * known customers. Search, delete and a customer's own addresses are checked both on screen and in
 * the test server's records, and the last test walks through the form's checks in order.
 */
package com.fentelor.managenew

import android.view.View
import com.fentelor.managenew.activity.address.CustomerAddAddressActivity
import com.fentelor.managenew.activity.address.CustomerAddressListActivity
import com.fentelor.managenew.activity.customer.AddCustomerActivity
import com.fentelor.managenew.activity.customer.CustomerListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Customers: list, search, add, delete, and their addresses (picking them: OrderTest). */
@RunWith(RobolectricTestRunner::class)
class CustomerTest {
    private val d = Drive()

    @After
    fun end() = d.finish()

    /**
     * Opens the list the same way a user does, by the home grid entry 客户管理.
     */
    private fun customers(): CustomerListActivity {
        val main = d.login()
        d.home(main, "客户管理")
        return d.next(CustomerListActivity::class.java)
    }

    private fun addCustomer(list: CustomerListActivity, name: String) {
        // On the list, btn_agree opens the add screen; on the form, the same id saves.
        d.click(list, R.id.btn_agree)
        val add = d.next(AddCustomerActivity::class.java)
        d.type(add, R.id.et_name, name)
        d.type(add, R.id.et_company_name, "示例公司")
        d.type(add, R.id.et_connect_name, "赵六")
        d.type(add, R.id.et_phone, "13900000002")
        d.click(add, R.id.btn_agree)
        d.waitFor("the add screen to close") { add.isFinishing }
        d.row(list, R.id.tv_text1, name)
    }

    @Test
    fun addAndSearchCustomers() {
        val list = customers()
        // The two names differ only in their last character, so a search for 乙 must drop 客户甲.
        addCustomer(list, "客户甲")
        addCustomer(list, "客户乙")
        d.type(list, R.id.et_search, "乙")
        d.click(list, R.id.btn_search_click)
        // The whole list is compared, so an extra row fails the test as well as a missing one.
        d.waitFor("only the match") { d.rows(list, 0).map { d.text(it, R.id.tv_text1) } == listOf("客户乙") }
    }

    @Test
    fun deleteRemovesTheCustomer() {
        val list = customers()
        addCustomer(list, "客户甲")
        // tv_delete is looked up inside the row found by name, so only that customer's delete is
        // clicked.
        d.row(list, R.id.tv_text1, "客户甲").findViewById<View>(R.id.tv_delete).performClick()
        d.waitFor("the deleted row to go") { d.rows(list, 0).none { d.text(it, R.id.tv_text1) == "客户甲" } }
        // The server is checked too, so hiding the row without removing the record fails the test.
        assertTrue(d.server.records("managenew.customers").none { it.asJsonObject["customerName"].asString == "客户甲" })
    }

    @Test
    fun aCustomersAddressesAreAddedEditedAndDeleted() {
        val list = customers()
        addCustomer(list, "客户丙")
        // tv_address in the customer's row opens the address list of that customer.
        d.row(list, R.id.tv_text1, "客户丙").findViewById<View>(R.id.tv_address).performClick()
        val addresses = d.next(CustomerAddressListActivity::class.java)
        d.click(addresses, R.id.btn_add)
        val add = d.next(CustomerAddAddressActivity::class.java)
        d.type(add, R.id.et_name, "收货人丙")
        d.type(add, R.id.et_phone, "13900000003")
        d.type(add, R.id.et_4, "杭州市一号")
        d.click(add, R.id.btn_agree)
        d.waitFor("the add screen to close") { add.isFinishing }

        d.row(addresses, R.id.tv_text3, "杭州市一号").findViewById<View>(R.id.tv_edit).performClick()
        val edit = d.next(CustomerAddAddressActivity::class.java)
        d.waitText(edit, R.id.et_4, "杭州市一号")
        d.type(edit, R.id.et_4, "杭州市二号")
        d.click(edit, R.id.btn_agree)
        d.waitFor("the edit screen to close") { edit.isFinishing }
        d.row(addresses, R.id.tv_text3, "杭州市二号")
        // The customer's id is taken from the server record found by name, to compare with the
        // saved address.
        val customerId = d.server.records("managenew.customers").map { it.asJsonObject }
                .first { it["customerName"].asString == "客户丙" }["id"].asInt
        val saved = d.server.records("managenew.customerAddresses").map { it.asJsonObject }.first { it["address"].asString == "杭州市二号" }
        assertEquals("the edit keeps the address with its customer", customerId, saved["customerId"].asInt)

        d.row(addresses, R.id.tv_text3, "杭州市二号").findViewById<View>(R.id.tv_delete).performClick()
        // isEmpty works here only because this customer had the one address.
        d.waitFor("the row to go") { d.rows(addresses, 0).isEmpty() }
    }

    @Test
    fun aCustomerNeedsNameContactAndMobile() {
        val list = customers()
        d.click(list, R.id.btn_agree)
        val add = d.next(AddCustomerActivity::class.java)
        // With every field empty, the toasts show the checks run in the order name, contact,
        // phone, each stopping at the first failure.
        d.click(add, R.id.btn_agree)
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast())
        d.type(add, R.id.et_name, "客户丁")
        d.click(add, R.id.btn_agree)
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast())
        d.type(add, R.id.et_connect_name, "赵六")
        // A three-digit phone fails the mobile check even when the name and contact are filled.
        d.type(add, R.id.et_phone, "139")
        d.click(add, R.id.btn_agree)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
    }
}
