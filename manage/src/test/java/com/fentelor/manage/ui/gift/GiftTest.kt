/*
 * Robolectric tests of turning in-stock items of merchant m1001 into gifts as the "agent" account.
 * scanIntoGifts opens the scanner from the home screen with the camera allowed, scans the given
 * serial numbers and goes on to the fee order. payByTransfer then pays that fee by offline
 * transfer with a photographed receipt and returns the success page. The tests check the stored
 * gift order (orderType 5) and its state, the way from the success page to the detail, the SN list
 * and the record list, and how the scanner handles an empty scan, a repeated code and a code it
 * cannot use.
 */
package com.fentelor.manage.ui.gift

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.pay.TransferPlatformFragment
import com.fentelor.manage.ui.stock.Rows.labelled
import com.fentelor.manage.ui.stock.Rows.row
import com.fentelor.manage.ui.stock.Steps
import com.fentelor.manage.ui.stock.Steps.inStock
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.stock.Steps.scan
import com.fentelor.manage.ui.StartScreens.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gifts: scan items into gifts, pay the gift fee by transfer, then the records, the detail and its SNs. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {

    @After
    fun close() = StartScreens.closeAll()

    /** The agent scans [sns] on the gift scanner of the home menu and goes on to the fee. */
    private fun scanIntoGifts(sns: List<String>): Pair<MainActivity, GiftPayOrderFragment> {
        // camera = true lets the scanner start, and the scan step feeds it codes.
        val (activity, scanner) = StartScreens.openFromMain("agent", ScanToGiftFragment.newInstance(), camera = true)
        sns.forEachIndexed { i, sn ->
            scan(sn)
            // After each scan the counter must read the number scanned so far (the second SN gives
            // "2"), so no scan overlaps the previous one.
            waitFor("item $sn") { scanner.text(R.id.tv_purchase_storage_num) == "${i + 1}" }
        }
        scanner.click(R.id.btn_next)
        // The screen type is taken from the return type, so this waits for GiftPayOrderFragment.
        return activity to waitForScreen(activity)
    }

    /** Pays the fee on [pay] by offline transfer with a photo of the receipt; the success page opens. */
    private fun payByTransfer(activity: MainActivity, pay: GiftPayOrderFragment): CommodityToGiftFragment {
        StartScreens.tap(pay.view(R.id.radio_transfer_check))
        // The confirm button is found by its label; !! fails the test if no view carries that
        // text.
        StartScreens.tap(labelled(pay.requireView(), pay.getString(R.string.confirm))!!)
        val transfer = waitForScreen<TransferPlatformFragment>(activity)
        transfer.click(R.id.img_transfer_receipt)
        Steps.takePhoto(activity)
        // The submit button is only tapped once the upload's progress bar is gone.
        waitFor("the receipt upload") { transfer.view<View>(R.id.pb_transfer_receipt).visibility == View.GONE }
        transfer.click(R.id.btn)
        // The screen type is taken from the return type, so this waits for
        // CommodityToGiftFragment.
        return waitForScreen(activity)
    }

    /**
     * This reads a view of a fragment by id; the caller picks its type.
     */
    private fun <T : View> androidx.fragment.app.Fragment.view(id: Int): T = requireView().findViewById(id)

    @Test
    fun scannedItemsBecomeGiftsOnceTheFeeIsPaidByTransfer() {
        // Different tests take different slices of m1001's stock.
        val sns = inStock("m1001").drop(2).take(2)
        val (activity, pay) = scanIntoGifts(sns)
        assertEquals("共2件商品转为赠品，需支付赠品费用", pay.text(R.id.tv_title2))
        // This finds the newest gift order whose SNs, gathered over all its goods, match the
        // scanned set; goods without an snList array add none.
        val order = records("manage.orders").last { o ->
            o["orderType"].asInt == 5 && o["goodsList"].asJsonArray.flatMap { g -> g.asJsonObject["snList"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList() }.toSet() == sns.toSet()
        }

        payByTransfer(activity, pay)
        // the transfer waits for the review of the fee
        assertEquals(2, records("manage.orders").first { it["orderId"] == order["orderId"] }["orderState"].asInt)
    }

    @Test
    fun theSuccessPageLeadsToTheRecordsTheDetailAndItsSns() {
        val sns = inStock("m1001").drop(4).take(1)
        val (activity, pay) = scanIntoGifts(sns)
        val success = payByTransfer(activity, pay)
        // The newest gift order is the one just paid, and the detail must open with its id.
        val orderId = records("manage.orders").last { it["orderType"].asInt == 5 }["orderId"].asString

        success.click(R.id.btn)
        val detail = waitForScreen<ToGiftDetailFragment>(activity)
        assertEquals(orderId, detail.mOrderId)
        // One SN was scanned, so the detail shows an amount of 1.
        waitFor("the detail") { detail.text(R.id.tv_amount_value) == "1" }
        detail.click(R.id.tv_view_detail)
        val snList = waitForScreen<ViewSnFragment>(activity)
        waitFor("the SN") { row(snList.requireView(), sns[0]) != null }
        assertEquals("转为赠品的商品（共1件）", snList.text(R.id.tv_title2))

        // Two back presses leave the SN list and the detail and return to the success page.
        activity.onBackPressed()
        activity.onBackPressed()
        waitForScreen<CommodityToGiftFragment>(activity).click(R.id.tv_title_right)
        val list = waitForScreen<GiftRecodeFragment>(activity)
        // The list must have a row matching "" before it can be tapped.
        waitFor("the gift orders") { row(list.requireView(), "") != null }
        StartScreens.tap(row(list.requireView(), "")!!)
        val picked = waitForScreen<ToGiftDetailFragment>(activity)
        // Whichever row was opened, its order id must belong to a gift order on the server.
        assertEquals(true, records("manage.orders").any { it["orderType"].asInt == 5 && it["orderId"].asString == picked.mOrderId })
    }

    @Test
    fun aRepeatOrAnIneligibleCodeIsNotCountedAndNothingScannedCannotGoOn() {
        val scanner = StartScreens.openFromMain("agent", ScanToGiftFragment.newInstance(), camera = true).second
        // With nothing scanned, going on is refused with a toast.
        scanner.click(R.id.btn_next)
        assertEquals("暂无可转为赠品的商品", toast())
        val sn = inStock("m1001").first()
        scan(sn)
        waitFor("the item") { scanner.text(R.id.tv_purchase_storage_num) == "1" }
        // A second scan of the same SN brings the already-scanned toast and is not counted.
        scan(sn)
        waitFor("the repeat") { toast() == scanner.getString(R.string.sn_qrcode_scanned) }
        // A code that is not in stock is counted as a failure.
        scan("899999999")
        waitFor("the failure count") { scanner.text(R.id.tv_fail_prompt).startsWith("1") }
        // The counter still reads 1 after the repeat and the failed code.
        assertEquals("1", scanner.text(R.id.tv_purchase_storage_num))
    }
}
