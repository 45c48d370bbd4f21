/*
 * Exercises the receiving-account screens against the test server: the card list, choosing the
 * card a withdrawal goes to, the QR-code form's checks, and adding personal and public cards for
 * the retailer. seeded resets the server before each test, so the retailer (mch p2001) begins with
 * no card. cardsOf reads the stored manage.banks records back, so each save is checked where the
 * server keeps it. Helpers build the longer flows: cardTypes reaches the account-kind chooser,
 * pickBank fills the bank field through its dialog, and photo writes a small PNG whose path
 * IDCardCamera.setImagePath hands on as the picture.
 */
package com.fentelor.manage.ui.funds

import android.graphics.Bitmap
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.bank.AddOrEditCardFragment
import com.fentelor.manage.ui.bank.AddOrEditPublicBankCardFragment
import com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment
import com.fentelor.manage.ui.bank.CardListFragment
import com.fentelor.manage.ui.bank.CardTypeListFragment
import com.fentelor.manage.ui.mine.MineFragment
import com.fentelor.manage.ui.stock.Steps
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.wildma.idcardcamera.camera.IDCardCamera
import com.fentelor.manage.ui.funds.FundsScreens.clickRow
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.rows
import com.fentelor.manage.ui.funds.FundsScreens.withdrawScreen
import com.fentelor.manage.ui.funds.FundsScreens.server
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The merchant's receiving accounts: the list, picking the card a withdrawal goes to, adding a personal and a public card. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    /** Each test starts from the seeded accounts: the retailer has no card. */
    @Before
    fun seeded() = server.reset()

    /**
     * Re-reads server.records on every call and keeps only the records whose owner matches, so a
     * wait that calls it sees records added since.
     */
    private fun cardsOf(owner: String) = server.records("manage.banks").map { it.asJsonObject }
        .filter { it.get("owner").asString == owner }

    @Test
    fun listsTheMerchantsAccounts() {
        val activity = login("agent")
        val list = open(activity, CardListFragment.newInstance(CardListFragment.TYPE_VIEW_CARD_LIST) { })
        val rows = list.rows()
        // Both halves matter: with no cards for m1001, the count check alone would pass on an
        // empty list.
        waitFor("the cards") { (rows.adapter?.itemCount ?: 0) >= cardsOf("m1001").size && cardsOf("m1001").isNotEmpty() }
        assertEquals("银行卡信息", list.text(R.id.title))
        // no delete on a card row: the app has no call that deletes a card
        val deletes = StartScreens.rows(rows).mapNotNull { it.findViewById<View>(R.id.tv_delete_public) }
        // distinct() collapses the rows' delete views to one value. Matching listOf(GONE) needs at
        // least one row to have the view and every such row to hide it.
        assertEquals(listOf(View.GONE), deletes.map { it.visibility }.distinct())
    }

    @Test
    fun aWithdrawalGoesToThePickedCard() {
        val (activity, withdraw) = withdrawScreen()

        withdraw.click(R.id.layout_card_type)
        val picker = waitForScreen<CardListFragment<BankBean>>(activity)
        val rows = picker.rows()
        // The wait is on the ConcatAdapter's total, which holds more than the card rows (records()
        // counts only its first adapter), so it must exceed the server's card count.
        waitFor("the cards") { (rows.adapter?.itemCount ?: 0) > cardsOf("m1001").size }
        val cards = (rows.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
            .filterIsInstance<cn.droidlover.xrecyclerview.RecyclerAdapter<*, *>>().first().dataSource
        // Builds the text the withdrawal screen is expected to show. A card with isPublic 0 and
        // bankId 6222020000005678 reads 个人银行卡(5678); any other isPublic gives the 对公银行卡 prefix.
        val label = { c: BankBean -> (if (c.isPublic == 0) "个人银行卡(" else "对公银行卡(") + c.bankId!!.takeLast(4) + ")" }
        // The filter skips any entry that is not a BankBean or has no bankId, and the chosen
        // entry's position in the data source is used directly as the row to tap.
        val index = cards.indexOfLast { it is BankBean && it.bankId != null }
        clickRow(rows, index)

        // The withdrawal fragment instance itself must be on top again before its card text is
        // read.
        waitFor("the picked card") { StartScreens.top(activity) === withdraw }
        assertEquals(label(cards[index] as BankBean), withdraw.text(R.id.tv_card_content))
    }

    @Test
    fun withoutACardTheWithdrawalAsksForOneAndTheQrNeedsItsScreenshot() {
        val (activity, balance) = FundsScreens.balance("retailer")
        // The retailer has no card yet, so the withdraw button leads to the account-kind chooser
        // instead of the withdrawal screen.
        balance.click(R.id.btn_pay)
        val types = waitForScreen<com.fentelor.manage.ui.bank.CardTypeListFragment>(activity)

        types.click(R.id.cv_wechat_receive_qr)
        val qr = waitForScreen<com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment>(activity)
        qr.click(R.id.btn_save)
        assertEquals("收款类型不能为空", FundsScreens.toast())

        qr.click(R.id.receive_money_code_type_value)
        // pressOk confirms the type dialog, and the wait checks that the field took 微信收款码.
        StartScreens.pressOk()
        waitFor("the picked type") { qr.text(R.id.receive_money_code_type_value) == "微信收款码" }
        qr.click(R.id.btn_save)
        assertEquals("请上传收款码截图", FundsScreens.toast())
        // Neither refused save reached the server: p2001 still has no stored account.
        assertEquals(0, cardsOf("p2001").size)
    }

    /** The retailer, with no card yet: mine → 银行卡 offers the kinds of account to add. */
    private fun cardTypes(): Pair<MainActivity, CardTypeListFragment> {
        val activity = login("retailer")
        StartScreens.tapTab(activity, "我的")
        val mine = StartScreens.tabScreen<MineFragment>(activity)
        // a tap before the cards have loaded only says they are loading
        waitFor("the kinds of account") {
            // Each poll taps again and then settles for 100, but only while mine is still shown,
            // so no tap lands once the chooser has covered it.
            if (mine.requireView().isShown) { mine.click(R.id.layout_bank_card); StartScreens.settle(100) }
            StartScreens.top(activity) is CardTypeListFragment
        }
        return activity to waitForScreen(activity)
    }

    /** Picks the first bank the list offers. */
    private fun pickBank(screen: Fragment, bank: Int) {
        screen.click(bank)
        waitFor("the banks") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        StartScreens.pressOk()
        // The wait fixes which bank must come first in the server's list: 中国工商银行, which the saving
        // tests expect stored as bankCode ICBC.
        waitFor("the picked bank") { screen.text(R.id.tv_bank_value) == "中国工商银行" }
    }

    /**
     * An 8x8 ARGB bitmap compressed to PNG in the activity's cache directory; the tests only pass
     * its path on.
     */
    private fun photo(activity: MainActivity, name: String): File = File(activity.cacheDir, name).also { file ->
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aPersonalCardIsAddedWithABankOfTheServersList() {
        val (activity, types) = cardTypes()
        types.click(R.id.cv_personal_bank_account)
        val card = waitForScreen<AddOrEditCardFragment>(activity)
        pickBank(card, R.id.tv_bank_value)
        card.type(R.id.edit_card_no_value, "6222020000005678")
        card.type(R.id.edit_card_person_name_value, "零售商管理员")
        card.type(R.id.edit_id_card_no_value, "44030119900101")
        card.click(R.id.btn_save)
        // The 14-digit ID number is refused with this toast. The 18-digit one typed next gets
        // through, as the later save shows.
        assertEquals("身份号码位数不对", FundsScreens.toast())

        card.type(R.id.edit_id_card_no_value, "440301199001011234")
        // the account's use: a finger on the row picks it
        card.click(R.id.item_only_can_withdraw)
        assertTrue(card.view<RadioButton>(R.id.only_can_withdraw).isChecked)
        // The front and back slots run the same steps. Each photo file is named after its slot's
        // resource id, so the two uploads use different files.
        for ((slot, bar) in listOf(R.id.img_id_card_front to R.id.pb_id_card_front, R.id.img_id_card_back to R.id.pb_id_card_back)) {
            card.click(slot)
            // The path is set first and the dialog's take-photo option is tapped after, since that
            // tap starts the upload watched below.
            IDCardCamera.setImagePath(photo(activity, "id$slot.png").path)
            StartScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_take_photo))
            // Done when the slot's progress bar is gone and its image view carries a tag.
            waitFor("the uploaded photo") { card.view<View>(bar).visibility == View.GONE && card.view<View>(slot).tag != "" }
        }
        card.click(R.id.btn_save)
        // The save completes later, so the record is polled for. isPublic 0 is the personal kind,
        // as the withdrawal label also maps it.
        waitFor("the card") { cardsOf("p2001").any { it["isPublic"].asInt == 0 } }
        val saved = cardsOf("p2001").first { it["isPublic"].asInt == 0 }
        assertEquals("ICBC", saved["bankCode"].asString)
        assertEquals("6222020000005678", saved["bankId"].asString)
        // The withdraw-only row chosen above is stored as accountUsed 2; the public card below,
        // saved with both_can checked, stores 1.
        assertEquals(2, saved["accountUsed"].asInt)
    }

    @Test
    fun aWechatQrCodeIsSavedAndListed() {
        val (activity, types) = cardTypes()
        types.click(R.id.cv_wechat_receive_qr)
        val qr = waitForScreen<AddOrEditQRCodeFragment>(activity)
        qr.click(R.id.receive_money_code_type_value)
        StartScreens.pressOk()
        qr.click(R.id.img_screenshot)
        IDCardCamera.setImagePath(photo(activity, "qr.png").path)
        StartScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_take_photo))
        waitFor("the uploaded code") { qr.view<View>(R.id.pb_screenshot).visibility == View.GONE && qr.view<View>(R.id.img_screenshot).tag != "" }
        qr.click(R.id.btn_save)
        val list = waitForScreen<CardListFragment<BankBean>>(activity)
        // Saving leads to the card list, which must hold exactly the one new code.
        assertEquals(listOf("微信收款码"), StartScreens.texts(list.rows(), R.id.tv_bank_name_public))
    }

    @Test
    fun aPublicCardIsAddedWithABankOfTheServersList() {
        val (activity, types) = cardTypes()
        types.click(R.id.cv_public_bank_account)
        val card = waitForScreen<AddOrEditPublicBankCardFragment>(activity)
        card.type(R.id.edit_account_name_value, "示例零售商")
        card.type(R.id.edit_card_no_value, "6222020000006789")
        pickBank(card, R.id.tv_bank_value)
        card.type(R.id.tv_sub_bank_name_value, "深圳南山支行")
        card.click(R.id.item1)
        assertTrue(card.view<RadioButton>(R.id.both_can).isChecked)
        card.click(R.id.img_business_license)
        Steps.takePhoto(activity)
        // The save button stays disabled until the licence upload finishes, so its enabled state
        // is the signal to wait on.
        waitFor("the uploaded licence") { card.view<View>(R.id.btn_save).isEnabled }
        card.click(R.id.btn_save)
        waitFor("the card") { cardsOf("p2001").any { it["isPublic"].asInt == 1 } }
        val saved = cardsOf("p2001").first { it["isPublic"].asInt == 1 }
        assertEquals("ICBC", saved["bankCode"].asString)
        assertEquals("深圳南山支行", saved["bankBranch"].asString)
        assertEquals(1, saved["accountUsed"].asInt)
    }

    @Test
    fun aPublicCardWithoutABankCodeAsksForTheBankBeforeItIsSaved() {
        // Logs in through the API to get a token, then stores a public card for p2001 directly,
        // with bankName set but no bankCode field.
        val token = StartScreens.post("guest/login", """{"username":"retailer","password":"123456"}""")["data"].asJsonObject["authToken"].asString
        StartScreens.post("member/bank/add", """{"accountType":1,"accountUsed":3,"accountName":"示例零售商","bankId":"6222020000006789",""" +
                """"bankName":"中国工商银行","bankBranch":"深圳南山支行","headUrl":"${server.manageBaseUrl()}files/licence.jpg","isPublic":1,"mchId":"p2001"}""", token)
        // newInstance(false) opens the form for editing, as the rotation test's 修改对公账户 title
        // shows. The save button becomes enabled once the stored card is in.
        val card = open(login("retailer"), AddOrEditPublicBankCardFragment.newInstance(false))
        waitFor("the card") { card.view<View>(R.id.btn_save).isEnabled }
        card.click(R.id.btn_save)
        assertEquals("请选择开户银行", FundsScreens.toast())

        pickBank(card, R.id.tv_bank_value)
        card.click(R.id.btn_save)
        // single() also proves the save updated the stored card rather than adding a second one;
        // the ?. covers a record still without bankCode.
        waitFor("the bank of the card") { cardsOf("p2001").single()["bankCode"]?.asString == "ICBC" }
    }

    @Test
    fun thePublicCardsEditFormIsStillAnEditFormAfterARotation() {
        val activity = login("agent")
        open(activity, AddOrEditPublicBankCardFragment.newInstance(false))
        // The form is looked up on the recreated activity that recreate returns, and its title
        // must still be the edit one.
        val card = waitForScreen<AddOrEditPublicBankCardFragment>(StartScreens.recreate(activity))
        assertEquals("修改对公账户", card.text(R.id.title))
    }
}
