package com.fentelor.managenew.model

/**
 * The "sum" object of a list reply; the app reads none of its fields.
 */
class SGSum
