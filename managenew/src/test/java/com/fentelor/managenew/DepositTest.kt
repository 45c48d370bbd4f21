/*
 * Tests deposit transfers and gold-coin top-ups, which share one list and one add screen chosen by
 * the home entry, and the money-flow screen that shows both kinds. file() fills the add form and
 * answers its picture chooser with a picture served by the Gallery provider. It then waits for the
 * upload to save its path under uploadpic, and only after that submits the form. The tests check
 * list rows, the date and audit filters, the details screen and the test server's records,
 * including that a proof path saved before the form opened is not accepted.
 */
package com.fentelor.managenew

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fentelor.managenew.activity.deposit.AddDepositActivity
import com.fentelor.managenew.activity.deposit.CapitalFlowActivity
import com.fentelor.managenew.activity.deposit.DepositDetailsActivity
import com.fentelor.managenew.activity.deposit.DepositListActivity
import com.fentelor.managenew.fragment.DepositListFragment
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** Deposit transfers and gold-coin top-ups: list, filter, file one with its proof, detail; money flow. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {
    private val d = Drive()

    @After
    fun end() = d.finish()

    /** The gallery: hands back the picture file of a picked image, as the media store does. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        // Answers any query with one row whose DATA column holds the picture's path, so reading
        // the picked image's file path gives the temp file.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picture.absolutePath)) }
        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Created on first use and then shared by every test in the run.
             */
            val picture: File by lazy {
                // overwrite is true because createTempFile has already made an empty file at that
                // path, so a plain copy would fail.
                File.createTempFile("proof", ".png").apply { File("src/main/res/mipmap-xhdpi/ic_checkbox_select.png").copyTo(this, true) }
            }
        }
    }

    /**
     * entry is the home grid name, which decides whether the list shows transfers or top-ups.
     */
    private fun list(entry: String): DepositListActivity {
        val main = d.login()
        d.home(main, entry)
        return d.next(DepositListActivity::class.java)
    }

    /** Fills and files the form on the list's add screen; returns the payer name used. */
    private fun file(list: DepositListActivity, payer: String, amount: String): AddDepositActivity {
        d.click(list, R.id.btn_agree)
        val add = d.next(AddDepositActivity::class.java)
        d.click(add, R.id.et_pay_data)
        // Today's date is set through the date picker that the field opens, as a user would set
        // it.
        d.pickDate(Calendar.getInstance())
        d.type(add, R.id.et_pay_name, payer)
        d.type(add, R.id.et_pay_amount, amount)
        d.type(add, R.id.et_pay_phone, "13900000020")
        d.type(add, R.id.et_retroaction, "备注$payer")
        d.click(add, R.id.iv_pic)
        // chooser is the activity that the add screen started for a result; replying with its
        // intent sends the result back to that request.
        val chooser = d.forResult(add, 200)
        Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
        shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery/1")))
        // uploadpic is written only when an upload succeeds, so the test waits for it before
        // submitting.
        d.waitFor("the proof upload") { SM.spLoadString(add, SpAction.uploadpic).isNotEmpty() }
        d.click(add, R.id.btn_agree)
        d.waitFor("the form to close") { add.isFinishing }
        return add
    }

    @Test
    fun aDepositTransferIsFiledWithItsProofAndShown() {
        val list = list("保证金转账")
        assertEquals("保证金转账", d.text(list, R.id.tv_title))
        file(list, "付款人甲", "300")
        // A typed 300 is listed as 300.00, and a new record starts unaudited.
        val row = d.row(list, R.id.tv_money, "300.00")
        assertEquals("未审核", d.text(row, R.id.tv_status))
        d.click(list, R.id.tvTime)
        d.pickDate(Calendar.getInstance().apply { set(2000, 0, 1) })
        // A date with no payments must empty the list, which shows that the date filter is
        // applied.
        d.waitFor("none paid on that day") { d.rows(list, 0).isEmpty() }
        assertEquals("2000-01-01", d.text(list, R.id.tvTime))
        d.click(list, R.id.tvTime)
        d.pickDate(Calendar.getInstance())
        // Picking today again brings the row back before it is opened.
        d.row(list, R.id.tv_money, "300.00").performClick()
        val details = d.next(DepositDetailsActivity::class.java)
        d.waitText(details, R.id.tv_pay_nick_name, "付款人甲")
        assertEquals("13900000020", d.text(details, R.id.tv_pay_phone))
        assertEquals("备注：备注付款人甲", d.text(details, R.id.tvRemark))
        val saved = d.server.records("managenew.deposit").map { it.asJsonObject }.first { it["payNickName"].asString == "付款人甲" }
        val upload = d.server.records("managenew.uploads").last().asJsonObject
        // The stored picture is the server host joined with the path of the last upload, which
        // ties the record to the file just sent.
        assertEquals(d.server.managenewHost() + "/" + upload["filePath"].asString, saved["payPic"].asString)
    }

    @Test
    fun goldCoinTopUpsListApartAndFilterByAudit() {
        val list = list("金币充值")
        assertEquals("金币充值", d.text(list, R.id.tv_title))
        file(list, "付款人乙", "50")
        val id = d.server.records("managenew.goldcoin").map { it.asJsonObject }.first { it["payNickName"].asString == "付款人乙" }["id"].asInt
        // The audit is set on the server directly with a reason, so the refused filter below has a
        // record to show.
        assertTrue(d.server.audit("goldcoin", id, false, "凭证不清"))

        d.click(list, R.id.tvOrderType)
        // The audit filter is a popup; the latest popup window is the one that tvOrderType has
        // just opened.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvUnPass).performClick()
        d.waitFor("refused ones only") { d.rows(list, 0).map { d.text(it, R.id.tv_status) }.let { it.isNotEmpty() && it.all { s -> s == "未通过" } } }
        d.click(list, R.id.tvOrderType)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvUnAudit).performClick()
        // Under the unaudited filter, the refused 50.00 record must not appear.
        d.waitFor("unaudited ones only") { d.rows(list, 0).none { d.text(it, R.id.tv_money) == "50.00" } }
        // the search button lists this kind again, all states
        d.click(list, R.id.btn_search_click)
        d.row(list, R.id.tv_money, "50.00")
        // Searching also puts the filter label back to its default text.
        assertEquals("审核状态", d.text(list, R.id.tvOrderType))
    }

    @Test
    fun theFormChecksEachFieldAndNeedsAFreshProof() {
        // Saved before the list opens, so a form that accepted uploadpic as it stands would take
        // this old path.
        SM.spSaveString(RuntimeEnvironment.getApplication(), SpAction.uploadpic, "files/old.png")
        val list = list("保证金转账")
        d.click(list, R.id.btn_agree)
        val add = d.next(AddDepositActivity::class.java)
        d.click(add, R.id.btn_agree)
        assertEquals("请填写支付时间", ShadowToast.getTextOfLatestToast())
        // Set directly on the view, skipping the date picker, since only the empty check matters
        // here.
        add.findViewById<TextView>(R.id.et_pay_data).text = "2024-05-01"
        d.click(add, R.id.btn_agree)
        assertEquals("请填写付款人", ShadowToast.getTextOfLatestToast())
        d.type(add, R.id.et_pay_name, "付款人丙")
        d.click(add, R.id.btn_agree)
        assertEquals("请填写付款金额", ShadowToast.getTextOfLatestToast())
        d.type(add, R.id.et_pay_amount, "10")
        d.type(add, R.id.et_pay_phone, "1390000")
        d.click(add, R.id.btn_agree)
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast())
        d.type(add, R.id.et_pay_phone, "13900000021")
        d.click(add, R.id.btn_agree)
        assertEquals("a proof from an earlier form does not count", "请上传付款凭证", ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
    }

    @Test
    fun moneyFlowShowsOneListAfterRotation() {
        val main = d.login()
        d.home(main, "资金流水")
        val flow = d.next(CapitalFlowActivity::class.java)
        d.click(flow, R.id.txt_tab_02)
        // The second tab is chosen before recreating, so the check covers a screen that was not on
        // its first tab.
        val again = d.recreate(flow)
        // Only visible fragments count; exactly one list may be shown after recreation.
        val shown = again.supportFragmentManager.fragments.filterIsInstance<DepositListFragment>().filter { it.isVisible }
        assertEquals(1, shown.size)
        d.row(shown[0].requireView(), R.id.tv_text3, "保证金转账")
    }

    @Test
    fun moneyFlowListsBothKindsOfRecords() {
        val main = d.login()
        d.home(main, "资金流水")
        val flow = d.next(CapitalFlowActivity::class.java)
        val tabs = (flow as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DepositListFragment>()
        val deposits = d.row(tabs[0].requireView(), R.id.tv_text3, "保证金转账")
        // Transfer rows label tv_04 with the paying bank, and top-up rows label tv_01 with the
        // coin amount, so the labels tell the two kinds apart.
        assertEquals("付款银行", d.text(deposits, R.id.tv_04))
        deposits.performClick()
        d.click(flow, R.id.txt_tab_02)
        val coins = d.row(flow.supportFragmentManager.fragments.filterIsInstance<DepositListFragment>()[1].requireView(), R.id.tv_text3, "金币充值")
        assertEquals("金币数量", d.text(coins, R.id.tv_01))
        coins.performClick()
        // The row clicks are only performed; idle lets whatever they started run before the test
        // ends.
        d.idle()
    }
}
