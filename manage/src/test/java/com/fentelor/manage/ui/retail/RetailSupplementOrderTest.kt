/*
 * Exercises supplement retail orders for an agent's store: placing one from the home menu, paying
 * it with a scanned WeChat code, cancelling it from its detail, and finding it again under the
 * order tab. placeOrder is the shared path. It must run right after logging in as the agent, and
 * it leaves the pay screen on top. It returns the single order that the server recorded during the
 * submit. Later steps read that order back by orderId from the recorded orders, where orderState
 * is 0 after placing, 4 after paying and 1 after cancelling.
 */
package com.fentelor.manage.ui.retail

import android.Manifest
import android.view.View
import android.widget.EditText
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.RetailOrderResponseBean
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.order.OrderFragment
import com.fentelor.manage.ui.order.OrderScreens
import com.fentelor.manage.ui.order.OrderSupplementDetailFragment
import com.fentelor.manage.ui.order.SupplementFragment
import com.google.gson.JsonObject
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.tabScreen
import com.fentelor.manage.ui.StartScreens.tap
import com.fentelor.manage.ui.StartScreens.tapTab
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.stock.Rows.labelled
import com.fentelor.manage.ui.stock.Rows.row
import com.fentelor.manage.ui.receivemoney.PayOrderResultFragment
import com.fentelor.manage.ui.receivemoney.ScanReceiveMoneyFragment
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RetailSupplementOrderTest {

    @After
    fun close() {
        closeAll()
        UserModel.clear()
    }

    /**
     * A function rather than a stored value, so each use calls records again and sees orders added
     * since.
     */
    private fun orders() = StartScreens.records("manage.orders")

    /** Places a supplement order of two of SKU 101 for the agent's first store, as its home item leads; ends on the pay screen. */
    private fun placeOrder(activity: MainActivity): JsonObject {
        val root = activity.window.decorView
        // the agent admin's home item asks for its stores first
        waitFor("the home menu") { row(root, "补录零售订单") != null }
        tap(row(root, "补录零售订单")!!)
        // Waits for both the store picker and its rows, since the !! on the store row would fail
        // if the rows were not there yet.
        waitFor("the stores") { top(activity) is RetailSupplementOrderSelectPosFragment && row(root, "代理商一号店") != null }
        tap(row(root, "代理商一号店")!!)
        waitFor("the store's products") { top(activity) is RetailSupplementOrderSelectProductFragment && row(root, "Sku:101") != null }
        tap(row(root, "Sku:101")!!.findViewById(R.id.item_cb))
        top(activity)!!.click(R.id.btn_next)
        waitFor("the order") { top(activity) is RetailSupplementOrderSubmitOrderFragment && row(root, "Sku:101") != null }
        row(root, "Sku:101")!!.findViewById<EditText>(R.id.edit_sold_quantity_value).setText("2")
        // Lets the quantity change be handled before submit is clicked.
        settle()
        // The count taken before submit lets the return pick out exactly the orders this submit
        // added.
        val before = orders().size
        top(activity)!!.click(R.id.btn_submit_order)
        waitForScreen<RetailSupplementOrderPayOrderFragment>(activity)
        // single throws unless the submit added exactly one order, so a double submit also fails
        // here.
        return orders().drop(before).single()
    }

    @Test
    fun chooseTheStoreAndProductsThenSubmitAndPay() {
        val activity = launch().get()
        logIn(activity, "agent")
        val root = activity.window.decorView
        val placed = placeOrder(activity)
        // placeOrder ends with the pay screen on top, so this cast holds.
        val pay = top(activity) as RetailSupplementOrderPayOrderFragment
        // orderType 4 is what these supplement orders carry; the other two fields name the first
        // store and the unpaid state 0.
        assertEquals(4, placed["orderType"].asInt)
        assertEquals("P1001A", placed["posId"].asString)
        assertEquals(0, placed["orderState"].asInt)
        // The pay screen shows the server's fen total through pennyToYuanString, so the two agree
        // whatever the price.
        assertEquals(pennyToYuanString(placed["priceTotal"].asLong), pay.text(R.id.tv_price))

        // paid by charging the customer's WeChat payment code
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        pay.click(R.id.radio_wechat_pay_check)
        settle()
        // The confirm button is found by its label, not by an id.
        tap(labelled(root, "确定")!!)
        waitForScreen<ScanReceiveMoneyFragment>(activity)
        // Hands the scanner this payment code, as if the customer's code had been scanned.
        ZXingView.setCodeInView("134567890123456789")
        val result = waitForScreen<PayOrderResultFragment>(activity)
        // assertTrue requires markPaid to succeed for this order id; it runs only after the result
        // screen is up.
        assertTrue(server.markPaid(placed["orderId"].asString))
        // The wait needs both the success text and a pay time, so it ends only once the paid order
        // is shown.
        waitFor("the payment") { result.text(R.id.tv_result) == "收款成功" && result.text(R.id.tv_pay_time_value).isNotEmpty() }
        // Gson compares JsonElements by value, so the orderId match works without asString.
        assertEquals(4, orders().first { it["orderId"] == placed["orderId"] }["orderState"].asInt)
    }

    @Test
    fun theDetailShowsTheStateAndCancelsAnUnpaidOrder() {
        val activity = launch().get()
        logIn(activity, "agent")
        val id = placeOrder(activity)["orderId"].asString
        // the pay screen opens it this way once the order is paid for
        val detail = StartScreens.open(activity, RetailSupplementOrderDetailFragment.newInstance(id))
        waitFor("the order") { detail.text(R.id.tv_order_status_value) == "待支付" }
        assertEquals("代理商一号店", detail.text(R.id.tv_merchant_name_value))
        detail.click(R.id.btn_cancel)
        // Cancelling first asks for confirmation, which confirm accepts.
        StartScreens.confirm()
        waitFor("the cancelled order") { detail.text(R.id.tv_order_status_value) == "交易取消" }
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())
        // On the server, the cancelled order now has orderState 1.
        assertEquals(1, orders().first { it["orderId"].asString == id }["orderState"].asInt)
    }

    @Test
    fun anOrderByQuantityShowsItsProductsAndStoreFromTheOrderTab() {
        val activity = launch().get()
        logIn(activity, "agent")
        val id = placeOrder(activity)["orderId"].asString
        // back from the pay screen past the order, the products and the stores, then 订单 → 零售 → 补货 and its row
        repeat(4) { activity.onBackPressed(); settle() }
        waitForScreen<MainFragment>(activity)
        tapTab(activity, "订单")
        val tab = tabScreen<OrderFragment>(activity)
        // Switches the order tab to its retail page and the supplement sub-page named by
        // R.string.order_supplement.
        OrderScreens.showPage(tab, R.id.retail, tab.getString(R.string.order_supplement))
        // Taps the row whose RetailOrderResponseBean has this orderId.
        OrderScreens.tapOrder<SupplementFragment, RetailOrderResponseBean>(tab, id) { it.orderId }
        val detail = waitForScreen<OrderSupplementDetailFragment>(activity)
        // Detail rows use the label form "SKU：101", with a full-width colon, unlike the pickers'
        // "Sku:101".
        waitFor("the products") { row(detail.requireView(), "SKU：101") != null }
        assertTrue(row(detail.requireView(), "SPU1  清香型白酒") != null)
        assertEquals("代理商一号店", detail.text(R.id.tv_merchant_name_value))
        assertEquals("总平台/示例代理商", detail.text(R.id.tv_mchChain_value))
    }
}
