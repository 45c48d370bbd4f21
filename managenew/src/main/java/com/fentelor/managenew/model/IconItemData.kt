package com.fentelor.managenew.model

/**
 * One entry of the home grid.
 */
class IconItemData {
    var id: String = ""
    var name: String = ""
    var url: String = ""
    var is_open: Int = 0
    var tips: String = ""
}
