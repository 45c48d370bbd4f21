/*
 * Holds one mutable qrcodeUrl string, which the constructor must supply.
 */
package com.fentelor.manage.model.bean

class MapResult(
    var qrcodeUrl: String
)
