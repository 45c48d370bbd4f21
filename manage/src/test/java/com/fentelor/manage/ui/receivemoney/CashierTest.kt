/*
 * Robolectric tests of the sales assistant's cashier. The home's checkout item opens an order with
 * a product scanner on top, and scans are fed through Steps.scan and ZXingView.setCodeInView.
 * Placed orders are read back from the orders records. One test adds an item and a member, places
 * the order and charges a payment code. The others check that the amount due follows the goods
 * after a delete and re-add, and that an empty order is refused.
 */
package com.fentelor.manage.ui.receivemoney

import android.Manifest
import android.os.Looper
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.StartScreens.row
import com.fentelor.manage.ui.StartScreens.tap
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.salesassistant.HomeSalesAssistantFragment
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.stock.Steps.scan
import com.fentelor.manage.ui.StartScreens.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cashier: scan the goods and the customer's member code, place the order, charge the customer's payment code. */
@RunWith(RobolectricTestRunner::class)
class CashierTest {

    @After
    fun close() = StartScreens.closeAll()

    private fun createOrder(): Pair<com.fentelor.manage.ui.MainActivity, CreateOrderFragment> {
        val activity = StartScreens.launch().get()
        // Camera permission is granted before login, so the scanner screens open without a prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        StartScreens.logIn(activity, "assistant")
        val main = waitForScreen<com.fentelor.manage.ui.MainFragment>(activity)
        // The assistant's home is a child of MainFragment, so the test waits until it has a view
        // before clicking into it.
        waitFor("the assistant's home") { main.childFragmentManager.fragments.any { it is HomeSalesAssistantFragment && it.view != null } }
        main.childFragmentManager.fragments.first { it is HomeSalesAssistantFragment }.click(R.id.img_checkout_counter)
        // the order opens with its product scanner on top
        waitForScreen<ScanAddProductFragment>(activity)
        // The order stays in the activity's fragment manager under the scanner. single fails
        // unless there is exactly one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<CreateOrderFragment>().single()
    }

    @Test
    fun aScannedItemAndMemberAreOrderedAndTheirPaymentCodeCharged() {
        val (activity, order) = createOrder()
        // an item of the store the assistant sells in
        val sn = records("manage.sns").first { it["posId"]?.takeUnless { p -> p.isJsonNull }?.asString == "P1001A" && it["state"].asInt == 0 && it["kind"].asInt == 0 }["sn"].asString
        scan(sn)
        waitFor("the item in the order") { order.text(R.id.tv_order_amount_value) != "0" }
        // The scanner closes after a scan, so the test waits for the order to be on top again
        // before tapping its fields.
        waitFor("the order again") { StartScreens.top(activity) === order }

        order.click(R.id.tv_associated_users_value)
        waitForScreen<ScanUserQrCodeFragment>(activity)
        // The member code is a JSON payload. Its userId 5001 and userName 顾客甲 are what the order
        // must show and store.
        ZXingView.setCodeInView("""{"sign":"s","timestamp":1,"url":"u","userId":5001,"userName":"顾客甲"}""")
        waitFor("the member") { StartScreens.top(activity) === order && order.text(R.id.tv_associated_users_value) == "顾客甲" }

        order.click(R.id.btn_receive_payment)
        waitForScreen<ScanReceiveMoneyFragment>(activity)
        // The last orders record is taken as the order placed by the receive-payment tap. Its
        // goods and userId must match what was scanned.
        val placed = records("manage.orders").last()
        assertEquals(listOf(sn), placed["goodsList"].asJsonArray.map { it.asJsonObject["sn"].asString })
        assertEquals(5001, placed["userId"].asInt)

        ZXingView.setCodeInView("134567890123456789")
        val result = waitForScreen<PayOrderResultFragment>(activity)
        // The result screen waits on the server. markPaid settles the order so that 收款成功 can
        // appear.
        StartScreens.server.markPaid(placed["orderId"].asString)
        waitFor("the charge's result") { result.text(R.id.tv_result) == "收款成功" }
    }

    @Test
    fun theMembersCouponGoesWithTheDeletedGoods() {
        val (activity, order) = createOrder()
        // Two matching items are needed: one to delete and one to add afterwards.
        val sns = records("manage.sns").filter { it["posId"]?.takeUnless { p -> p.isJsonNull }?.asString == "P1001A" && it["state"].asInt == 0 && it["kind"].asInt == 0 }.map { it["sn"].asString }
        scan(sns[0])
        waitFor("the item in the order") { StartScreens.top(activity) === order && order.text(R.id.tv_order_amount_value) != "0" }
        order.click(R.id.tv_associated_users_value)
        waitForScreen<ScanUserQrCodeFragment>(activity)
        ZXingView.setCodeInView("""{"sign":"s","timestamp":1,"url":"u","userId":5001,"userName":"顾客甲"}""")
        // A deduction in the coupon field shows the member's coupon has been applied to the first
        // item.
        waitFor("the member's coupon") { StartScreens.top(activity) === order && order.text(R.id.tv_coupon_value).startsWith("抵扣") }

        // Deletes the only row and confirms, which leaves the order empty while the member stays
        // linked.
        tap(row(order.view(R.id.recycler_view), 0).findViewById(R.id.img_del))
        confirm()
        order.click(R.id.tv_add_new_product)
        waitForScreen<ScanAddProductFragment>(activity)
        scan(sns[1])
        // the amount due as the item comes in, before the member's coupons for it are back
        val end = System.currentTimeMillis() + 15000
        while (order.text(R.id.tv_order_amount_value) == "0" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(1)
        }
        // With no coupon applied yet, the receivable must equal the amount, so nothing from the
        // deleted item's coupon may still be deducted.
        assertEquals(order.text(R.id.tv_order_amount_value), order.text(R.id.tv_receivables_value))
    }

    @Test
    fun nothingScannedCannotBeOrdered() {
        val (activity, order) = createOrder()
        // Back closes the scanner opened on top, which leaves the empty order.
        activity.onBackPressed()
        waitFor("the order") { StartScreens.top(activity) === order }
        order.click(R.id.btn_receive_payment)
        // Receiving payment with no goods is refused. Choosing a coupon with no member is refused
        // too, each with a toast.
        assertEquals("请先添加商品", toast())
        order.click(R.id.tv_coupon_value)
        assertEquals("请先扫描用户二维码", toast())
    }
}
