/*
 * Checks scan traceability under Robolectric. A code is queued on CaptureActivity, and the home
 * step is run with the 扫码溯源 entry. The ScanOriginActivity started for
 * HomeFragment.REQUEST_CODE_SCAN must then finish with that code in its codedContent extra, and
 * once that result is handed back, "scan result:" plus the code must show up under the managenew
 * log tag.
 */
package com.fentelor.managenew

import com.fentelor.managenew.fragment.HomeFragment
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.android.ScanOriginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Scan traceability: the home entry opens the scanner, whose code comes back to the home. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val d = Drive()

    @After
    fun end() {
        // setNextCode is called on the class, not on an instance, so a queued code would outlive
        // this test unless it is cleared here.
        CaptureActivity.setNextCode(null)
        d.finish()
    }

    @Test
    fun theScannedCodeComesBackToTheHome() {
        val main = d.login()
        val code = "https://trace.example/o?sn=SN0001&sign=ab12"
        CaptureActivity.setNextCode(code)
        d.home(main, "扫码溯源")
        val scan = d.nextForResult(main, ScanOriginActivity::class.java, HomeFragment.REQUEST_CODE_SCAN)
        assertEquals(code, shadowOf(scan).resultIntent.getStringExtra("codedContent"))
        d.result(main, scan)
        assertTrue(ShadowLog.getLogsForTag("managenew").any { it.msg == "scan result:$code" })
    }
}
