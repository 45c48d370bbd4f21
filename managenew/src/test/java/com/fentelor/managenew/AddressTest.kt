/*
 * Tests the own-address screens end to end. After login the home grid opens the list, where an
 * address is added, then edited through the same add screen, then deleted. Each step is confirmed
 * by waiting until the list row changes. A second test opens the add screen directly and checks
 * that missing or malformed fields keep it open with a toast.
 */
package com.fentelor.managenew

import android.view.View
import com.fentelor.managenew.activity.address.AddAddressActivity
import com.fentelor.managenew.activity.address.AddressListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Own ship-to addresses: list, add, edit, delete (picking one: OrderTest). */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val d = Drive()

    @After
    fun end() = d.finish()

    @Test
    fun addEditAndDeleteAnAddress() {
        val main = d.login()
        d.home(main, "收货地址")
        val list = d.next(AddressListActivity::class.java)
        d.click(list, R.id.btn_add)
        val add = d.next(AddAddressActivity::class.java)
        d.type(add, R.id.et_name, "王五")
        d.type(add, R.id.et_phone, "13900000001")
        d.type(add, R.id.et_4, "上海市浦东新区一号")
        d.click(add, R.id.btn_agree)
        // Saving and closing do not happen at once, so the test polls until the screen finishes
        // instead of asserting straight away.
        d.waitFor("the add screen to close") { add.isFinishing }
        // The row is found by its address text, so each test address must differ from the others
        // in the list.
        val row = d.row(list, R.id.tv_text3, "上海市浦东新区一号")
        assertEquals("王五", d.text(row, R.id.tv_text1))

        row.findViewById<View>(R.id.tv_edit).performClick()
        // Editing opens AddAddressActivity again; waitText makes sure the old address has loaded
        // before the test overwrites it.
        val edit = d.next(AddAddressActivity::class.java)
        d.waitText(edit, R.id.et_4, "上海市浦东新区一号")
        d.type(edit, R.id.et_4, "上海市浦东新区二号")
        d.click(edit, R.id.btn_agree)
        d.waitFor("the edit screen to close") { edit.isFinishing }
        val edited = d.row(list, R.id.tv_text3, "上海市浦东新区二号")

        edited.findViewById<View>(R.id.tv_delete).performClick()
        d.waitFor("the row to go") { d.rows(list, 0).none { d.text(it, R.id.tv_text3) == "上海市浦东新区二号" } }
    }

    @Test
    fun anAddressNeedsAReceiverAndAMobileNumber() {
        // Started directly with type 1 and without login, since only the on-screen checks are
        // tested here.
        val add = d.start(AddAddressActivity::class.java, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                AddAddressActivity::class.java).putExtra("type", 1))
        d.type(add, R.id.et_phone, "13900000001")
        d.click(add, R.id.btn_agree)
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast())
        d.type(add, R.id.et_name, "王五")
        // The receiver is now filled, so the next check to fail is the phone, which starts with 2.
        d.type(add, R.id.et_phone, "2390000000")
        d.click(add, R.id.btn_agree)
        assertEquals("请输入正确的收货人联系电话", ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
    }
}
