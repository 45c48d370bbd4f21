/*
 * Covers the store's retail and supplement orders on their detail screens: cancelling, refunding,
 * searching, rotating, and showing SNs and payments. Orders are picked from the server's order
 * records by type and state, or created through the server's API, and then opened from the order
 * tab with OrderScreens.openOrder. Each action is checked both on screen and in the record, which
 * is read again after every change.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.OrderBatchDetailAdapter
import com.fentelor.manage.model.bean.RetailOrderResponseBean
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.post
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.funds.FundsScreens.toast
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.order.OrderScreens.openOrder
import com.fentelor.manage.ui.salesman.PeopleScreens
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's retail, supplement and gift orders: opened from the order tab, cancelled or refunded on their detail screens. */
@RunWith(RobolectricTestRunner::class)
class RetailOrderTest {

    /**
     * Runs after every test, whatever its outcome.
     */
    @After
    fun close() = StartScreens.closeAll()

    /**
     * Reads the order record again from the server on each call.
     */
    private fun order(id: String) = OrderScreens.record("manage.orders", "orderId", id)

    /**
     * Picks the first m1001 order of the given orderType and orderState, with refundPrice 0 and no
     * salesUserId member. first throws if none matches.
     */
    private fun pick(type: Int, state: Int) = OrderScreens.records("manage.orders").first {
        it.get("orderType").asInt == type && it.get("orderState").asInt == state && it.get("mchId").asString == "m1001" &&
            it.get("refundPrice").asLong == 0L && it.get("salesUserId") == null
    }.get("orderId").asString

    /**
     * Opens the order from the retail page as the store account and waits for its retail detail.
     */
    private fun openRetail(id: String) =
        openOrder<RetailListFragment, RetailOrderResponseBean, OrderRetailStateDetailFragment>("store", R.id.retail, R.string.order_retail, id) { it.orderId }

    /**
     * Same as openRetail, but from the supplement page and its detail screen.
     */
    private fun openSupplement(id: String) =
        openOrder<SupplementFragment, RetailOrderResponseBean, OrderSupplementDetailFragment>("store", R.id.retail, R.string.order_supplement, id) { it.orderId }

    @Test
    fun cancelAnUnpaidRetailOrder() {
        val id = pick(1, 0)
        val detail = openRetail(id)
        // An unpaid retail order offers cancel on btn_cancel.
        assertEquals(detail.getString(R.string.order_cancel), detail.text(R.id.btn_cancel))
        detail.click(R.id.btn_cancel)
        confirm()
        // The detail shows 交易取消 (trade cancelled), the record's orderState becomes 1, and the
        // cancel button disappears.
        waitFor("the cancelled order") { detail.text(R.id.tv_order_status_value) == "交易取消" }
        assertEquals(1, order(id).get("orderState").asInt)
        assertEquals(View.GONE, detail.view<View>(R.id.btn_cancel).visibility)
    }

    @Test
    fun refundChosenSkusWithAReason() {
        val id = pick(1, 4)
        val detail = openRetail(id)
        waitFor("the refund button") { detail.view<View>(R.id.btn_next).isShown && detail.text(R.id.btn_next) == detail.getString(R.string.refund) }
        detail.click(R.id.btn_next)

        val refund = waitForScreen<RefundRetailFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        assertEquals(id, refund.text(R.id.tv_order_id_value))
        // Refunding before any goods are chosen gives 请选择退款商品 (please choose goods to refund).
        refund.click(R.id.btn_refund)
        assertEquals("请选择退款商品", toast())

        val goods = refund.view<RecyclerView>(R.id.recycler_view)
        // One tap on plus adds one unit of the first line, which comes to 128.00元.
        StartScreens.tap(StartScreens.row(goods, 0).findViewById(R.id.tv_plus))
        waitFor("the computed refund") { refund.text(R.id.tv_refund_amount_value) == "128.00元" }
        refund.click(R.id.btn_refund)
        // With goods chosen but no reason given, the next refusal is 请输入退款原因 (please enter the
        // refund reason).
        assertEquals("请输入退款原因", toast())

        // The reason picker gets its click listener only once the reasons have loaded, so tapping
        // earlier would do nothing.
        waitFor("the refund reasons") { refund.view<View>(R.id.tv_select_refund_reason).hasOnClickListeners() }
        refund.click(R.id.tv_select_refund_reason)
        PeopleScreens.pick("其他")
        waitFor("the picked reason") { refund.text(R.id.tv_select_refund_reason) == "其他" }
        refund.type(R.id.edit_reason, "包装破损")
        refund.click(R.id.btn_refund)

        // The record reaches orderState 5. The picked reason is stored as reason and the typed
        // text as refundReason.
        waitFor("the refunded order") { order(id).get("orderState").asInt == 5 }
        assertEquals("其他", order(id).get("reason").asString)
        assertEquals("包装破损", order(id).get("refundReason").asString)
        val back = waitForScreen<OrderRetailStateDetailFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        waitFor("the refunded state") { back.text(R.id.tv_order_status_value) == "已退款" }
    }

