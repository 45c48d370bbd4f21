/*
 * Checks the QR-code-by-SN screen: the produce button is enabled only for a 15-character SN, a
 * known SN brings an image and enables save, and the clear icon empties the field and disables the
 * button again. An unknown SN leaves the image hidden and shows the server's message as a toast.
 */
package com.fentelor.manage.ui.mine.tool

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Tools, QR code by SN: the button waits for a 15-character SN; the server's image is shown. */
@RunWith(RobolectricTestRunner::class)
class ProduceQrCodeTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun aFifteenCharacterSnGetsItsQrImage() {
        // The tools menu's QR code row opens this screen.
        val (activity) = openFromMain("agent", ProduceQrCodeFragment.newInstance())
        // A real 15-character SN is taken from the server's manage.sns records; if the seed holds
        // none, first throws.
        val sn = StartScreens.server.records("manage.sns").map { it.asJsonObject["sn"].asString }.first { it.length == 15 }
        // Fourteen characters, one short, so the button must turn disabled.
        activity.view<EditText>(R.id.et_sn).setText(sn.dropLast(1))
        waitFor { !activity.view<View>(R.id.btn_produce).isEnabled }
        activity.view<EditText>(R.id.et_sn).setText(sn)
        waitFor { activity.view<View>(R.id.btn_produce).isEnabled }
        StartScreens.tap(activity.view<View>(R.id.btn_produce))
        // The image is shown only after the server answers.
        waitFor { activity.view<ImageView>(R.id.img_sn).visibility == View.VISIBLE }
        // Save becomes usable once an image is shown.
        assertTrue(activity.view<View>(R.id.btn_save).isEnabled)
        StartScreens.tap(activity.view<View>(R.id.img_clear))
        waitFor { activity.view<EditText>(R.id.et_sn).text.isEmpty() }
        assertFalse(activity.view<View>(R.id.btn_produce).isEnabled)
    }

    @Test
    fun anUnknownSnShowsTheServersMessage() {
        val (activity) = openFromMain("agent", ProduceQrCodeFragment.newInstance())
        // Fifteen characters so the button enables, but the SN is not in the records, so the
        // server refuses it.
        activity.view<EditText>(R.id.et_sn).setText("899999999999999")
        waitFor { activity.view<View>(R.id.btn_produce).isEnabled }
        StartScreens.tap(activity.view<View>(R.id.btn_produce))
        waitFor { ShadowToast.getTextOfLatestToast() == "未查询到该商品" }
        // On that refusal the image stays GONE.
        assertEquals(View.GONE, activity.view<ImageView>(R.id.img_sn).visibility)
    }
}
