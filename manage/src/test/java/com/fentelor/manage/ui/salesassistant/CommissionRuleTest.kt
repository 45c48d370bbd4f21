/*
 * Checks an agent's commission rules for sales assistants against the recorded manage.salesRewards
 * of merchant m1001. openManage opens the management screen on a given tab and can first run a
 * setup block. openNewRule uses that block to add a rule through the app's API and then opens it
 * from the list. Commission is typed in yuan and stored in fen as detailList's price, so 5 becomes
 * 500 and 4.5 becomes 450. Saving asks first for a time choice and then for a store choice; the
 * only-me box is enough for the second, and each missing choice gets a toast and no rule.
 */
package com.fentelor.manage.ui.salesassistant

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.AddModCommissionReq
import com.fentelor.manage.model.bean.SpuDetail
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.salesassistant.SalesAssistantManageTest.Companion.openManage
import com.fentelor.manage.ui.salesassistant.SalesAssistantManageTest.Companion.tab
import com.fentelor.manage.ui.salesman.PeopleScreens.api
import com.fentelor.manage.ui.StartScreens.confirm
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.rows
import com.fentelor.manage.ui.StartScreens.texts
import com.fentelor.manage.ui.StartScreens.toast
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An agent's commission rules for sales assistants (third tab): the list, a rule's detail, deleting, adding and editing one. */
@RunWith(RobolectricTestRunner::class)
class CommissionRuleTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Only merchant m1001's records, so before-and-after counts ignore other merchants' rules.
     */
    private fun rules(): List<JsonObject> = records("manage.salesRewards").filter { it["mchId"].asString == "m1001" }

    /** Types a commission (yuan) for SPU row [position], as the user does (the field takes edits while focused). */
    private fun setCommission(list: RecyclerView, position: Int, yuan: String) {
        // The row at [position] in the product list; throws if the list has fewer rows.
        val field = rows(list)[position].findViewById<EditText>(R.id.edit_commission)
        field.requestFocus()
        field.setText(yuan)
        // Clearing focus ends the edit, as leaving the field would.
        field.clearFocus()
    }

    /** A rule made through the app's API (the newest, so the list's first row), opened from the list. */
    private fun openNewRule(): Pair<MainActivity, SalesAssistantCommissionDetailFragment> {
        // The block runs before the manage screen opens. Its 300 fen is the 3.00 yuan the detail
        // later shows, and timeType 0 with regionType 0 gives the unlimited-time display.
        val (activity, manage) = openManage(2) {
            api.addModCommission(AddModCommissionReq(spuList = listOf(SpuDetail(300, 1)), timeType = 0, regionType = 0, region = "")).blockingGet()
        }
        val list = tab<SalesAssistantCommissionListFragment>(manage)
        // The list is complete once its row count matches the server's, so row 0 is the newest
        // rule.
        waitFor("the rules") { rows(list).size == rules().size }
        StartScreens.tap(rows(list)[0])
        val detail = waitForScreen<SalesAssistantCommissionDetailFragment>(activity)
        // The detail is ready once its product list shows a price.
        waitFor("the rule") { texts(detail.view(R.id.rv_product_info), R.id.tv_commodity_price).isNotEmpty() }
        return activity to detail
    }

    @Test
    fun deletesARuleFromItsDetail() {
        val before = rules().size
        val (activity, detail) = openNewRule()
        assertEquals("不限时间", detail.text(R.id.tv_effective_time_value))
        assertEquals(listOf("3.00元"), texts(detail.view(R.id.rv_product_info), R.id.tv_commodity_price))
        detail.click(R.id.btn_delete)
        confirm()
        waitFor("the list again") { StartScreens.top(activity) is SalesAssistantManageFragment }
        // Deleting returns to the manage screen and brings the count back to what it was before
        // openNewRule added a rule.
        assertEquals(before, rules().size)
    }

    /** The add screen, from the commission list's add button. */
    private fun openAdd(): AddModCommissionFragment {
        val (activity, manage) = openManage(2)
        // The add button sits in the commission list, a child fragment of the manage screen, and
        // is waited for until it is visible.
        waitFor("the add button") {
            manage.childFragmentManager.fragments.any { it is SalesAssistantCommissionListFragment && it.view?.findViewById<android.view.View>(R.id.btn_add)?.visibility == android.view.View.VISIBLE }
        }
        manage.childFragmentManager.fragments.first { it is SalesAssistantCommissionListFragment }.click(R.id.btn_add)
        // The add screen's type is inferred from the return type, so waitForScreen waits for an
        // AddModCommissionFragment.
        return waitForScreen(activity)
    }

    @Test
    fun addsARule() {
        val add = openAdd()
        val products = add.view<RecyclerView>(R.id.rv_product_info)
        waitFor("the products") { rows(products).isNotEmpty() }
        setCommission(products, 0, "5")
        add.click(R.id.btn_save)
        // The first save, with no time chosen, is refused with this toast and no rule is made.
        assertEquals("请选择提成生效时间", toast())

        val before = rules().size
        add.click(R.id.check_unlimited_time)
        add.click(R.id.check_only_me)
        add.click(R.id.btn_save)
        waitFor("the new rule") { rules().size == before + 1 }
        val made = rules().last()
        // timeType 0 and regionType 0 record the unlimited-time and only-me choices.
        assertEquals(listOf(0, 0), listOf(made["timeType"].asInt, made["regionType"].asInt))
        assertEquals(500, made["detailList"].asJsonArray[0].asJsonObject["price"].asInt)
    }

    @Test
    fun addsARuleForAChosenStore() {
        val add = openAdd()
        add.click(R.id.check_unlimited_time)
        add.click(R.id.btn_save)
        assertEquals("请选择提成生效的门店", toast())

        add.click(R.id.tv_select_sub)
        // The store tree is the first child of rl_tree and is taken to be a RecyclerView.
        val tree = add.view<android.view.ViewGroup>(R.id.rl_tree).getChildAt(0) as RecyclerView
        waitFor("the stores") { "代理商一号店" in texts(tree, R.id.node_name_view) }
        StartScreens.tap(rows(tree).first { it.findViewById<TextView>(R.id.node_name_view)?.text == "代理商一号店" }.findViewById<android.view.View>(R.id.check_button))
        add.click(R.id.btn_confirm)
        // After confirming, the picker's label shows the chosen store's name.
        assertEquals("代理商一号店", add.text(R.id.tv_select_sub))

        val before = rules().size
        add.click(R.id.btn_save)
        waitFor("the new rule") { rules().size == before + 1 }
        val made = rules().last()
        assertEquals(1, made["regionType"].asInt)
        // regionType 1 marks a store choice; region is a JSON array kept as a string, parsed here,
        // whose single entry is store P1001A.
        assertEquals("P1001A", com.google.gson.JsonParser.parseString(made["region"].asString).asJsonArray.single().asJsonObject["posId"].asString)
    }

    @Test
    fun editsARule() {
        val (activity, detail) = openNewRule()
        // The rule openNewRule just added is taken to be the last of rules().
        val id = rules().last()["id"].asInt
        val count = rules().size
        detail.click(R.id.btn_edit)
        val edit = waitForScreen<AddModCommissionFragment>(activity)
        val products = edit.view<RecyclerView>(R.id.rv_product_info)
        waitFor("the rule's products") { rows(products).isNotEmpty() }
        // The edit screen shows the stored 300 fen as 3.00.
        assertEquals("3.00", rows(products)[0].findViewById<EditText>(R.id.edit_commission).text.toString())
        setCommission(products, 0, "4.5")
        edit.click(R.id.btn_save)
        waitFor("the detail again") { StartScreens.top(activity) is SalesAssistantCommissionDetailFragment }
        val saved = rules().first { it["id"].asInt == id }
        assertEquals(450, saved["detailList"].asJsonArray[0].asJsonObject["price"].asInt)
        // The same id now holds 450 fen and the count is unchanged, so editing updates the rule in
        // place.
        assertEquals(count, rules().size)
        // The detail screen reloads and shows the new amount in yuan.
        waitFor("the new commission") { texts(detail.view(R.id.rv_product_info), R.id.tv_commodity_price) == listOf("4.50元") }
    }
}
