/*
 * Opens batch purchase orders from the order tab as buyer, seller or admin and drives each through
 * the buttons its state shows, checking the detail screen and the manage.purchases record after
 * each step. state() reads purchaseState by id, and open() passes the distribution page, a list
 * fragment type and the order id to OrderScreens.openOrder, which matches rows by purchaseId.
 * Orders are picked from the seed records by merchant, type and state, so each test needs such a
 * record. Pay, modify and review screens are reached by waiting for the pushed fragment on the
 * detail's activity.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import cn.droidlover.xrecyclerview.RecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.funds.FundsScreens
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.purchase.PurchasePayOrderFragment
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A batch (purchase) order opened from the order tab moves through its states by the buttons its state shows. */
@RunWith(RobolectricTestRunner::class)
class BatchOrderTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Reads the record afresh on each call, so it shows what the screens just changed.
     */
    private fun state(id: String) = OrderScreens.record("manage.purchases", "purchaseId", id).get("purchaseState").asInt

    /** Opens the order [id] from the distribution page's list [T] of [account]'s order tab. */
    private inline fun <reified T : androidx.fragment.app.Fragment> open(account: String, page: Int, id: String) =
        OrderScreens.openOrder<T, BatchOrderResponseBean, OrderBatchStateDetailFragment>(account, R.id.distribution, page, id) { it.purchaseId }

    @Test
    fun buyerCancelsAnUnpaidOrder() {
        // An unpaid order, state 0, of the retailer's merchant p2001.
        val id = OrderScreens.purchases().first { it.get("mchId").asString == "p2001" && it.get("purchaseState").asInt == 0 }.get("purchaseId").asString
        val detail = open<PurchaseFragment>("retailer", R.string.order_purchase, id)
        assertEquals(detail.getString(R.string.order_cancel), detail.text(R.id.btn_cancel))
        assertEquals(detail.getString(R.string.continue_pay), detail.text(R.id.btn_next))

        // Cancel is confirmed in a prompt; afterwards the state is 1 and the whole button bar is
        // hidden.
        detail.click(R.id.btn_cancel)
        confirm()
        waitFor("the cancelled state") { detail.text(R.id.tv_order_status_value) == "交易取消" }
        assertEquals(1, state(id))
        assertEquals(View.GONE, detail.view<View>(R.id.button_layout).visibility)
    }

    @Test
    fun buyerContinuesPayingOnCredit() {
        // One of the agent's own type-0 orders still in state 0.
        val id = OrderScreens.purchases().first { it.get("mchId").asString == "m1001" && it.get("purchaseType").asInt == 0 && it.get("purchaseState").asInt == 0 }
            .get("purchaseId").asString
        // Available credit in fen, limit minus used, read afresh on each call; example: a limit of
        // 10000 with 3000 used gives 7000, shown through pennyToYuanString.
        val credit = { FundsScreens.mch("m1001").let { FundsScreens.fen(it, "creditLimit") - FundsScreens.fen(it, "creditUsed") } }
        val before = credit()
        val detail = open<PurchaseFragment>("agent", R.string.order_purchase, id)
        detail.click(R.id.btn_next)

        val pay = waitForScreen<PurchasePayOrderFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        assertEquals(id, pay.text(R.id.tv_purchase_no_value))
        // The pay button gets a tag once the credit line has loaded, so the balance is only
        // compared after that.
        waitFor("the credit line") { pay.view<View>(R.id.btn_pay).tag != null }
        assertEquals(before.pennyToYuanString(), pay.text(R.id.tv_balance_value))
        pay.click(R.id.btn_pay)
        confirm()
        val paid = waitForScreen<com.fentelor.manage.ui.result.PayOrderSuccessFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        assertEquals(paid.getString(R.string.title_payment_successful), paid.text(R.id.tv_result))
        // Paying on credit moves the order to state 3.
        assertEquals(3, state(id))
        // The order's purchaseMoney comes off the available credit; example: 7000 available and
        // 2000 fen paid leave 5000.
        assertEquals(before - FundsScreens.fen(OrderScreens.record("manage.purchases", "purchaseId", id), "purchaseMoney"), credit())
    }

    @Test
    fun buyerSeesAPaidOrderWithoutTheTransferPrompt() {
        val id = OrderScreens.purchases().first { it.get("mchId").asString == "m1001" && it.get("purchaseType").asInt == 0 && it.get("purchaseState").asInt == 3 }
            .get("purchaseId").asString
        val detail = open<PurchaseFragment>("agent", R.string.order_purchase, id)
        assertEquals(View.VISIBLE, detail.view<View>(R.id.tv_pay_type_value).visibility)
        assertEquals(View.GONE, detail.view<View>(R.id.tv_prompt_transfer).visibility)
    }

    @Test
    fun sellerChangesThePaidQuantities() {
        // A paid, state-3 order of p2001; the agent is its seller, so it opens from the wholesale
        // page with a modify button where cancel would be.
        val order = OrderScreens.purchases().first { it.get("mchId").asString == "p2001" && it.get("purchaseState").asInt == 3 }
        val id = order.get("purchaseId").asString
        val detail = open<WholesaleFragment>("agent", R.string.order_wholesale, id)
        assertEquals(detail.getString(R.string.modify_purchase_order), detail.text(R.id.btn_cancel))
        detail.click(R.id.btn_cancel)

        val modify = waitForScreen<ModifyBatchOrderFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        val spus = modify.view<cn.droidlover.xrecyclerview.XRecyclerView>(R.id.recyclerView)
        var amount: android.widget.EditText? = null
        // The amount field is nested: the first SPU row holds its own RecyclerView whose first row
        // has the field, and both load later, so the lookup is retried until it finds it.
        waitFor("the order's SKUs") {
            amount = spus.getChildAt(0)?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
                ?.getChildAt(0)?.findViewById(R.id.edit_shipment_amount)
            amount != null
        }
        // Setting 1 must show on the detail as the order count and in the record as the first
        // detail's amount.
        amount!!.setText("1")
        modify.click(R.id.btn_confirm)

        val back = waitForScreen<OrderBatchStateDetailFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        waitFor("the changed quantity") { back.text(R.id.tv_order_nums_value) == "1" }
        assertEquals(1, OrderScreens.record("manage.purchases", "purchaseId", id).getAsJsonArray("details")[0].asJsonObject.get("amount").asInt)
    }

    @Test
    fun theQuantityFormKeepsTheOrdersProductsAfterRotation() {
        val id = OrderScreens.purchases().first { it.get("mchId").asString == "p2001" && it.get("purchaseState").asInt == 3 }.get("purchaseId").asString
        val detail = open<WholesaleFragment>("agent", R.string.order_wholesale, id)
        detail.click(R.id.btn_cancel)
        val activity = detail.requireActivity() as com.fentelor.manage.ui.MainActivity
        // Counts the SPU rows a modify form shows.
        val shown = { f: ModifyBatchOrderFragment -> f.view<cn.droidlover.xrecyclerview.XRecyclerView>(R.id.recyclerView).adapter!!.itemCount }
        val before = shown(waitForScreen(activity))
        assertTrue(before > 0)
        // The form rebuilt after recreation must show as many rows as before, so the order's
        // products survive the rebuild.
        assertEquals(before, shown(waitForScreen(StartScreens.recreate(activity))))
    }

    @Test
    fun buyerChangesAnUnpaidDirectSaleOrderInTheCart() {
        // An unpaid direct-sale order the agent buys; here the modify button opens an in-page cart
        // instead of a new screen.
        val (id, detail) = OrderScreens.openUnpaidDirectSaleBuy()
        val cart = detail.view<View>(R.id.shopping_car)
        assertEquals(View.GONE, cart.visibility)
        assertEquals(detail.getString(R.string.modify_purchase_order), detail.text(R.id.btn_cancel))
        detail.click(R.id.btn_cancel)

        assertEquals(View.VISIBLE, cart.visibility)
        // The cart title counts selected items; the minus on the first row takes it from 2 to 1.
        assertEquals("已选择  (2)", detail.text(R.id.tv_title_selected))
        val rows = cart.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        StartScreens.tap(StartScreens.row(rows, 0).findViewById(R.id.iv_sub))
        assertEquals("已选择  (1)", detail.text(R.id.tv_title_selected))
        detail.click(R.id.confirm_btn)
        waitFor("the changed quantity") { detail.text(R.id.tv_order_nums_value) == "1" }
        assertEquals(1, OrderScreens.record("manage.purchases", "purchaseId", id).getAsJsonArray("details")[0].asJsonObject.get("amount").asInt)

        // with the cart closed, Back leaves the detail
        val activity = detail.requireActivity() as com.fentelor.manage.ui.MainActivity
        activity.onBackPressed()
        waitFor("the order list") { StartScreens.top(activity) !is OrderBatchStateDetailFragment }
    }

    @Test
    fun sellerReviewsTheTransferThatWaitsAfterARefusedOne() {
        // A direct-sale order, type 2, in state 2, opened by admin from the direct-sales sell
        // page.
        val id = OrderScreens.purchases().first { it.get("purchaseType").asInt == 2 && it.get("purchaseState").asInt == 2 }.get("purchaseId").asString
        val detail = OrderScreens.openOrder<DirectSaleWholesaleFragment, BatchOrderResponseBean, OrderBatchStateDetailFragment>("admin", R.id.direct_sales,
            R.string.direct_sale_sell, id) { it.purchaseId }
        assertEquals(detail.getString(R.string.direct_sale_receive_payment_review), detail.text(R.id.btn_next))
        detail.click(R.id.btn_next)

        val review = waitForScreen<com.fentelor.manage.ui.directsales.ReceiveMoneyReviewDetailFragment>(detail.requireActivity() as com.fentelor.manage.ui.MainActivity)
        waitFor("the transfer") { review.text(R.id.tv_transfer_notes_value).isNotEmpty() }
        // The review shows the waiting transfer's note 重新转账 and still offers its review button.
        assertEquals("重新转账", review.text(R.id.tv_transfer_notes_value))
        assertEquals(View.VISIBLE, review.view<View>(R.id.btn_next).visibility)
    }

    /** On 直销销售 the magnifier opens the search bar before 全部状态 is ever tapped; a searched order number leaves that order alone. */
    @Test
    fun searchTheDirectSaleSellListByOrderNumber() {
        // A direct-sale order in state 0 to search for.
        val id = OrderScreens.purchases().first { it.get("purchaseType").asInt == 2 && it.get("purchaseState").asInt == 0 }.get("purchaseId").asString
        val tab = OrderScreens.orderTab("admin").second
        OrderScreens.showPage(tab, R.id.direct_sales, tab.getString(R.string.direct_sale_sell))
        lateinit var list: DirectSaleWholesaleFragment
        // The list's adapter is a ConcatAdapter; its first child holds the orders, read here as
        // purchase ids.
        @Suppress("UNCHECKED_CAST")
        val shown = { ((list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.adapter as ConcatAdapter)
            .adapters.first() as RecyclerAdapter<BatchOrderResponseBean, *>).dataSource.map { it.purchaseId } }
        // Waits for the list fragment and more than one order, so that a result of exactly one
        // shows the search took effect.
        waitFor("the direct-sale orders") { OrderScreens.find<DirectSaleWholesaleFragment>(tab.childFragmentManager)?.also { list = it } != null && shown().size > 1 }
        list.click(R.id.iv_search)
        // The search runs on the keyboard's search action, not on each text change.
        list.view<EditText>(R.id.et_search).apply { setText(id) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the searched id may remain.
        waitFor("the searched order") { shown() == listOf(id) }
    }
}
