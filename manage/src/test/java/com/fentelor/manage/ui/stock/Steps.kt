package com.fentelor.manage.ui.stock

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.tap
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.stock.Rows.row
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The buying, gift and cashier tests' steps beside StartScreens': pick a SKU, scan, take a photo, the items in stock. */
object Steps {
    /** Holds the item [sn]'s code in front of the scanner. */
    fun scan(sn: String) = ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$sn")

    /** Waits for the row of [sku] on the product pick screen, adds one and goes on to the order. */
    fun pickSku(select: androidx.fragment.app.Fragment, sku: String) {
        addSku(select, sku)
        select.click(R.id.btn_next)
    }

    /** Waits for the row of [sku] on the product pick screen and adds one. */
    fun addSku(select: androidx.fragment.app.Fragment, sku: String) {
        waitFor("the SKUs") { row(select.requireView(), sku) != null }
        tap(row(select.requireView(), sku)!!.findViewById<View>(R.id.addbutton))
    }

    /** Picks "take a photo" on the photo sheet just shown and returns the camera's picture. */
    fun takePhoto(activity: Activity) {
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_take_photo))
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
    }

    /** Items of [mchId] in stock that are goods (not gifts). */
    fun inStock(mchId: String) = records("manage.sns").filter {
        it["mchId"].asString == mchId && it["state"].asInt == 0 && it["kind"].asInt == 0 && it["sn"].asString.length == 9
    }.map { it["sn"].asString }

    /** Ticks the radio button or check box [id] on the screen. */
    fun androidx.fragment.app.Fragment.check(id: Int) = tap(requireView().findViewById<android.widget.CompoundButton>(id))
}
