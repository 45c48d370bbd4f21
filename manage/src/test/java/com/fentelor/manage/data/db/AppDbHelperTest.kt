/*
 * Checks what AppDbHelper stores in and reads back from a Room AppDatabase under Robolectric. One
 * test covers users, merchants, POS records and a saved account; the other lists, replaces and
 * deletes saved accounts.
 */
package com.fentelor.manage.data.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.fentelor.manage.model.bean.BusinessUser
import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SavedAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store that start-up and switch-account rest on: Room's AppDatabase through AppDbHelper. */
@RunWith(RobolectricTestRunner::class)
class AppDbHelperTest {

    /**
     * allowMainThreadQueries lets the blocking reads below run on the test thread.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
            AppDatabase::class.java, "test.db").allowMainThreadQueries().build()
    private val helper = AppDbHelper(db)

    /**
     * Equal ids give equal users, so assertEquals can compare a read-back row with a fresh
     * instance.
     */
    private fun user(id: Int) = BusinessUser(id, "2020-01-01", null, 1, 0, 1, "M1", "13800000000",
            "2020-01-02", "User $id", null, "U$id", listOf(5, 17))

    @Test
    fun savesAndReadsBackTheLoggedInAccount() {
        helper.insertMch(Mch(mchId = "M1", mchType = 2, parentMchId = "M0"))
        helper.insertPos(PosBean(7, posName = "Store", latitude = 1.5, addrComplete = true))
        helper.insertUser(user(3))
        helper.insertSavedAccount(SavedAccount(3, "token-3", "M1", null))

        assertEquals(user(3), helper.findUserBeanById(3).blockingFirst())
        assertEquals(user(3), helper.findUserBeanByUserId("U3").blockingFirst())
        assertEquals(Mch(mchId = "M1", mchType = 2, parentMchId = "M0"), helper.findMchByMchId("M1").blockingFirst())
        assertEquals(PosBean(7, posName = "Store", latitude = 1.5, addrComplete = true), helper.findPosById(7).blockingFirst())
        // An id with no row still emits a PosBean, one whose id is -1.
        assertEquals(-1, helper.findPosById(8).blockingFirst()!!.id)

        // Returns the number of rows changed: 1 for user 3 here, and 0 in the other test once that
        // account is deleted.
        assertEquals(1, helper.updateSavedAccountById(3, 7))
        assertEquals(SavedAccount(3, "token-3", "M1", 7), helper.findSavedAccountByUserId(3).blockingFirst())
    }

    @Test
    fun switchAccountListsAndDeletesSavedAccounts() {
        helper.insertMch(Mch(mchId = "M1", mchType = 2))
        helper.insertUser(user(3))
        helper.insertUser(user(4))
        helper.insertSavedAccount(SavedAccount(3, "a"))
        helper.insertSavedAccount(SavedAccount(4, "b"))
        // The second insert for user 4 leaves a single entry, the one with token c, as the list
        // below shows.
        helper.insertSavedAccount(SavedAccount(4, "c"))

        assertEquals(listOf(SavedAccount(3, "a"), SavedAccount(4, "c")), helper.findAllSavedAccount().blockingFirst())
        helper.deleteSavedAccountByUserId(3)
        assertEquals(listOf(SavedAccount(4, "c")), helper.findAllSavedAccount().blockingFirst())
        assertEquals(0, helper.updateSavedAccountById(3, null))
        assertTrue(helper.findAllSavedAccount().blockingFirst().none { it.user_id == 3 })
    }
}