    /** On a paid order of two lines (both quantities still empty), 全选 fills every quantity and asks for the whole refund. */
    @Test
    fun selectAllOnATwoLineOrderRefundsEverything() {
        val token = post("guest/login", """{"username":"store","password":"123456"}""")["data"].asJsonObject["authToken"].asString
        val before = OrderScreens.records("manage.orders").size
        // Creates a new order for SKU 101 times 1 and SKU 102 times 2 through the QRReceive
        // endpoint.
        post("user/order/add/QRReceive", """{"posId":"P1001A","orderDetailList":[{"skuId":101,"amount":1},{"skuId":102,"amount":2}]}""", token)
        // The new order is the only record past the earlier count. single throws if there is none
        // or more than one.
        val id = OrderScreens.records("manage.orders").drop(before).single().get("orderId").asString
        assertTrue(StartScreens.server.markPaid(id))
        val detail = openRetail(id)
        waitFor("the refund button") { detail.view<View>(R.id.btn_next).isShown && detail.text(R.id.btn_next) == detail.getString(R.string.refund) }
        detail.click(R.id.btn_next)

        val refund = waitForScreen<RefundRetailFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        val goods = refund.view<RecyclerView>(R.id.recycler_view)
        // The second line's refund quantity starts empty.
        assertEquals("", StartScreens.row(goods, 1).findViewById<EditText>(R.id.edit_refund_quantity_value).text.toString())
        refund.click(R.id.checkbox_refund_all)
        // The whole refund equals the order's priceTotal formatted by pennyToYuanString.
        waitFor("the whole refund") { refund.text(R.id.tv_refund_amount_value) == pennyToYuanString(order(id).get("priceTotal").asLong, true) }
        // Select all fills the second line with its ordered amount of 2.
        assertEquals("2", StartScreens.row(goods, 1).findViewById<EditText>(R.id.edit_refund_quantity_value).text.toString())
    }

