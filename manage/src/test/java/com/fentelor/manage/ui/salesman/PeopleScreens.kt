package com.fentelor.manage.ui.salesman

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.ApplicationLike
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.home.HomeIconFragment
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The people tests' steps: log in, tap the home menu and the bottom tabs, read lists and dialogs, read the server. */
object PeopleScreens {

    val server get() = StartScreens.server

    /** The app's own API, for a test's setup. */
    val api get() = ApplicationLike.getInstance().appComponent.dataManager().httpService

    fun login(account: String): MainActivity = StartScreens.launch().get().also { StartScreens.logIn(it, account) }

    fun main(activity: MainActivity): MainFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Taps the home menu item titled [title]: picks each group tab of the home tab until its grid shows the item. */
    fun tapHomeItem(activity: MainActivity, title: String) {
        val home = tabScreen<com.fentelor.manage.ui.home.HomeFragment>(activity)
        val groups = home.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_home)
        val item = { all(listOf(home)).filterIsInstance<HomeIconFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv) }.flatMap { rows(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == title } }
        StartScreens.waitFor("the home groups") { groups.tabCount > 0 }
        for (i in 0 until groups.tabCount) {
            groups.getTabAt(i)!!.select()
            StartScreens.settle(300)
            item()?.let { it.performClick(); shadowOf(Looper.getMainLooper()).idle(); return }
        }
        throw AssertionError("no home item $title")
    }

    /** The main screen's tab screen of type [T], once it shows. */
    inline fun <reified T : Fragment> tabScreen(activity: MainActivity): T {
        StartScreens.waitFor(T::class.java.simpleName) {
            main(activity).childFragmentManager.fragments.any { it is T && it.isResumed && !it.isHidden && it.view != null }
        }
        return main(activity).childFragmentManager.fragments.first { it is T } as T
    }

    /** Taps the bottom tab titled [title]. */
    fun tapTab(activity: MainActivity, title: String) {
        val bar = main(activity).requireView().findViewById<ViewGroup>(R.id.bottomBar)
        (0 until bar.childCount).map { bar.getChildAt(it) as ViewGroup }.first { tab ->
            (0 until tab.childCount).map { tab.getChildAt(it) }.any { it is TextView && it.text == title }
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown rows of a list, laid out at a phone's size. */
    fun rows(list: RecyclerView): List<View> {
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(spec(1080), spec(6000))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts of view [id] in each row. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** The row whose view [id] shows [text]. */
    fun row(list: RecyclerView, id: Int, text: String): View =
        rows(list).first { it.findViewById<TextView>(id)?.text?.toString() == text }

    /** Chooses [text] on the option wheel that is showing and submits it. */
    fun pick(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val wheel = find(dialog.window!!.decorView) { it is NumberPicker } as NumberPicker
        wheel.value = wheel.displayedValues.indexOf(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The dialog that is showing. */
    fun dialog() = ShadowDialog.getLatestDialog()

    /** Taps the confirm button of the app's dialog that is showing. */
    fun confirm() {
        dialog().findViewById<View>(R.id.btn_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun records(table: String): List<JsonObject> = server.records(table).map { it.asJsonObject }

    /** The merchant's login users with one of these roles. */
    fun users(mchId: String, vararg roles: Int): List<JsonObject> = records("manage.users").filter {
        it["mchId"].asString == mchId && it["delState"].asInt == 0 && it["roleIdSet"].asJsonArray[0].asInt in roles
    }

    fun user(mobile: String): JsonObject? = records("manage.users").firstOrNull { it["mobile"].asString == mobile }

    /** A mobile number no user has. */
    fun newMobile(): String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
}
