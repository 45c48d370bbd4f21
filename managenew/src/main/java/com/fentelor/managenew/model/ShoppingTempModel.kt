/*
 * Process-wide singleton holding a shared SGData list, null until some code assigns it.
 */
package com.fentelor.managenew.model

object ShoppingTempModel {
    var list: List<SGData>? = null
}
