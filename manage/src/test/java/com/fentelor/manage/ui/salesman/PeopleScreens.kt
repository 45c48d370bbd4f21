package com.fentelor.manage.ui.salesman

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.NumberPicker
import com.fentelor.manage.ApplicationLike
import com.fentelor.manage.ui.StartScreens
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The people tests' steps beside StartScreens': the option wheel, the merchant's users on the server, a new mobile number. */
object PeopleScreens {

    /** The app's own API, for a test's setup. */
    val api get() = ApplicationLike.getInstance().appComponent.dataManager().httpService

    /** Chooses [text] on the option wheel that is showing and submits it. */
    fun pick(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val wheel = StartScreens.find(dialog.window!!.decorView) { it is NumberPicker } as NumberPicker
        wheel.value = wheel.displayedValues.indexOf(text)
        StartScreens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
    }


    /** The merchant's login users with one of these roles. */
    fun users(mchId: String, vararg roles: Int): List<JsonObject> = StartScreens.records("manage.users").filter {
        it["mchId"].asString == mchId && it["delState"].asInt == 0 && it["roleIdSet"].asJsonArray[0].asInt in roles
    }

    fun user(mobile: String): JsonObject? = StartScreens.records("manage.users").firstOrNull { it["mobile"].asString == mobile }

    /** A mobile number no user has. */
    fun newMobile(): String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
}
