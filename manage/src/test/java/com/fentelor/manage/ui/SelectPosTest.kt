/*
 * Tests the store choice that follows a password login. An account with two stores picks one and
 * gets it back on the next start. A retailer with one store goes straight to the main screen.
 */
package com.fentelor.manage.ui

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.storeRows
import com.fentelor.manage.ui.StartScreens.submitLogin
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.SelectPosFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectPosTest {

    @After
    fun close() = closeAll()

    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_pos_name).text.toString()

    @Test
    fun aStoreRoleChoosesItsStoreAndGetsItBackOnTheNextStart() {
        val first = launch()
        submitLogin(first.get(), "store")
        // storeRows waits until rows with a store name show and returns only those rows.
        val rows = storeRows(waitForScreen<SelectPosFragment>(first.get()))
        assertEquals(2, rows.size)
        // The second row's name is kept so it can be compared with what UserModel holds after the
        // tap.
        val chosen = name(rows[1])
        StartScreens.tap(rows[1])
        waitForScreen<MainFragment>(first.get())
        assertEquals(chosen, UserModel.posBean?.posName)
        settle()
        // The first activity is destroyed without closeAll, so the login is kept and the next
        // launch opens on the main screen.
        first.pause().stop().destroy()

        // Clearing the in-memory store means the wait below proves the store is restored on start,
        // not left over from the first run.
        UserModel.posBean = null
        waitForScreen<MainFragment>(launch().get())
        waitFor("the saved store") { UserModel.posBean?.posName == chosen }
    }

    @Test
    fun aRetailerWithOneStoreGoesStraightToMain() {
        val activity = launch().get()
        submitLogin(activity, "retailer")
        waitForScreen<MainFragment>(activity)
        waitFor("the store") { UserModel.posBean != null }
        assertEquals("retailer", UserModel.userBean?.userId)
    }
}
