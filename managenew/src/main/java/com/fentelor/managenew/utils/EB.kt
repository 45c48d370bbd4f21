package com.fentelor.managenew.utils

import org.greenrobot.eventbus.EventBus

/**
 * Posts an event to every screen that listens (BaseActivity.openEventBus).
 */
object EB {
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
