/*
 * Robolectric tests of the stock tab that sign in as a named account, open the tab and read its
 * lists by their texts through Rows' row, texts and labelled helpers. Tapping rows leads into
 * detail fragments, whose shown figures are compared against fixed values. The activity field is
 * set by stockTab or launch and replaced after each recreate, and screen() reads the fragment on
 * top of whichever activity it holds. Searches start from a window's decor view, so detail screens
 * opened on top are found from the same root.
 */
package com.fentelor.manage.ui.stock

import android.view.View
import android.view.ViewGroup
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.tap
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.stock.Rows.labelled
import com.fentelor.manage.ui.stock.Rows.row
import com.fentelor.manage.ui.stock.Rows.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StockTest {

    @After
    fun close() {
        // closeAll runs before UserModel.clear, so the screens are closed while the signed-in user
        // is still set.
        closeAll()
        UserModel.clear()
    }

    /** Logs in as [account] and opens the stock tab. */
    private lateinit var activity: MainActivity

    /**
     * Every test except the last one enters the tab through this method.
     */
    private fun stockTab(account: String): View {
        activity = launch().get()
        // The tab is reached by its position in the bottom bar: child 1 is the second entry.
        tap(logIn(activity, account).view<ViewGroup>(R.id.bottomBar).getChildAt(1))
        settle()
        // The decor view is returned rather than the tab's own view, so later row lookups also
        // reach fragments pushed over the tab.
        return activity.window.decorView
    }

    /**
     * The !! makes a test fail at once if no screen is on top.
     */
    private fun screen() = top(activity)!!

    /** The figures a stock row shows after its label. */
    private fun figures(row: View) = texts(row).drop(1)

    @Test
    fun byAccountWithTheSubMerchantTreeAndPerSku() {
        val root = stockTab("agent")
        // The wait covers the list loading after settle; asserting at once could find no row yet.
        waitFor("the agent's accounts") { row(root, "代理商一号店") != null }
        // the agent's stores and sub-merchants, each with its stock (historical, in stock, waiting, sub waiting)
        assertEquals(listOf("代理商一号店", "历史总入库", "24", "库存数量", "24",
                "待入库", "0", "下级待入库", "0"), figures(row(root, "代理商一号店")!!))
        // Index 5 of a row's texts is the in-stock count. figures drops the first text, so figures
        // index 4 ("24" above) is texts index 5, and here that is "12".
        assertEquals("12", texts(row(root, "代理商二号店")!!)[5])

        // the sub-merchant tree: pick the retailer, and the list shows the retailer's store alone
        tap(labelled(root, "全部下级")!!)
        // Searching only under the tree's container keeps the store list behind it out of the
        // match.
        val tree = root.findViewById<View>(R.id.container)
        waitFor("the sub-merchant tree") { row(tree, "示例零售商") != null }
        tap(row(tree, "示例零售商")!!.findViewById<View>(R.id.check_button))
        tap(labelled(root, "确定")!!)
        // Both conditions are needed: the retailer's store can appear before the agent's first
        // store has left the list.
        waitFor("the retailer's store") { row(root, "代理商一号店") == null && row(root, "零售商门店") != null }
        assertEquals("示例零售商", root.findViewById<android.widget.TextView>(R.id.tv_all_sub).text.toString())
        // "16" is the retailer store's in-stock count, at the same index 5 as above.
        assertEquals("16", texts(row(root, "零售商门店")!!)[5])

        // the store's stock per SPU and SKU
        tap(row(root, "零售商门店")!!)
        // Checking the fragment type first keeps a SKU101 row on some other screen from ending the
        // wait early.
        waitFor("the stock detail") { screen() is StockNumDetailFragment && row(root, "SKU101") != null }
        val detail = screen().requireView()
        assertEquals("零售商门店", texts(detail.findViewById(R.id.tv_commodity_name))[0])
        // The message is every text on the detail screen, so a failure shows what was there
        // instead.
        assertTrue(texts(detail).toString(), row(detail, "SPU编号：SPU1") != null)
        assertEquals(listOf("库存数量", "4", "件", "历史总入库：5件", "待入库：0件", "下级待入库：0件"),
                texts(row(detail, "SKU101")!!).drop(1))
    }

    /** Turning the phone rebuilds the tab's lists as they were. */
    @Test
    fun theStockTabOutlivesARotation() {
        stockTab("agent")
        activity = StartScreens.recreate(activity)
        // The new activity's decor view is searched; the root returned before recreate belongs to
        // the destroyed one.
        waitFor("the agent's accounts") { row(activity.window.decorView, "代理商一号店") != null }
        // "24" is the same in-stock count read before the rotation, so the rebuilt list carries
        // the same data.
        assertEquals("24", texts(row(activity.window.decorView, "代理商一号店")!!)[5])
    }

    @Test
    fun byProductWithItsSkusAndWhatSubordinatesAwait() {
        val root = stockTab("admin")
        tap(labelled(root, "按商品")!!)
        // On a product row the first five texts come before the figures, so drop(5) below starts
        // at the historical total, 18. The row then reads 16 in stock and 0 waiting, with 2
        // waiting below.
        waitFor("the products") { row(root, "清香型白酒") != null }
        assertEquals(listOf("18", "库存数量", "16", "待入库", "0", "下级待入库", "2"),
                texts(row(root, "清香型白酒")!!).drop(5))
        tap(row(root, "清香型白酒")!!)
        // The detail's SKU101 row ends with a "查看明细" text, which the next tap opens through
        // tv_view_detail.
        waitFor("the product detail") { screen() is CommodityDetailFragment && row(root, "SKU101") != null }
        assertEquals(listOf("库存数量", "6", "件", "历史总入库：8件", "待入库：0件", "下级待入库：2件", "查看明细"),
                texts(row(root, "SKU101")!!).drop(1))
        tap(row(root, "SKU101")!!.findViewById<View>(R.id.tv_view_detail))
        waitFor("the inbound list") { screen() is SubordinateInboundListFragment }
        waitFor("the subordinate that awaits them") { row(root, "示例代理商") != null }
        // The total of 2 matches the 下级待入库 figure on the SKU101 row that led here.
        assertEquals("下级待入库：2件", screen().requireView().findViewById<android.widget.TextView>(R.id.tv_inbound_total).text.toString())
        // The whole row is compared, so no leading text is dropped here.
        assertEquals(listOf("门店编号", "m1001", "门店名称", "示例代理商", "待入库", "2"), texts(row(root, "示例代理商")!!))
    }

    /** Turning the phone on a product's inbound list brings back the list and the detail under it. */
    @Test
    fun aProductsInboundListOutlivesARotation() {
        val root = stockTab("admin")
        tap(labelled(root, "按商品")!!)
        waitFor("the products") { row(root, "清香型白酒") != null }
        tap(row(root, "清香型白酒")!!)
        waitFor("the product detail") { screen() is CommodityDetailFragment && row(root, "SKU101") != null }
        tap(row(root, "SKU101")!!.findViewById<View>(R.id.tv_view_detail))
        waitFor("the inbound list") { screen() is SubordinateInboundListFragment }
        activity = StartScreens.recreate(activity)
        // The lookup starts from the recreated activity, because root still points at the old
        // window.
        waitFor("the subordinate that awaits them") { row(activity.window.decorView, "示例代理商") != null }
        assertEquals("下级待入库：2件", screen().requireView().findViewById<android.widget.TextView>(R.id.tv_inbound_total).text.toString())
    }

    /** Turning the phone on an account's stock detail brings it back. */
    @Test
    fun anAccountsStockDetailOutlivesARotation() {
        val root = stockTab("agent")
        waitFor("the agent's accounts") { row(root, "代理商一号店") != null }
        tap(row(root, "代理商一号店")!!)
        waitFor("the stock detail") { screen() is StockNumDetailFragment && row(root, "SKU101") != null }
        activity = StartScreens.recreate(activity)
        waitFor("the stock detail") { screen() is StockNumDetailFragment && row(activity.window.decorView, "SKU101") != null }
        assertEquals("代理商一号店", texts(screen().requireView().findViewById(R.id.tv_commodity_name))[0])
    }

    /** A product whose SKUs fit one page says there is no more to load. */
    @Test
    fun aProductsSkusOnOnePageOfferNoMore() {
        val root = stockTab("admin")
        tap(labelled(root, "按商品")!!)
        waitFor("the products") { row(root, "清香型白酒") != null }
        tap(row(root, "清香型白酒")!!)
        waitFor("the product detail") { screen() is CommodityDetailFragment && row(root, "SKU102") != null }
        // "没有更多了" contains "更多", so row finds the list's footer, and its only text must be that.
        assertEquals(listOf("没有更多了"), texts(row(screen().requireView(), "更多")!!))
    }

    /** A merchant's row (no store of its own) opens that merchant's stock, not the signed-in one's. */
    @Test
    fun aMerchantsRowShowsThatMerchantsStock() {
        val root = stockTab("admin")
        waitFor("the platform's accounts") { row(root, "示例代理商") != null }
        // The platform's list shows the merchant's own in-stock count, 39.
        assertEquals("39", texts(row(root, "示例代理商")!!)[5])
        tap(row(root, "示例代理商")!!)
        waitFor("the stock detail") { screen() is StockNumDetailFragment && row(root, "SKU101") != null }
        val detail = screen().requireView()
        // The name on the detail is the merchant's, not the admin account's.
        assertEquals("示例代理商", texts(detail.findViewById(R.id.tv_commodity_name))[0])
        assertEquals(listOf("库存数量", "11", "件", "历史总入库：11件", "待入库：2件", "下级待入库：0件"),
                texts(row(detail, "SKU101")!!).drop(1))
    }

    @Test
    fun aStoreSeesItsOwnProductsOnly() {
        val root = stockTab("retailer")
        waitFor("the store's products") { row(root, "清香型白酒") != null }
        // A retailer's tab has no shown "按账户" label at all.
        assertNull(labelled(root, "按账户"))
        assertEquals("9", texts(row(root, "清香型白酒")!!)[5])
    }

    @Test
    fun giftStockStatisticsAndLedger() {
        val root = stockTab("agent")
        tap(labelled(root, "赠品")!!)
        // The extra filter keeps only rows that also show "已赠送", so another shown row with the
        // same store name cannot match.
        waitFor("the gift statistics") { row(root, "代理商一号店") { "已赠送" in it } != null }
        // After the first two texts come 8 received in all, 0 given and 8 not given, and 8 − 0 =
        // 8.
        assertEquals(listOf("历史总入库", "8", "已赠送", "0", "未赠送", "8"),
                texts(row(root, "代理商一号店") { "已赠送" in it }!!).drop(2))

        tap(labelled(root, "明细")!!)
        // The ledger row is found by the item's serial number, which appears as one of its texts.
        waitFor("the gift ledger") { row(root, "820100027") != null }
        assertEquals(listOf("酱香型白酒", "820100027", "未赠送"), texts(row(root, "820100027")!!))
    }

    @Test
    fun giftStockOfOneAccount() {
        val root = stockTab("agent")
        tap(labelled(root, "赠品")!!)
        waitFor("the gift statistics") { row(root, "代理商一号店") { "已赠送" in it } != null }
        tap(row(root, "代理商一号店") { "已赠送" in it }!!)
        waitFor("the account's gift stock") { screen() is StockGiftAccountDetailFragment }
        val detail = screen().requireView()
        assertEquals("代理商一号店", detail.findViewById<android.widget.TextView>(R.id.tv_commodity_name).text.toString())
        // Any text inside the container ends the wait; what the rows show is not checked.
        waitFor("its stock rows") { texts(detail.findViewById(R.id.container)).isNotEmpty() }
    }

    /** A sub-merchant's row (no store of its own) opens that merchant's gift stock, not the signed-in one's. */
    @Test
    fun aSubMerchantsGiftRowShowsThatMerchantsGifts() {
        activity = launch().get()
        logIn(activity, "agent")
        StartScreens.tapTab(activity, "库存")
        val root = activity.window.decorView
        waitFor("the stock tab") { labelled(root, "赠品") != null }
        StartScreens.tap(labelled(root, "赠品")!!)
        // Each call gives a predicate for a direct child of a RecyclerView whose texts include the
        // exact name and "已赠送". Rows.row, by contrast, matches any text that merely contains the
        // search string.
        val giftRow = { name: String -> { v: View -> v.parent is androidx.recyclerview.widget.RecyclerView && texts(v).let { t -> name in t && "已赠送" in t } } }
        waitFor("the gift statistics") { StartScreens.find(root, giftRow("示例零售商")) != null }
        val retailer = StartScreens.find(root, giftRow("示例零售商"))!!
        // The retailer's gift statistics read zero in all three figures.
        assertEquals(listOf("历史总入库", "0", "已赠送", "0", "未赠送", "0"), texts(retailer).drop(2))
        StartScreens.tap(retailer)
        waitFor("the account's gift stock") { screen() is StockGiftAccountDetailFragment }
        val detail = screen().requireView()
        assertEquals("示例零售商", detail.findViewById<android.widget.TextView>(R.id.tv_commodity_name).text.toString())
        waitFor("its stock rows") { texts(detail.findViewById(R.id.container)).isNotEmpty() }
        // the server holds no gift of the retailer's: each SKU reads none
        assertTrue(StartScreens.records("manage.sns").none { it["mchId"].asString == "p2001" && it["kind"].asInt == 1 })
        // The prefix filters below keep one text per SKU, so four entries each mean every listed
        // SKU is covered.
        val shown = texts(detail.findViewById(R.id.container))
        // The four SKUs must appear in exactly this order.
        assertEquals(listOf("SKU201 规格:500ml", "SKU202 规格:1L", "SKU101 规格:500ml", "SKU102 规格:250ml"), shown.filter { it.startsWith("SKU") })
        assertEquals(List(4) { "历史总入库：0件" }, shown.filter { it.startsWith("历史总入库") })
        assertEquals(List(4) { "未赠送: 0件" }, shown.filter { it.startsWith("未赠送") })
    }
}
