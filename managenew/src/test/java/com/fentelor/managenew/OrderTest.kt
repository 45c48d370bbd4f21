/*
 * Runs purchase and sales orders end to end: the product picker, the confirm screen with addresses
 * and customers added and picked, the order detail and the pay result, plus list search and
 * filters. pickProducts, pickNewCustomer and pickNewAddress are shared steps, and each leaves the
 * flow on the screen it opened. Pickers are opened for a result and answered with Drive.result,
 * and nextForResult checks the request code the screen used: 112 for customers, 111 for addresses.
 * The stub server's records and markPaid let a test read or change what the app stored.
 */
package com.fentelor.managenew

import android.view.View
import com.fentelor.managenew.activity.address.AddAddressActivity
import com.fentelor.managenew.activity.address.AddressListActivity
import com.fentelor.managenew.activity.address.CustomerAddAddressActivity
import com.fentelor.managenew.activity.address.CustomerAddressListActivity
import com.fentelor.managenew.activity.customer.AddCustomerActivity
import com.fentelor.managenew.activity.customer.CustomerListActivity
import com.fentelor.managenew.activity.order.OrderComConfirmActivity
import com.fentelor.managenew.activity.order.OrderComConfirmSaleActivity
import com.fentelor.managenew.activity.order.OrderDetailsActivity
import com.fentelor.managenew.activity.order.OrderListActivity
import com.fentelor.managenew.activity.order.PayResultActivity
import com.fentelor.managenew.activity.order.ShoppingGoodsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Purchase and sales orders: pick products, confirm with an address (and customer), detail, pay. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private val d = Drive()

    @After
    fun end() = d.finish()

    /** Picks two of the first product and one of the second on the product list. */
    private fun pickProducts(list: OrderListActivity): ShoppingGoodsActivity {
        // btn_agree on the order list opens the product picker.
        d.click(list, R.id.btn_agree)
        val goods = d.next(ShoppingGoodsActivity::class.java)
        // Waits for at least four product rows and lays them out, so rows[0] and rows[1] exist as
        // child views.
        val rows = d.rows(goods, 4)
        rows[0].findViewById<View>(R.id.iv_jia).performClick()
        rows[0].findViewById<View>(R.id.iv_jia).performClick()
        rows[1].findViewById<View>(R.id.iv_jia).performClick()
        // Two of the first product plus one of the second gives three items; the amount is checked
        // against the stub prices for that pick.
        assertEquals(" 合计: 3件", d.text(goods, R.id.tv_num))
        assertEquals("¥464.0", d.text(goods, R.id.tv_amount))
        // The caller picks up the confirm screen this opens with next().
        d.click(goods, R.id.btn_next)
        return goods
    }

    /**
     * The order number is filled in after the detail loads; an empty text maps to null, so
     * waitValue keeps polling.
     */
    private fun orderNo(details: OrderDetailsActivity) = d.waitValue("the order") { d.text(details, R.id.tv_text1).ifEmpty { null } }

    /** On the sales confirm screen: adds a customer from the customer picker and picks it. */
    private fun pickNewCustomer(confirm: OrderComConfirmSaleActivity, name: String, phone: String) {
        d.click(confirm, R.id.rl_customer)
        // nextForResult also records the picker's intent, so result() can hand the picked customer
        // back to confirm.
        val customers = d.nextForResult(confirm, CustomerListActivity::class.java, 112)
        d.click(customers, R.id.btn_agree)
        val add = d.next(AddCustomerActivity::class.java)
        d.type(add, R.id.et_name, name)
        d.type(add, R.id.et_connect_name, "钱七")
        d.type(add, R.id.et_phone, phone)
        d.click(add, R.id.btn_agree)
        // Once added, the new customer shows in the picker's list; clicking its row must finish
        // the picker, which result() asserts.
        d.row(customers, R.id.tv_text1, name).performClick()
        d.result(confirm, customers)
    }

    /** On the sales confirm screen: adds an address to the picked customer from the address picker and picks it. */
    private fun pickNewAddress(confirm: OrderComConfirmSaleActivity, address: String, phone: String) {
        d.click(confirm, R.id.rl_address)
        // The address picker is opened with request code 111 and lists addresses to choose for the
        // sale.
        val addresses = d.nextForResult(confirm, CustomerAddressListActivity::class.java, 111)
        d.click(addresses, R.id.btn_add)
        val addAddress = d.next(CustomerAddAddressActivity::class.java)
        d.type(addAddress, R.id.et_name, "销售收货人")
        d.type(addAddress, R.id.et_phone, phone)
        d.type(addAddress, R.id.et_4, address)
        d.click(addAddress, R.id.btn_agree)
        // Rows are matched on tv_text3, the line that shows the address text.
        d.row(addresses, R.id.tv_text3, address).performClick()
        d.result(confirm, addresses)
    }

    @Test
    fun purchaseOrderIsPlacedWithAnAddressAndPaid() {
        val main = d.login()
        d.home(main, "采购订单")
        val list = d.next(OrderListActivity::class.java)
        pickProducts(list)
        val confirm = d.next(OrderComConfirmActivity::class.java)
        // an address of one's own, added from here when there is none, then picked from the list
        d.click(confirm, R.id.tv_add_address)
        val add = d.next(AddAddressActivity::class.java)
        d.type(add, R.id.et_name, "收货人采购")
        d.type(add, R.id.et_phone, "13900000010")
        d.type(add, R.id.et_4, "北京市采购路一号")
        d.click(add, R.id.btn_agree)
        // Waits until the new address is saved and its screen closed, so the picker opened next
        // already lists it.
        d.waitFor("the add screen to close") { add.isFinishing }
        d.click(confirm, R.id.rl_address)
        // The purchase confirm screen uses 111 for its own address list too.
        val pick = d.nextForResult(confirm, AddressListActivity::class.java, 111)
        d.row(pick, R.id.tv_text3, "北京市采购路一号").performClick()
        d.result(confirm, pick)
        assertEquals("北京市采购路一号", d.text(confirm, R.id.tv_address))
        d.click(confirm, R.id.btn_next)

        val details = d.next(OrderDetailsActivity::class.java)
        val orderNo = orderNo(details)
        assertEquals("未支付", d.text(details, R.id.tv_status))
        assertEquals("北京市采购路一号", d.text(details, R.id.tv_address))
        assertEquals("3", d.text(details, R.id.tv_text4))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.ll_button).visibility)
        // Two product lines, one for each product picked.
        d.rows(details, 2)

        // btn_agree pays: the details screen closes, and the result screen shows the order number
        // and its kind.
        d.click(details, R.id.btn_agree)
        val result = d.next(PayResultActivity::class.java)
        assertTrue(details.isFinishing)
        assertEquals(orderNo, d.text(result, R.id.tv_text1))
        assertEquals("采购订单", d.text(result, R.id.tv_text2))
        // the payment is not made by the request: the order stays unpaid until the run marks it paid
        d.click(result, R.id.btn_agree)
        val again = d.next(OrderDetailsActivity::class.java)
        assertEquals("未支付", d.waitValue("the order") { d.text(again, R.id.tv_status).ifEmpty { null } })
        // The test marks the order paid on the stub server itself; the detail opened afterwards
        // from the list must show 已支付 with the pay buttons gone.
        assertTrue(d.server.markPaid(orderNo))
        // The order list is still alive underneath, and its row for this order opens a fresh
        // detail.
        d.row(list, R.id.tv_text1, orderNo).performClick()
        val paid = d.next(OrderDetailsActivity::class.java)
        d.waitText(paid, R.id.tv_status, "已支付")
        assertEquals(View.GONE, paid.findViewById<View>(R.id.ll_button).visibility)
    }

    @Test
    fun salesOrderGoesToAPickedCustomerAndAddress() {
        val main = d.login()
        d.home(main, "销售订单")
        val list = d.next(OrderListActivity::class.java)
        pickProducts(list)
        val confirm = d.next(OrderComConfirmSaleActivity::class.java)
        // With no customer picked, the confirm screen refuses with a toast.
        d.click(confirm, R.id.btn_next)
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast())

        pickNewCustomer(confirm, "销售客户", "13900000011")
        assertEquals("销售客户", d.text(confirm, R.id.tv_customer))
        d.click(confirm, R.id.btn_next)
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())

        pickNewAddress(confirm, "广州市销售路一号", "13900000012")
        assertEquals("广州市销售路一号", d.text(confirm, R.id.tv_address))
        d.click(confirm, R.id.btn_next)

        val details = d.next(OrderDetailsActivity::class.java)
        orderNo(details)
        assertEquals("销售订单详情", d.text(details, R.id.tv_title))
        assertEquals("销售客户", d.text(details, R.id.tv_text2))
        // Reads the stored order from the server's managenew.orders records, to check that it was
        // sent as a sale with all three items.
        val order = d.server.records("managenew.orders").map { it.asJsonObject }.first { it["orderNo"].asString == d.text(details, R.id.tv_text1) }
        assertTrue(order["sale"].asBoolean)
        assertEquals(3, order["totalItemCount"].asInt)
    }

    @Test
    fun anotherCustomerPickedAfterAnAddressNeedsAnAddressOfItsOwn() {
        val main = d.login()
        d.home(main, "销售订单")
        pickProducts(d.next(OrderListActivity::class.java))
        val confirm = d.next(OrderComConfirmSaleActivity::class.java)
        pickNewCustomer(confirm, "先选客户", "13900000014")
        pickNewAddress(confirm, "深圳市换客户路一号", "13900000015")
        // A second customer is picked after an address has been chosen for the first one.
        pickNewCustomer(confirm, "后选客户", "13900000016")
        assertEquals("后选客户", d.text(confirm, R.id.tv_customer))
        // asked for at once, on the screen: the order is not sent with the first customer's address
        confirm.findViewById<View>(R.id.btn_next).performClick()
        // Unlike d.click, no idle runs here, so this toast can only come from the click itself.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun orderListIsSearchedAndFiltered() {
        val main = d.login()
        d.home(main, "采购订单")
        val list = d.next(OrderListActivity::class.java)
        pickProducts(list)
        val confirm = d.next(OrderComConfirmActivity::class.java)
        d.click(confirm, R.id.tv_add_address)
        val add = d.next(AddAddressActivity::class.java)
        d.type(add, R.id.et_name, "收货人筛选")
        d.type(add, R.id.et_phone, "13900000013")
        d.type(add, R.id.et_4, "北京市筛选路一号")
        d.click(add, R.id.btn_agree)
        // Here the new address fills the confirm screen directly, without going through the
        // picker.
        d.waitFor("an address") { d.text(confirm, R.id.tv_address).isNotEmpty() }
        d.click(confirm, R.id.btn_next)
        val orderNo = orderNo(d.next(OrderDetailsActivity::class.java))

        d.type(list, R.id.et_search, orderNo)
        d.click(list, R.id.btn_search_click)
        // Rows are read fresh on each poll, and the list must show exactly this one order.
        d.waitFor("only the searched order") { d.rows(list, 0).map { d.text(it, R.id.tv_text1) } == listOf(orderNo) }

        d.click(list, R.id.tvOrderType)
        // The status filter opens a PopupWindow; tvPayed in its content keeps only paid orders,
        // which drops the new unpaid one.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvPayed).performClick()
        d.waitFor("paid orders only") { d.rows(list, 0).none { d.text(it, R.id.tv_text1) == orderNo } }
        assertEquals("已支付", d.text(list, R.id.tvOrderType))

        // Picking today in the time filter brings the order back and resets the status label to
        // its default text.
        d.click(list, R.id.tvTime)
        d.pickDate(Calendar.getInstance())
        d.row(list, R.id.tv_text1, orderNo)
        assertEquals("订单状态", d.text(list, R.id.tvOrderType))
    }

    @Test
    fun nothingPickedIsRefused() {
        val main = d.login()
        d.home(main, "采购订单")
        val list = d.next(OrderListActivity::class.java)
        d.click(list, R.id.btn_agree)
        val goods = d.next(ShoppingGoodsActivity::class.java)
        d.rows(goods, 4)
        // With no product added, the picker refuses to go on and stays open.
        d.click(goods, R.id.btn_next)
        assertEquals("请选择需要采购的商品", ShadowToast.getTextOfLatestToast())
        assertTrue(!goods.isFinishing)
    }
}
