/*
 * Robolectric tests that drive a direct-sale buy-out from product choice through order submit,
 * payment choice and the collection-QR transfer, then check the server's stored records. Every
 * test starts from a server reset and ends with all screens closed. The buy test first saves a
 * platform receiving code through the HTTP API. It then walks the screens in a fixed order,
 * select, submit, pay, QR and success, and finds each one with waitForScreen on the same activity.
 * The rotation test swaps the main thread's uncaught-exception handler so that crashes raised
 * after the rebuild are collected, not thrown.
 */
package com.fentelor.manage.ui.directsales

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.post
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.ui.stock.Steps
import com.fentelor.manage.ui.stock.Steps.pickSku
import com.fentelor.manage.ui.stock.Steps.check
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Direct-sale buying: pick SKUs, submit the buy-out order to the default address, pay it to the superior's collection QR with the receipt. */
@RunWith(RobolectricTestRunner::class)
class DirectSaleBuyTest {

    @After
    fun close() = StartScreens.closeAll()

    /** Each test starts from the seeded accounts: the platform has no WeChat receiving code yet. */
    @Before
    fun seeded() = StartScreens.server.reset()

    /** The platform's WeChat receiving code, sent as admin's 我的 → 银行卡 → 微信收款码 sends it (accountType 2, isPublic -1). */
    private fun savePlatformCode(code: String) {
        // Logs in as admin over HTTP; the returned authToken is what lets the bank/add call below
        // act as admin.
        val token = post("guest/login", """{"username":"admin","password":"123456"}""")["data"].asJsonObject["authToken"].asString
        val saved = post("member/bank/add", """{"accountType":2,"accountUsed":3,"receivingCodeType":"微信","receivingCodeUrl":"$code","isPublic":-1,"mchId":"mplat"}""", token)
        // The status check makes a failed save stop the test here rather than surface later as a
        // wrong QR URL.
        assertEquals(200, saved["status"].asInt)
    }

    @Test
    fun aBuyOutOrderIsPaidToTheCollectionQrWithItsReceipt() {
        val code = StartScreens.server.managenewHost() + "/files/platform-code.png"
        savePlatformCode(code)
        val (activity, select) = StartScreens.openFromMain("agent", DirectSaleSelectProductFragment.newInstance(), camera = true)
        pickSku(select, "SKU:101")

        val submit = waitForScreen<DirectSaleSubmitOrderFragment>(activity)
        waitFor("the default address") { submit.text(R.id.tv_name_value) == "代理商仓库" }
        assertEquals("广东省深圳市南山区科技园1号", submit.text(R.id.tv_address_value))
        submit.click(R.id.btn_submit_order)

        val pay = waitForScreen<DirectPayOrderFragment>(activity)
        // Takes the newest purchase record as the order just submitted, which holds only while new
        // purchases are appended at the end.
        val order = records("manage.purchases").last()
        assertEquals(2, order["purchaseType"].asInt)
        // The pay screen must show the same purchaseId the server stored.
        assertEquals(order["purchaseId"].asString, pay.text(R.id.tv_purchase_no_value))
        pay.check(R.id.radio_qr_receive_pay_check)
        pay.click(R.id.btn_pay)

        val qr = waitForScreen<QRTransferPlatformFragment>(activity)
        assertEquals(code, qr.mImgQRReceiptUrl)
        // A hidden error_layout shows the saved code reached the QR screen without the error view.
        assertEquals(View.GONE, qr.requireView().findViewById<View>(R.id.error_layout).visibility)
        // The first tap comes before any receipt exists, so it must be refused with the upload
        // prompt.
        qr.click(R.id.btn)
        assertEquals("请上传转账凭证", toast())
        qr.click(R.id.img_transfer_receipt)
        Steps.takePhoto(activity)
        // The second tap waits until the receipt's progress bar hides, i.e. the upload has ended.
        waitFor("the receipt upload") { qr.requireView().findViewById<View>(R.id.pb_transfer_receipt).visibility == View.GONE }
        qr.click(R.id.btn)

        waitForScreen<PayOrderSuccessFragment>(activity)
        // the payment waits for the superior's review
        assertEquals(2, records("manage.purchases").first { it["purchaseId"] == order["purchaseId"] }["purchaseState"].asInt)
        // Exactly one review record per order; a doubled submit would make this count 2.
        assertEquals(1, records("manage.transChecks").count { it["orderId"] == order["purchaseId"] })
    }

    /** A rotation while the collection QR loads: the rebuilt screen shows it, and the load of the screen left behind ends without an error. */
    @Test
    fun theCollectionQrLoadsThroughARotation() {
        // Points the code at a file the test server serves, taken from the first moments-material
        // record whose fileType is 1, so the loader gets real data to decode.
        savePlatformCode("http://127.0.0.1:${StartScreens.server.port}/" + records("manage.momentsMaterial").first { it["fileType"].asInt == 1 }["fileUrl"].asString)
        // Exceptions thrown on the main thread, where Robolectric runs the UI, land in this
        // handler; a load finishing on the discarded screen would show up here.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val crashes = ArrayList<Throwable>()
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val (activity, _) = StartScreens.openFromMain("agent", QRTransferPlatformFragment.newInstance(0) { _, _ -> })
            // recreate returns the rebuilt activity, so qr is the new fragment, not the one left
            // behind.
            val qr = waitForScreen<QRTransferPlatformFragment>(StartScreens.recreate(activity))
            waitFor("the code") { qr.requireView().findViewById<ImageView>(R.id.qr_img).drawable is BitmapDrawable }
        } finally {
            // Restored in finally so a failed wait cannot leave the collecting handler on the
            // thread for later tests.
            main.uncaughtExceptionHandler = handler
        }
        // Checked only after the handler is restored; an empty list means nothing crashed during
        // or after the rotation.
        assertEquals(listOf<Throwable>(), crashes)
    }
}
