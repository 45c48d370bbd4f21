package com.fentelor.manage.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.home.HomeFragment
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.login.SelectPosFragment
import com.fentelor.stubserver.StubServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import me.yokeyword.fragmentation.SupportFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/**
 * Drives manage from its launcher activity against stubs/server: logs in, opens screens the way the
 * main screen does, waits for the screen the app shows, types and clicks on it, reads lists, dialogs and the server.
 */
object StartScreens {
    val server: StubServer by lazy { StubServer.startForTests() }

    private val launched = ArrayList<ActivityController<MainActivity>>()

    /** The app's Schedulers.io() work (its server requests) runs here, so a test can tell when none is left. */
    private val io = (Executors.newCachedThreadPool { Thread(it, "app-io").apply { isDaemon = true } } as ThreadPoolExecutor)
        .also { pool -> Schedulers.from(pool).let { scheduler -> RxJavaPlugins.setIoSchedulerHandler { scheduler } } }

    fun launch(): ActivityController<MainActivity> {
        server
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched.add(it) }
    }

    /** Recreates [activity] as a configuration change (a rotation) does; returns the new activity, its screens restored. */
    fun recreate(activity: MainActivity): MainActivity =
        launched.first { it.get() === activity }.recreate().get().also { settleRequests() }

    /**
     * Closes what a test launched, so no screen of it listens to the app's bus afterwards, and signs
     * out of the app's memory as the end of its process would (the next test's home figures are for its
     * own account, not a store an earlier one picked, and its cards are not yet loaded).
     */
    fun closeAll() {
        launched.filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop() }; runCatching { it.destroy() } }
        launched.clear()
        UserModel.clear()
        BankCardsModel.personalBankCardLiveData.value = BankCardsModel.NOT_SET
        BankCardsModel.publicBankCardLiveData.value = BankCardsModel.NOT_SET
        BankCardsModel.wechatReceiveQRLiveData.value = null
    }

    /** Lets the main thread and the app's background requests run until [done] holds. */
    fun waitFor(what: String = "the screen", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            frame()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Lets the main thread and the app's requests run until neither has work left, for at most [timeoutMs]. */
    fun settleRequests(timeoutMs: Long = 5000) {
        val end = System.currentTimeMillis() + timeoutMs
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            frame()
            quiet = if (io.activeCount == 0 && io.queue.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            Thread.sleep(10)
        }
    }

    /** Lets pending work run for about [ms] of wall time. */
    fun settle(ms: Long = 500) {
        repeat((ms / 30).toInt()) {
            frame()
            Thread.sleep(10)
        }
    }

    /** Lets the main looper run a frame, so what a scroll or a change asked for is laid out. */
    fun layoutPass() = repeat(2) { frame() }

    private val canvases = java.util.WeakHashMap<View, Canvas>()

    /**
     * One frame of the screen: the main looper runs for 20 ms, then the app's windows are drawn, which is when a
     * page or list still scrolling after a swipe or a tab's tap moves on (ViewPager scrolls as it draws).
     */
    fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        launched.map { it.get().window.decorView }.filter { it.width > 0 }.forEach { decor ->
            val c = canvases[decor]?.takeIf { it.width == decor.width && it.height == decor.height }
                ?: Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)).also { canvases[decor] = it }
            decor.draw(c)
        }
    }

    private val touchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }

    /** The view that took the touch going on in [root]'s window: the end of its chain of touch targets. */
    private fun taker(root: View): View {
        var v = root
        while (v is ViewGroup) {
            val target = touchTarget.get(v) ?: return v
            v = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return v
    }

    private fun ancestors(v: View) = generateSequence(v) { it.parent as? View }

    private fun name(v: View) = v.javaClass.simpleName + (if (v.id > 0) " " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else "") +
        ((v as? TextView)?.let { " \"${it.text}\"" } ?: "")

    /** Draws frames until [v] stands still on the screen (a drawer or a page done sliding), as a user waits for it; 3 s at most. */
    private fun standStill(v: View) {
        val was = IntArray(2).also { v.getLocationInWindow(it) }
        val at = IntArray(2)
        var still = 0
        var frames = 0
        while (still < 2 && frames++ < 150) {
            frame()
            v.getLocationInWindow(at)
            still = if (at contentEquals was) still + 1 else 0
            at.copyInto(was)
        }
    }

    /**
     * Taps [v] as a finger does: scrolls it into sight as a user would, then touches the middle of what shows of it
     * (down and up) in the window it is in. Fails when it can't be seen, or when the touch reaches neither [v], nor a
     * view inside it, nor the clickable view or list that holds it.
     */
    fun tap(v: View) {
        layoutPass()
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        standStill(v)
        val shown = Rect()
        check(v.isShown && v.getGlobalVisibleRect(shown) && !shown.isEmpty) { "${name(v)} is not in sight (${v.width}x${v.height} px)" }
        val root = v.rootView
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        val time = SystemClock.uptimeMillis()
        val taken = root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        val taker = taker(root)
        val holder = ancestors(v).drop(1).firstOrNull { it.isClickable || it.isLongClickable || it is RecyclerView || it is AdapterView<*> }
        check(taken && (ancestors(taker).any { it === v } || taker === holder)) { "a finger on ${name(v)} at ($x, $y) reaches ${if (taken) name(taker) else "nothing"}" }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fragment the user sees: the shown top of the stack, then its shown child. */
    fun top(activity: MainActivity): Fragment? = shownTop(activity.supportFragmentManager)

    private fun shownTop(fm: FragmentManager): Fragment? =
            fm.fragments.lastOrNull { it.isAdded && !it.isHidden && it.view != null }

    inline fun <reified T : Fragment> waitForScreen(activity: MainActivity): T {
        waitFor(T::class.java.simpleName) { top(activity) is T && top(activity)!!.isResumed }
        settleRequests() // what the screen loads as it opens is there before the test acts on it
        return top(activity) as T
    }

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    fun Fragment.type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun Fragment.click(id: Int) = tap(view(id))

    fun Fragment.text(id: Int): String = view<TextView>(id).text.toString()

    /** The view [id] of the screen the user sees. */
    fun <T : View> MainActivity.view(id: Int): T = top(this)!!.requireView().findViewById(id)

    /** Types account and password on the login screen and taps login. */
    fun submitLogin(activity: MainActivity, account: String, password: String = "123456") {
        val login = waitForScreen<LoginFragment>(activity)
        login.type(R.id.edit_account, account)
        login.type(R.id.edit_pwd, password)
        login.click(R.id.btn_login)
    }

    /** Logs in with account and password on the login screen and waits for the main screen. */
    fun logIn(activity: MainActivity, account: String, password: String = "123456"): MainFragment {
        submitLogin(activity, account, password)
        return waitForScreen(activity)
    }

    /** Starts the app and logs in with the account's password; returns once the main screen is up. */
    fun login(account: String): MainActivity = launch().get().also { logIn(it, account) }

    /** The rows of the store choice, once it lists the stores. */
    fun storeRows(screen: SelectPosFragment): List<View> {
        val list = screen.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        waitFor("the store list") { (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.tv_pos_name) != null } }
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_pos_name) != null }
    }

    /** Starts the app and logs in an account of several stores: it picks the first store the list offers. */
    fun loginAtFirstStore(account: String): MainActivity = launch().get().also { activity ->
        submitLogin(activity, account)
        tap(storeRows(waitForScreen(activity)).first())
        waitForScreen<MainFragment>(activity)
    }

    fun main(activity: MainActivity): MainFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()

    /** Opens [screen] from the main screen, as the menu item or page that has it does, and waits until it shows. */
    fun <T : SupportFragment> open(activity: MainActivity, screen: T): T {
        main(activity).startBrotherFragment(screen)
        waitFor(screen.javaClass.simpleName) { screen.isResumed && top(activity) === screen }
        settleRequests() // as waitForScreen
        return screen
    }

    /** Logs [account] in and opens [screen] from the main screen; [camera]: the camera allowed and the scanners' beep playable. */
    fun <T : SupportFragment> openFromMain(account: String, screen: T, camera: Boolean = false): Pair<MainActivity, T> {
        // the scanners' beep: the device plays any sound
        if (camera) ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = launch().get()
        if (camera) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        logIn(activity, account)
        return activity to open(activity, screen)
    }

    /** The titles of the main screen's bottom tabs. */
    fun tabTitles(main: MainFragment): List<String> {
        val bar = main.view<ViewGroup>(R.id.bottomBar)
        return (0 until bar.childCount).map { i ->
            val tab = bar.getChildAt(i) as ViewGroup
            (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().first().text.toString()
        }
    }

    /** Taps the bottom tab titled [title]. */
    fun tapTab(activity: MainActivity, title: String) {
        val bar = main(activity).requireView().findViewById<ViewGroup>(R.id.bottomBar)
        (0 until bar.childCount).map { bar.getChildAt(it) as ViewGroup }.first { tab ->
            (0 until tab.childCount).map { tab.getChildAt(it) }.any { it is TextView && it.text == title }
        }.let(::tap)
    }

    /** The main screen's tab screen of type [T], once it shows. */
    inline fun <reified T : Fragment> tabScreen(activity: MainActivity): T {
        waitFor(T::class.java.simpleName) {
            main(activity).childFragmentManager.fragments.any { it is T && it.isResumed && !it.isHidden && it.view != null }
        }
        return main(activity).childFragmentManager.fragments.first { it is T } as T
    }

    /** Taps the home menu item titled [title]: taps each group tab of the home tab until its page shows the item. */
    fun tapHomeItem(activity: MainActivity, title: String) {
        val home = tabScreen<HomeFragment>(activity)
        val groups = home.requireView().findViewById<TabLayout>(R.id.tab_layout_home)
        waitFor("the home groups") { groups.tabCount > 0 }
        for (i in 0 until groups.tabCount) {
            tap(groups.getTabAt(i)!!.view)
            settle(300)
            find(home.requireView()) { it.id == R.id.tv_title && it.isShown && (it as TextView).text == title }?.let { tap(it); return }
        }
        throw AssertionError("no home item $title")
    }

    /** The first view under [view] that [match] takes, a list scrolled down to it as a user's eyes would. */
    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is RecyclerView && view.parent !is androidx.viewpager2.widget.ViewPager2) {
            var hit: View? = null
            scan(view) { row -> find(row, match)?.also { hit = it } != null }
            return hit
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            // a page beside the one shown (ViewPager) is out of sight whatever the user scrolls
            if (child.right <= view.scrollX || child.left >= view.scrollX + view.width || child.bottom <= view.scrollY || child.top >= view.scrollY + view.height) continue
            find(child, match)?.let { return it }
        }
        return null
    }

    /** Taps the text once it shows under the top screen. */
    fun tapText(activity: MainActivity, text: String) {
        val shown = { find(top(activity)!!.requireView()) { it is TextView && it.isShown && it.text.toString() == text } }
        waitFor { shown() != null }
        tap(shown()!!)
    }

    /** The rows [list] shows now, at its own size on the screen. */
    fun rows(list: RecyclerView): List<View> {
        layoutPass()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Scrolls [list] to each of its rows in turn, as a user reading it does, until [found] takes one; returns that row, on screen. */
    fun scan(list: RecyclerView, found: (View) -> Boolean): View? {
        layoutPass()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (list.findViewHolderForAdapterPosition(i) == null) { list.scrollToPosition(i); layoutPass() }
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { if (found(it)) return it }
        }
        return null
    }

    /** Row [position] of [list], scrolled to. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        layoutPass()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of view [id] in each row, read down the list. */
    fun texts(list: RecyclerView, id: Int): List<String> = ArrayList<String>().also { texts ->
        scan(list) { row -> row.findViewById<TextView>(id)?.text?.toString()?.let { texts.add(it) }; false }
    }

    /** The row whose view [id] shows [text], scrolled to. */
    fun row(list: RecyclerView, id: Int, text: String): View =
        scan(list) { it.findViewById<TextView>(id)?.text?.toString() == text } ?: throw AssertionError("no row showing $text")

    /** Presses OK on the dialog or picker the screen shows last (the dialog hands the click on through the main looper). */
    fun pressOk() {
        tap((org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
    }

    /** The dialog that is showing. */
    fun dialog() = ShadowDialog.getLatestDialog()

    /** Taps the confirm button of the app's dialog (CustomDialog) that is showing. */
    fun confirm() {
        tap(dialog().findViewById(R.id.btn_right))
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The server's records of [table]. */
    fun records(table: String): List<JsonObject> = server.records(table).map { it.asJsonObject }

    /** A request of the test's own to the stand-in server, sent as the app sends it. */
    fun post(path: String, body: String, token: String? = null): JsonObject =
        (URL(server.manageBaseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", it) }
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
}
