/*
 * Drives the price screens, checking both the screens and the recorded manage.prices and
 * manage.priceTemplates data. It covers a retailer's per-SKU prices, a batch price for several
 * sub-merchants, and price templates. Retailer prices and the batch screen are reached from the
 * retailer list through openList. The template list is reached by calling HomeItemAgentHandler
 * directly with a home item whose index is 16. createTemplate binds a template to the retailer
 * p2001 and types a 2 yuan profit into every SKU row through typeProfits, so later tests can find,
 * rename or delete that template by name. Amounts typed in yuan are read back from the records in
 * cents.
 */
package com.fentelor.manage.ui.agent

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.HomeItemBean
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.agent.AgentScreens.list
import com.fentelor.manage.ui.agent.AgentScreens.openList
import com.fentelor.manage.ui.StartScreens.row
import com.fentelor.manage.ui.StartScreens.rows
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.agent.AgentScreens.skuRows
import com.fentelor.manage.ui.StartScreens.toast
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.agent.AgentScreens.typeProfits
import com.fentelor.manage.ui.agent.AgentScreens.waitFor
import com.fentelor.manage.ui.home.HomeFragment
import com.fentelor.manage.ui.home.HomeItemAgentHandler
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Prices: a retailer's wholesale prices per SKU, and price templates (list, create, edit, delete). */
@RunWith(RobolectricTestRunner::class)
class PricesTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Returns the last template record with that name, or null when none has it; a record with no
     * templateName is skipped by the ?. rather than failing.
     */
    private fun template(name: String): JsonObject? =
        StartScreens.records("manage.priceTemplates").lastOrNull { it["templateName"]?.asString == name }

    /** The price template list, opened through the home menu handler's price-template route (index 16). */
    private fun templateList(): Pair<MainActivity, PriceTemplateListFragment> {
        val a = StartScreens.login("agent")
        // The home screen is a child fragment of the main screen, so it is taken from main's child
        // fragment manager; first throws if none of them is a HomeFragment.
        val home = StartScreens.main(a).childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // Invoking the handler directly skips tapping through the home menu; the screen waited for
        // is inferred from the return type as PriceTemplateListFragment.
        HomeItemAgentHandler(home)(HomeItemBean(R.string.home_agent_manage, R.drawable.ic_agent_manage, 16))
        return a to waitForScreen(a)
    }

    /** Creates a template bound to the sample retailer, 2 yuan profit on every SKU. */
    private fun createTemplate(a: MainActivity, list: PriceTemplateListFragment, name: String) {
        list.click(R.id.tv_add_price_template)
        val form = waitForScreen<PriceTemplateFragment>(a)
        form.type(R.id.edit_template_name, name)
        form.click(R.id.tv_agent_name_value)
        val pick = waitForScreen<SelectSubAgentFragment>(a)
        // The pick list fills in later, so the retailer's row must be there before it is tapped.
        waitFor("the sub-merchants") { AgentScreens.names(pick.list()).contains("示例零售商") }
        StartScreens.tap(row(pick.list(), R.id.tv_agent_name, "示例零售商"))
        pick.click(R.id.btn_next)
        // The same form must be back on top with SKU rows, so typeProfits has fields to fill.
        waitFor("the SKUs") { top(a) === form && skuRows(form, R.id.tv_sku_no_name).isNotEmpty() }
        // Two yuan per SKU is stored as a profit of 200 on each one, as
        // aTemplateIsCreatedForASubMerchant checks.
        typeProfits(form, "2")
        form.click(R.id.btn_save)
        waitForScreen<PriceTemplateListFragment>(a)
    }

    private fun names(list: PriceTemplateListFragment) = skuRows(list, R.id.tv_template_name)

    @Test
    fun aRetailersPricesAreEditedPerSku() {
        val (a, list) = openList("agent", Constants.TYPE_WHOLESALE)
        // The row's sales manage button opens the retailer's price screen, not its detail.
        StartScreens.tap(row(list.list(), R.id.tv_agent_name, "示例零售商").findViewById<View>(R.id.btn_sales_manage))
        val prices = waitForScreen<AgentPriceFragment>(a)
        waitFor("the prices") { skuRows(prices, R.id.tv_my_profit_value).isNotEmpty() }
        // Save on this viewing screen opens a second AgentPriceFragment for editing, so the wait
        // needs a price screen on top that is not the one already held.
        prices.click(R.id.btn_save)
        waitFor("the edit screen") { top(a) is AgentPriceFragment && top(a) !== prices && skuRows(top(a)!!, R.id.tv_sku_no_name).isNotEmpty() }
        val edit = top(a) as AgentPriceFragment
        typeProfits(edit, "1.5")
        edit.click(R.id.btn_save)
        // Back on the first screen every profit must start with 1.5 (e.g. "1.50"), so the typed
        // value was saved and the view reloaded.
        waitFor("the saved prices") { top(a) === prices && skuRows(prices, R.id.tv_my_profit_value).all { it.startsWith("1.5") } }
        assertEquals("修改成功", toast())
        val skus = skuRows(prices, R.id.tv_sku_no_name).size
        // The server must hold as many p2001 price records as there are SKU rows shown.
        assertEquals(skus, server.records("manage.prices").count { it.asJsonObject["subMchId"].asString == "p2001" })
    }

    @Test
    fun pricesAreSetForSeveralSubMerchantsAtOnce() {
        val (a, list) = openList("agent", Constants.TYPE_WHOLESALE)
        list.click(R.id.img_menu)
        StartScreens.tap(AgentScreens.menuItem(R.id.tv_set_profit))
        val batch = waitForScreen<BatchSetPriceFragment>(a)
        val adds = { rows(batch.list()).mapNotNull { it.findViewById<View>(R.id.img_add) } }
        // The batch screen has two add buttons: the first picks sub-merchants, the second leads to
        // the product choice.
        waitFor("the two groups") { adds().size == 2 }
        batch.click(R.id.btn_submit)
        // Submitting before any sub-merchant is chosen is refused with a toast.
        assertEquals("请选择代理商", toast())
        StartScreens.tap(adds()[0])
        val pick = waitForScreen<SelectSubAgentFragment>(a)
        waitFor("the sub-merchants") { AgentScreens.names(pick.list()).contains("示例零售商") }
        StartScreens.tap(row(pick.list(), R.id.tv_agent_name, "示例零售商"))
        pick.click(R.id.btn_next)
        waitFor("the chosen retailer") { top(a) === batch && "示例零售商" in AgentScreens.names(batch.list()) }
        StartScreens.tap(adds()[1])
        // The second add button opens a dialog; manual entry and then submit lead on to
        // SelectProductBatchPriceFragment.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        StartScreens.tap(sheet.findViewById<View>(R.id.tv_manual))
        StartScreens.tap(sheet.findViewById<View>(R.id.btn_submit))
        val products = waitForScreen<SelectProductBatchPriceFragment>(a)
        // Only rows with a checkbox are products that can be ticked, and the first of them is
        // chosen.
        waitFor("the products") { rows(products.list()).any { it.findViewById<View>(cn.cyvivo.mvvm.R.id.checkbox) != null } }
        StartScreens.tap(rows(products.list()).first { it.findViewById<View>(cn.cyvivo.mvvm.R.id.checkbox) != null }.findViewById<View>(cn.cyvivo.mvvm.R.id.checkbox))
        products.click(R.id.btn_next)
        waitFor("the chosen SKUs") { top(a) === batch && skuRows(batch, R.id.tv_sku_no_name).isNotEmpty() }
        // Each SKU label is cut before its first "(" and to three characters to get the SKU id,
        // e.g. "101(…)" becomes "101".
        val skus = skuRows(batch, R.id.tv_sku_no_name).map { it.substringBefore("(").take(3) }
        typeProfits(batch, "3")
        batch.click(R.id.btn_submit)
        waitForScreen<com.fentelor.manage.ui.result.StateFragment>(a)
        val prices = StartScreens.records("manage.prices").filter { it["subMchId"].asString == "p2001" }
        // the agent buys at the seeded price (101: 80.00, 102: 45.00); the retailer pays it plus the 3.00 profit
        assertEquals(listOf("101", "102"), skus)
        // The prices are read as Long cents, looked up by SKU id in the order the rows were shown.
        assertEquals(listOf(8300L, 4800L), skus.map { sku -> prices.first { it["skuId"].asString == sku }["price"].asLong })
    }

    @Test
    fun aTemplateIsCreatedForASubMerchant() {
        val (a, list) = templateList()
        createTemplate(a, list, "模板甲")
        // The !! fails the test at once if no template with that name was saved.
        val t = template("模板甲")!!
        assertEquals("p2001", t["subMchId"].asString)
        // The message is the whole template JSON, so a failure shows which SKU held what; 200 is 2
        // yuan in cents.
        assertTrue(t.toString(), t["skuPriceList"].asJsonArray.all { it.asJsonObject["profit"].asLong == 200L })
        // The list may refresh after the save, so the name is waited for rather than read once.
        waitFor("the list") { "模板甲" in names(list) }
    }

    @Test
    fun aTemplateIsRenamed() {
        val (a, list) = templateList()
        createTemplate(a, list, "模板乙")
        waitFor("the list") { "模板乙" in names(list) }
        StartScreens.tap(row(list.list(), R.id.tv_template_name, "模板乙").findViewById<View>(R.id.tv_edit))
        val form = waitForScreen<PriceTemplateFragment>(a)
        // The form fills in from the saved template after it opens, so the old name must be in the
        // field before it is changed.
        waitFor("the template") { form.requireView().findViewById<android.widget.EditText>(R.id.edit_template_name).text.toString() == "模板乙" }
        form.type(R.id.edit_template_name, "模板乙二")
        form.click(R.id.btn_save)
        waitForScreen<PriceTemplateListFragment>(a)
        assertEquals(template("模板乙二")!!["id"], StartScreens.records("manage.priceTemplates").last { it["subMchId"]?.asString == "p2001" && it["templateName"].asString.startsWith("模板乙") }["id"])
        // No record may keep the old name, so the rename replaced it instead of adding a copy.
        assertEquals(null, template("模板乙"))
    }

    @Test
    fun aTemplateIsDeleted() {
        val (a, list) = templateList()
        createTemplate(a, list, "模板丙")
        waitFor("the list") { "模板丙" in names(list) }
        // The row's close icon deletes the template once the confirmation is answered by confirm.
        StartScreens.tap(row(list.list(), R.id.tv_template_name, "模板丙").findViewById<View>(R.id.img_close))
        confirm()
        waitFor("the list without it") { "模板丙" !in names(list) }
        // template returns null only when no record holds the name, so the template must be gone
        // from the recorded data as well as from the list.
        assertEquals(null, template("模板丙"))
    }
}
