package com.fentelor.manage.ui.stock

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.waitFor
import com.google.gson.JsonObject
import me.yokeyword.fragmentation.SupportFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The buying, gift and cashier tests' steps: open a home-menu screen, scan, take a photo, read the server. */
object Steps {
    val server get() = StartScreens.server

    /** Logs [account] in and opens [screen] from the main screen, as its home-menu item does (camera allowed). */
    fun <T : SupportFragment> openFromHome(account: String, screen: T): Pair<MainActivity, T> {
        // the scanners' beep: the device plays any sound
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = StartScreens.launch().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        StartScreens.logIn(activity, account)
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().startBrotherFragment(screen)
        waitFor(screen.javaClass.simpleName) { screen.isResumed && screen.view != null }
        return activity to screen
    }

    /** Holds the item [sn]'s code in front of the scanner. */
    fun scan(sn: String) = ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$sn")

    /** Picks "take a photo" on the photo sheet just shown and returns the camera's picture. */
    fun takePhoto(activity: Activity) {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_take_photo).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
    }

    fun records(table: String): List<JsonObject> = server.records(table).map { it.asJsonObject }

    /** Items of [mchId] in stock that are goods (not gifts). */
    fun inStock(mchId: String) = records("manage.sns").filter {
        it["mchId"].asString == mchId && it["state"].asInt == 0 && it["kind"].asInt == 0 && it["sn"].asString.length == 9
    }.map { it["sn"].asString }

    /** Ticks the radio button or check box [id] on the screen. */
    fun androidx.fragment.app.Fragment.check(id: Int) = requireView().findViewById<android.widget.CompoundButton>(id).performClick()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
