/*
 * Mutable data holder pairing an Int type and count with title and subtitle text.
 */
package com.fentelor.manage.model.bean

data class BatchSetPriceL1Bean(
    var type:Int,
    var title:String,
    var subtitle:String,
    var num:Int
)
