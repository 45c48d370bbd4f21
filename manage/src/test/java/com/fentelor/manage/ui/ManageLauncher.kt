package com.fentelor.manage.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.storeRows
import com.fentelor.manage.ui.StartScreens.submitLogin
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.SelectPosFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Not a test: starts stubs/server, launches manage's MainActivity under Robolectric and writes
 * what the screen shows to target/screenshots/manage.png. -Dlauncher.account=USER logs that seeded
 * account in first (password 123456); an account of several stores picks the first one offered.
 *   mvn -B -o test -pl manage -am -Dtest=ManageLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageLauncher {

    @Test
    fun showStartScreen() {
        val activity = launch().get()
        waitFor("the first screen") { top(activity)?.isResumed == true }
        System.getProperty("launcher.account")?.let { account ->
            submitLogin(activity, account)
            waitFor("the main screen or the store choice") { top(activity).let { it is MainFragment || it is SelectPosFragment } }
            (top(activity) as? SelectPosFragment)?.let { StartScreens.tap(storeRows(it).first()) }
            waitForScreen<MainFragment>(activity)
        }
        settle(1500)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/manage.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${top(activity)?.javaClass?.simpleName})")
    }
}