    /** The retail list's magnifier opens the search bar; a searched order number leaves that order alone in the list. */
    @Test
    fun searchTheRetailListByOrderNumber() {
        val id = pick(1, 4)
        val tab = OrderScreens.orderTab("agent").second
        lateinit var list: RetailListFragment
        waitFor("the retail list") { OrderScreens.find<RetailListFragment>(tab.childFragmentManager)?.also { list = it } != null }
        StartScreens.settleRequests() // the list's first page has arrived before the search asks for another
        list.click(R.id.img_search)
        assertEquals(View.VISIBLE, list.view<View>(R.id.group_search2).visibility)
        // Types the order number and fires the keyboard's search action, as the search key would.
        list.view<EditText>(R.id.et_search).apply { setText(id) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A lambda reads the list's data source afresh each time waitFor calls it.
        @Suppress("UNCHECKED_CAST")
        val shown = { ((list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.adapter as ConcatAdapter)
            .adapters.first() as RecyclerAdapter<RetailOrderResponseBean, *>).dataSource.map { it.orderId } }
        // Passes only when the searched order is the list's only entry.
        waitFor("the searched order") { shown() == listOf(id) }
    }

    /** Before the magnifier is tapped the search field is out of sight; a finger on the magnifier brings it up, 取消 puts it away. */
    @Test
    fun theMagnifierShowsTheSearchField() {
        val tab = OrderScreens.orderTab("agent").second
        lateinit var list: RetailListFragment
        waitFor("the retail list") { OrderScreens.find<RetailListFragment>(tab.childFragmentManager)?.also { list = it } != null }
        StartScreens.settleRequests()
        val field = list.view<EditText>(R.id.et_search)
        // A layout pass is run before each check so visibility and height reflect the latest
        // change.
        StartScreens.layoutPass()
        assertFalse(field.isShown)
        list.click(R.id.img_search)
        StartScreens.layoutPass()
        assertTrue(field.isShown && field.height > 0)
        list.click(R.id.tv_cancel)
        StartScreens.layoutPass()
        assertFalse(field.isShown)
        assertTrue(list.view<View>(R.id.img_search).isShown)
    }

    @Test
    fun cancelAnUnpaidSupplementOrder() {
        val id = pick(4, 0)
        val detail = openSupplement(id)
        // An unpaid supplement order shows no next button, only cancel.
        assertEquals(View.GONE, detail.view<View>(R.id.btn_next).visibility)
        detail.click(R.id.btn_cancel)
        confirm()
        waitFor("the cancelled order") { order(id).get("orderState").asInt == 1 }
    }

    @Test
    fun paidSupplementOrderShowsItsSnsAndPayment() {
        val id = pick(4, 4)
        val detail = openSupplement(id)
        // Waits for the payment rows to load before reading the status.
        waitFor("the payment") { detail.view<RecyclerView>(R.id.recycler_view_payment).adapter!!.itemCount > 0 }
        assertEquals("交易完成", detail.text(R.id.tv_order_status_value))
        assertEquals(View.GONE, detail.view<View>(R.id.btn_next).visibility)
        val spus = (detail.view<RecyclerView>(R.id.recycler_view_product_info).adapter as OrderBatchDetailAdapter).dataSource
        // The order holds one SPU with one SKU, whose SN text is 810100044.
        assertEquals("810100044", spus.single().skuList.single().snListString)
    }

    @Test
    fun aRetailOrderComesBackAfterRotation() {
        val id = pick(1, 4)
        val detail = openRetail(id)
        // Recreates the activity and waits for the retail detail to come back showing the same
        // order number.
        val back = waitForScreen<OrderRetailStateDetailFragment>(StartScreens.recreate(detail.requireActivity() as com.fentelor.manage.ui.MainActivity))
        waitFor("the order's detail") { back.text(R.id.tv_purchase_order_value) == id }
    }

    @Test
    fun aSupplementOrderComesBackAfterRotation() {
        val id = pick(4, 4)
        val detail = openSupplement(id)
        // Same as the retail case, for the supplement detail.
        val back = waitForScreen<OrderSupplementDetailFragment>(StartScreens.recreate(detail.requireActivity() as com.fentelor.manage.ui.MainActivity))
        waitFor("the order's detail") { back.text(R.id.tv_purchase_order_value) == id }
    }

    /** A supplement order entered by quantity alone has no SNs: its goods show without one. */
    @Test
    fun aSupplementOrderWithoutSnsShowsItsGoods() {
        val token = post("guest/login", """{"username":"store","password":"123456"}""")["data"].asJsonObject["authToken"].asString
        // The supplement add endpoint returns the new order's id as a plain string in data.
        val id = post("user/order/supplement/add", """{"posId":"P1001A","orderDetailList":[{"skuId":102,"amount":2}]}""", token)["data"].asString
        val detail = openSupplement(id)
        val spus = (detail.view<RecyclerView>(R.id.recycler_view_product_info).adapter as OrderBatchDetailAdapter).dataSource
        assertEquals(2, spus.single().skuList.single().num)
        // The single SKU shows its quantity of 2 and has no SN text.
        assertEquals(null, spus.single().skuList.single().snListString)
    }
}
