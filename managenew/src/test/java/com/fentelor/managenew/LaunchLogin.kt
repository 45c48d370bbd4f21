/*
 * Draws the started login screen into an ARGB bitmap, paints each showing dialog over it on a
 * half-transparent black wash, centred, and saves the result as a PNG before the screens Drive
 * started are ended.
 */
package com.fentelor.managenew

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.fentelor.managenew.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Not a test: starts stubs/server, launches LoginActivity (the launcher) under Robolectric and
 * writes what the screen shows, the first-run agreement dialog over it, to
 * target/screenshots/login.png. Run it with -Dtest=LaunchLogin (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchLogin {
    @Test
    fun launch() {
        val d = Drive()
        println("managenew: stubs/server at " + d.server.managenewHost())
        val login = d.start(LoginActivity::class.java)
        // Runs the work queued on the main looper, so the screen has done what it posted before
        // its view tree is drawn.
        d.idle()
        val root = login.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog has its own window, so root.draw leaves it out; each showing one is drawn onto
        // the same canvas.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            val v = it.window!!.decorView
            // A black fill with alpha 0x80 over everything drawn so far; with two dialogs, the
            // screen under the second one is darkened twice.
            canvas.drawColor(Color.argb(0x80, 0, 0, 0))
            canvas.save()
            // Centres the dialog. On the 720-pixel-wide xhdpi screen, a 600-pixel dialog is
            // shifted (720 - 600) / 2 = 60 pixels right. save and restore undo the shift before
            // the next dialog.
            canvas.translate((root.width - v.width) / 2f, (root.height - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screenshots/login.png")
        // Creates target/screenshots under the working directory when it is missing.
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("managenew: wrote " + out.absolutePath)
        d.finish()
    }
}
