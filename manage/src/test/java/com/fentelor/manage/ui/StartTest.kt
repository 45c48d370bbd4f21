/*
 * Checks which first screen the activity chooses. A launch after a login has been saved must open
 * the main screen with its full bottom bar. A launcher intent that arrives while the activity is
 * not the task root must finish at once and add no fragments.
 */
package com.fentelor.manage.ui

import android.content.Intent
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun opensLoginWithoutSavedAccountAndMainFromTheSavedOne() {
        val first = launch()
        logIn(first.get(), "agent")
        // The first activity is taken through pause, stop and destroy before the second launch, so
        // the second launch must find the saved account on its own.
        first.pause().stop().destroy()

        // a new start restores the saved account from the database
        val again = launch().get()
        val main = waitForScreen<MainFragment>(again)
        assertEquals(5, main.requireView().findViewById<android.view.ViewGroup>(R.id.bottomBar).childCount)
    }

    @Test
    fun relaunchOverARunningTaskAddsNoSecondRoot() {
        val running = launch().get()
        waitForScreen<LoginFragment>(running)

        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // Marking the activity as not the task root before create is what makes this launch count
        // as a relaunch over a running task.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val second = controller.create().get()
        assertTrue(second.isFinishing)
        assertTrue(second.supportFragmentManager.fragments.isEmpty())
    }
}
