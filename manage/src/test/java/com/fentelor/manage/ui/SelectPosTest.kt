package com.fentelor.manage.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.LoginFragment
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

    private fun logInTo(activity: MainActivity, account: String) {
        val login = waitForScreen<LoginFragment>(activity)
        login.type(R.id.edit_account, account)
        login.type(R.id.edit_pwd, "123456")
        login.click(R.id.btn_login)
    }

    /** The store names the list shows. */
    private fun storeRows(screen: SelectPosFragment): List<View> {
        val list: RecyclerView = screen.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        waitFor("the store list") { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
                .filter { it.findViewById<TextView>(R.id.tv_pos_name) != null }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_pos_name).text.toString()

    @Test
    fun aStoreRoleChoosesItsStoreAndGetsItBackOnTheNextStart() {
        val first = launch()
        logInTo(first.get(), "store")
        val rows = storeRows(waitForScreen(first.get()))
        assertEquals(2, rows.size)
        val chosen = name(rows[1])
        rows[1].performClick()
        waitForScreen<MainFragment>(first.get())
        assertEquals(chosen, UserModel.posBean?.posName)
        settle()
        first.pause().stop().destroy()

        UserModel.posBean = null
        waitForScreen<MainFragment>(launch().get())
        waitFor("the saved store") { UserModel.posBean?.posName == chosen }
    }

    @Test
    fun aRetailerWithOneStoreGoesStraightToMain() {
        val activity = launch().get()
        logInTo(activity, "retailer")
        waitForScreen<MainFragment>(activity)
        waitFor("the store") { UserModel.posBean != null }
        assertEquals("retailer", UserModel.userBean?.userId)
    }
}
