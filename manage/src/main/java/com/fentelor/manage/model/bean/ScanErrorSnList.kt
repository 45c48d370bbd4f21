/*
 * Wraps a mutable list of ScanErrorSn entries that starts empty, so callers can add entries in
 * place.
 */
package com.fentelor.manage.model.bean

data class ScanErrorSnList(var mScanedSnList: MutableList<ScanErrorSn> = mutableListOf())
