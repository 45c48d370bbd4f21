/*
 * Drives the delivery-address list and form from the main activity and checks both the screens and
 * the server's manage.addresses records. openForm opens the list and taps add, rows and names read
 * the list, and fill and pickRegion complete the form. Tests call them in that order, and the
 * region must be picked before saving. names returns an empty list whenever the list is not the
 * top screen, so waiting for a name also waits for the form to close and the list to return.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.fentelor.manage.ui.StartScreens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Mine tab, delivery addresses: list, add, edit, set default, delete, and the form's checks. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @After
    fun close() = StartScreens.closeAll()

    /** The address form, opened from the list's add button (the mine tab's address row opens the list this way). */
    private fun openForm(account: String) = openFromMain(account, AddressListFragment.newInstance(false)).first.also {
        // The add button pushes the form; waiting until it is on top lets callers fill fields at
        // once.
        StartScreens.tap(it.view<View>(R.id.tv_add_address))
        waitFor { top(it) is AddressManageFragment }
    }

    /**
     * The list sits inside an XRecyclerContentLayout, and the row helpers read the plain
     * RecyclerView inside it.
     */
    private fun rows(activity: com.fentelor.manage.ui.MainActivity): RecyclerView =
        (activity.view<View>(R.id.recycler_content_layout) as cn.droidlover.xrecyclerview.XRecyclerContentLayout).recyclerView

    /**
     * Example: right after saving 王五 this stays empty until the list is back on top, and only then
     * can it contain 王五.
     */
    private fun names(activity: com.fentelor.manage.ui.MainActivity): List<String> =
        if (top(activity) !is AddressListFragment) emptyList() else StartScreens.texts(rows(activity), R.id.tv_name)

    private fun fill(activity: com.fentelor.manage.ui.MainActivity, name: String, phone: String, detail: String) {
        activity.view<EditText>(R.id.edit_contact_name).setText(name)
        activity.view<EditText>(R.id.edit_address_phone).setText(phone)
        activity.view<EditText>(R.id.edit_address_detail).setText(detail)
    }

    /**
     * Taps the region field, accepts the picker's default with OK and waits for the field to fill;
     * the add test expects that default to give province 北京市.
     */
    private fun pickRegion(activity: com.fentelor.manage.ui.MainActivity) {
        StartScreens.tap(activity.view<View>(R.id.tv_address_value))
        StartScreens.pressOk()
        waitFor { activity.view<TextView>(R.id.tv_address_value).text.isNotEmpty() }
    }

    @Test
    fun addAnAddressAsDefaultThenDeleteIt() {
        val activity = openForm("agent")
        fill(activity, "王五", "13912345678", "人民路1号")
        pickRegion(activity)
        // Ticking the box makes the address the default, which is checked below as defaultFlag 1.
        StartScreens.tap(activity.view<CheckBox>(R.id.checkbox))
        StartScreens.tap(activity.view<View>(R.id.btn_save_address))
        waitFor { top(activity) is AddressListFragment && "王五" in names(activity) }
        val saved = StartScreens.records("manage.addresses").first { it["contactUser"].asString == "王五" }
        assertEquals("13912345678", saved["contactPhone"].asString)
        assertEquals("北京市", saved["province"].asString)
        assertEquals(1, saved["defaultFlag"].asInt)

        // The row is found by its name text rather than by position, because the list can hold
        // other seeded addresses.
        StartScreens.tap(StartScreens.row(rows(activity), R.id.tv_name, "王五").findViewById<View>(R.id.tv_delete))
        // confirm() accepts the prompt the delete raises; the record only goes after that.
        StartScreens.confirm()
        waitFor { "王五" !in names(activity) }
        assertTrue(StartScreens.records("manage.addresses").none { it["contactUser"].asString == "王五" })
    }

    @Test
    fun editAnAddress() {
        val activity = openForm("retailer")
        fill(activity, "赵六", "13912340000", "中山路2号")
        pickRegion(activity)
        StartScreens.tap(activity.view<View>(R.id.btn_save_address))
        waitFor { "赵六" in names(activity) }

        // Editing opens the same form, filled from the chosen address.
        StartScreens.tap(StartScreens.row(rows(activity), R.id.tv_name, "赵六").findViewById<View>(R.id.tv_edit))
        waitFor { top(activity) is AddressManageFragment }
        // The form opens filled with the address.
        assertEquals("13912340000", activity.view<EditText>(R.id.edit_address_phone).text.toString())
        // Only the name changes; the other loaded fields still pass the form's checks on save.
        activity.view<EditText>(R.id.edit_contact_name).setText("赵七")
        StartScreens.tap(activity.view<View>(R.id.btn_save_address))
        waitFor { "赵七" in names(activity) }
        assertTrue(StartScreens.records("manage.addresses").any { it["contactUser"].asString == "赵七" })
    }

    @Test
    fun anEditedAddressStaysAnEditAfterRotation() {
        val activity = openFromMain("agent", AddressListFragment.newInstance(false)).first
        waitFor { names(activity).isNotEmpty() }
        // Edits the first row, so the agent must have at least one address in the seed data.
        StartScreens.tap(StartScreens.row(rows(activity), 0).findViewById<View>(R.id.tv_edit))
        waitFor { top(activity) is AddressManageFragment }
        // Recreates the activity as a rotation would; the rebuilt form must still carry the edit
        // title, not the add title.
        val form = StartScreens.waitForScreen<AddressManageFragment>(StartScreens.recreate(activity))
        assertEquals(form.getString(R.string.title_address_modify), form.text(R.id.title))
    }

    @Test
    fun theFormRefusesMissingOrWrongFields() {
        val activity = openForm("agent")
        val save = activity.view<View>(R.id.btn_save_address)
        // The checks run in a fixed order and each refusal shows one toast: contact, then phone,
        // then region, then detail; each later step fixes one field so the next message shows.
        StartScreens.tap(save)
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast())
        // A seven-digit phone gets past the contact check and fails the phone check; the empty
        // detail is not reached yet.
        fill(activity, "李四", "1391234", "")
        StartScreens.tap(save)
        assertEquals("联系人手机不正确", ShadowToast.getTextOfLatestToast())
        activity.view<EditText>(R.id.edit_address_phone).setText("13912345679")
        StartScreens.tap(save)
        assertEquals("省市区不能为空", ShadowToast.getTextOfLatestToast())
        pickRegion(activity)
        StartScreens.tap(save)
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast())
        // After four refusals the form is still on top, so nothing was saved.
        assertTrue(top(activity) is AddressManageFragment)
    }
}
