/*
 * Carries two nullable configuration keys, and cfgKey1 defaults to null when omitted.
 */
package com.fentelor.manage.model.bean

data class CfgRequestBean(val cfgKey0: String?, val cfgKey1: String? = null)
