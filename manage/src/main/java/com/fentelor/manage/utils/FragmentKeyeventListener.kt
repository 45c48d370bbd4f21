package com.fentelor.manage.utils

import android.view.KeyEvent

/**
 * A screen that takes the key events of a PDA's scan gun (the scanned code typed as keys, ended
 * by Enter). Returns true when it consumed the event.
 */
interface FragmentKeyeventListener {
    fun onFragmentKeyEvent(event: KeyEvent?): Boolean
}
