package com.fentelor.manage.ui.salesman

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.ApplicationLike
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The people tests' steps beside StartScreens': the option wheel, the merchant's users on the server, a new mobile number
 * (main, tapTab, tabScreen, texts and row: StartScreens' own, under the names the funds tests call). */
object PeopleScreens {

    /** The app's own API, for a test's setup. */
    val api get() = ApplicationLike.getInstance().appComponent.dataManager().httpService

    fun main(activity: MainActivity): MainFragment = StartScreens.main(activity)

    fun tapTab(activity: MainActivity, title: String) = StartScreens.tapTab(activity, title)

    inline fun <reified T : Fragment> tabScreen(activity: MainActivity): T = StartScreens.tabScreen(activity)

    fun texts(list: RecyclerView, id: Int): List<String> = StartScreens.texts(list, id)

    fun row(list: RecyclerView, id: Int, text: String): View = StartScreens.row(list, id, text)

    /** Chooses [text] on the option wheel that is showing and submits it. */
    fun pick(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val wheel = StartScreens.find(dialog.window!!.decorView) { it is NumberPicker } as NumberPicker
        wheel.value = wheel.displayedValues.indexOf(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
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
