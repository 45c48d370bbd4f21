/*
 * Holds a product ID and count as nullable strings; both default to empty, so Product() needs no
 * arguments.
 */
package com.fentelor.managenew.model

data class Product(
    var productId: String?="",
    var itemCount: String?="",
)
