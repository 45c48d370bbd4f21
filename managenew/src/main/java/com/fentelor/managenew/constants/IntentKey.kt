/*
 * String keys used as intent extra names, kept as mutable companion properties.
 */
package com.fentelor.managenew.constants

/**
 * 传递类型
 *
 */
class IntentKey {
    companion object {
        
        var KEY_IS_DEFAULT = "key_is_default"
        var KEY_TYPE = "key_type"
        var KEY_SCAN_RESULT = "key_scan_result"
    }
}
