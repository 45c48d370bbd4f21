/*
 * Robolectric tests of the agent's replenishment. SKUs are picked on the select screen, the submit
 * screen takes the default address and a payment screenshot, and submitting leads to the success
 * screen. Several tests recreate the activity partway through. They check that the picked SKUs, a
 * chosen address, a camera result and the success screen all survive the recreation. Orders are
 * read back from the purchases records, and the shared steps come from StartScreens and Steps.
 */
package com.fentelor.manage.ui.replenishment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.mine.AddressListFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.ui.stock.Steps
import com.fentelor.manage.ui.stock.Rows
import com.fentelor.manage.ui.stock.Steps.addSku
import com.fentelor.manage.ui.stock.Steps.pickSku
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.toast
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Replenishment: pick SKUs into the cart, take the default address and a payment screenshot, submit. */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun aPickedSkuIsSubmittedWithTheScreenshot() {
        // camera = true is passed only by the tests that take a photo. A first tap on next with
        // nothing picked must be refused.
        val (activity, select) = StartScreens.openFromMain("agent", ReplenishSelectProductFragment.newInstance(), camera = true)
        select.click(R.id.btn_next)
        assertEquals("请先选择商品", toast())
        pickSku(select, "SKU:101")

        val submit = waitForScreen<ReplenishSubmitOrderFragment>(activity)
        waitFor("the default address") { submit.text(R.id.tv_name_value) == "代理商仓库" }
        submit.click(R.id.btn_submit_order)
        // Submitting without a screenshot is refused. After the photo, submit is tapped again only
        // once the progress bar is GONE, which marks the end of the upload.
        assertEquals("请上传凭证", toast())
        submit.click(R.id.img_screenshot)
        Steps.takePhoto(activity)
        waitFor("the screenshot upload") { submit.requireView().findViewById<View>(R.id.pb_screenshot).visibility == View.GONE }
        submit.click(R.id.btn_submit_order)

        val done = waitForScreen<PayOrderSuccessFragment>(activity)
        val order = records("manage.purchases").last()
        // The stored order must have purchaseType 4, the agent's mchId m1001, and detail amounts
        // summing to 1 for the single picked SKU.
        assertEquals(4, order["purchaseType"].asInt)
        assertEquals("m1001", order["mchId"].asString)
        assertEquals(1, order["details"].asJsonArray.sumOf { it.asJsonObject["amount"].asInt })
        // The success screen shows the purchaseId in its total money field.
        assertEquals(order["purchaseId"].asString, done.text(R.id.tv_total_money_value))
    }

    @Test
    fun theOrderConfirmationKeepsThePickedSkuAfterRotation() {
        val (activity, select) = StartScreens.openFromMain("agent", ReplenishSelectProductFragment.newInstance())
        pickSku(select, "SKU:101")
        waitForScreen<ReplenishSubmitOrderFragment>(activity)
        // The submit screen recreated with the activity must still total the one picked item.
        val submit = waitForScreen<ReplenishSubmitOrderFragment>(StartScreens.recreate(activity))
        assertEquals("合计：1", submit.text(R.id.tv_total_num))
    }

    @Test
    fun anAddressPickedAfterRotationIsShown() {
        val (activity, select) = StartScreens.openFromMain("agent", ReplenishSelectProductFragment.newInstance())
        pickSku(select, "SKU:101")
        waitForScreen<ReplenishSubmitOrderFragment>(activity)
        val again = StartScreens.recreate(activity)
        val submit = waitForScreen<ReplenishSubmitOrderFragment>(again)
        waitFor("the default address") { submit.text(R.id.tv_name_value) == "代理商仓库" }
        submit.click(R.id.layout_address)
        val list = waitForScreen<AddressListFragment>(again)
        val rows = list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        // what would end the app on a phone: an error no subscriber handles
        val crashes = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        try {
            StartScreens.tap(StartScreens.row(rows, R.id.tv_name, "代理商仓库"))
            // Picking an address must return to the same submit fragment instance.
            assertEquals(submit, waitForScreen<ReplenishSubmitOrderFragment>(again))
        } finally {
            // Reset in finally, so later tests get RxJava's default handling even if the tap
            // fails.
            RxJavaPlugins.setErrorHandler(null)
        }
        assertEquals(listOf<Throwable>(), crashes)
        // The phone shown must be the one belonging to the address that was picked.
        assertEquals("13800000003", submit.text(R.id.tv_phone_value))
    }

    @Test
    fun aScreenshotTakenWhileTheScreenIsRecreatedIsUploaded() {
        val (activity, select) = StartScreens.openFromMain("agent", ReplenishSelectProductFragment.newInstance(), camera = true)
        pickSku(select, "SKU:101")
        waitForScreen<ReplenishSubmitOrderFragment>(activity).click(R.id.img_screenshot)
        StartScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_take_photo))
        // The camera's request code is kept, so its result can be delivered to the recreated
        // activity.
        val camera = shadowOf(activity).nextStartedActivityForResult
        // the phone is turned while the camera is open
        val again = StartScreens.recreate(activity)
        // The camera returns its picture as a bitmap in the data extra. The recreated screen must
        // upload it and then allow submitting.
        shadowOf(again).callOnActivityResult(camera.requestCode, Activity.RESULT_OK,
                Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        val submit = waitForScreen<ReplenishSubmitOrderFragment>(again)
        waitFor("the default address") { submit.text(R.id.tv_name_value) == "代理商仓库" }
        waitFor("the screenshot upload") { submit.view<View>(R.id.pb_screenshot).visibility == View.GONE }
        submit.click(R.id.btn_submit_order)
        waitForScreen<PayOrderSuccessFragment>(again)
    }

    @Test
    fun theSubmitResultShowsTheOrderAfterRotation() {
        // as the order confirmation opens it once the order is filed
        val (activity) = StartScreens.openFromMain("agent", PayOrderSuccessFragment.newInstance(PayOrderSuccessFragment.ORDER_REPLENISHMENT, 0L, null, null, null, "PO202405010001"))
        val done = waitForScreen<PayOrderSuccessFragment>(StartScreens.recreate(activity))
        assertEquals("提交成功", done.text(R.id.tv_result))
        assertEquals("PO202405010001", done.text(R.id.tv_total_money_value))
    }

    @Test
    fun theCartShowsThePickedSkusChangesTheirAmountsAndEmpties() {
        val (_, select) = StartScreens.openFromMain("agent", ReplenishSelectProductFragment.newInstance())
        addSku(select, "SKU:101")
        addSku(select, "SKU:102")
        select.click(R.id.img_shopping_car)
        val cart = select.view<RecyclerView>(R.id.rv_product_info)
        // Cart labels use a full-width colon, unlike the SKU:101 text used to pick.
        assertEquals(listOf("SKU：101", "SKU：102"), StartScreens.texts(cart, R.id.tv_sku_no))

        // The total before the add. One add on the first row must raise it by exactly that row's
        // price, compared as BigDecimal so no rounding enters.
        val total = select.text(R.id.tv_money_value).toBigDecimal()
        val first = StartScreens.row(cart, 0)
        StartScreens.tap(first.findViewById(R.id.addbutton))
        // The badge counts pieces: one from each addSku plus this add gives 3.
        assertEquals("3", select.text(R.id.item_badge))
        assertEquals(total + first.findViewById<TextView>(R.id.tv_sku_price).text.toString().toBigDecimal(), select.text(R.id.tv_money_value).toBigDecimal())

        select.click(R.id.tv_clear)
        StartScreens.confirm()
        // After clearing, the cart panel is gone and the badge hidden, and opening the empty cart
        // only toasts.
        assertEquals(View.GONE, select.view<View>(R.id.shopping_car).visibility)
        assertEquals(View.INVISIBLE, select.view<View>(R.id.item_badge).visibility)
        select.click(R.id.img_shopping_car)
        assertEquals("暂无商品", toast())
    }

    /** For a user with the largest text the rows grow, so the four SKUs fill the list and it scrolls far enough. */
    @Test
    @Config(fontScale = 2f)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNextSpuHeaderPushesTheStickyBarUp() {
        val (_, select) = StartScreens.openFromMain("agent", ReplenishSelectProductFragment.newInstance())
        val skus = select.view<RecyclerView>(R.id.recycler2)
        val bar = select.view<View>(R.id.sticky_view)
        waitFor("the SKUs") { skus.childCount > 0 }
        // scrolled as a finger would, until the second SPU's header row comes up under the bar
        var steps = 0
        // Scrolls 10 px at a time and idles the looper so the sticky bar updates after each step.
        // It stops once the row containing SPU 2- has its top within half the bar's height, or
        // after 200 steps.
        while (StartScreens.rows(skus).firstOrNull { r -> Rows.texts(r).any { "SPU 2-" in it } }.let { it == null || it.top > bar.height / 2 } && steps++ < 200) {
            skus.scrollBy(0, 10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A negative translationY means the incoming header has pushed the bar up.
        assertTrue("the second SPU's header pushes the bar up", bar.translationY < 0)
    }
}
