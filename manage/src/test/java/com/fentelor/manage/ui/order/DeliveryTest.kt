/*
 * Drives the seller's shipping flow under Robolectric. Each test finds an order in the server's
 * purchase records, opens it through OrderScreens as a user would, and then checks both the
 * screens and the server records. The first test goes from the detail screen to delivery, then to
 * the scanner and the SN list, and back again, so each waitForScreen call depends on the screen
 * the previous tap opened. The other tests cover a delivery refused after its order is cancelled,
 * a delivery screen rebuilt after activity recreation, and a shipment's note link copied to the
 * clipboard.
 */
package com.fentelor.manage.ui.order

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.funds.FundsScreens
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.URL

/** The seller ships a paid order: scans SNs per SKU, reviews and deletes one, enters the express details, submits. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    fun close() = StartScreens.closeAll()

    /** The scan beep: the media player plays the sound it is given. */
    @Before
    fun sound() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }

    /**
     * Reads the server's purchase record again on every call, because record goes through records
     * to the server each time, so later checks see the latest state.
     */
    private fun purchase(id: String) = OrderScreens.record("manage.purchases", "purchaseId", id)

    /**
     * Hands ZXingView a goods URL carrying the SN, as if the camera had read it. The helper then
     * waits for the scanner's mAmount to reach count, which is a running total: the first SN
     * expects 1 and the second expects 2.
     */
    private fun scan(screen: ScanDeliveryFragment, sn: String, count: Int) {
        ZXingView.setCodeInView("https://example.invalid/goods?sn=$sn")
        waitFor("$sn counted") { screen.mAmount.get() == count }
    }

    @Test
    fun shipAPaidOrderWithScannedSns() {
        // Picks m1001's order whose purchaseType is 0 and purchaseState is 3. first throws if the
        // fixtures hold no such order.
        val id = OrderScreens.purchases()
            .first { it.get("mchId").asString == "m1001" && it.get("purchaseType").asInt == 0 && it.get("purchaseState").asInt == 3 }
            .get("purchaseId").asString
        val detail = OrderScreens.openOrder<WholesaleFragment, BatchOrderResponseBean, OrderBatchStateDetailFragment>("admin", R.id.distribution,
            R.string.order_wholesale, id) { it.purchaseId }
        val activity = detail.requireActivity() as MainActivity
        // 待发货 is the status text that tells the test this order is awaiting shipment, which is the
        // state the delivery button needs.
        waitFor("the paid order") { detail.text(R.id.tv_order_status_value) == "待发货" }
        assertEquals(detail.getString(R.string.delivery), detail.text(R.id.btn_next))
        detail.click(R.id.btn_next)

        val delivery = waitForScreen<DeliveryFragment>(activity)
        assertEquals(id, delivery.text(R.id.tv_order_no_value))
        val spus = delivery.view<RecyclerView>(R.id.recycler_view_product_info)
        waitFor("the order's SKUs") { spus.adapter!!.itemCount > 0 }
        // Confirming before any SN is scanned must be refused with a toast saying the shipped
        // quantity cannot be 0.
        delivery.click(R.id.btn_confirm)
        assertEquals("发货数量不能为0", FundsScreens.toast())
        // Row 0 of the outer list is an SPU, and its nested recycler_view holds that SPU's SKUs.
        // Tapping a SKU row opens the scanner for it.
        val skus = StartScreens.row(spus, 0).findViewById<RecyclerView>(R.id.recycler_view)
        StartScreens.tap(StartScreens.row(skus, 0)) // the first SKU: 101

        val scanner = waitForScreen<ScanDeliveryFragment>(activity)
        scan(scanner, "810100009", 1)
        scan(scanner, "810100010", 2)
        // Scans 810100010 a second time. The count must stay at 2 and a toast must say the code
        // was already scanned.
        ZXingView.setCodeInView("https://example.invalid/goods?sn=810100010")
        waitFor("the repeat refused") { FundsScreens.toast() == scanner.getString(R.string.sn_qrcode_scanned) }

        // The scan prompt opens the list of SNs entered so far for this SKU.
        scanner.click(R.id.tv_scan_prompt)
        val input = waitForScreen<InputProductDetailFragment>(activity)
        val rows = input.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        waitFor("the scanned SNs") { rows.adapter!!.itemCount == 3 } // and the list's footer
        // Deletes the first scanned SN from the list, which should leave 1 of the 2.
        StartScreens.tap(StartScreens.row(rows, 0).findViewById(R.id.btn_delete))
        waitFor("one SN left") { input.text(R.id.had_input_nums) == "已成功录入1件商品" }
        // Checks that the deletion reached the server. This purchase's checkout record in state 0
        // must now hold a single SN, not just a shorter list on screen.
        assertEquals(1, OrderScreens.records("manage.checkouts").first { it.get("purchaseId").asString == id && it.get("state").asInt == 0 }.getAsJsonArray("sns").size())

        // Two back presses return from the SN list through the scanner to the delivery screen,
        // which is fetched again for the express fields.
        input.requireActivity().onBackPressed()
        waitForScreen<ScanDeliveryFragment>(activity).requireActivity().onBackPressed()
        val back = waitForScreen<DeliveryFragment>(activity)
        back.view<EditText>(R.id.edit_express_name_value).setText("顺丰速运")
        back.view<EditText>(R.id.edit_express_no_value).setText("SF2000001")
        back.click(R.id.btn_confirm)
        // After submitting, the server record moves to purchaseState 101 while the detail screen
        // shows 部分发货 (partly shipped).
        waitFor("the shipment") { purchase(id).get("purchaseState").asInt == 101 }
        val shipped = waitForScreen<OrderBatchStateDetailFragment>(activity)
        waitFor("the partly shipped state") { shipped.text(R.id.tv_order_status_value) == "部分发货" }
        assertEquals("顺丰速运", purchase(id).get("transportCompany").asString)
        assertEquals("SF2000001", purchase(id).get("expressId").asString)
        // The detail screen's next button stays visible after this shipment.
        assertTrue(shipped.view<TextView>(R.id.btn_next).isShown)
    }

    /** A delivery opened after another order's shows none of that order's draft when its own is refused. */
    @Test
    fun anotherOrdersDeliveryShowsNoneOfTheEarlierDraft() {
        // the agent buys once more and pays from its balance
        val token = StartScreens.post("guest/login", """{"username":"agent","password":"123456"}""")["data"].asJsonObject["authToken"].asString
        // The agent buys one unit of SKU 201 as purchaseType 0. The new purchase's id and
        // totalMoney come from the response's data object.
        val bought = StartScreens.post("goods/purchase/add", """{"purchaseType":0,"goodsPurchaseDetailList":[{"skuId":201,"amount":1}]}""", token)["data"].asJsonObject
        val second = bought["purchaseId"].asString
        // Pays the whole totalMoney in one entry of mapPayDetail.
        StartScreens.post("goods/purchase/pay", """{"purchaseId":"$second","mapPayDetail":{"0":${bought["totalMoney"].asLong}}}""", token)
        // Picks an order other than the new one, from parent mplat, in state 3 or 101, to open
        // first and leave its delivery data behind.
        val first = OrderScreens.purchases().first { it.get("parentMchId").asString == "mplat" && it.get("purchaseState").asInt in listOf(3, 101) && it.get("purchaseId").asString != second }
            .get("purchaseId").asString

        val (activity, tab) = OrderScreens.orderTab("admin")
        OrderScreens.showPage(tab, R.id.distribution, tab.getString(R.string.order_wholesale))
        OrderScreens.tapOrder<WholesaleFragment, BatchOrderResponseBean>(tab, first) { it.purchaseId }
        waitForScreen<OrderBatchStateDetailFragment>(activity).click(R.id.btn_next)
        val earlier = waitForScreen<DeliveryFragment>(activity)
        // Waits for the first order's SKUs to load before leaving, so the delivery screen has
        // actually held that order's goods.
        waitFor("the first order's SKUs") { earlier.view<RecyclerView>(R.id.recycler_view_product_info).adapter!!.itemCount > 0 }
        // Backs out of delivery and then out of the detail screen, to the wholesale list.
        activity.onBackPressed()
        waitForScreen<OrderBatchStateDetailFragment>(activity).requireActivity().onBackPressed()

        OrderScreens.tapOrder<WholesaleFragment, BatchOrderResponseBean>(tab, second) { it.purchaseId }
        val detail = waitForScreen<OrderBatchStateDetailFragment>(activity)
        // Waits until the detail shows the second order's number and the delivery button, so the
        // tap below does not land on stale content.
        waitFor("the delivery button") { detail.text(R.id.tv_purchase_order_value) == second && detail.text(R.id.btn_next) == detail.getString(R.string.delivery) }
        // the buyer cancels it meanwhile, so its delivery draft is refused
        StartScreens.post("goods/purchase/cancel?id=${OrderScreens.record("manage.purchases", "purchaseId", second)["id"].asInt}", "{}", token)
        detail.click(R.id.btn_next)
        val delivery = waitForScreen<DeliveryFragment>(activity)
        // The toast says 订单当前不能发货 (the order cannot be shipped now). The product list must be
        // empty, holding nothing carried over from the first order.
        waitFor("the refusal") { FundsScreens.toast() == "订单当前不能发货" }
        assertEquals(0, delivery.view<RecyclerView>(R.id.recycler_view_product_info).adapter!!.itemCount)
    }

    @Test
    fun theDeliveryComesBackAfterRotation() {
        // Any mplat order in state 3 or 101 serves, since only the delivery screen's reload is
        // checked.
        val id = OrderScreens.purchases().first { it.get("parentMchId").asString == "mplat" && it.get("purchaseState").asInt in listOf(3, 101) }
            .get("purchaseId").asString
        val detail = OrderScreens.openOrder<WholesaleFragment, BatchOrderResponseBean, OrderBatchStateDetailFragment>("admin", R.id.distribution,
            R.string.order_wholesale, id) { it.purchaseId }
        waitFor("the delivery button") { detail.text(R.id.btn_next) == detail.getString(R.string.delivery) }
        detail.click(R.id.btn_next)
        // Waits for the delivery screen before recreating, so the recreated activity must rebuild
        // that screen rather than the detail.
        waitForScreen<DeliveryFragment>(detail.requireActivity() as MainActivity)
        // StartScreens.recreate hands back the new activity, and the delivery screen is looked up
        // there. Its order number and its SKUs must come back.
        val delivery = waitForScreen<DeliveryFragment>(StartScreens.recreate(detail.requireActivity() as MainActivity))
        assertEquals(id, delivery.text(R.id.tv_order_no_value))
        waitFor("the order's SKUs") { delivery.view<RecyclerView>(R.id.recycler_view_product_info).adapter!!.itemCount > 0 }
    }

    @Test
    fun aShipmentsNoteIsCopiedForDownload() {
        // ?.asString skips records that have no expressId, where JsonObject.get returns null.
        val id = OrderScreens.purchases().first { it.get("expressId")?.asString == "SF1000004" }.get("purchaseId").asString
        val shipped = OrderScreens.openOrder<WholesaleFragment, BatchOrderResponseBean, OrderBatchStateDetailFragment>("admin", R.id.distribution,
            R.string.order_wholesale, id) { it.purchaseId }
        val shipments = shipped.view<RecyclerView>(R.id.recycler_express)
        // This order carries exactly one shipment row.
        waitFor("the shipment") { shipments.adapter!!.itemCount == 1 }
        StartScreens.tap(StartScreens.row(shipments, 0).findViewById(R.id.tv_download_express))
        // Reads the text the download tap put on the clipboard.
        val note = (shipped.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(shipped.getString(R.string.download_express_content), StartScreens.dialog().findViewById<TextView>(R.id.tv_content).text.toString())
        // The copied text must be a URL whose content names the shipment's express number
        // SF1000004.
        assertTrue(URL(note).readText().contains("SF1000004"))
    }
}
