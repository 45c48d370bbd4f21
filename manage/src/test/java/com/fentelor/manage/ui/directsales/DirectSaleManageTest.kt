/*
 * Robolectric tests for an agent's and admin's direct-sale management: granting a customer buy-out
 * rights and pricing its SPUs, the admin's transfer review, and write-offs by scan or by quantity,
 * several of them repeated across a rotation. Each test opens its start screen through
 * StartScreens.openFromMain as one user, drives taps and typing, and polls with waitFor until the
 * screen or the server catches up. Results are checked both on screen and in the server's records
 * ("manage.mchs", "manage.transChecks", "manage.purchases", "manage.sns", "manage.destructions",
 * "manage.buyoutPrices"). Seeded data is found by filtering on fields, not by fixed ids, and all
 * screens are closed after each test.
 */
package com.fentelor.manage.ui.directsales

import android.Manifest
import android.view.View
import android.widget.EditText
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.tap
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.ui.order.OrderFragment
import com.fentelor.manage.ui.order.OrderScreens
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.ui.result.ScanSnResultFragment
import com.fentelor.manage.ui.stock.Rows
import com.fentelor.manage.ui.stock.Rows.row
import com.fentelor.manage.ui.stock.Steps
import com.fentelor.manage.ui.stock.Steps.pickSku
import com.fentelor.manage.ui.stock.Steps.check
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.stock.Steps.scan
import com.fentelor.manage.ui.StartScreens.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Direct-sale management: a customer's buy-out permission, the payment review, the write-off of direct-sale stock. */
@RunWith(RobolectricTestRunner::class)
class DirectSaleManageTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Looks up a merchant record by mchId; first throws if none matches, so a missing seed fails
     * the test at the lookup.
     */
    private fun mch(mchId: String) = records("manage.mchs").first { it["mchId"].asString == mchId }

    @Test
    fun aClosedCustomerIsGivenTheDirectSalePermissionAndItsSpuPrices() {
        val (activity, list) = StartScreens.openFromMain("agent", DirectSaleClientListFragment.newInstance(), camera = true)
        // Switches the customer list to the closed customers, where the seeded store waits for the
        // permission.
        list.check(R.id.close)
        waitFor("the closed customers") { row(list.requireView(), "受邀零售店") != null }
        // The row's open button asks for confirmation; confirm() accepts it, and the server flag
        // is then polled, not read once.
        tap(row(list.requireView(), "受邀零售店")!!.findViewById<View>(R.id.open_btn))
        StartScreens.confirm()
        waitFor("the permission") { mch("p2002")["buyoutState"].asInt == 1 }

        // the customer's direct-sale prices, now that it may buy out (it is listed under open ones)
        list.check(R.id.open)
        waitFor("the open customer") { row(list.requireView(), "受邀零售店") != null }
        tap(row(list.requireView(), "受邀零售店")!!.findViewById<View>(R.id.btn_sales_manage))
        val prices = waitForScreen<DirectSalePriceFragment>(activity)
        waitFor("the SPUs") { row(prices.requireView(), "SPU编号：1") != null }
        // A save before any change is made; the test goes on without checking its outcome.
        prices.click(R.id.btn_save)
        val spu = row(prices.requireView(), "SPU编号：1")!!
        // Taps only when unchecked, since a tap toggles and would switch off an SPU that was
        // already for sale.
        spu.findViewById<android.widget.CheckBox>(R.id.checkbox_enabl_sell).let { if (!it.isChecked) tap(it) }
        spu.findViewById<EditText>(R.id.edit_my_price).setText("99")
        prices.click(R.id.btn_save)
        waitFor("the saved price") { toast() == prices.getString(R.string.txt_mod_success) }
        val saved = records("manage.buyoutPrices").first { it["subMchId"].asString == "p2002" && it["spuId"].asInt == 1 }
        // The price is stored in hundredths: 99 typed on screen is saved as 9900.
        assertEquals(9900, saved["price"].asInt)
        // openFlag 1 matches the enabled checkbox set above.
        assertEquals(1, saved["openFlag"].asInt)
    }

    /** A customer's direct-sale prices, rebuilt by a rotation, load again for the same customer. */
    @Test
    fun aCustomersSpuPricesComeBackAfterARotation() {
        // Opens the price screen straight for customer p2002, so the rotation is the only way its
        // arguments could be lost.
        val (activity, _) = StartScreens.openFromMain("agent", DirectSalePriceFragment.newInstance("p2002", "受邀零售店", Constants.TYPE_MCH, Constants.TYPE_VIEW))
        val prices = waitForScreen<DirectSalePriceFragment>(StartScreens.recreate(activity))
        waitFor("the SPUs") { row(prices.requireView(), "SPU编号：1") != null }
        // Name and number come back from the rebuilt fragment's arguments, both for the same
        // customer.
        assertEquals(listOf("受邀零售店", "p2002"), listOf(prices.text(R.id.tv_agent_name), prices.text(R.id.tv_agent_num)))
    }

    @Test
    fun theSuperiorPassesATransferWithItsProof() {
        val (activity, list) = StartScreens.openFromMain("admin", ReceiveMoneyReviewFragment.newInstance(), camera = true)
        // Any transfer to mplat with checkState 0 will do; the test follows whichever comes first.
        val check = records("manage.transChecks").first { it["toMchId"].asString == "mplat" && it["checkState"].asInt == 0 }
        val orderId = check["orderId"].asString
        waitFor("the pending transfer") { row(list.requireView(), orderId) != null }
        tap(row(list.requireView(), orderId)!!)

        val review = waitForScreen<ReceiveMoneyReviewDetailFragment>(activity)
        waitFor("the transfer") { review.text(R.id.tv_associate_order_no_value) == orderId }
        // The pass/fail options and the submit button sit behind btn_next.
        review.click(R.id.btn_next)
        review.check(R.id.review_pass)
        // Submitting a pass without a proof image must be refused with the upload prompt.
        review.click(R.id.btn_submit)
        assertEquals("请上传凭证", toast())
        review.click(R.id.img_screenshot)
        Steps.takePhoto(activity)
        // The remark is typed and submit pressed only after the proof's progress bar hides.
        waitFor("the proof upload") { review.requireView().findViewById<View>(R.id.pb_screenshot).visibility == View.GONE }
        review.requireView().findViewById<EditText>(R.id.edit_remark_ed).setText("已到账")
        review.click(R.id.btn_submit)
        waitFor("the review") { records("manage.transChecks").first { it["transId"] == check["transId"] }["checkState"].asInt == 1 }
        // After the pass the purchase moves to state 3; the buy test's submitted payment left it
        // at state 2.
        assertEquals(3, records("manage.purchases").first { it["purchaseId"].asString == orderId }["purchaseState"].asInt)
    }

    /** A transfer's review, rebuilt by a rotation, reloads the same transfer. */
    @Test
    fun aTransfersReviewOutlivesARotation() {
        val (activity, list) = StartScreens.openFromMain("admin", ReceiveMoneyReviewFragment.newInstance())
        val orderId = records("manage.transChecks").first { it["toMchId"].asString == "mplat" && it["checkState"].asInt == 0 }["orderId"].asString
        waitFor("the pending transfer") { row(list.requireView(), orderId) != null }
        tap(row(list.requireView(), orderId)!!)
        // Waiting on the old activity first ensures the detail is on top before the rotation.
        waitForScreen<ReceiveMoneyReviewDetailFragment>(activity)
        val review = waitForScreen<ReceiveMoneyReviewDetailFragment>(StartScreens.recreate(activity))
        waitFor("the transfer") { review.text(R.id.tv_associate_order_no_value) == orderId }
    }

    /** A replenishment order's transfer is listed by its business and time, and its order number opens the order. */
    @Test
    fun aTransferNamesItsOrdersBusinessAndLeadsToTheOrder() {
        val (activity, list) = StartScreens.openFromMain("admin", ReceiveMoneyReviewFragment.newInstance())
        // A purchase with purchaseType 4 and purchaseState 2 has a transfer waiting; its id is the
        // row key.
        val orderId = records("manage.purchases").first { it["purchaseType"].asInt == 4 && it["purchaseState"].asInt == 2 }["purchaseId"].asString
        waitFor("the transfer with its business and time") {
            // The row must show both the business name and a time in the form four digits, dash,
            // two, dash, two, then a space.
            row(list.requireView(), orderId) { "货补采购" in it && it.any { t -> t.matches(Regex("\\d{4}-\\d{2}-\\d{2} .*")) } } != null
        }
        tap(row(list.requireView(), orderId)!!)

        val review = waitForScreen<ReceiveMoneyReviewDetailFragment>(activity)
        waitFor("the transfer") { review.text(R.id.tv_associate_order_no_value) == orderId }
        assertTrue(review.text(R.id.tv_reviewer_time_value).matches(Regex("\\d{4}-\\d{2}-\\d{2} .*")))
        // The order number is clickable and leads to the order's own detail screen.
        review.click(R.id.tv_associate_order_no_value)
        val order = waitForScreen<OrderBatchStateDetailFragment>(activity)
        waitFor("the order") { order.text(R.id.tv_purchase_order_value) == orderId }
    }

    @Test
    fun scannedDirectSaleItemsAreWrittenOff() {
        val (activity, scanner) = StartScreens.openFromMain("agent", ScanToWriteOffFragment.newInstance(), camera = true)
        // With nothing scanned yet, next is refused with a toast.
        scanner.click(R.id.btn_next)
        assertEquals("暂无可核销商品", toast())
        // An SN of m1001 with kind 2 and state 0 is one the scanner accepts for write-off.
        val sn = records("manage.sns").first { it["mchId"].asString == "m1001" && it["kind"].asInt == 2 && it["state"].asInt == 0 }["sn"].asString
        scan(sn)
        waitFor("the item") { scanner.text(R.id.tv_purchase_storage_num) == "1" }
        scanner.click(R.id.btn_next)

        val submit = waitForScreen<DirectWriteOffSubmitOrderFragment>(activity)
        waitFor("the item and the default address") { submit.text(R.id.tv_total_num) == "合计：1" && submit.text(R.id.tv_name_value) == "代理商仓库" }
        submit.click(R.id.btn_next)
        val done = waitForScreen<PayOrderSuccessFragment>(activity)
        val destruction = records("manage.destructions").last()
        // The success screen shows the new write-off's destructionId in the field with this id.
        assertEquals(destruction["destructionId"].asString, done.text(R.id.tv_total_money_value))
        // A written-off SN moves to state 3; the quantity test counts SNs by this same state.
        assertEquals(3, records("manage.sns").first { it["sn"].asString == sn }["state"].asInt)

        done.click(R.id.tv_view_order_detail)
        val detail = waitForScreen<WriteOffOrderStateDetailFragment>(activity)
        waitFor("the write-off's item") { row(detail.requireView(), "SPU") != null }
        // the SKU's SNs
        tap(row(detail.requireView(), "SPU")!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.tv_order_nums))
        val sns = waitForScreen<WriteOffCheckSnDetailFragment>(activity)
        waitFor("the SN") { Rows.texts(sns.requireView()).any { sn in it } }
    }

    /** A store's clerk scans an item to write off from the home menu: the submit screen prices it at what the store paid. */
    @Test
    fun theWriteOffOfAStoreShowsWhatItsItemsCost() {
        // Gives ShadowMediaPlayer a default MediaInfo for any data source, so media playback
        // during the flow has info to use.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = StartScreens.loginAtFirstStore("store")
        assertEquals("代理商一号店", com.fentelor.manage.model.UserModel.posBean?.posName)
        // This path logs in directly rather than through openFromMain, so the permissions the
        // scanner needs are granted here.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        StartScreens.tapHomeItem(activity, "入库核销")
        val scanner = waitForScreen<ScanToWriteOffFragment>(activity)
        // Restricted to SKU 101 because the price checked below is that SKU's.
        val item = records("manage.sns").first { it["mchId"].asString == "m1001" && it["kind"].asInt == 2 && it["state"].asInt == 0 && it["skuId"].asInt == 101 }
        scan(item["sn"].asString)
        waitFor("the item") { scanner.text(R.id.tv_purchase_storage_num) == "1" }
        scanner.click(R.id.btn_next)

        val submit = waitForScreen<DirectWriteOffSubmitOrderFragment>(activity)
        waitFor("the item") { submit.text(R.id.tv_total_num) == "合计：1" }
        // the agent buys SKU101 at the platform's price, 80.00 a piece
        assertEquals(listOf("80.00"), StartScreens.texts(submit.requireView().findViewById(R.id.recycler_view_product_info), R.id.tv_sku_price))
        // One item at 80.00 gives a total of 80.00.
        assertEquals("金额：￥80.00", submit.text(R.id.tv_total_amount))
    }

    /** A write-off by quantity takes the items; 订单 直销 核销记录 then lists it, its figures under their labels, as done. */
    @Test
    fun pickedSkusAreWrittenOffByQuantityAndListedAsDone() {
        val (activity, scanner) = StartScreens.openFromMain("agent", ScanToWriteOffFragment.newInstance(), camera = true)
        // The title bar's right item switches from scanning to picking SKUs by quantity.
        scanner.click(R.id.tv_up_right)
        val select = waitForScreen<DirectSaleWirteOffSelectProductFragment>(activity)
        // Next with no SKU picked is refused with a toast.
        select.click(R.id.btn_next)
        assertEquals("请先选择商品", toast())
        pickSku(select, "SKU:102")

        val submit = waitForScreen<DirectWriteOffSubmitOrderFragment>(activity)
        waitFor("the default address") { submit.text(R.id.tv_name_value) == "代理商仓库" }
        // Counted before and after, so the check holds whatever other tests already wrote off:
        // exactly one more SN of SKU 102 reaches state 3.
        val before = records("manage.sns").count { it["skuId"].asInt == 102 && it["kind"].asInt == 2 && it["state"].asInt == 3 }
        submit.click(R.id.btn_next)
        waitForScreen<PayOrderSuccessFragment>(activity)
        assertEquals(before + 1, records("manage.sns").count { it["skuId"].asInt == 102 && it["kind"].asInt == 2 && it["state"].asInt == 3 })

        val id = records("manage.destructions").last()["destructionId"].asString
        // Back on the main screen, the write-off record is looked up through the 订单 tab's
        // direct-sales page.
        activity.onBackPressed()
        StartScreens.tapTab(activity, "订单")
        val tab = StartScreens.tabScreen<OrderFragment>(activity)
        OrderScreens.showPage(tab, R.id.direct_sales, tab.getString(R.string.writeoff_record))
        waitFor("the write-off") { row(tab.requireView(), id) != null }
        // The first seven texts of the row pair each label with its value; the count is 1 because
        // one SKU was picked once.
        assertEquals(listOf("已核销", "核销方式", "按数量核销", "核销流水号", id, "核销商品数量", "1"), Rows.texts(row(tab.requireView(), id)!!).take(7))
    }

    /** A scan that fails is counted on the scanner, and its list names the reason, also after a rotation. */
    @Test
    fun aFailedScanIsListedUnderItsReasonAfterARotation() {
        val (activity, scanner) = StartScreens.openFromMain("agent", ScanToWriteOffFragment.newInstance(), camera = true)
        // An SN that is not in the records counts as one failure on the scanner.
        scan("899999999")
        waitFor("the failure") { scanner.text(R.id.tv_fail_prompt) == "1件商品核销失败，点击查看" }
        scanner.click(R.id.tv_fail_prompt)
        // Waiting on the old activity first ensures the result list is on top before the rotation.
        waitForScreen<ScanSnResultFragment>(activity)
        val result = waitForScreen<ScanSnResultFragment>(StartScreens.recreate(activity))
        waitFor("the reason") { "商品编号不存在" in Rows.texts(result.requireView()) }
    }

    /** On the write-off by quantity, 扫码核销 in the title bar leads back to the scanner. */
    @Test
    fun theWriteOffByQuantityLeadsBackToTheScanner() {
        val (activity, scanner) = StartScreens.openFromMain("agent", ScanToWriteOffFragment.newInstance(), camera = true)
        scanner.click(R.id.tv_up_right)
        val select = waitForScreen<DirectSaleWirteOffSelectProductFragment>(activity)
        assertEquals("扫码核销", select.text(R.id.rightBtn))
        select.click(R.id.rightBtn)
        waitForScreen<ScanToWriteOffFragment>(activity)
    }

    @Test
    fun theScannedSnsAreListedPerSku() {
        val (activity, scanner) = StartScreens.openFromMain("agent", ScanToWriteOffFragment.newInstance(), camera = true)
        val sn = records("manage.sns").first { it["mchId"].asString == "m1001" && it["kind"].asInt == 2 && it["state"].asInt == 0 }["sn"].asString
        scan(sn)
        waitFor("the item") { scanner.text(R.id.tv_purchase_storage_num) == "1" }
        // Tapping the scan prompt opens the list of scanned SNs grouped under their SKUs.
        scanner.click(R.id.tv_scan_prompt)
        val list = waitForScreen<DirectWriteOffStockSNListFragment>(activity)
        waitFor("the SN under its SKU") { Rows.texts(list.requireView()).any { sn in it } }
    }
}
