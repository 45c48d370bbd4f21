/*
 * Pays the agent's unpaid direct-sale purchase by bank transfer. The detail's continue button
 * leads to the pay screen, with transfer already chosen, and then to the transfer screen. There a
 * receipt photo is written to the cache, picked through the photo sheet and uploaded, and a note
 * is typed. The test ends on the success screen and checks the purchase record's new state.
 */
package com.fentelor.manage.ui.order

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.directsales.DirectPayOrderFragment
import com.fentelor.manage.ui.funds.FundsScreens.toast
import com.fentelor.manage.ui.pay.TransferPlatformFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The shared pay screen's offline branch: a direct-sale purchase paid by transfer, its receipt photo picked and uploaded. */
@RunWith(RobolectricTestRunner::class)
class PayOrderTest {

    /**
     * Runs after each test so the next one starts from a fresh launch.
     */
    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun payADirectSalePurchaseByTransfer() {
        val (id, detail) = OrderScreens.openUnpaidDirectSaleBuy()
        val activity = detail.requireActivity() as MainActivity
        // The next button reads continue_pay only once the unpaid order's detail has loaded.
        waitFor("the unpaid order") { detail.text(R.id.btn_next) == detail.getString(R.string.continue_pay) }
        detail.click(R.id.btn_next)

        val pay = waitForScreen<DirectPayOrderFragment>(activity)
        // The transfer option starts out checked.
        assertEquals(true, pay.requireView().findViewById<android.widget.RadioButton>(R.id.radio_transfer_check).isChecked)
        pay.click(R.id.btn_pay)
        val transfer = waitForScreen<TransferPlatformFragment>(activity)
        // Submitting without a receipt must be refused with 请上传转账凭证 (please upload the transfer
        // receipt).
        transfer.click(R.id.btn)
        assertEquals("请上传转账凭证", toast())

        // Tapping the receipt image opens the photo sheet that pickPhoto answers.
        transfer.click(R.id.img_transfer_receipt)
        val photo = File(activity.cacheDir, "receipt.png")
        // Writes an 8 by 8 PNG to the cache so the gallery result can point at a real file.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        OrderScreens.pickPhoto(activity, R.id.tv_album, Intent().setData(Uri.fromFile(photo)))
        val receipt = transfer.requireView().findViewById<android.widget.ImageView>(R.id.img_transfer_receipt)
        // The upload is done once the image holds a bitmap and its progress bar is GONE.
        // Submitting before that would find no receipt.
        waitFor("the uploaded receipt") { receipt.drawable is android.graphics.drawable.BitmapDrawable && transfer.requireView().findViewById<View>(R.id.pb_transfer_receipt).visibility == View.GONE }
        transfer.requireView().findViewById<EditText>(R.id.edit_content).setText("对公转账")
        transfer.click(R.id.btn)

        val done = waitForScreen<PayOrderSuccessFragment>(activity)
        assertEquals(done.getString(R.string.had_submit_review), done.text(R.id.tv_result))
        // The server record must now hold purchaseState 2 after the submit.
        val order = OrderScreens.record("manage.purchases", "purchaseId", id)
        assertEquals(2, order.get("purchaseState").asInt)
    }
}
