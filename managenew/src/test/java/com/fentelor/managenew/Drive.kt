package com.fentelor.managenew

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.managenew.model.IconItemData
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * Drives the app's own screens under Robolectric against stubs/server on 127.0.0.1: starts the
 * screens the app asks for, types, clicks, and waits for the server's answers (QSHttp answers on
 * the main looper, which a test idles).
 */
class Drive {
    val server: StubServer = StubServer.startForTests()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        // the camera and storage permissions MainActivity asks for, as a user grants them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        val c = Robolectric.buildActivity(cls, intent)
        controllers.add(c)
        return c.setup().get()
    }

    /** Recreates the screen as a rotation does; returns the new activity, its fragments restored. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(a: T): T = (controllers.first { it.get() === a } as ActivityController<T>).recreate().get().also { idle() }

    /** Starts the screen the app asked for last (startActivity); fails when it asked for none or another. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = waitValue("a screen to start") {
            var i = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (i != null && taken.any { it === i || it.filterEquals(i) }) {
                taken.removeAll { it === i || it.filterEquals(i) }
                i = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }
            i
        }
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    private val requests = HashMap<Activity, Intent>()
    private val taken = mutableListOf<Intent>()

    /** Starts the screen asked for with startActivityForResult, checking the request code. */
    fun <T : Activity> nextForResult(from: Activity, cls: Class<T>, requestCode: Int): T {
        val r = forResult(from, requestCode)
        assertEquals(cls.name, r.intent.component!!.className)
        taken.add(r.intent)
        return start(cls, r.intent).also { requests[it] = r.intent }
    }

    /** The next start asked for with this request code (plain starts are listed there too, as -1). */
    fun forResult(from: Activity, requestCode: Int): ShadowActivity.IntentForResult = waitValue("a start for result $requestCode") {
        var r = shadowOf(from).nextStartedActivityForResult
        while (r != null && r.requestCode != requestCode) r = shadowOf(from).nextStartedActivityForResult
        r
    }

    /** Hands the result that child set (and finished with) back to from, as the system does. */
    fun result(from: Activity, child: Activity) {
        assertTrue("the picked screen closes", child.isFinishing)
        shadowOf(from).receiveResult(requests[child], shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T> waitValue(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(15)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        waitValue(what) { if (cond()) true else null }
    }

    fun waitToast(text: String) = waitFor("toast \"$text\" (last: ${ShadowToast.getTextOfLatestToast()})") {
        ShadowToast.getTextOfLatestToast() == text
    }

    fun waitText(a: Activity, id: Int, text: String) = waitFor("text \"$text\"") { text(a, id) == text }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()
    fun text(v: View, id: Int): String = v.findViewById<TextView>(id).text.toString()

    fun type(a: Activity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
    }

    fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle()
    }

    /** The rows a list shows once it holds at least min of them. */
    fun rows(a: Activity, min: Int = 1): List<View> = rows(a.window.decorView, min)

    fun rows(root: View, min: Int): List<View> {
        val rv = root.findViewById<RecyclerView>(R.id.rv_recyclerview_list)
        waitFor("$min rows") { (rv.adapter?.itemCount ?: 0) >= min }
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 720, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun row(a: Activity, textId: Int, text: String): View = row(a.window.decorView, textId, text)

    fun row(root: View, textId: Int, text: String): View =
        waitValue("a row showing \"$text\"") { rows(root, 0).firstOrNull { it.findViewById<TextView>(textId).text.toString() == text } }

    /** Picks this day in the date picker the screen opened. */
    fun pickDate(day: Calendar) {
        val picker = waitValue("the date picker") { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The showing dialog that holds a text view with this text. */
    fun dialog(text: String): Dialog = waitValue("a dialog showing \"$text\"") {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.let { v -> holds(v, text) } == true }
    }

    fun shows(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && holds(it.window!!.decorView, text) }

    private fun holds(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString().contains(text)
        is ViewGroup -> (0 until v.childCount).any { holds(v.getChildAt(it), text) }
        else -> false
    }

    /** Opens one entry of the home grid by its name. */
    fun home(main: MainActivity, name: String) {
        val gv = main.findViewById<GridView>(R.id.gv_select)
        waitFor("the home grid") { (gv.adapter?.count ?: 0) >= 9 }
        val pos = (0 until gv.adapter.count).first { (gv.adapter.getItem(it) as IconItemData).name == name }
        gv.performItemClick(null, pos, pos.toLong())
        idle()
    }

    /** Logs in through LoginActivity (agreement accepted and ticked) and opens MainActivity. */
    fun login(user: String = "merchant01", password: String = "123456"): MainActivity {
        val login = start(com.fentelor.managenew.activity.LoginActivity::class.java)
        if (!SM.spLoadBoolean(login, SpAction.protocol)) dialog("《用户协议》").findViewById<View>(R.id.btn_right).performClick()
        type(login, R.id.et_username, user)
        type(login, R.id.et_password, password)
        click(login, R.id.ivCheckbox)
        click(login, R.id.login_button)
        return next(MainActivity::class.java)
    }

    /** Ends the screens started (so they leave EventBus) and lets late answers land. */
    fun finish() {
        repeat(10) { idle(); Thread.sleep(20) }
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}
